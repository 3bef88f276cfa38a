/*
 * Provides the inherited BaseDao operations for the PredmetHasPredmUcit relationship entity and
 * defines no extra queries.
 */
package repository.anketaDao;

import javax.persistence.EntityManager;

import model.anketa.relationships.PredmetHasPredmUcit;

import repository.BaseDao;

public class PredmetHasPredmUcitDao extends BaseDao<PredmetHasPredmUcit> {

    public PredmetHasPredmUcitDao(EntityManager entityManager) {
        super(PredmetHasPredmUcit.class, entityManager);
    }
}
