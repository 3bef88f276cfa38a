/*
 * Binds the inherited BaseDao operations to UkoncenoEntity and adds no queries of its own.
 */
package repository.anketaDao;

import javax.persistence.EntityManager;

import model.anketa.UkoncenoEntity;

import repository.BaseDao;

public class UkoncenoDao extends BaseDao<UkoncenoEntity> {

    public UkoncenoDao(EntityManager entityManager) {
        super(UkoncenoEntity.class, entityManager);
    }

}
