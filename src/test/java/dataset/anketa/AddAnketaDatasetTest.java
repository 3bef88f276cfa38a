/*
 * Checks the survey import end to end: it copies the sample files into a temporary folder, starts
 * the import's main class in a child JVM there and captures its combined output and exit code. The
 * checks then read the rows that process stored through the test's own EntityManager and DAOs. Two
 * tests alter one input file before the run and expect the import to stop with a nonzero exit and
 * a named exception in its output.
 */
package dataset.anketa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

import model.Osoba;
import model.anketa.AnketaEntity;
import model.anketa.HodnotenieEntity;
import model.anketa.PredmetEntity;
import model.anketa.Ucit_HodnEntity;
import repository.DatabaseTest;
import repository.OsobaDao;
import repository.anketaDao.AnketaDao;
import repository.anketaDao.HodnoceniDao;
import repository.anketaDao.OtazkaDao;
import repository.anketaDao.PredmetDao;
import repository.anketaDao.Ucit_HodnDao;

/**
 * Runs the import as a user does: its own Java process, started in a folder whose
 * src/main/resources holds a copy of the sample input.
 */
public class AddAnketaDatasetTest extends DatabaseTest {

    /**
     * The order is relied on: index 0 is the workbook and index 2 is the CSV the edited-file tests
     * change.
     */
    private static final String[] INPUT = {"Anketa_2017_2018.xlsx", "tucit_hodn_zs.csv", "tucit_hodn_ls.csv"};

    private Path folder;
    private Path resources;
    private String output;

    private void copySample() throws IOException {
        // A fresh folder per test, so edits to the copied inputs never touch the project's own
        // resources.
        folder = Files.createTempDirectory("anketa");
        resources = Files.createDirectories(folder.resolve("src/main/resources"));
        for (String file : INPUT) {
            // The source path is relative to the test's working directory, so the test must run
            // from the project root.
            Files.copy(Paths.get("src/main/resources", file), resources.resolve(file));
        }
    }

    private int runImport() throws IOException, InterruptedException {
        // Uses the running JVM's java binary and classpath, so the child sees the same classes and
        // persistence configuration as the test.
        Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), AddAnketaDataset.class.getName())
                .directory(folder.toFile())
                .redirectErrorStream(true)
                .start();
        // All output is read before waitFor, so the child cannot block on a full pipe; stderr is
        // merged so stack traces land in output.
        output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return process.waitFor();
    }

    private long count(String entity) {
        return em.createQuery("select count(e) from " + entity + " e", Long.class).getSingleResult();
    }

    @Test
    public void importsSample() throws Exception {
        copySample();
        // The process output is the failure message, showing the import's log when it does not
        // exit with 0.
        assertEquals(output, 0, runImport());

        AnketaDao anketaDao = new AnketaDao(em);
        AnketaEntity zs = anketaDao.findAnketaBySemester("B172");
        AnketaEntity ls = anketaDao.findAnketaBySemester("B181");
        PredmetDao predmetDao = new PredmetDao(em);
        // Course codes are stored with their quotes, so the lookup key includes them.
        PredmetEntity algebra = predmetDao.findPredmetByAnketaAndKod(zs, "'AB12'");
        assertEquals(5, (int) algebra.getKredity());
        assertEquals("'Algebra'", algebra.getNazev());
        assertEquals(6, (int) predmetDao.findPredmetByAnketaAndKod(ls, "'AB12'").getKredity());

        Osoba teacher = new OsobaDao(em).findOsobaByHash("a1b2c3");
        assertEquals(2, teacher.getPredmetHasPredmUcits().size());
        // Three persons in all: the same hash appearing on several rows still gives one Osoba.
        assertEquals(3, count("Osoba"));

        assertEquals(2, zs.getOddilEntities().size());
        assertEquals(2, ls.getOddilEntities().size());
        OtazkaDao otazkaDao = new OtazkaDao(em);
        assertEquals(1, (int) otazkaDao.findOtazkaByIdOtazkaAndAnketa(zs, 10).getVaha());
        // The summer survey has no question 11, and a miss returns null.
        assertNull(otazkaDao.findOtazkaByIdOtazkaAndAnketa(ls, 11));

        // One count row per semester names an unknown course, one answer an unknown question.
        assertEquals(4, count("ZapsanoEntity"));
        assertEquals(3, count("UkoncenoEntity"));
        assertEquals(4, count("OdpovedEntity"));

        HodnoceniDao hodnoceniDao = new HodnoceniDao(em);
        HodnotenieEntity rating = hodnoceniDao.findHodnoceniByIdHodnoceni(1001);
        assertEquals("OI", rating.getObor_studenta());
        assertEquals("1.5", rating.getPrumer_studenta());
        assertEquals(2, rating.getHodnoceni_textEntities().size());
        // The second rating's text row has no teacher id.
        assertNull(hodnoceniDao.findHodnoceniByIdHodnoceni(1002).getHodnoceni_textEntities().get(0).getId_ucitele());

        List<Ucit_HodnEntity> csvRatings = new Ucit_HodnDao(em).findAll();
        assertEquals(4, csvRatings.size());
        assertNull(hodnoceniDao.findHodnoceniByIdHodnoceni(1003).getUcit_hodnEntities().get(0).getOdpoved());
        assertNull(hodnoceniDao.findHodnoceniByIdHodnoceni(2002).getUcit_hodnEntities().get(0).getId_ucitele());
        // The import prints the value zz9999 in its output.
        assertTrue(output.contains("zz9999"));

        // A second run finds both surveys and makes no new one.
        runImport();
        assertEquals(2, count("AnketaEntity"));
    }

    @Test
    public void stopsOnAssignmentToCourseMissingFromItsSemester() throws Exception {
        copySample();
        // The workbook copied into the temporary resources folder, not the project's one.
        Path workbookFile = resources.resolve(INPUT[0]);
        XSSFWorkbook workbook;
        try (FileInputStream in = new FileInputStream(workbookFile.toFile())) {
            workbook = new XSSFWorkbook(in);
        }
        // EF56 is a course of the other semester only.
        workbook.getSheetAt(2).getRow(1).getCell(1).setCellValue("EF 56");
        try (FileOutputStream out = new FileOutputStream(workbookFile.toFile())) {
            workbook.write(out);
        }

        // Any nonzero exit code counts as the expected stop.
        assertNotEquals(0, runImport());
        assertTrue(output, output.contains("'EF56'"));
        assertTrue(output, output.contains("java.rmi.NoSuchObjectException"));
    }

    @Test
    public void stopsOnCsvRowWithUnknownCourse() throws Exception {
        copySample();
        Path csv = resources.resolve(INPUT[2]);
        // Every course code "EF56" followed by a comma in the summer CSV becomes "ZZ 00", which
        // matches no course.
        Files.writeString(csv, Files.readString(csv).replace("EF56,", "ZZ 00,"));

        assertNotEquals(0, runImport());
        assertTrue(output, output.contains("org.hibernate.ObjectNotFoundException"));
        assertTrue(output, output.contains("ZZ 00"));
    }
}
