/*
 * Maps one assessment row in v3s_hodnoceni for a pair of Osoba and V3SEntity: a string zarazeni
 * plus nine required Double scores. The primary key is the embedded V3SHodnoceniPK, whose two ids
 * @MapsId copies from the osoba and v3s associations when the row is persisted, so both must be
 * set first. equals and hashCode use only that key, so two instances are equal when their osoba
 * and v3s ids match, whatever their scores.
 */
package model.v3s.relationships;

import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MapsId;
import javax.persistence.Table;

import model.Osoba;
import model.v3s.V3SEntity;

@Entity
@Table(name = "v3s_hodnoceni")
public class V3SHodnoceni {
    @EmbeddedId
    private V3SHodnoceniPK pk = new V3SHodnoceniPK();

    @ManyToOne
    @MapsId("v3sosoba_id")
    @JoinColumn(name = "osoba_id")
    private Osoba osoba;

    /**
     * The same pairing applies here: key field v3sentity_id maps to column v3s_id.
     */
    @ManyToOne
    @MapsId("v3sentity_id")
    @JoinColumn(name = "v3s_id")
    private V3SEntity v3s;

    /**
     * Holds at most 50 characters and must be non-null; neither rule is checked by setZarazeni.
     */
    @Basic
    @Column(name = "zarazeni", nullable = false, length = 50)
    private String zarazeni;

    /**
     * All nine score columns are not null, so every setter from setKvalifikace to setCelkem must
     * be called with a value before flush.
     */
    @Basic
    @Column(name = "kvalifikace", nullable = false)
    private Double kvalifikace;

    @Basic
    @Column(name = "publikace", nullable = false)
    private Double publikace;

    @Basic
    @Column(name = "citace", nullable = false)
    private Double citace;

    @Basic
    @Column(name = "granty", nullable = false)
    private Double granty;

    @Basic
    @Column(name = "doktorandi", nullable = false)
    private Double doktorandi;

    @Basic
    @Column(name = "uznani", nullable = false)
    private Double uznani;

    @Basic
    @Column(name = "aplikacni_vysledky", nullable = false)
    private Double aplikacni_vysledky;

    @Basic
    @Column(name = "vybrane_vysledky", nullable = false)
    private Double vybrane_vysledky;

    /**
     * celkem is stored exactly as given; nothing here computes it from the other scores, so the
     * caller sets it along with them.
     */
    @Basic
    @Column(name = "celkem", nullable = false)
    private Double celkem;

    public V3SHodnoceniPK getPk() {
        return pk;
    }

    /**
     * The argument is ignored: the existing key is refilled from v3s and osoba, which must both be
     * set or this throws NullPointerException.
     */
    public void setPk(V3SHodnoceniPK pk) {
        this.pk.setV3sentity_id(v3s.getId());
        this.pk.setV3sosoba_id(osoba.getId());
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public V3SEntity getV3s() {
        return v3s;
    }

    public void setV3s(V3SEntity v3s) {
        this.v3s = v3s;
    }

    public String getZarazeni() {
        return zarazeni;
    }

    public void setZarazeni(String zarazeni) {
        this.zarazeni = zarazeni;
    }

    public Double getKvalifikace() {
        return kvalifikace;
    }

    public void setKvalifikace(Double kvalifikace) {
        this.kvalifikace = kvalifikace;
    }

    public Double getPublikace() {
        return publikace;
    }

    public void setPublikace(Double publikace) {
        this.publikace = publikace;
    }

    public Double getCitace() {
        return citace;
    }

    public void setCitace(Double citace) {
        this.citace = citace;
    }

    public Double getGranty() {
        return granty;
    }

    public void setGranty(Double granty) {
        this.granty = granty;
    }

    public Double getDoktorandi() {
        return doktorandi;
    }

    public void setDoktorandi(Double doktorandi) {
        this.doktorandi = doktorandi;
    }

    public Double getUznani() {
        return uznani;
    }

    public void setUznani(Double uznani) {
        this.uznani = uznani;
    }

    public Double getAplikacni_vysledky() {
        return aplikacni_vysledky;
    }

    public void setAplikacni_vysledky(Double aplikacni_vysledky) {
        this.aplikacni_vysledky = aplikacni_vysledky;
    }

    public Double getVybrane_vysledky() {
        return vybrane_vysledky;
    }

    public void setVybrane_vysledky(Double vybrane_vysledky) {
        this.vybrane_vysledky = vybrane_vysledky;
    }

    public Double getCelkem() {
        return celkem;
    }

    public void setCelkem(Double celkem) {
        this.celkem = celkem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof V3SHodnoceni)) return false;
        V3SHodnoceni that = (V3SHodnoceni) o;
        // Before persist the key ids stay null unless setPk ran, so two unsaved instances compare
        // equal here.
        return getPk().equals(that.getPk());
    }

    @Override
    public int hashCode() {
        // Objects.hash over a single value yields 31 plus that value's hashCode, which keeps it
        // consistent with equals.
        return Objects.hash(getPk());
    }
}
