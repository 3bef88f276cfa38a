/*
 * Finds an Osoba by a hash string through the named query Osoba.findOsobaByHash and adds this to
 * the generic operations inherited from BaseDao.
 */
package repository;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import model.Osoba;

public class OsobaDao extends BaseDao<Osoba> {

    public OsobaDao(EntityManager entityManager) {
        super(Osoba.class, entityManager);
    }

    public Osoba findOsobaByHash(String hash) {
        try {
            Query query = em.createNamedQuery("Osoba.findOsobaByHash");
            query.setParameter("hash", hash);
            // A missing row becomes null in the catch below, but more than one match raises
            // NonUniqueResultException to the caller.
            Osoba osoba = (Osoba) query.getSingleResult();
            return osoba;
        } catch (NoResultException exception) {
            return null;
        }
    }

}
