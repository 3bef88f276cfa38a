/*
 * Finds an OddilEntity by its id_oddilu within one AnketaEntity through the named query
 * OddilEntity.findOddilByIdOddiluAndAnketa, returning null when nothing matches.
 */
package repository.anketaDao;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import model.anketa.AnketaEntity;
import model.anketa.OddilEntity;

import repository.BaseDao;

public class OddilDao extends BaseDao<OddilEntity> {

    public OddilDao(EntityManager entityManager) {
        super(OddilEntity.class, entityManager);
    }

    public OddilEntity findOddilByIdOddiluAndAnketa(AnketaEntity anketaEntity, Integer id_oddilu) {
        try {
            Query query = em.createNamedQuery("OddilEntity.findOddilByIdOddiluAndAnketa");
            query.setParameter("id_oddilu", id_oddilu);
            // The whole AnketaEntity is bound here, not a number, so the query's id_ankety
            // comparison has to be against an entity-valued path.
            query.setParameter("id_ankety", anketaEntity);
            // Several matches would throw NonUniqueResultException, which is not caught here.
            OddilEntity oddilEntity = (OddilEntity) query.getSingleResult();
            return oddilEntity;
        } catch (NoResultException exception) {
            return null;
        }
    }
}
