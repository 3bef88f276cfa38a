/*
 * Looks up a PredmetEntity by its code within one AnketaEntity through the named query
 * PredmetEntity.findPredmetByKodAndAnketa, giving null when absent.
 */
package repository.anketaDao;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import model.anketa.AnketaEntity;
import model.anketa.PredmetEntity;

import repository.BaseDao;

public class PredmetDao extends BaseDao<PredmetEntity> {

    public PredmetDao(EntityManager entityManager) {
        super(PredmetEntity.class, entityManager);
    }

    public PredmetEntity findPredmetByAnketaAndKod(AnketaEntity anketaEntity, String kod_predmetu) {
        try {
            Query query = em.createNamedQuery("PredmetEntity.findPredmetByKodAndAnketa");
            // The names kod and id_ankety must match those declared in the named query, or
            // setParameter throws IllegalArgumentException.
            query.setParameter("kod", kod_predmetu);
            query.setParameter("id_ankety", anketaEntity);
            // Two matching rows raise NonUniqueResultException, which this method does not catch.
            PredmetEntity predmet = (PredmetEntity) query.getSingleResult();
            return predmet;
        } catch (NoResultException exception) {
            return null;
        }
    }
}
