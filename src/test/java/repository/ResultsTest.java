/*
 * Stores one person and then attaches one KOMETA result, one V3S rating or one survey statistic to
 * them, each through its own DAO. Each test reads the person back through a new EntityManager and
 * checks the linked record through the person's collection. The in-memory osoba's lists are never
 * filled here, so only a reload from the database shows the new rows.
 */
package repository;

import static org.junit.Assert.assertEquals;

import javax.persistence.EntityManager;

import org.junit.Before;
import org.junit.Test;

import model.Osoba;
import model.anketa.AnketaEntity;
import model.anketa.anketa_statistika.AnketaStatistikaHodnoceni;
import model.anketa.anketa_statistika.AnketaStatistikaHodnoceniPK;
import model.kometa.KometaEntity;
import model.kometa.relationships.KometaOsobaVysledky;
import model.kometa.relationships.KometaOsobaVysledkyPK;
import model.v3s.V3SEntity;
import model.v3s.relationships.V3SHodnoceni;
import model.v3s.relationships.V3SHodnoceniPK;
import repository.anketaDao.AnketaDao;
import repository.anketaDao.anketaStatistikaDao.AnketaStatistikaHodnoceniDao;
import repository.kometaDao.KometaEntityDao;
import repository.kometaDao.KometaOsobaVysledkyDao;
import repository.v3sDao.V3SEntityDao;
import repository.v3sDao.V3SHodnoceniDao;

/** One person's KOMETA, V3S and survey results, stored and read back through the person. */
public class ResultsTest extends DatabaseTest {

    private Osoba osoba;

    /**
     * The person is persisted first, so it has an id before any result points to it.
     */
    @Before
    public void person() {
        osoba = new Osoba();
        osoba.setHash("a1b2c3");
        new OsobaDao(em).persist(osoba);
    }

    /**
     * A new manager loads the person and its collections from the committed rows, not the cached
     * instance.
     */
    private Osoba reloaded() {
        EntityManager fresh = emf.createEntityManager();
        return fresh.find(Osoba.class, osoba.getId());
    }

    @Test
    public void storesKometaResult() {
        KometaEntity kometa = new KometaEntity();
        kometa.setYear(2018);
        new KometaEntityDao(em).persist(kometa);
        KometaOsobaVysledky vysledky = new KometaOsobaVysledky();
        vysledky.setOsoba(osoba);
        vysledky.setKometa(kometa);
        // An empty key object is given here; the survey statistic below sets both ids in its key
        // instead.
        vysledky.setPk(new KometaOsobaVysledkyPK());
        vysledky.setZh(0.75);
        new KometaOsobaVysledkyDao(em).persist(vysledky);

        // get(0) is the only result stored for this person.
        KometaOsobaVysledky stored = reloaded().getKometaVysledky().get(0);
        assertEquals(2018, (int) stored.getKometa().getYear());
        // Delta 0: the stored double must come back exactly.
        assertEquals(0.75, stored.getZh(), 0);
    }

    @Test
    public void storesV3SRating() {
        V3SEntity v3s = new V3SEntity();
        v3s.setYear(2018);
        new V3SEntityDao(em).persist(v3s);
        V3SHodnoceni hodnoceni = new V3SHodnoceni();
        hodnoceni.setOsoba(osoba);
        hodnoceni.setV3s(v3s);
        hodnoceni.setPk(new V3SHodnoceniPK());
        hodnoceni.setZarazeni("docent");
        hodnoceni.setKvalifikace(1.0);
        hodnoceni.setPublikace(2.0);
        hodnoceni.setCitace(3.0);
        hodnoceni.setGranty(4.0);
        hodnoceni.setDoktorandi(5.0);
        hodnoceni.setUznani(6.0);
        hodnoceni.setAplikacni_vysledky(7.0);
        hodnoceni.setVybrane_vysledky(8.0);
        // The total equals the sum of the eight scores above: 1 + 2 + … + 8 = 36.
        hodnoceni.setCelkem(36.0);
        new V3SHodnoceniDao(em).persist(hodnoceni);

        V3SHodnoceni stored = reloaded().getV3sVysledky().get(0);
        assertEquals(2018, (int) stored.getV3s().getYear());
        assertEquals("docent", stored.getZarazeni());
        assertEquals(4.0, stored.getGranty(), 0);
        assertEquals(36.0, stored.getCelkem(), 0);
    }

    @Test
    public void storesSurveyStatistics() {
        AnketaEntity anketa = new AnketaEntity();
        anketa.setSemestr("B172");
        anketa.setFakulta(3);
        new AnketaDao(em).persist(anketa);
        AnketaStatistikaHodnoceni statistika = new AnketaStatistikaHodnoceni();
        statistika.setOsoba(osoba);
        statistika.setAnketa(anketa);
        AnketaStatistikaHodnoceniPK pk = new AnketaStatistikaHodnoceniPK();
        // The ids exist here because both persist calls have committed.
        pk.setAnketa_id(anketa.getId());
        pk.setOsoba_id(osoba.getId());
        statistika.setPk(pk);
        statistika.setPocet_znamek(40);
        statistika.setPocet_hodnoceni(10);
        // 0.25 is 10 ratings out of 40 grades.
        statistika.setHodnocenost(0.25);
        statistika.setHodnoceni(1.8);
        new AnketaStatistikaHodnoceniDao(em).persist(statistika);

        AnketaStatistikaHodnoceni stored = reloaded().getAnketaVysledky().get(0);
        // The survey is reached through the statistic, checking that link as well as the person's.
        assertEquals("B172", stored.getAnketa().getSemestr());
        assertEquals(40, (int) stored.getPocet_znamek());
        assertEquals(0.25, stored.getHodnocenost(), 0);
        assertEquals(1.8, stored.getHodnoceni(), 0);
    }
}
