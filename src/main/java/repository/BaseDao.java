/*
 * Gives each entity DAO find, list, exists, store, merge and remove for the entity class passed to
 * the constructor, all on one shared EntityManager. The single-entity persist and remove wrap the
 * entity in a one-element list and call the collection versions, so both go through the same path.
 * Every write passes through inTransaction, which begins a transaction on the manager; begin fails
 * if a transaction is already active on it, so writes must not be nested or called inside another
 * open transaction.
 */
package repository;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import javax.persistence.EntityManager;
import javax.persistence.EntityTransaction;

/**
 * Common DAO over one EntityManager. Every write runs in its own transaction, so it is stored in
 * the database when the call returns.
 */
public abstract class BaseDao<T> implements GenericDao<T> {

    /**
     * The entity class; find uses it, and its simple name is the entity name in findAll's query.
     */
    private final Class<T> type;

    protected final EntityManager em;

    protected BaseDao(Class<T> type, EntityManager em) {
        this.type = type;
        this.em = em;
    }

    @Override
    public T find(Integer id) {
        return em.find(type, id);
    }

    @Override
    public List<T> findAll() {
        // The query names the entity by the class's simple name, so it only matches when the
        // mapped entity name has not been changed from that default.
        return em.createQuery("select e from " + type.getSimpleName() + " e", type).getResultList();
    }

    @Override
    public void persist(T entity) {
        persist(List.of(entity));
    }

    @Override
    public void persist(Collection<T> entities) {
        inTransaction(() -> {
            entities.forEach(em::persist);
            return null;
        });
    }

    @Override
    public T update(T entity) {
        // Returns the managed copy from merge; the entity passed in stays detached if it was
        // detached.
        return inTransaction(() -> em.merge(entity));
    }

    @Override
    public void remove(T entity) {
        remove(List.of(entity));
    }

    // A detached entity is merged first, since only a managed one can be removed.
    @Override
    public void remove(Collection<T> entities) {
        inTransaction(() -> {
            entities.forEach(entity -> em.remove(em.contains(entity) ? entity : em.merge(entity)));
            return null;
        });
    }

    @Override
    public boolean exists(Integer id) {
        // find returns null when no row has this id, so a miss gives false.
        return find(id) != null;
    }

    // Commits the work, or rolls it back and rethrows when it fails.
    private <R> R inTransaction(Supplier<R> work) {
        EntityTransaction transaction = em.getTransaction();
        transaction.begin();
        try {
            R result = work.get();
            transaction.commit();
            return result;
        } catch (RuntimeException exception) {
            // A failed commit has already ended the transaction, and rolling back an inactive one
            // would throw and hide the original exception.
            if (transaction.isActive()) {
                transaction.rollback();
            }
            // Only runtime exceptions are caught; JPA failures are of this kind, so every failure
            // is still rethrown to the caller.
            throw exception;
        }
    }
}
