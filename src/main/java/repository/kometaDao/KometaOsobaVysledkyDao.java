/*
 * Provides the inherited BaseDao operations for the KometaOsobaVysledky relationship entity and
 * declares no extra queries.
 */
package repository.kometaDao;

import javax.persistence.EntityManager;

import model.kometa.relationships.KometaOsobaVysledky;

import repository.BaseDao;

public class KometaOsobaVysledkyDao extends BaseDao<KometaOsobaVysledky> {


    public KometaOsobaVysledkyDao(EntityManager entityManager) {
        super(KometaOsobaVysledky.class, entityManager);
    }

}
