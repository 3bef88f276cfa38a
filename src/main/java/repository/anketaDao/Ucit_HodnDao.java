/*
 * Binds the inherited BaseDao operations to Ucit_HodnEntity and defines no extra queries.
 */
package repository.anketaDao;

import javax.persistence.EntityManager;

import model.anketa.Ucit_HodnEntity;

import repository.BaseDao;

public class Ucit_HodnDao extends BaseDao<Ucit_HodnEntity> {

    public Ucit_HodnDao(EntityManager entityManager) {
        super(Ucit_HodnEntity.class, entityManager);
    }
}
