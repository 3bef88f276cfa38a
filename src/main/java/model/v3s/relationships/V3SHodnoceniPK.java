/*
 * Composite key of v3s_hodnoceni, holding an osoba id and a v3s id that @MapsId fills in
 * V3SHodnoceni. It compares and hashes by both fields, as an embedded id must.
 */
package model.v3s.relationships;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class V3SHodnoceniPK implements Serializable {
    private Integer v3sosoba_id;
    private Integer v3sentity_id;

    public Integer getV3sosoba_id() {
        return v3sosoba_id;
    }

    public void setV3sosoba_id(Integer v3sosoba_id) {
        this.v3sosoba_id = v3sosoba_id;
    }

    public Integer getV3sentity_id() {
        return v3sentity_id;
    }

    public void setV3sentity_id(Integer v3sentity_id) {
        this.v3sentity_id = v3sentity_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof V3SHodnoceniPK)) return false;
        V3SHodnoceniPK that = (V3SHodnoceniPK) o;
        return Objects.equals(getV3sosoba_id(), that.getV3sosoba_id()) && Objects.equals(getV3sentity_id(), that.getV3sentity_id());
    }

    @Override
    public int hashCode() {
        // Osoba comes first here, the reverse of KometaOsobaVysledkyPK; ids (1, 2) hash to 994
        // while (2, 1) give 31*(31*1+2)+1 = 1024.
        return Objects.hash(getV3sosoba_id(), getV3sentity_id());
    }
}
