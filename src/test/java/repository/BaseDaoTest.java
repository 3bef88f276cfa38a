/*
 * Exercises BaseDao through KometaEntityDao: each write is checked through a second EntityManager,
 * which sees only committed rows. The second test shows that a failing batch leaves no open
 * transaction and none of its rows.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.persistence.PersistenceException;

import org.junit.Test;

import model.kometa.KometaEntity;
import repository.kometaDao.KometaEntityDao;

public class BaseDaoTest extends DatabaseTest {

    private static KometaEntity kometa(int year) {
        KometaEntity kometa = new KometaEntity();
        kometa.setYear(year);
        return kometa;
    }

    @Test
    public void storesFindsUpdatesAndRemoves() {
        KometaEntityDao dao = new KometaEntityDao(em);
        KometaEntity first = kometa(2017);
        dao.persist(first);
        dao.persist(List.of(kometa(2018), kometa(2019)));

        // Same instance, since find on the persisting manager returns it from its persistence
        // context.
        assertSame(first, dao.find(first.getId()));
        assertEquals(3, dao.findAll().size());
        assertEquals(3, new KometaEntityDao(emf.createEntityManager()).findAll().size());

        // After clear, first is detached, so update has to merge it and remove has to merge it
        // again.
        em.clear();
        first.setYear(2020);
        dao.update(first);
        // Read through a new manager, so the value comes from the committed row, not the cache.
        assertEquals(2020, (int) emf.createEntityManager().find(KometaEntity.class, first.getId()).getYear());

        assertTrue(dao.exists(first.getId()));
        assertFalse(dao.exists(first.getId() + 100));

        // first is still detached here, since update returned a managed copy, so remove takes the
        // merge branch.
        dao.remove(first);
        assertFalse(dao.exists(first.getId()));
        dao.remove(dao.findAll());
        assertTrue(new KometaEntityDao(emf.createEntityManager()).findAll().isEmpty());
    }

    @Test
    public void failedWriteIsRolledBack() {
        KometaEntityDao dao = new KometaEntityDao(em);
        dao.persist(kometa(2018));
        try {
            // The second 2018 fails, so the whole call rolls back and 2019 is not stored either.
            dao.persist(List.of(kometa(2019), kometa(2018)));
        } catch (PersistenceException expected) {
            // the year is unique
        }
        assertFalse(em.getTransaction().isActive());
        // Only the first 2018 row remains.
        assertEquals(1, new KometaEntityDao(emf.createEntityManager()).findAll().size());
    }
}
