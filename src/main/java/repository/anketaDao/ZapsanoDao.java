/*
 * Binds the inherited BaseDao operations to ZapsanoEntity and adds no queries of its own.
 */
package repository.anketaDao;

import javax.persistence.EntityManager;

import model.anketa.ZapsanoEntity;

import repository.BaseDao;

public class ZapsanoDao extends BaseDao<ZapsanoEntity> {

    public ZapsanoDao(EntityManager entityManager) {
        super(ZapsanoEntity.class, entityManager);
    }

}
