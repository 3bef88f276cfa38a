/*
 * Maps a person row in public.osoba, identified by a unique hash, and holds the inverse side of
 * six one-to-many links to survey statistics, V3S ratings, KOMETA results, subject–teacher links,
 * text answers and per-teacher ratings. Each list is mapped by a field on the child entity, so a
 * link is stored only when that child field is set. Adding to a list here without setting it
 * changes nothing in the database. Every link cascades all operations, so persisting, merging or
 * removing a person carries over to the linked records. The named query Osoba.findOsobaByHash
 * looks a person up by its hash parameter.
 */
package model;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import model.anketa.Hodnoceni_TextEntity;
import model.anketa.Ucit_HodnEntity;
import model.anketa.anketa_statistika.AnketaStatistikaHodnoceni;
import model.anketa.relationships.PredmetHasPredmUcit;
import model.kometa.relationships.KometaOsobaVysledky;
import model.v3s.relationships.V3SHodnoceni;

/** Entita reprezentuje osobu identifikovanou hashem */
@Entity
@Table(name = "osoba", schema = "public")
@NamedQueries(value = {
        @NamedQuery(name = "Osoba.findOsobaByHash",
                query = "select o from Osoba o where o.hash =:hash")
})
public class Osoba extends BaseEntity {

    /** Jednoznacny hash osoby */
    @Basic
    @Column(name = "hash", nullable = false, unique = true)
    private String hash;

    /** Vysledky ankety */
    @OneToMany(mappedBy = "osoba", cascade = CascadeType.ALL)
    private List<AnketaStatistikaHodnoceni> anketaVysledky = new ArrayList<>();

    /** Hodnoceni V3S systemu */
    @OneToMany(mappedBy = "osoba", cascade = CascadeType.ALL)
    private List<V3SHodnoceni> v3sVysledky = new ArrayList<>();

    /** Vysledky metodiky KOMETA */
    @OneToMany(mappedBy = "osoba", cascade = CascadeType.ALL)
    private List<KometaOsobaVysledky> kometaVysledky = new ArrayList<>();

    /** Vztahy predmet - ucitel*/
    @OneToMany(mappedBy = "predm_ucit", cascade = CascadeType.ALL)
    private List<PredmetHasPredmUcit> predmetHasPredmUcits = new ArrayList<>();

    // Text answers whose id_ucitele field points at this person. In Hodnoceni_TextEntity that
    // field is a lazy many-to-one stored in column id_ucitele.
    @OneToMany(mappedBy = "id_ucitele", cascade = CascadeType.ALL)
    private List<Hodnoceni_TextEntity> hodnoceni_textEntities = new ArrayList<>();

    // Per-teacher ratings linked through their id_ucitele field. The cascade has no orphan
    // removal, so dropping an entry from this list leaves its row in the table.
    @OneToMany(mappedBy = "id_ucitele", cascade = CascadeType.ALL)
    private List<Ucit_HodnEntity> ucit_hodnEntities = new ArrayList<>();


    // The column is declared non-null and unique, so a missing or repeated hash is refused by the
    // database when the row is flushed.
    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public List<AnketaStatistikaHodnoceni> getAnketaVysledky() {
        return anketaVysledky;
    }

    // Replacing a list here does not change the osoba field of its elements, and that field is
    // what gets stored. The same holds for the other list setters of this class.
    public void setAnketaVysledky(List<AnketaStatistikaHodnoceni> anketaVysledky) {
        this.anketaVysledky = anketaVysledky;
    }

    public List<V3SHodnoceni> getV3sVysledky() {
        return v3sVysledky;
    }

    public void setV3sVysledky(List<V3SHodnoceni> v3sVysledky) {
        this.v3sVysledky = v3sVysledky;
    }

    public List<KometaOsobaVysledky> getKometaVysledky() {
        return kometaVysledky;
    }

    public void setKometaVysledky(List<KometaOsobaVysledky> kometaVysledky) {
        this.kometaVysledky = kometaVysledky;
    }

    public List<PredmetHasPredmUcit> getPredmetHasPredmUcits() {
        return predmetHasPredmUcits;
    }

    public void setPredmetHasPredmUcits(List<PredmetHasPredmUcit> predmetHasPredmUcits) {
        this.predmetHasPredmUcits = predmetHasPredmUcits;
    }

    public List<Hodnoceni_TextEntity> getHodnoceni_textEntities() {
        return hodnoceni_textEntities;
    }

    public void setHodnoceni_textEntities(List<Hodnoceni_TextEntity> hodnoceni_textEntities) {
        this.hodnoceni_textEntities = hodnoceni_textEntities;
    }

    public List<Ucit_HodnEntity> getUcit_hodnEntities() {
        return ucit_hodnEntities;
    }

    public void setUcit_hodnEntities(List<Ucit_HodnEntity> ucit_hodnEntities) {
        this.ucit_hodnEntities = ucit_hodnEntities;
    }
}
