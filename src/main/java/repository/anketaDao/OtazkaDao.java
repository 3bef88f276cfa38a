/*
 * Finds an OtazkaEntity by id_otazky within a single AnketaEntity, reaching the anketa by joining
 * through the question's OddilEntity, and returns null when nothing matches.
 */
package repository.anketaDao;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

import model.anketa.AnketaEntity;
import model.anketa.OtazkaEntity;

import repository.BaseDao;

public class OtazkaDao extends BaseDao<OtazkaEntity> {

    public OtazkaDao(EntityManager entityManager) {
        super(OtazkaEntity.class, entityManager);
    }

    public OtazkaEntity findOtazkaByIdOtazkaAndAnketa(AnketaEntity anketaEntity, Integer id_otazky) {
        try {
            // The join matches od.id to o.id_oddilu.id, so the anketa filter applies to the owning
            // OddilEntity, and equal id_otazky values in different ankety stay apart.
            Query query = em.createQuery("select o from OtazkaEntity o inner join OddilEntity od on od.id= o.id_oddilu.id where (o.id_otazky =:id_otazky and od.id_ankety=:id_ankety)",
                    OtazkaEntity.class);
            query.setParameter("id_otazky", id_otazky);
            // The entity itself is bound and compared with od.id_ankety.
            query.setParameter("id_ankety", anketaEntity);
            OtazkaEntity otazkaEntity = (OtazkaEntity) query.getSingleResult();
            return otazkaEntity;
        } catch (NoResultException exception) {
            return null;
        }
    }
}
