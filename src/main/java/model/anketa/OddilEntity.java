/*
 * Maps a questionnaire section in public.oddil. It belongs to one survey and holds that section's
 * questions and per-teacher ratings, both mapped by the child's id_oddilu field with cascade and
 * orphan removal. The named query finds a section by its numeric id_oddilu together with its
 * survey, so a lookup needs both values. Names, role code, role name and poradi are plain columns;
 * all but nazev_oddilu_en are non-null.
 */
package model.anketa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import model.BaseEntity;

@Entity
@Table(name = "oddil", schema = "public")
@NamedQueries({
        // The id_ankety parameter is compared with an entity reference, so it must be bound to an
        // AnketaEntity, not to a number.
        @NamedQuery(name = "OddilEntity.findOddilByIdOddiluAndAnketa",
                query = "select o from OddilEntity o where o.id_oddilu =:id_oddilu and o.id_ankety =:id_ankety")
})
public class OddilEntity extends BaseEntity {


    // Owning side of AnketaEntity.oddilEntities; a section whose id_ankety is unset never appears
    // in any survey's list.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_ankety")
    private AnketaEntity id_ankety;


    @Basic
    @Column(name = "nazev_oddilu", length = 90, nullable = false)
    private String nazev_oddilu;


    // A numeric code kept apart from the relation fields named id_oddilu in OtazkaEntity and
    // Ucit_HodnEntity, which hold this entity itself.
    @Basic
    @Column(name = "id_oddilu", nullable = false)
    private Integer id_oddilu;


    @Basic
    @Column(name = "nazev_oddilu_en", length = 90, nullable = true)
    private String nazev_oddilu_en;


    // Declared non-null with room for 4 characters.
    @Basic
    @Column(name = "kod_role", length = 4, nullable = false)
    private String kod_role;


    @Basic
    @Column(name = "nazev_role", length = 100, nullable = false)
    private String nazev_role;


    // Non-null integer, so a section cannot be saved without it.
    @Basic
    @Column(name = "poradi", nullable = false)
    private Integer poradi;

    // Questions are tied here by OtazkaEntity.id_oddilu. Dropping one from this list deletes it,
    // and through its own cascades its answer options and answers.
    @OneToMany(mappedBy = "id_oddilu", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<OtazkaEntity> otazkaEntities = new ArrayList<>();

    // Per-teacher ratings linked through their id_oddilu field, removed along with the section.
    @OneToMany(mappedBy = "id_oddilu", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Ucit_HodnEntity> ucitHodnEntities = new ArrayList<>();

    public Integer getId_oddilu() {
        return id_oddilu;
    }

    public void setId_oddilu(Integer id_oddilu) {
        this.id_oddilu = id_oddilu;
    }

    public List<OtazkaEntity> getOtazkaEntities() {
        return otazkaEntities;
    }

    public void setOtazkaEntities(List<OtazkaEntity> otazkaEntities) {
        this.otazkaEntities = otazkaEntities;
    }

    public AnketaEntity getId_ankety() {
        return id_ankety;
    }

    public void setId_ankety(AnketaEntity id_ankety) {
        this.id_ankety = id_ankety;
    }

    public String getNazev_oddilu() {
        return nazev_oddilu;
    }

    public void setNazev_oddilu(String nazev_oddilu) {
        this.nazev_oddilu = nazev_oddilu;
    }

    public String getNazev_oddilu_en() {
        return nazev_oddilu_en;
    }

    public void setNazev_oddilu_en(String nazev_oddilu_en) {
        this.nazev_oddilu_en = nazev_oddilu_en;
    }

    public String getKod_role() {
        return kod_role;
    }

    public void setKod_role(String kod_role) {
        this.kod_role = kod_role;
    }

    public String getNazev_role() {
        return nazev_role;
    }

    public void setNazev_role(String nazev_role) {
        this.nazev_role = nazev_role;
    }

    public Integer getPoradi() {
        return poradi;
    }

    public void setPoradi(Integer poradi) {
        this.poradi = poradi;
    }
}
