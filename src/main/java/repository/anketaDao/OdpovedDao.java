/*
 * Binds the inherited BaseDao operations to OdpovedEntity and declares no further queries.
 */
package repository.anketaDao;

import javax.persistence.EntityManager;

import model.anketa.OdpovedEntity;

import repository.BaseDao;

public class OdpovedDao extends BaseDao<OdpovedEntity> {

    public OdpovedDao(EntityManager entityManager) {
        super(OdpovedEntity.class, entityManager);
    }
}
