/*
 * Binds the generic BaseDao operations to Hodnoceni_TextEntity and adds no queries of its own.
 */
package repository.anketaDao;

import javax.persistence.EntityManager;

import model.anketa.Hodnoceni_TextEntity;

import repository.BaseDao;

public class Hodnoceni_TextDao extends BaseDao<Hodnoceni_TextEntity> {

    public Hodnoceni_TextDao(EntityManager entityManager) {
        super(Hodnoceni_TextEntity.class, entityManager);
    }
}
