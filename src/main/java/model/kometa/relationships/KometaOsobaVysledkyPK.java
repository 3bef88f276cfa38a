/*
 * Composite key of kometa_vysledky, holding a kometa id and an osoba id that @MapsId fills in
 * KometaOsobaVysledky. An embedded id must be Serializable and compare by value, so equals and
 * hashCode both use the two fields.
 */
package model.kometa.relationships;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;

@Embeddable
public class KometaOsobaVysledkyPK implements Serializable {
    private Integer kometa_id;
    private Integer osoba_id;

    /**
     * JPA needs this no-argument constructor to create the key when loading rows.
     */
    public KometaOsobaVysledkyPK() {
    }

    public KometaOsobaVysledkyPK(Integer kometa_id, Integer osoba_id) {
        this.kometa_id = kometa_id;
        this.osoba_id = osoba_id;
    }

    public Integer getKometa_id() {
        return kometa_id;
    }

    public void setKometa_id(Integer kometa_id) {
        this.kometa_id = kometa_id;
    }

    public Integer getOsoba_id() {
        return osoba_id;
    }

    public void setOsoba_id(Integer osoba_id) {
        this.osoba_id = osoba_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KometaOsobaVysledkyPK)) return false;
        KometaOsobaVysledkyPK that = (KometaOsobaVysledkyPK) o;
        // Objects.equals treats two null ids as equal, so two fresh keys whose ids are still unset
        // compare equal.
        return Objects.equals(getKometa_id(), that.getKometa_id()) && Objects.equals(getOsoba_id(), that.getOsoba_id());
    }

    @Override
    public int hashCode() {
        // Field order matters for the hash: ids (1, 2) give 31*(31*1+1)+2 = 994.
        return Objects.hash(getKometa_id(), getOsoba_id());
    }
}
