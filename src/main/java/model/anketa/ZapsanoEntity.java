/*
 * Maps one public.zapsano row holding a required pocet and fakulta attached to one PredmetEntity,
 * with the same fields as UkoncenoEntity. Removing it from PredmetEntity.zapsanoEntities deletes
 * the row at flush through orphanRemoval.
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

@Entity
@Table(name = "zapsano", schema = "public")
public class ZapsanoEntity extends BaseEntity {

    /**
     * Owning side of the link. A ZapsanoEntity added to the parent list without this being set is
     * stored with no id_predmet.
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

    @Basic
    @Column(name = "pocet", nullable = false)
    private Integer pocet;

    public Integer getPocet() {
        return pocet;
    }

    public void setPocet(Integer pocet) {
        this.pocet = pocet;
    }


    @Basic
    @Column(name = "fakulta", nullable = false)
    private Integer fakulta;

    public Integer getFakulta() {
        return fakulta;
    }

    public void setFakulta(Integer fakulta) {
        this.fakulta = fakulta;
    }
}
