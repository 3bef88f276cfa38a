/*
 * Maps one free-text answer in public.hodnoceni_text, joining a text of up to 4096 characters to
 * the rating it came from, the question it answers and the teacher it concerns. The three links
 * are lazy many-to-one fields. They are the owning side of the matching lists in HodnotenieEntity,
 * OtazkaEntity and Osoba, so the foreign keys are written from here.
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
@Table(name = "hodnoceni_text", schema = "public")
public class Hodnoceni_TextEntity extends BaseEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_hodnoceni")
    private HodnotenieEntity id_hodnoceni;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_otazky")
    private OtazkaEntity id_otazky;

    /**
     * Not null: an answer row without text is refused on insert.
     */
    @Basic
    @Column(name = "text", length = 4096, nullable = false)
    private String text;

    /**
     * Links to the person rated. Osoba.hodnoceni_textEntities is filled from this field, so it
     * must be set for the answer to show up there.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_ucitele")
    private Osoba id_ucitele;

    public HodnotenieEntity getId_hodnoceni() {
        return id_hodnoceni;
    }

    public void setId_hodnoceni(HodnotenieEntity id_hodnoceni) {
        this.id_hodnoceni = id_hodnoceni;
    }

    public OtazkaEntity getId_otazky() {
        return id_otazky;
    }

    public void setId_otazky(OtazkaEntity id_otazky) {
        this.id_otazky = id_otazky;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Osoba getId_ucitele() {
        return id_ucitele;
    }

    public void setId_ucitele(Osoba id_ucitele) {
        this.id_ucitele = id_ucitele;
    }
}
