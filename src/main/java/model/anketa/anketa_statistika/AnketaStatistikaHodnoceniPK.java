/*
 * Composite key of AnketaStatistikaHodnoceni, holding anketa_id and osoba_id. It is Serializable
 * and overrides equals and hashCode over both values, as JPA requires of an embedded id.
 */
package model.anketa.anketa_statistika;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class AnketaStatistikaHodnoceniPK implements Serializable {

    private Integer anketa_id;

    public Integer getAnketa_id() {
        return anketa_id;
    }

    public void setAnketa_id(Integer anketa_id) {
        this.anketa_id = anketa_id;
    }

    private Integer osoba_id;

    public Integer getOsoba_id() {
        return osoba_id;
    }

    public void setOsoba_id(Integer osoba_id) {
        this.osoba_id = osoba_id;
    }

    /**
     * Compares both ids with Objects.equals, so null ids are allowed, and two fresh keys with both
     * ids null are equal. Order matters: (3, 7) and (7, 3) differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof AnketaStatistikaHodnoceniPK)) return false;
        AnketaStatistikaHodnoceniPK that = (AnketaStatistikaHodnoceniPK) o;
        return Objects.equals(getAnketa_id(), that.getAnketa_id()) &&
                Objects.equals(getOsoba_id(), that.getOsoba_id());
    }

    /**
     * Consistent with equals. Objects.hash(3, 7) gives 31*(31*1+3)+7 = 1061, while (7, 3) gives
     * 1181, so swapped ids usually land in different buckets.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getAnketa_id(), getOsoba_id());
    }
}
