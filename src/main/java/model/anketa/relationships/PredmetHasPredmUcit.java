/*
 * Maps one row of table predmet_has_predm_ucit, which links a PredmetEntity to an Osoba through
 * the foreign keys id_predmet and id_osoba and adds two required columns. The row's identifier is
 * not the pair; it comes from BaseEntity, and this mapping declares no unique constraint on
 * predmet and osoba together.
 */
package model.anketa.relationships;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import model.BaseEntity;
import model.Osoba;
import model.anketa.PredmetEntity;

@Entity
@Table(name = "predmet_has_predm_ucit")
public class PredmetHasPredmUcit extends BaseEntity {
    /**
     * Both links leave JoinColumn nullable at its default of true, so unlike the two basic columns
     * below, a row may be saved without a predmet or an osoba.
     */
    @ManyToOne
    @JoinColumn(name = "id_predmet")
    private PredmetEntity predmet;

    @ManyToOne
    @JoinColumn(name = "id_osoba")
    private Osoba predm_ucit;

    /**
     * setRole_ucitele accepts any string, including null; the 4-character limit and the not-null
     * rule are applied only by the database column.
     */
    @Basic
    @Column(name = "role_ucitele", nullable = false, length = 4)
    private String role_ucitele;

    /**
     * The boxed Integer can hold null in memory, but the column is not null, so fakulta must be
     * set before the row is flushed.
     */
    @Basic
    @Column(name = "fakulta", nullable = false)
    private Integer fakulta;

    public PredmetEntity getPredmet() {
        return predmet;
    }

    public void setPredmet(PredmetEntity predmet) {
        this.predmet = predmet;
    }

    public Osoba getPredm_ucit() {
        return predm_ucit;
    }

    public void setPredm_ucit(Osoba predm_ucit) {
        this.predm_ucit = predm_ucit;
    }

    public String getRole_ucitele() {
        return role_ucitele;
    }

    public void setRole_ucitele(String role_ucitele) {
        this.role_ucitele = role_ucitele;
    }

    public Integer getFakulta() {
        return fakulta;
    }

    public void setFakulta(Integer fakulta) {
        this.fakulta = fakulta;
    }
}
