/*
 * Maps one row of public.predmet as a JPA entity tied lazily to one AnketaEntity. It also owns
 * three child lists (ZapsanoEntity, UkoncenoEntity, Ucit_HodnEntity) plus the PredmetHasPredmUcit
 * link rows. Every list is the inverse side, so the foreign key is written from the child's own
 * id_predmet or predmet field, not from these lists. Persist, merge and remove cascade to all four
 * lists. The three id_predmet lists also delete children dropped from them. The named query finds
 * a row by its kod within one AnketaEntity.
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
import model.anketa.relationships.PredmetHasPredmUcit;

@Entity
@Table(name = "predmet", schema = "public")
@NamedQueries({
        // Both parameters must be bound. id_ankety is compared as an entity path, so the caller
        // binds an AnketaEntity instance, not a number. If several rows share a kod within one
        // anketa, getSingleResult throws, so uniqueness rests on the stored data.
        @NamedQuery(
                name = "PredmetEntity.findPredmetByKodAndAnketa",
                query = "select p from PredmetEntity p where p.kod =:kod and p.id_ankety =:id_ankety"
        ),
})
public class PredmetEntity extends BaseEntity{

    // nullable and length describe the column for schema generation; the setter itself checks
    // neither, so a null or over-long kod only fails when it is written.
    @Basic
    @Column(name = "kod", length = 100, nullable = false)
    private String kod;

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    @Basic
    @Column(name = "nazev", length = 150, nullable = false)
    private String nazev;

    public String getNazev() {
        return nazev;
    }

    public void setNazev(String nazev) {
        this.nazev = nazev;
    }

    @Basic
    @Column(name = "zpuszak", length = 20, nullable = false)
    private String zpuszak;

    public String getZpuszak() {
        return zpuszak;
    }

    public void setZpuszak(String zpuszak) {
        this.zpuszak = zpuszak;
    }

    // rozsah and katedra may be null, unlike kod, nazev, zpuszak and fakulta.
    @Basic
    @Column(name = "rozsah", length = 10)
    private String rozsah;

    public String getRozsah() {
        return rozsah;
    }

    public void setRozsah(String rozsah) {
        this.rozsah = rozsah;
    }

    // Boxed Integer, so a null column loads as null instead of failing on a primitive.
    @Basic
    @Column(name = "kredity")
    private Integer kredity;

    public Integer getKredity() {
        return kredity;
    }

    public void setKredity(Integer kredity) {
        this.kredity = kredity;
    }

    @Basic
    @Column(name = "katedra", length = 15)
    private String katedra;

    public String getKatedra() {
        return katedra;
    }

    public void setKatedra(String katedra) {
        this.katedra = katedra;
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


    // RELATIONS

    @ManyToOne( fetch = FetchType.LAZY)
    @JoinColumn(name = "id_ankety")
    private AnketaEntity id_ankety;

    // The association is lazy, so reading fields of the returned AnketaEntity outside an open
    // persistence context may fail to load it.
    public AnketaEntity getId_ankety() {
        return id_ankety;
    }

    public void setId_ankety(AnketaEntity id_ankety) {
        this.id_ankety = id_ankety;
    }

    // There is no orphanRemoval here. Taking a link out of this list leaves its row in place; only
    // removing the PredmetEntity itself deletes the links, through CascadeType.ALL.
    @OneToMany(mappedBy = "predmet", cascade = CascadeType.ALL)
    private List<PredmetHasPredmUcit> predmUcit = new ArrayList<>();

    public List<PredmetHasPredmUcit> getPredmUcit() {
        return predmUcit;
    }

    public void setPredmUcit(List<PredmetHasPredmUcit> predmUcit) {
        this.predmUcit = predmUcit;
    }

    // Removing an element from this list deletes its zapsano row at flush. Adding one only links
    // it if the child's id_predmet is also set to this PredmetEntity.
    @OneToMany(mappedBy = "id_predmet", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ZapsanoEntity> zapsanoEntities = new ArrayList<>();

    public List<ZapsanoEntity> getZapsanoEntities() {
        return zapsanoEntities;
    }

    public void setZapsanoEntities(List<ZapsanoEntity> zapsanoEntities) {
        this.zapsanoEntities = zapsanoEntities;
    }

    @OneToMany(mappedBy = "id_predmet", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<UkoncenoEntity> ukoncenoEntities = new ArrayList<>();

    public List<UkoncenoEntity> getUkoncenoEntities() {
        return ukoncenoEntities;
    }

    public void setUkoncenoEntities(List<UkoncenoEntity> ukoncenoEntities) {
        this.ukoncenoEntities = ukoncenoEntities;
    }

    @OneToMany(mappedBy = "id_predmet", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<Ucit_HodnEntity> ucit_hodnEntities = new ArrayList<>();

    public List<Ucit_HodnEntity> getUcit_hodnEntities() {
        return ucit_hodnEntities;
    }

    public void setUcit_hodnEntities(List<Ucit_HodnEntity> ucit_hodnEntities) {
        this.ucit_hodnEntities = ucit_hodnEntities;
    }
}
