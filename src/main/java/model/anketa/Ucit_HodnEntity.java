/*
 * Maps one public.ucit_hodn row that ties together a HodnotenieEntity, an Osoba held in
 * id_ucitele, an OtazkaEntity, an OddilEntity and a PredmetEntity. It stores the required fakulta
 * and role and an optional integer odpoved. All five references load lazily, and each owns its
 * foreign key column. This row is therefore the side that writes id_predmet for
 * PredmetEntity.getUcit_hodnEntities().
 */
package model.anketa;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import model.BaseEntity;
import model.Osoba;

@Entity
@Table(name = "ucit_hodn", schema = "public")
public class Ucit_HodnEntity extends BaseEntity {

    /**
     * The id_ prefixed fields hold whole entities, not key values; each name matches its join
     * column.
     */
    @ManyToOne( fetch = FetchType.LAZY)
    @JoinColumn(name = "id_hodnoceni")
    private HodnotenieEntity id_hodnoceni;

    public HodnotenieEntity getId_hodnoceni() {
        return id_hodnoceni;
    }

    public void setId_hodnoceni(HodnotenieEntity id_hodnoceni) {
        this.id_hodnoceni = id_hodnoceni;
    }

    @ManyToOne( fetch = FetchType.LAZY)
    @JoinColumn(name = "id_ucitele")
    private Osoba id_ucitele;

    public Osoba getId_ucitele() {
        return id_ucitele;
    }

    public void setId_ucitele(Osoba id_ucitele) {
        this.id_ucitele = id_ucitele;
    }

    @Basic
    @Column(name = "fakulta", nullable = false, length = 6)
    private Integer fakulta;

    public Integer getFakulta() {
        return fakulta;
    }

    public void setFakulta(Integer fakulta) {
        this.fakulta = fakulta;
    }

    /**
     * role and fakulta are required by the column mapping, but the setters accept null, so a
     * missing value only surfaces when the row is written.
     */
    @Basic
    @Column(name = "role", nullable = false, length = 6)
    private String role;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * odpoved has no nullable=false, so a row may exist without a value; readers of getOdpoved
     * must handle null.
     */
    @Basic
    @Column(name = "odpoved")
    private Integer odpoved;

    public Integer getOdpoved() {
        return odpoved;
    }

    public void setOdpoved(Integer odpoved) {
        this.odpoved = odpoved;
    }

    // RELATIONS

    @ManyToOne( fetch = FetchType.LAZY)
    @JoinColumn(name = "id_otazky")
    private OtazkaEntity id_otazky;

    public OtazkaEntity getId_otazky() {
        return id_otazky;
    }

    public void setId_otazky(OtazkaEntity id_otazky) {
        this.id_otazky = id_otazky;
    }

    @ManyToOne( fetch = FetchType.LAZY)
    @JoinColumn(name = "id_oddilu")
    private OddilEntity id_oddilu;

    public OddilEntity getId_oddilu() {
        return id_oddilu;
    }

    public void setId_oddilu(OddilEntity id_oddilu) {
        this.id_oddilu = id_oddilu;
    }

    /**
     * Owning side of PredmetEntity.ucit_hodnEntities. Pointing this at another PredmetEntity
     * changes the stored key but does not update either parent's list in memory until it is
     * reloaded.
     */
    @ManyToOne( fetch = FetchType.LAZY)
    @JoinColumn(name = "id_predmet")
    private PredmetEntity id_predmet;

    public PredmetEntity getId_predmet() {
        return id_predmet;
    }

    public void setId_predmet(PredmetEntity id_predmet) {
        this.id_predmet = id_predmet;
    }
}
