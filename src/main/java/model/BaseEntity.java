package model;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/** Spolecny predek entit s generovanym ciselnym klicem */
@MappedSuperclass
public abstract class BaseEntity {

    /** Klic generovany databazi pri ulozeni */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    public Integer getId() {
        return id;
    }
}
