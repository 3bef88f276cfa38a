/*
 * Binds the inherited BaseDao operations to V3SEntity and adds no queries.
 */
package repository.v3sDao;

import javax.persistence.EntityManager;

import model.v3s.V3SEntity;

import repository.BaseDao;

public class V3SEntityDao extends BaseDao<V3SEntity> {

    public V3SEntityDao(EntityManager entityManager) {
        super(V3SEntity.class, entityManager);
    }
}
