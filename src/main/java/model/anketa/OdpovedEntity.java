/*
 * Maps one answer option of a question in public.odpoved, holding its non-null position poradi,
 * its text, an optional text_en and an optional integer vaha. The option is tied to its question
 * by the lazy id_otazky field, which is the owning side of OtazkaEntity.odpovedEntities.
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
@Table(name = "odpoved", schema = "public")
public class OdpovedEntity extends BaseEntity {


    /**
     * Setting this places the option in its question. Because that list uses orphan removal,
     * dropping the option from it deletes this row.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_otazky")
    private OtazkaEntity id_otazky;


    @Basic
    @Column(name = "poradi", nullable = false)
    private Integer poradi;


    /**
     * Not null, with a declared length of 600 characters.
     */
    @Basic
    @Column(name = "text", length = 600, nullable = false)
    private String text;


    @Basic
    @Column(name = "text_en", length = 600, nullable = true)
    private String text_en;


    /**
     * Nullable, so the getter can return null and callers must check before unboxing to int.
     */
    @Basic
    @Column(name = "vaha", nullable = true)
    private Integer vaha;

    public OtazkaEntity getId_otazky() {
        return id_otazky;
    }

    public void setId_otazky(OtazkaEntity id_otazky) {
        this.id_otazky = id_otazky;
    }

    public Integer getPoradi() {
        return poradi;
    }

    public void setPoradi(Integer poradi) {
        this.poradi = poradi;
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

    public Integer getVaha() {
        return vaha;
    }

    public void setVaha(Integer vaha) {
        this.vaha = vaha;
    }
}
