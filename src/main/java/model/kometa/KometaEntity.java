/*
 * Maps one row of public.kometa, keyed by year, and holds that year's zh results for each Osoba as
 * KometaOsobaVysledky children.
 */
package model.kometa;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import model.BaseEntity;
import model.kometa.relationships.KometaOsobaVysledky;

@Entity
@Table(name = "kometa", schema = "public")
public class KometaEntity extends BaseEntity {
    /**
     * unique=true allows at most one kometa row per year; saving a second entity with the same
     * year fails with a constraint violation.
     */
    @Basic
    @Column(name = "year", unique = true, nullable = false)
    private Integer year;

    /**
     * KometaOsobaVysledky.kometa owns the link, so adding to this list alone writes no foreign key
     * and each child also needs setKometa. CascadeType.ALL persists, merges and removes the
     * children with this entity.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "kometa")
    private List<KometaOsobaVysledky> hodnoceniOsob = new ArrayList<>();

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public List<KometaOsobaVysledky> getHodnoceniOsob() {
        return hodnoceniOsob;
    }

    public void setHodnoceniOsob(List<KometaOsobaVysledky> hodnoceniOsob) {
        this.hodnoceniOsob = hodnoceniOsob;
    }


}
