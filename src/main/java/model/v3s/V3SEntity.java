/*
 * Maps one row of public.v3s per year and holds that year's V3SHodnoceni rows for Osoba entities.
 */
package model.v3s;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import model.BaseEntity;
import model.v3s.relationships.V3SHodnoceni;

@Entity
@Table(name = "v3s", schema = "public")
public class V3SEntity extends BaseEntity {
    /**
     * unique=true allows only one v3s row per year.
     */
    @Basic
    @Column(name = "year", unique = true, nullable = false)
    private Integer year;

    /**
     * Unlike KometaEntity, only persist cascades here, so merging or removing a V3SEntity leaves
     * its V3SHodnoceni rows untouched. The list loads lazily, so reading it outside an open
     * persistence context may fail. V3SHodnoceni.v3s owns the link.
     */
    @OneToMany(cascade = CascadeType.PERSIST, mappedBy = "v3s", fetch = FetchType.LAZY)
    private List<V3SHodnoceni> hodnoceniOsob = new ArrayList<>();

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public List<V3SHodnoceni> getHodnoceniOsob() {
        return hodnoceniOsob;
    }

    public void setHodnoceniOsob(List<V3SHodnoceni> hodnoceniOsob) {
        this.hodnoceniOsob = hodnoceniOsob;
    }
}
