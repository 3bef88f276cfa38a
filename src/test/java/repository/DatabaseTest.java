/*
 * Gives every test subclass a fresh persistence unit and EntityManager before each test and closes
 * them afterwards, so no data carries over between tests.
 */
package repository;

import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.After;
import org.junit.Before;

/**
 * Gives each test the persistence unit "Unit" over an empty database: the schema is made anew from
 * the mappings, and dropped when the test ends.
 */
public abstract class DatabaseTest {

    protected EntityManagerFactory emf;
    protected EntityManager em;

    @Before
    public void emptyDatabase() {
        // The property overrides the unit's setting for this factory only.
        emf = Persistence.createEntityManagerFactory("Unit", Map.of("hibernate.hbm2ddl.auto", "create-drop"));
        em = emf.createEntityManager();
    }

    @After
    public void closeDatabase() {
        // Closing the factory also closes the manager made from it and drops the schema under
        // create-drop.
        emf.close();
    }
}
