/*
 * Gives AnketaStatistikaHodnoceni the inherited BaseDao operations by passing its class and the
 * caller's EntityManager to the superclass constructor.
 */
package repository.anketaDao.anketaStatistikaDao;

import javax.persistence.EntityManager;

import model.anketa.anketa_statistika.AnketaStatistikaHodnoceni;

import repository.BaseDao;

public class AnketaStatistikaHodnoceniDao extends BaseDao<AnketaStatistikaHodnoceni> {

    public AnketaStatistikaHodnoceniDao(EntityManager entityManager) {
        super(AnketaStatistikaHodnoceni.class, entityManager);
    }
}
