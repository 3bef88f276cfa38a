/*
 * Maps one student's rating in table hodnoceni, with no schema named so the default one applies.
 * It stores the student's study data as short strings and a unique number, id_hodnoceni. A rating
 * belongs to one survey through id_ankety. It owns lists of free-text answers and per-teacher
 * ratings, each mapped by the child's id_hodnoceni field with cascade and orphan removal, so
 * saving or deleting a rating saves or deletes those children as well.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;

import model.BaseEntity;

@Entity
@Table(name = "hodnoceni")
public class HodnotenieEntity extends BaseEntity {
    /**
     * A plain integer column, not a relation, unlike the id_hodnoceni field in
     * Hodnoceni_TextEntity, which holds this entity. It is non-null and unique, so two ratings
     * with the same number fail on insert.
     */
    @Basic
    @Column(name = "id_hodnoceni", nullable = false, unique = true)
    private Integer id_hodnoceni;

    /**
     * Kept as a string of up to 20 characters; nothing here parses it as a number.
     */
    @Basic
    @Column(name = "prumer_studenta", length = 20)
    private String prumer_studenta;

    @Basic
    @Column(name = "obor_studenta", length = 50)
    private String obor_studenta;

    @Basic
    @Column(name = "nazev_oboru", length = 120)
    private String nazev_oboru;


    @Basic
    @Column(name = "role_predmetu", length = 30)
    private String role_predmetu;

    /**
     * Stored as free text of up to 20 characters, with no check on its form.
     */
    @Basic
    @Column(name = "znamka", length = 20)
    private String znamka;

    @Basic
    @Column(name = "program_kod", length = 20)
    private String program_kod;

    @Basic
    @Column(name = "typ_prog", length = 20)
    private String typ_prog;

    @Basic
    @Column(name = "forma_studia", length = 20)
    private String forma_studia;

    /**
     * Owning side of the link to the survey; AnketaEntity.hodnoceniEntities is filled from
     * this field, so it must be set for the rating to appear there after reload.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "id_ankety")
    private AnketaEntity id_ankety;


    /**
     * Filled from Hodnoceni_TextEntity.id_hodnoceni. Orphan removal deletes any answer dropped
     * from this list.
     */
    @OneToMany(mappedBy = "id_hodnoceni", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Hodnoceni_TextEntity> hodnoceni_textEntities = new ArrayList<>();


    /**
     * Filled from the id_hodnoceni field of each per-teacher rating. Removing a rating cascades to
     * these rows.
     */
    @OneToMany(mappedBy = "id_hodnoceni", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Ucit_HodnEntity> ucit_hodnEntities = new ArrayList<>();

    public Integer getId_hodnoceni() {
        return id_hodnoceni;
    }

    public void setId_hodnoceni(Integer id_hodnoceni) {
        this.id_hodnoceni = id_hodnoceni;
    }

    public String getPrumer_studenta() {
        return prumer_studenta;
    }

    public void setPrumer_studenta(String prumer_studenta) {
        this.prumer_studenta = prumer_studenta;
    }

    public String getObor_studenta() {
        return obor_studenta;
    }

    public void setObor_studenta(String obor_studenta) {
        this.obor_studenta = obor_studenta;
    }

    public String getNazev_oboru() {
        return nazev_oboru;
    }

    public void setNazev_oboru(String nazev_oboru) {
        this.nazev_oboru = nazev_oboru;
    }

    public String getRole_predmetu() {
        return role_predmetu;
    }

    public void setRole_predmetu(String role_predmetu) {
        this.role_predmetu = role_predmetu;
    }

    public String getZnamka() {
        return znamka;
    }

    public void setZnamka(String znamka) {
        this.znamka = znamka;
    }

    public String getProgram_kod() {
        return program_kod;
    }

    public void setProgram_kod(String program_kod) {
        this.program_kod = program_kod;
    }

    public String getTyp_prog() {
        return typ_prog;
    }

    public void setTyp_prog(String typ_prog) {
        this.typ_prog = typ_prog;
    }

    public String getForma_studia() {
        return forma_studia;
    }

    public void setForma_studia(String forma_studia) {
        this.forma_studia = forma_studia;
    }

    public AnketaEntity getId_ankety() {
        return id_ankety;
    }

    /**
     * Setting this is what places the rating in the survey; adding it to
     * AnketaEntity.hodnoceniEntities alone writes no link.
     */
    public void setId_ankety(AnketaEntity id_ankety) {
        this.id_ankety = id_ankety;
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
