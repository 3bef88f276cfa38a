/*
 * Maps a survey row in public.anketa, given by a faculty code and a semester string, and holds the
 * collections of its subjects, sections, ratings and statistics. Subjects, sections and ratings
 * are mapped by each child's id_ankety field with orphan removal, so a child dropped from one of
 * these lists is deleted on flush. The statistics list cascades but keeps orphans. Every list
 * starts empty rather than null, so a new survey can be filled before it is persisted.
 */
package model.anketa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import model.BaseEntity;
import model.anketa.anketa_statistika.AnketaStatistikaHodnoceni;

@Entity
@Table(name = "anketa", schema = "public")
public class AnketaEntity extends BaseEntity {

    /** Kod fakulty k ktere se anketa vztahuje */
    @Basic
    @Column(name = "fakulta", nullable = false)
    private Integer fakulta;


    /** Akademicky rok a semestr (zimni a letni) kdy probehlo hodnoceni */
    @Basic
    @Column(name = "semestr", nullable = false, length = 5)
    private String semestr;


    /**
     * Statistics rows are linked through their anketa field. Without orphan removal, removing one
     * from this list leaves it stored.
     */
    @OneToMany(mappedBy = "anketa", cascade = CascadeType.ALL)
    private List<AnketaStatistikaHodnoceni> anketaStatistikaHodnoceni = new ArrayList<>();

    /**
     * Subjects are tied to this survey by their id_ankety field. Removing one from the list
     * deletes it on the next flush.
     */
    @OneToMany(mappedBy = "id_ankety", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<PredmetEntity> predmetEntities = new ArrayList<>();

    /**
     * The matching owning field is OddilEntity.id_ankety. That field must hold this survey for a
     * section to load into this list.
     */
    @OneToMany(mappedBy = "id_ankety", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<OddilEntity> oddilEntities = new ArrayList<>();

    /**
     * Each rating is linked through its own id_ankety field.
     */
    @OneToMany(mappedBy = "id_ankety", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<HodnotenieEntity> hodnoceniEntities = new ArrayList<>();


    public Integer getFakulta() {
        return fakulta;
    }

    public void setFakulta(Integer fakulta) {
        this.fakulta = fakulta;
    }

    /**
     * The column is declared with length 5 and not null, so the semester is kept as a short code
     * string with no parsing here.
     */
    public String getSemestr() {
        return semestr;
    }

    public void setSemestr(String semestr) {
        this.semestr = semestr;
    }

    public List<AnketaStatistikaHodnoceni> getAnketaStatistikaHodnoceni() {
        return anketaStatistikaHodnoceni;
    }

    public void setAnketaStatistikaHodnoceni(List<AnketaStatistikaHodnoceni> anketaStatistikaHodnoceni) {
        this.anketaStatistikaHodnoceni = anketaStatistikaHodnoceni;
    }

    public List<PredmetEntity> getPredmetEntities() {
        return predmetEntities;
    }

    public void setPredmetEntities(List<PredmetEntity> predmetEntities) {
        this.predmetEntities = predmetEntities;
    }

    public List<OddilEntity> getOddilEntities() {
        return oddilEntities;
    }

    public void setOddilEntities(List<OddilEntity> oddilEntities) {
        this.oddilEntities = oddilEntities;
    }

    public List<HodnotenieEntity> getHodnoceniEntities() {
        return hodnoceniEntities;
    }

    /**
     * A rating added here must also have its id_ankety set to this survey, because only that field
     * is written to the table.
     */
    public void setHodnoceniEntities(List<HodnotenieEntity> hodnoceniEntities) {
        this.hodnoceniEntities = hodnoceniEntities;
    }
}
