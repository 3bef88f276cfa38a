package repository;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import model.Osoba;

public class OsobaDao extends BaseDao<Osoba> {

    public OsobaDao(EntityManager entityManager) {
        super(Osoba.class, entityManager);
    }

    /**
     * Returns null when nothing matches. More than one match throws NonUniqueResultException,
     * which is not caught.
     */
    public Osoba findOsobaByHash(String personalNumber) {
        try {
            Query query = em.createNamedQuery("Osoba.findOsobaByHash");
            // The personalNumber argument is bound to the named query's hash parameter.
            query.setParameter("hash", personalNumber);
            Osoba osoba = (Osoba) query.getSingleResult();
            return osoba;
        } catch (NoResultException exception) {
            return null;
        }
    }

}
