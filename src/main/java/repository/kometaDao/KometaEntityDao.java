/*
 * Binds the inherited BaseDao operations to KometaEntity and declares no further queries.
 */
package repository.kometaDao;

import javax.persistence.EntityManager;

import model.kometa.KometaEntity;

import repository.BaseDao;

public class KometaEntityDao extends BaseDao<KometaEntity> {

    public KometaEntityDao(EntityManager entityManager) {
        super(KometaEntity.class, entityManager);
    }

}
