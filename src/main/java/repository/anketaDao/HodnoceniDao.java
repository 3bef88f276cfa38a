/*
 * Looks up a HodnotenieEntity by its id_hodnoceni attribute with an inline JPQL query, and reports
 * a missing match as null rather than as an exception.
 */
package repository.anketaDao;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import model.anketa.HodnotenieEntity;

import repository.BaseDao;

public class HodnoceniDao extends BaseDao<HodnotenieEntity> {

    public HodnoceniDao(EntityManager entityManager) {
        super(HodnotenieEntity.class, entityManager);
    }

    public HodnotenieEntity findHodnoceniByIdHodnoceni(Integer id_hodnoceni) {
        try {
            // Filters on the mapped id_hodnoceni attribute through JPQL rather than calling the
            // inherited find.
            Query query = em.createQuery("select h from HodnotenieEntity h where h.id_hodnoceni=:id_hodnoceni");
            query.setParameter("id_hodnoceni", id_hodnoceni);
            HodnotenieEntity hodnotenieEntity = (HodnotenieEntity) query.getSingleResult();
            return hodnotenieEntity;
        } catch (NoResultException exception) {
            // Null means no match, so callers must check the result before using it.
            return null;
        }
    }

}
