/*
 * Maps one anketa_statistika_hodnoceni_osob row keyed by the pair of an AnketaEntity and an Osoba,
 * with no BaseEntity id. The embedded AnketaStatistikaHodnoceniPK holds the two ids, and @MapsId
 * fills them from the osoba and anketa references. Both references must therefore be set before
 * the row is persisted. The four numeric columns are all required.
 */
package model.anketa.anketa_statistika;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MapsId;
import javax.persistence.Table;

import model.Osoba;
import model.anketa.AnketaEntity;

@Entity
@Table(name = "anketa_statistika_hodnoceni_osob")
public class AnketaStatistikaHodnoceni {

    @EmbeddedId
    private AnketaStatistikaHodnoceniPK pk = new AnketaStatistikaHodnoceniPK();

    public AnketaStatistikaHodnoceniPK getPk() {
        return pk;
    }

    public void setPk(AnketaStatistikaHodnoceniPK pk) {
        this.pk = pk;
    }

    @ManyToOne
    @MapsId("osoba_id")
    @JoinColumn(name = "osoba_id")
    private Osoba osoba;

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    /**
     * Same pattern for the anketa half of the key. Changing the anketa of a persisted row would
     * alter its identity, not just a column.
     */
    @ManyToOne
    @MapsId("anketa_id")
    @JoinColumn(name = "anketa_id")
    private AnketaEntity anketa;

    public AnketaEntity getAnketa() {
        return anketa;
    }

    public void setAnketa(AnketaEntity anketa) {
        this.anketa = anketa;
    }


    @Basic
    @Column(name = "pocet_znamek", nullable = false)
    private Integer pocet_znamek;

    public Integer getPocet_znamek() {
        return pocet_znamek;
    }

    public void setPocet_znamek(Integer pocet_znamek) {
        this.pocet_znamek = pocet_znamek;
    }

    @Basic
    @Column(name = "pocet_hodnoceni", nullable = false)
    private Integer pocet_hodnoceni;

    public Integer getPocet_hodnoceni() {
        return pocet_hodnoceni;
    }

    public void setPocet_hodnoceni(Integer pocet_hodnoceni) {
        this.pocet_hodnoceni = pocet_hodnoceni;
    }

    /**
     * Stored as Double, unlike the two Integer counts; nothing here derives it from them, so
     * callers set it explicitly.
     */
    @Basic
    @Column(name = "hodnocenost", nullable = false)
    private Double hodnocenost;

    public Double getHodnocenost() {
        return hodnocenost;
    }

    public void setHodnocenost(Double hodnocenost) {
        this.hodnocenost = hodnocenost;
    }

    @Basic
    @Column(name = "hodnoceni", nullable = false)
    private Double hodnoceni;

    public Double getHodnoceni() {
        return hodnoceni;
    }

    public void setHodnoceni(Double hodnoceni) {
        this.hodnoceni = hodnoceni;
    }
}
