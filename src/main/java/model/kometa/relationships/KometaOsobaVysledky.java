/*
 * Maps one zh result for a pair of Osoba and KometaEntity in table kometa_vysledky. Its primary
 * key is the embedded KometaOsobaVysledkyPK, whose two ids @MapsId copies from the osoba and
 * kometa associations, so both must be set before persisting.
 */
package model.kometa.relationships;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MapsId;
import javax.persistence.Table;

import model.Osoba;
import model.kometa.KometaEntity;

@Entity
@Table(name = "kometa_vysledky")
public class KometaOsobaVysledky {
    @EmbeddedId
    private KometaOsobaVysledkyPK pk = new KometaOsobaVysledkyPK();

    @ManyToOne
    @MapsId("osoba_id")
    @JoinColumn(name = "osoba_id")
    private Osoba osoba;

    @ManyToOne
    @MapsId("kometa_id")
    @JoinColumn(name = "kometa_id")
    private KometaEntity kometa;

    @Basic
    @Column(name = "zh", nullable = false)
    private Double zh;

    public Double getZh() {
        return zh;
    }

    public void setZh(Double zh) {
        this.zh = zh;
    }

    public KometaOsobaVysledkyPK getPk() {
        return pk;
    }

    /**
     * The argument is ignored: the existing key is refilled from kometa and osoba, so both must be
     * set first or this throws NullPointerException, and the key takes whatever their getId
     * returns.
     */
    public void setPk(KometaOsobaVysledkyPK pk) {
        this.pk.setKometa_id(kometa.getId());
        this.pk.setOsoba_id(osoba.getId());
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public KometaEntity getKometa() {
        return kometa;
    }

    public void setKometa(KometaEntity kometa) {
        this.kometa = kometa;
    }
}
