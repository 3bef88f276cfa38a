/*
 * Maps a question in public.otazka. It belongs to one section through id_oddilu and owns its
 * answer options, free-text answers and per-teacher ratings, each mapped by the child's id_otazky
 * field with cascade and orphan removal. Deleting a question therefore deletes all three kinds of
 * child. The named query finds questions by the integer id_otazky alone. That column is not
 * declared unique, so the query can return more than one row.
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
@Table(name = "otazka", schema = "public")
@NamedQueries({
        // The parameter is an Integer compared with the id_otazky column, not an entity reference.
        @NamedQuery(name = "OtazkaEntity.findOtazkaByIdOtazka",
                query = "select o from OtazkaEntity o where o.id_otazky =:id_otazky ")
})
public class OtazkaEntity extends BaseEntity {


    // Owning side of OddilEntity.otazkaEntities; the question lists under a section only when this
    // is set.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_oddilu")
    private OddilEntity id_oddilu;

    // A numeric code, unlike the fields named id_otazky in OdpovedEntity, Hodnoceni_TextEntity and
    // Ucit_HodnEntity, which are references to this entity.
    @Basic
    @Column(name = "id_otazky", nullable = false)
    private Integer id_otazky;

    @Basic
    @Column(name = "text", nullable = false, length = 600)
    private String text;


    @Basic
    @Column(name = "text_en", length = 600)
    private String text_en;


    // Stored as a string of up to 6 characters; nothing here turns it into a boolean.
    @Basic
    @Column(name = "povinnost", length = 6)
    private String povinnost;


    // Also a string of up to 6 characters with no conversion in this class.
    @Basic
    @Column(name = "slovni", length = 6)
    private String slovni;


    // Nullable, unlike poradi, so readers must allow for a missing value.
    @Basic
    @Column(name = "vaha", nullable = true)
    private Integer vaha;


    @Basic
    @Column(name = "poradi", nullable = false)
    private Integer poradi;

    // Answer options are linked through OdpovedEntity.id_otazky, and any removed from this list
    // are deleted on flush.
    @OneToMany(mappedBy = "id_otazky", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<OdpovedEntity> odpovedEntities = new ArrayList<>();


    // Free-text answers to this question; they are also listed under their rating and teacher, but
    // only this link and the rating's link remove orphans.
    @OneToMany(mappedBy = "id_otazky", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Hodnoceni_TextEntity> hodnoceni_textEntities = new ArrayList<>();

    // Per-teacher ratings for this question, deleted with it through the cascade.
    @OneToMany(mappedBy = "id_otazky", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Ucit_HodnEntity> ucit_hodnEntities = new ArrayList<>();

    public OddilEntity getId_oddilu() {
        return id_oddilu;
    }

    public void setId_oddilu(OddilEntity id_oddilu) {
        this.id_oddilu = id_oddilu;
    }

    public Integer getId_otazky() {
        return id_otazky;
    }

    public void setId_otazky(Integer id_otazky) {
        this.id_otazky = id_otazky;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText_en() {
        return text_en;
    }

    public void setText_en(String text_en) {
        this.text_en = text_en;
    }

    public String getPovinnost() {
        return povinnost;
    }

    public void setPovinnost(String povinnost) {
        this.povinnost = povinnost;
    }

    public String getSlovni() {
        return slovni;
    }

    public void setSlovni(String slovni) {
        this.slovni = slovni;
    }

    public Integer getVaha() {
        return vaha;
    }

    public void setVaha(Integer vaha) {
        this.vaha = vaha;
    }

    public Integer getPoradi() {
        return poradi;
    }

    public void setPoradi(Integer poradi) {
        this.poradi = poradi;
    }

    public List<OdpovedEntity> getOdpovedEntities() {
        return odpovedEntities;
    }

    public void setOdpovedEntities(List<OdpovedEntity> odpovedEntities) {
        this.odpovedEntities = odpovedEntities;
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
