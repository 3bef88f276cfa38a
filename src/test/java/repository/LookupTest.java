/*
 * Builds two surveys, B172 and B181, before each test, then gives each survey a course, a section
 * and a question with the same keys, so a lookup can only tell them apart by the survey it is
 * given. assertSame holds because all rows are stored and read through one EntityManager, whose
 * persistence context returns the stored instances. The helpers each persist through their own
 * DAO, so every row is committed before the lookups run.
 */
package repository;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

import model.Osoba;
import model.anketa.AnketaEntity;
import model.anketa.HodnotenieEntity;
import model.anketa.OddilEntity;
import model.anketa.OtazkaEntity;
import model.anketa.PredmetEntity;
import repository.anketaDao.AnketaDao;
import repository.anketaDao.HodnoceniDao;
import repository.anketaDao.OddilDao;
import repository.anketaDao.OtazkaDao;
import repository.anketaDao.PredmetDao;

/**
 * Two surveys holding the same course code, section id and question id: each lookup returns the
 * row of the survey asked for, and null on a miss.
 */
public class LookupTest extends DatabaseTest {

    private AnketaEntity zs;
    private AnketaEntity ls;

    /**
     * Persists the survey at once, so it has an id before courses or sections refer to it.
     */
    private AnketaEntity anketa(String semestr) {
        AnketaEntity anketa = new AnketaEntity();
        anketa.setSemestr(semestr);
        anketa.setFakulta(3);
        new AnketaDao(em).persist(anketa);
        return anketa;
    }

    /**
     * Both surveys get the same code and name, so only the survey argument separates them.
     */
    private PredmetEntity predmet(AnketaEntity anketa) {
        PredmetEntity predmet = new PredmetEntity();
        predmet.setId_ankety(anketa);
        // The code is stored with its quotes, as the import stores it.
        predmet.setKod("'AB12'");
        predmet.setNazev("'Algebra'");
        predmet.setZpuszak("'ZK'");
        predmet.setFakulta(3);
        new PredmetDao(em).persist(predmet);
        return predmet;
    }

    /**
     * Each call makes section 1 and question 10 under the given survey; the section is persisted
     * first because the question refers to it.
     */
    private OtazkaEntity otazka(AnketaEntity anketa) {
        OddilEntity oddil = new OddilEntity();
        oddil.setId_ankety(anketa);
        oddil.setId_oddilu(1);
        oddil.setNazev_oddilu("Predmet");
        oddil.setKod_role("PR");
        oddil.setNazev_role("Predmet");
        oddil.setPoradi(1);
        new OddilDao(em).persist(oddil);
        OtazkaEntity otazka = new OtazkaEntity();
        otazka.setId_oddilu(oddil);
        otazka.setId_otazky(10);
        otazka.setText("Jak hodnotite predmet?");
        otazka.setPoradi(1);
        new OtazkaDao(em).persist(otazka);
        return otazka;
    }

    @Before
    public void twoSurveys() {
        zs = anketa("B172");
        ls = anketa("B181");
    }

    @Test
    public void findsSurveyBySemester() {
        AnketaDao dao = new AnketaDao(em);
        assertSame(ls, dao.findAnketaBySemester("B181"));
        assertNull(dao.findAnketaBySemester("B182"));
    }

    @Test
    public void findsPersonByHash() {
        Osoba osoba = new Osoba();
        osoba.setHash("a1b2c3");
        OsobaDao dao = new OsobaDao(em);
        dao.persist(osoba);
        assertSame(osoba, dao.findOsobaByHash("a1b2c3"));
        assertNull(dao.findOsobaByHash("a1b2c4"));
    }

    @Test
    public void findsRatingById() {
        HodnotenieEntity hodnoceni = new HodnotenieEntity();
        hodnoceni.setId_ankety(zs);
        hodnoceni.setId_hodnoceni(1001);
        HodnoceniDao dao = new HodnoceniDao(em);
        dao.persist(hodnoceni);
        assertSame(hodnoceni, dao.findHodnoceniByIdHodnoceni(1001));
        assertNull(dao.findHodnoceniByIdHodnoceni(1002));
    }

    @Test
    public void findsCourseOfTheSurveyAsked() {
        PredmetEntity inZs = predmet(zs);
        PredmetEntity inLs = predmet(ls);
        PredmetDao dao = new PredmetDao(em);
        assertSame(inZs, dao.findPredmetByAnketaAndKod(zs, "'AB12'"));
        assertSame(inLs, dao.findPredmetByAnketaAndKod(ls, "'AB12'"));
        // Without the quotes the code does not match, so the lookup compares the exact stored
        // string.
        assertNull(dao.findPredmetByAnketaAndKod(zs, "AB12"));
    }

    @Test
    public void findsSectionAndQuestionOfTheSurveyAsked() {
        OtazkaEntity inZs = otazka(zs);
        OtazkaEntity inLs = otazka(ls);
        OddilDao oddilDao = new OddilDao(em);
        OtazkaDao otazkaDao = new OtazkaDao(em);
        // The section created inside otazka is reached through the question's id_oddilu.
        assertSame(inZs.getId_oddilu(), oddilDao.findOddilByIdOddiluAndAnketa(zs, 1));
        assertSame(inLs.getId_oddilu(), oddilDao.findOddilByIdOddiluAndAnketa(ls, 1));
        assertNull(oddilDao.findOddilByIdOddiluAndAnketa(zs, 2));
        assertSame(inZs, otazkaDao.findOtazkaByIdOtazkaAndAnketa(zs, 10));
        assertSame(inLs, otazkaDao.findOtazkaByIdOtazkaAndAnketa(ls, 10));
        // No question 11 exists in either survey, so the miss returns null.
        assertNull(otazkaDao.findOtazkaByIdOtazkaAndAnketa(ls, 11));
    }
}
