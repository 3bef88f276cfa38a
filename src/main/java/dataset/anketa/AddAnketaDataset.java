/*
 * Loads a two-semester course survey into the database through JPA DAOs that all share one
 * EntityManager. It first makes sure both survey records exist, then reads sheets 0 to 14 of one
 * Excel workbook, mostly two sheets per table, and finally two CSV files, always taking the first
 * survey before the second. Each block turns every non-header row into one entity and persists it,
 * and later blocks look up entities stored by earlier ones, so the block order must hold: courses
 * come before teacher links, counts and CSV rows; sections before questions; questions before
 * answers and ratings. A failed lookup either stops the run, skips the row or stores a null
 * reference, depending on the block.
 */
package dataset.anketa;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.rmi.NoSuchObjectException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import model.Osoba;
import model.anketa.AnketaEntity;
import model.anketa.Hodnoceni_TextEntity;
import model.anketa.HodnotenieEntity;
import model.anketa.OddilEntity;
import model.anketa.OdpovedEntity;
import model.anketa.OtazkaEntity;
import model.anketa.PredmetEntity;
import model.anketa.Ucit_HodnEntity;
import model.anketa.UkoncenoEntity;
import model.anketa.ZapsanoEntity;
import model.anketa.relationships.PredmetHasPredmUcit;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.hibernate.ObjectNotFoundException;

import repository.OsobaDao;
import repository.anketaDao.AnketaDao;
import repository.anketaDao.HodnoceniDao;
import repository.anketaDao.Hodnoceni_TextDao;
import repository.anketaDao.OddilDao;
import repository.anketaDao.OdpovedDao;
import repository.anketaDao.OtazkaDao;
import repository.anketaDao.PredmetDao;
import repository.anketaDao.PredmetHasPredmUcitDao;
import repository.anketaDao.Ucit_HodnDao;
import repository.anketaDao.UkoncenoDao;
import repository.anketaDao.ZapsanoDao;

public class AddAnketaDataset {
    /**
     * Runs the whole import in one pass and takes no arguments. An IOException from the workbook
     * or the CSV files, or any runtime failure in a row, ends the run part way through, after
     * earlier rows have already been handed to their DAOs.
     */
    public static void main(String[] args) throws IOException {
        // The persistence unit named "Unit" must be defined in the JPA configuration. The one
        // EntityManager created from it backs every DAO below, so every lookup and persist goes
        // through the same persistence context.
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("Unit");
        EntityManager em = emf.createEntityManager();
        AnketaDao anketaDao = new AnketaDao(em);
        HodnoceniDao hodnoceniDao = new HodnoceniDao(em);
        Hodnoceni_TextDao hodnoceni_textDao = new Hodnoceni_TextDao(em);
        OddilDao oddilDao = new OddilDao(em);
        OdpovedDao odpovedDao = new OdpovedDao(em);
        OtazkaDao otazkaDao = new OtazkaDao(em);
        // This DAO creates persons by hash in the teacher-link block, and the text-rating and CSV
        // blocks later find them by that same hash.
        OsobaDao predm_ucitDao = new OsobaDao(em);
        PredmetDao predmetDao = new PredmetDao(em);
        Ucit_HodnDao ucit_hodnDao = new Ucit_HodnDao(em);
        UkoncenoDao ukoncenoDao = new UkoncenoDao(em);
        ZapsanoDao zapsanoDao = new ZapsanoDao(em);
        PredmetHasPredmUcitDao predmetHasPredmUcitDao = new PredmetHasPredmUcitDao(em);

        // Both surveys are fetched by semester code first, so a rerun reuses the existing records
        // instead of creating second ones. Every entity stored below is tied to one of these two.
        AnketaEntity anketa_2018_zs = anketaDao.findAnketaBySemester("B172");
        AnketaEntity anketa_2018_ls = anketaDao.findAnketaBySemester("B181");

        // A missing survey is created with faculty 3 and persisted at once, so that courses,
        // sections and ratings can reference it.
        if (anketa_2018_zs == null){
            anketa_2018_zs = new AnketaEntity();
            anketa_2018_zs.setSemestr("B172");
            anketa_2018_zs.setFakulta(3);
            anketaDao.persist(anketa_2018_zs);
        }
        if (anketa_2018_ls == null){
            anketa_2018_ls = new AnketaEntity();
            anketa_2018_ls.setFakulta(3);
            anketa_2018_ls.setSemestr("B181");
            anketaDao.persist(anketa_2018_ls);
        }

        //Reading Excel Workbook
        String filePath = "src/main/resources/Anketa_2017_2018.xlsx";
        // The relative path resolves against the process working directory, so the import has to
        // be started from the project root. A missing file throws FileNotFoundException before any
        // sheet is read.
        FileInputStream inputStream = new FileInputStream(new File(filePath));

        // The whole workbook is loaded into memory here and stays open until the end of main,
        // because every table block below takes its sheets from it.
        XSSFWorkbook workbook = new XSSFWorkbook(inputStream);

        //Table Predmet
        List<XSSFSheet> sheets = new ArrayList<>();
        // Sheet 0 holds the courses of the first survey and sheet 1 those of the second. Position
        // in this list, not the sheet index, picks the survey in the switch below.
        sheets.add(workbook.getSheetAt(0));
        sheets.add(workbook.getSheetAt(1));
        // The same loop shape repeats in every block: list position 0 maps to the first survey and
        // 1 to the second, row 0 is skipped as a header, and each later row becomes one entity.
        for (int i=0; i<sheets.size(); i++) {
            Iterator<Row> iterator = sheets.get(i).iterator();
            AnketaEntity anketaSemestr = null;
            switch (i){
               case 0: anketaSemestr = anketa_2018_zs;
                       break;
               case 1: anketaSemestr = anketa_2018_ls;
                       break;
                default: break;
            }
            // Both counters are positional. POI's cellIterator yields only cells that physically
            // exist, so a blank cell in the middle of a row shifts every later value one case to
            // the left.
            int currentRowIndex = 0;
            //Reading Rows
            while (iterator.hasNext()) {
                Row nextRow = iterator.next();
                Iterator<Cell> cellIterator = nextRow.cellIterator();
                // A fresh entity is built for each row, the header included, but it is persisted
                // only when the row index is above zero.
                PredmetEntity predmet = new PredmetEntity();
                predmet.setId_ankety(anketaSemestr);
                int currentCellIndex = 0;
                //Reading Columns
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    if (currentRowIndex > 0) {
                        switch (currentCellIndex) {
                            case 0:
                                // getStringCellValue throws IllegalStateException for a numeric
                                // cell, so the code column has to be stored as text in the sheet.
                                String kod_predmetu = cell.getStringCellValue();
                                // Codes are wrapped in single quotes and then stripped of all
                                // whitespace, inner spaces included. For example, " AB 12 "
                                // becomes 'AB12' with the quotes kept. Every later lookup by
                                // course code repeats exactly these two steps, or
                                // findPredmetByAnketaAndKod would not match.
                                kod_predmetu = "'"+kod_predmetu+"'";
                                kod_predmetu = kod_predmetu.replaceAll("\\s+", "");
                                predmet.setKod(kod_predmetu);
                                break;
                            case 1:
                                // The name, completion and extent columns are quoted like the code
                                // but keep their spaces.
                                String nazov = cell.getStringCellValue();
                                nazov = "'" + nazov + "'";
                                predmet.setNazev(nazov);
                                break;
                            case 2:
                                String zpuszak = cell.getStringCellValue();
                                zpuszak = "'" + zpuszak + "'";
                                predmet.setZpuszak(zpuszak);
                                break;
                            case 3:
                                String rozsah = cell.getStringCellValue();
                                rozsah = "'" + rozsah + "'";
                                predmet.setRozsah(rozsah);
                                break;
                            case 4:
                                // In the first sheet credits are text and go through
                                // Integer.parseInt, which throws NumberFormatException on anything
                                // but a plain integer. In the second sheet they are numbers and
                                // are truncated, so 5.0 becomes 5.
                                if (i > 0) {
                                    Double kredity = cell.getNumericCellValue();
                                    predmet.setKredity(kredity.intValue());
                                } else {
                                    String kredity = cell.getStringCellValue();
                                    predmet.setKredity(Integer.parseInt(kredity));
                                }
                                break;
                            case 5:
                                // The department number is truncated to an int before it is turned
                                // into a string, so 18.0 is stored as "18" and not "18.0".
                                Double katedra = cell.getNumericCellValue();
                                Integer kat = katedra.intValue();
                                predmet.setKatedra(kat.toString());
                                break;
                            case 6:
                                // The faculty is a numeric cell truncated to an int; a fraction
                                // such as 3.9 would become 3.
                                Double fakulta = cell.getNumericCellValue();
                                predmet.setFakulta(fakulta.intValue());
                                break;
                            default:
                                break;
                        }
                    }
                    currentCellIndex++;
                }
                if (currentRowIndex > 0) {
                    // Rows are persisted one by one as they are read, so a failure on a later row
                    // comes after earlier courses were already passed to the DAO.
                    predmetDao.persist(predmet);
                }
                currentRowIndex++;
            }
        }

        //Table vyucuje_predmet
        sheets.clear();
        // Sheets 2 and 3 link teachers to courses for the first and second survey. They rely on
        // the courses persisted by the block above.
        sheets.add(workbook.getSheetAt(2));
        sheets.add(workbook.getSheetAt(3));
        // This variable is shared by the later workbook blocks and the CSV block, and each of them
        // overwrites it before use.
        String kod_predmetu;
        for (int i=0; i<sheets.size(); i++) {
            Iterator<Row> iterator = sheets.get(i).iterator();
            AnketaEntity anketaSemestr = null;
            switch (i){
                case 0: anketaSemestr = anketa_2018_zs;
                    break;
                case 1: anketaSemestr = anketa_2018_ls;
                    break;
                default: break;
            }
            int currentRowIndex = 0;
            while (iterator.hasNext()) {
                Row nextRow = iterator.next();
                Iterator<Cell> cellIterator = nextRow.cellIterator();
                // The link is filled column by column. A row that lacks one of the cells keeps
                // null for that reference when it is persisted.
                Osoba predm_ucitEntity = null;
                PredmetEntity predmetEntity = null;
                PredmetHasPredmUcit predmetHasPredmUcit = new PredmetHasPredmUcit();

                int currentCellIndex = 0;
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    if (currentRowIndex > 0) {
                        switch (currentCellIndex){
                            case 0:
                                // Forcing the cell to STRING lets a hash typed as a number be read
                                // as text instead of failing in getStringCellValue. It also
                                // changes that cell in the in-memory workbook.
                                cell.setCellType(CellType.STRING);
                                String hash = cell.getStringCellValue();
                                // A person is created the first time a hash appears, so repeated
                                // rows for the same teacher reuse one record. The text-rating and
                                // CSV blocks later find these persons by the same hash.
                                predm_ucitEntity = predm_ucitDao.findOsobaByHash(hash);
                                if (predm_ucitEntity == null){
                                    predm_ucitEntity = new Osoba();
                                    predm_ucitEntity.setHash(hash);
                                    predm_ucitDao.persist(predm_ucitEntity);
                                }
                                predmetHasPredmUcit.setPredm_ucit(predm_ucitEntity);
                                break;
                            case 1:
                                kod_predmetu = cell.getStringCellValue();
                                kod_predmetu = "'"+kod_predmetu+"'";
                                kod_predmetu = kod_predmetu.replaceAll("\\s+", "");
                                // The lookup is scoped to the current survey, so the same code in
                                // both sheets maps to two different course rows.
                                predmetEntity = predmetDao.findPredmetByAnketaAndKod(anketaSemestr, kod_predmetu);
                                // A code that was not stored from sheet 0 or 1 for this survey is
                                // printed and then stops the whole import. NoSuchObjectException
                                // is a subclass of IOException, so it propagates out of main.
                                if (predmetEntity == null){
                                    System.out.println(kod_predmetu);
                                    throw new NoSuchObjectException("Predmet v ankete nebyl hodnoceny.");
                                }
                                predmetHasPredmUcit.setPredmet(predmetEntity);
                                break;
                            case 2:
                                String role_ucitele = cell.getStringCellValue();
                                // Whitespace is removed before quoting here, the reverse of the
                                // course-code order, but the result is the same because the quotes
                                // add no whitespace.
                                role_ucitele = role_ucitele.replaceAll("\\s+", "");
                                role_ucitele = "'"+role_ucitele+"'";
                                predmetHasPredmUcit.setRole_ucitele(role_ucitele);
                                break;
                            case 3:
                                String fakulta = cell.getStringCellValue();
                                // This column must be a text cell holding a plain integer:
                                // getStringCellValue rejects numeric cells and parseInt rejects
                                // any other text.
                                predmetHasPredmUcit.setFakulta(Integer.parseInt(fakulta));
                                break;
                        }
                    }
                    currentCellIndex++;
                }
                if (currentRowIndex > 0) {
                    // One link is persisted per data row. The person and course it points to were
                    // either found or persisted in the cases above.
                    predmetHasPredmUcitDao.persist(predmetHasPredmUcit);
                }
                currentRowIndex++;
            }
        }
        //Table oddil_otazek
        sheets.clear();
        // Both survey positions read sheet 4, so each survey gets its own copy of the same section
        // rows, stored against that survey.
        sheets.add(workbook.getSheetAt(4));
        sheets.add(workbook.getSheetAt(4));
        for (int i=0; i<sheets.size(); i++) {
            Iterator<Row> iterator = sheets.get(i).iterator();
            AnketaEntity anketaSemestr = null;
            switch (i) {
                case 0:
                    anketaSemestr = anketa_2018_zs;
                    break;
                case 1:
                    anketaSemestr = anketa_2018_ls;
                    break;
                default:
                    break;
            }
            int currentRowIndex = 0;
            while (iterator.hasNext()) {
                Row nextRow = iterator.next();
                Iterator<Cell> cellIterator = nextRow.cellIterator();
                OddilEntity oddilEntity = new OddilEntity();
                // Sections are tied to a survey so that the question block can find them by the
                // sheet's section id together with the survey.
                oddilEntity.setId_ankety(anketaSemestr);
                int currentCellIndex = 0;
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    if (currentRowIndex > 0) {
                        switch (currentCellIndex){
                            case 0:
                                // The section id from the sheet is the value the question and CSV
                                // blocks later pass to findOddilByIdOddiluAndAnketa.
                                Double id_oddilu = cell.getNumericCellValue();
                                oddilEntity.setId_oddilu(id_oddilu.intValue());
                                break;
                            case 1:
                                // Section texts and role fields are stored exactly as read, with
                                // no quoting or whitespace stripping, unlike the course fields.
                                String nazev_oddilu = cell.getStringCellValue();
                                oddilEntity.setNazev_oddilu(nazev_oddilu);
                                break;
                            case 2:
                                String nazev_oddilu_en = cell.getStringCellValue();
                                oddilEntity.setNazev_oddilu_en(nazev_oddilu_en);
                                break;
                            case 3:
                                String kod_role = cell.getStringCellValue();
                                oddilEntity.setKod_role(kod_role);
                                break;
                            case 4:
                                String nazev_role = cell.getStringCellValue();
                                oddilEntity.setNazev_role(nazev_role);
                                break;
                            case 5:
                                Double poradi = cell.getNumericCellValue();
                                oddilEntity.setPoradi(poradi.intValue());
                                break;
                        }
                    }
                    currentCellIndex++;
                }
                if (currentRowIndex > 0) {
                    oddilDao.persist(oddilEntity);
                }
                currentRowIndex++;
            }
        }

        //Table otazky
        sheets.clear();
        // Sheets 5 and 6 hold the questions. Each question needs the sections stored above for the
        // same survey.
        sheets.add(workbook.getSheetAt(5));
        sheets.add(workbook.getSheetAt(6));
        for (int i=0; i<sheets.size(); i++) {
            Iterator<Row> iterator = sheets.get(i).iterator();
            AnketaEntity anketaSemestr = null;
            switch (i) {
                case 0:
                    anketaSemestr = anketa_2018_zs;
                    break;
                case 1:
                    anketaSemestr = anketa_2018_ls;
                    break;
                default:
                    break;
            }
            int currentRowIndex = 0;
            while (iterator.hasNext()) {
                Row nextRow = iterator.next();
                Iterator<Cell> cellIterator = nextRow.cellIterator();
                // A question row gets no survey directly; it reaches its survey only through the
                // section found in case 0.
                OtazkaEntity otazkaEntity = new OtazkaEntity();
                int currentCellIndex = 0;
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    if (currentRowIndex > 0) {
                        switch (currentCellIndex){
                            case 0:
                                Double id_oddilu = cell.getNumericCellValue();
                                // The value the DAO returns for a section id unknown in this
                                // survey is stored as the question's section without any check.
                                OddilEntity oddilEntity = oddilDao.findOddilByIdOddiluAndAnketa(anketaSemestr, id_oddilu.intValue());
                                otazkaEntity.setId_oddilu(oddilEntity);
                                break;
                            case 1:
                                Double id_otazky = cell.getNumericCellValue();
                                otazkaEntity.setId_otazky(id_otazky.intValue());
                                break;
                            case 2:
                                String text = cell.getStringCellValue();
                                otazkaEntity.setText(text);
                                break;
                            case 3:
                                String text_en = cell.getStringCellValue();
                                otazkaEntity.setText_en(text_en);
                                break;
                            case 4:
                                String povinnost = cell.getStringCellValue();
                                otazkaEntity.setPovinnost(povinnost);
                                break;
                            case 5:
                                String slovni = cell.getStringCellValue();
                                otazkaEntity.setSlovni(slovni);
                                break;
                            case 6:
                                // The weight is text in the sheet. Whitespace is stripped before
                                // parsing, so " 2 " gives 2, and non-integer text stops the run
                                // with NumberFormatException.
                                String vaha = cell.getStringCellValue();
                                vaha = vaha.replaceAll("\\s+", "");
                                otazkaEntity.setVaha(Integer.parseInt(vaha));
                                break;
                            case 7:
                                Double poradi = cell.getNumericCellValue();
                                otazkaEntity.setPoradi(poradi.intValue());
                                break;
                        }
                    }
                    currentCellIndex++;
                }
                if (currentRowIndex > 0) {
                    // The persisted question is later found by its sheet id and survey when
                    // answers, text ratings and CSV rows are stored.
                    otazkaDao.persist(otazkaEntity);
                }
                currentRowIndex++;
            }
        }
        //Table zapsano
        sheets.clear();
        // Sheets 7 and 8 hold enrolment counts per course for the first and second survey.
        sheets.add(workbook.getSheetAt(7));
        sheets.add(workbook.getSheetAt(8));
        for (int i=0; i<sheets.size(); i++) {
            Iterator<Row> iterator = sheets.get(i).iterator();
            AnketaEntity anketaSemestr = null;
            switch (i) {
                case 0:
                    anketaSemestr = anketa_2018_zs;
                    break;
                case 1:
                    anketaSemestr = anketa_2018_ls;
                    break;
                default:
                    break;
            }
            int currentRowIndex = 0;
            while (iterator.hasNext()) {
                Row nextRow = iterator.next();
                Iterator<Cell> cellIterator = nextRow.cellIterator();
                // The course reference is set only when the code cell is present. predmetEntity
                // mirrors it so the persist check below can see a row without a course.
                ZapsanoEntity zapsanoEntity = new ZapsanoEntity();
                PredmetEntity predmetEntity = null;
                int currentCellIndex = 0;
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    if (currentRowIndex > 0) {
                        switch (currentCellIndex){
                            case 0:
                                // The code is normalised as when courses were stored.
                                kod_predmetu = cell.getStringCellValue();
                                kod_predmetu = "'"+kod_predmetu+"'";
                                kod_predmetu = kod_predmetu.replaceAll("\\s+", "");
                                // Unlike the teacher-link block, a course missing from this survey
                                // is not an error here. predmetEntity stays null and the row is
                                // skipped at the persist check.
                                predmetEntity = predmetDao.findPredmetByAnketaAndKod(anketaSemestr, kod_predmetu);
                                zapsanoEntity.setId_predmet(predmetEntity);
                                break;
                            case 1:
                                Double pocet = cell.getNumericCellValue();
                                zapsanoEntity.setPocet(pocet.intValue());
                                break;
                            case 2:
                                Double fakulta = cell.getNumericCellValue();
                                zapsanoEntity.setFakulta(fakulta.intValue());
                                break;
                        }
                    }
                    currentCellIndex++;
                }
                // Both conditions are needed: the header row is not persisted, and neither is any
                // row whose course lookup gave null or whose code cell was absent.
                if (currentRowIndex > 0 && predmetEntity != null) {
                    zapsanoDao.persist(zapsanoEntity);
                }
                currentRowIndex++;
            }
        }
        //Table ukonceno
        sheets.clear();
        // Sheets 9 and 10 hold completion counts and follow the same rules as the enrolment block,
        // including skipping rows whose course is not found.
        sheets.add(workbook.getSheetAt(9));
        sheets.add(workbook.getSheetAt(10));
        for (int i=0; i<sheets.size(); i++) {
            Iterator<Row> iterator = sheets.get(i).iterator();
            AnketaEntity anketaSemestr = null;
            switch (i) {
                case 0:
                    anketaSemestr = anketa_2018_zs;
                    break;
                case 1:
                    anketaSemestr = anketa_2018_ls;
                    break;
                default:
                    break;
            }
            int currentRowIndex = 0;
            while (iterator.hasNext()) {
                Row nextRow = iterator.next();
                Iterator<Cell> cellIterator = nextRow.cellIterator();
                UkoncenoEntity ukoncenoEntity = new UkoncenoEntity();
                PredmetEntity predmetEntity = null;
                int currentCellIndex = 0;
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    if (currentRowIndex > 0) {
                        switch (currentCellIndex){
                            case 0:
                                kod_predmetu = cell.getStringCellValue();
                                kod_predmetu = "'"+kod_predmetu+"'";
                                kod_predmetu = kod_predmetu.replaceAll("\\s+", "");
                                // The code is normalised exactly as when the courses were stored,
                                // so codes that differ only in spacing still match.
                                predmetEntity = predmetDao.findPredmetByAnketaAndKod(anketaSemestr, kod_predmetu);
                                ukoncenoEntity.setId_predmet(predmetEntity);
                                break;
                            case 1:
                                Double pocet = cell.getNumericCellValue();
                                ukoncenoEntity.setPocet(pocet.intValue());
                                break;
                            case 2:
                                Double fakulta = cell.getNumericCellValue();
                                ukoncenoEntity.setFakulta(fakulta.intValue());
                                break;
                        }
                    }
                    currentCellIndex++;
                }
                if (currentRowIndex > 0 && predmetEntity != null) {
                    ukoncenoDao.persist(ukoncenoEntity);
                }
                currentRowIndex++;
            }
        }
        //Table odpovedi
        sheets.clear();
        // Sheets 11 and 12 hold the answer options of each question.
        sheets.add(workbook.getSheetAt(11));
        sheets.add(workbook.getSheetAt(12));
        for (int i=0; i<sheets.size(); i++) {
            Iterator<Row> iterator = sheets.get(i).iterator();
            AnketaEntity anketaSemestr = null;
            switch (i) {
                case 0:
                    anketaSemestr = anketa_2018_zs;
                    break;
                case 1:
                    anketaSemestr = anketa_2018_ls;
                    break;
                default:
                    break;
            }
            int currentRowIndex = 0;
            while (iterator.hasNext()) {
                Row nextRow = iterator.next();
                Iterator<Cell> cellIterator = nextRow.cellIterator();
                OtazkaEntity otazkaEntity = null;
                OdpovedEntity odpovedEntity = new OdpovedEntity();
                int currentCellIndex = 0;
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    if (currentRowIndex > 0) {
                        switch (currentCellIndex){
                            case 0:
                                Double otazka = cell.getNumericCellValue();
                                // The question is found by its sheet id within the current survey,
                                // so this block must run after the question block.
                                otazkaEntity = otazkaDao.findOtazkaByIdOtazkaAndAnketa(anketaSemestr, otazka.intValue());
                                odpovedEntity.setId_otazky(otazkaEntity);
                                break;
                            case 1:
                                Double poradi = cell.getNumericCellValue();
                                odpovedEntity.setPoradi(poradi.intValue());
                                break;
                            case 2:
                                String text = cell.getStringCellValue();
                                odpovedEntity.setText(text);
                                break;
                            case 3:
                                String text_en = cell.getStringCellValue();
                                odpovedEntity.setText_en(text_en);
                                break;
                            case 4:
                                Double vaha = cell.getNumericCellValue();
                                odpovedEntity.setVaha(vaha.intValue());
                                break;
                        }
                    }
                    currentCellIndex++;
                }
                // Answers whose question lookup gave null, or whose first cell was absent, are
                // dropped without stopping the run.
                if (currentRowIndex > 0 && otazkaEntity != null) {
                    odpovedDao.persist(odpovedEntity);
                }
                currentRowIndex++;
            }
        }

        //Table hodn_text
        sheets.clear();
        // Sheets 13 and 14 hold free-text ratings. Each row also carries student attributes, which
        // are folded into a shared rating record found by its id.
        sheets.add(workbook.getSheetAt(13));
        sheets.add(workbook.getSheetAt(14));
        for (int i=0; i<sheets.size(); i++) {
            Iterator<Row> iterator = sheets.get(i).iterator();
            AnketaEntity anketaSemestr = null;
            switch (i) {
                case 0:
                    anketaSemestr = anketa_2018_zs;
                    break;
                case 1:
                    anketaSemestr = anketa_2018_ls;
                    break;
                default:
                    break;
            }
            int currentRowIndex = 0;
            while (iterator.hasNext()) {
                Row nextRow = iterator.next();
                Iterator<Cell> cellIterator = nextRow.cellIterator();
                HodnotenieEntity hodnotenieEntity = null;
                Hodnoceni_TextEntity hodnoceni_textEntity = new Hodnoceni_TextEntity();
                // This placeholder is replaced by the DAO lookup result in case 1 whenever the row
                // has a second cell.
                OtazkaEntity otazkaEntity = new OtazkaEntity();
                Osoba predm_ucitEntity = null;
                int currentCellIndex = 0;
                while (cellIterator.hasNext()) {
                    Cell cell = cellIterator.next();
                    if (currentRowIndex > 0) {
                        switch (currentCellIndex){
                            case 0:
                                Double id_hodnoceni = cell.getNumericCellValue();
                                // The rating record is looked up by id alone, without the survey,
                                // and is created the first time that id appears, with its survey
                                // set and every attribute null. Cases 4 to 11 then fill each
                                // attribute only while it is still null, so the first row of a
                                // rating that supplies a value wins. For example, two rows for
                                // rating 7 with grades A and then B leave the grade at A.
                                hodnotenieEntity = hodnoceniDao.findHodnoceniByIdHodnoceni(id_hodnoceni.intValue());
                                if (hodnotenieEntity == null) {
                                    hodnotenieEntity = new HodnotenieEntity();
                                    hodnotenieEntity.setId_ankety(anketaSemestr);
                                    hodnotenieEntity.setId_hodnoceni(id_hodnoceni.intValue());
                                    hodnotenieEntity.setForma_studia(null);
                                    hodnotenieEntity.setTyp_prog(null);
                                    hodnotenieEntity.setProgram_kod(null);
                                    hodnotenieEntity.setZnamka(null);
                                    hodnotenieEntity.setPrumer_studenta(null);
                                    hodnotenieEntity.setRole_predmetu(null);
                                    hodnotenieEntity.setObor_studenta(null);
                                    hodnotenieEntity.setNazev_oboru(null);
                                    hodnotenieEntity.setProgram_kod(null);
                                    // Persisting at once lets a later row with the same id, in
                                    // either sheet or in the CSV block, find this record through
                                    // the DAO lookup.
                                    hodnoceniDao.persist(hodnotenieEntity);
                                }
                                hodnoceni_textEntity.setId_hodnoceni(hodnotenieEntity);
                                break;
                            case 1:
                                Double id_otazky = cell.getNumericCellValue();
                                otazkaEntity = otazkaDao.findOtazkaByIdOtazkaAndAnketa(anketaSemestr, id_otazky.intValue());
                                hodnoceni_textEntity.setId_otazky(otazkaEntity);
                                break;
                            case 2:
                                String text = cell.getStringCellValue();
                                hodnoceni_textEntity.setText(text);
                                break;
                            case 3:
                                String id_ucitele = cell.getStringCellValue();
                                // Unlike the teacher-link block, no person is created here, so a
                                // hash that was not stored there gets no new record.
                                predm_ucitEntity = predm_ucitDao.findOsobaByHash(id_ucitele);
                                hodnoceni_textEntity.setId_ucitele(predm_ucitEntity);
                                break;
                            case 4:
                                // Cases 4 to 11 dereference hodnotenieEntity, so they rely on case
                                // 0 having run for the same row.
                                if (hodnotenieEntity.getObor_studenta() == null) {
                                    String obor_studenta = cell.getStringCellValue();
                                    hodnotenieEntity.setObor_studenta(obor_studenta);
                                }
                                break;
                            case 5:
                                if (hodnotenieEntity.getNazev_oboru() == null) {
                                    String nazev_oboru = cell.getStringCellValue();
                                    hodnotenieEntity.setNazev_oboru(nazev_oboru);
                                }
                                break;
                            case 6:
                                if (hodnotenieEntity.getRole_predmetu() == null) {
                                    String role_predmetu = cell.getStringCellValue();
                                    hodnotenieEntity.setRole_predmetu(role_predmetu);
                                }
                                break;
                            case 7:
                                if (hodnotenieEntity.getPrumer_studenta() == null) {
                                    String prumer_studenta = cell.getStringCellValue();
                                    // Apostrophes are removed from the average, so '1.85' is
                                    // stored as the text 1.85.
                                    prumer_studenta = prumer_studenta.replaceAll("'", "");
                                    hodnotenieEntity.setPrumer_studenta(prumer_studenta);
                                }
                                break;
                            case 8:
                                if (hodnotenieEntity.getZnamka() == null) {
                                    String znamka = cell.getStringCellValue();
                                    hodnotenieEntity.setZnamka(znamka);
                                }
                                break;
                            case 9:
                                if (hodnotenieEntity.getProgram_kod() == null) {
                                    String program_kod = cell.getStringCellValue();
                                    hodnotenieEntity.setProgram_kod(program_kod);
                                }
                                break;
                            case 10:
                                if (hodnotenieEntity.getTyp_prog() == null) {
                                    String typ_programu = cell.getStringCellValue();
                                    hodnotenieEntity.setTyp_prog(typ_programu);
                                }
                                break;
                            case 11:
                                if (hodnotenieEntity.getForma_studia() == null) {
                                    String forma_studia = cell.getStringCellValue();
                                    hodnotenieEntity.setForma_studia(forma_studia);
                                }
                                break;
                        }
                    }
                    currentCellIndex++;
                }
                if (currentRowIndex > 0) {
                    // The rating record is updated on every data row, because the attribute cases
                    // may have filled fields after it was first persisted. The text rating is
                    // stored afterwards and points to that record.
                    hodnoceniDao.update(hodnotenieEntity);
                    hodnoceni_textDao.persist(hodnoceni_textEntity);
                }
                currentRowIndex++;
            }
        }
        //Table tucit_hodn
        BufferedReader csvReader_zs = new BufferedReader(new FileReader("src/main/resources/tucit_hodn_zs.csv"));
        BufferedReader csvReader_ls = new BufferedReader(new FileReader("src/main/resources/tucit_hodn_ls.csv"));
        List<BufferedReader>  bufferedReaderList = new ArrayList<>();
        bufferedReaderList.add(csvReader_zs);
        bufferedReaderList.add(csvReader_ls);
        String csvRow;
        // The loop bound comes from sheets, which still holds the two text-rating sheets at this
        // point, so the loop runs exactly twice, once per reader. Changing the sheet list before
        // this point changes how many CSV files are read.
        for (int i=0; i<sheets.size(); i++) {
            BufferedReader csvReader = bufferedReaderList.get(i);
            AnketaEntity anketaSemestr = null;
            switch (i) {
                case 0:
                    anketaSemestr = anketa_2018_zs;
                    break;
                case 1:
                    anketaSemestr = anketa_2018_ls;
                    break;
                default:
                    break;
            }
            // Every line, the first one included, is treated as data and split on plain commas, so
            // a field that contains a comma shifts all later indexes. Fields 0, 1, 4, 5, 6, 8 and
            // 9 are used. A line with fewer than ten fields, counting that split drops trailing
            // empty ones, throws ArrayIndexOutOfBoundsException.
            while ((csvRow = csvReader.readLine()) != null) {
                Ucit_HodnEntity ucit_hodnEntity = new Ucit_HodnEntity();
                HodnotenieEntity hodnotenieEntity = null;
                PredmetEntity predmetEntity = null;
                Osoba predm_ucitEntity = null;
                OtazkaEntity otazkaEntity = null;
                OddilEntity oddilEntity = null;
                String[] data = csvRow.split(",");
                // The first field is the course code, normalised as when courses were stored. A
                // miss aborts the whole import with ObjectNotFoundException.
                kod_predmetu = "'"+data[0]+"'";
                kod_predmetu = kod_predmetu.replaceAll("\\s+", "");
                predmetEntity = predmetDao.findPredmetByAnketaAndKod(anketaSemestr, kod_predmetu);
                if (predmetEntity == null) {
                    throw new ObjectNotFoundException("Course: " + data[0] + " was not found.", data[0]);
                }
                ucit_hodnEntity.setId_predmet(predmetEntity);
                // A teacher hash that was never stored is printed, and the row is still saved with
                // a null teacher.
                String id_ucitele = data[1].replaceAll("\\s+", "");
                predm_ucitEntity = predm_ucitDao.findOsobaByHash(id_ucitele);
                if (predm_ucitEntity == null){
                    System.out.println(id_ucitele);
                }
                ucit_hodnEntity.setId_ucitele(predm_ucitEntity);
                // The faculty is fixed at 3 for every CSV row instead of being read from the file.
                ucit_hodnEntity.setFakulta(3);
                String role = data[4];
                role = role.replaceAll("\\s+", "");
                ucit_hodnEntity.setRole(role);
                String odpoved = data[5];
                odpoved = odpoved.replaceAll("\\s+", "");
                // The literal NULL, after whitespace is removed, means there is no answer value.
                // Any other text must parse as an integer, so " 4 " gives 4.
                if (odpoved.equals("NULL")) {
                    ucit_hodnEntity.setOdpoved(null);
                }
                else {
                    ucit_hodnEntity.setOdpoved(Integer.parseInt(odpoved));
                }
                String id_otazky = data[8];
                id_otazky = id_otazky.replaceAll("\\s+", "");
                // The question is found by its numeric id within the current survey and stored as
                // returned, without a null check.
                otazkaEntity = otazkaDao.findOtazkaByIdOtazkaAndAnketa(anketaSemestr, Integer.parseInt(id_otazky));
                ucit_hodnEntity.setId_otazky(otazkaEntity);
                String id_hodnoceni = data[6];
                id_hodnoceni = id_hodnoceni.replaceAll("\\s+", "");
                // A rating not seen in the text-rating block is created here with only its survey
                // and id set. Because it is persisted at once, later lines with the same id reuse
                // it.
                hodnotenieEntity = hodnoceniDao.findHodnoceniByIdHodnoceni(Integer.parseInt(id_hodnoceni));
                if (hodnotenieEntity == null){
                    hodnotenieEntity = new HodnotenieEntity();
                    hodnotenieEntity.setId_ankety(anketaSemestr);
                    hodnotenieEntity.setId_hodnoceni(Integer.parseInt(id_hodnoceni));
                    hodnoceniDao.persist(hodnotenieEntity);
                }
                ucit_hodnEntity.setId_hodnoceni(hodnotenieEntity);
                String id_oddil = data[9].replaceAll("\\s+", "");
                // The section is found by the sheet's section id within the current survey, the
                // same key the question block uses.
                oddilEntity = oddilDao.findOddilByIdOddiluAndAnketa(anketaSemestr, Integer.parseInt(id_oddil));
                ucit_hodnEntity.setId_oddilu(oddilEntity);
                ucit_hodnDao.persist(ucit_hodnEntity);
            }
            // Each reader is closed only after its file has been fully read.
            csvReader.close();
        }

        // The workbook and its stream are closed only here, after both CSV files are done.
        workbook.close();
        inputStream.close();
    }
}
