/*
 * Finds the AnketaEntity whose semestr equals a given semester string with an inline JPQL query,
 * returning null when no row matches.
 */
package repository.anketaDao;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import model.anketa.AnketaEntity;

import repository.BaseDao;

public class AnketaDao extends BaseDao<AnketaEntity> {

    public AnketaDao(EntityManager entityManager) {
        super(AnketaEntity.class, entityManager);
    }

    public AnketaEntity findAnketaBySemester(String semester){
        try {

            Query query = em.createQuery("select a from AnketaEntity a where a.semestr=:semester");
            query.setParameter("semester", semester);
            // Only NoResultException is caught, so two entities with the same semestr make
            // getSingleResult throw NonUniqueResultException to the caller.
            AnketaEntity anketaEntity = (AnketaEntity) query.getSingleResult();
            return anketaEntity;
        }catch(NoResultException exception){
            return null;
        }

    }
}
