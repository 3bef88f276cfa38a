/*
 * Binds the inherited BaseDao operations to the V3SHodnoceni relationship entity and adds no
 * queries.
 */
package repository.v3sDao;

import javax.persistence.EntityManager;

import model.v3s.relationships.V3SHodnoceni;

import repository.BaseDao;

public class V3SHodnoceniDao extends BaseDao<V3SHodnoceni> {

    public V3SHodnoceniDao(EntityManager entityManager) {
        super(V3SHodnoceni.class, entityManager);
    }
}
