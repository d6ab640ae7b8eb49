package unnamed;

import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;

import org.apache.commons.collections4.Predicate;

/**
 * Matches by id; the kind picks the type compared. Kind 0 matches the RideEtiquette whose id is
 * the given reason id.
 */
public final class EtiquetteIdPredicate implements Predicate {
    public final int kind;
    public final Long id;

    public EtiquetteIdPredicate(Long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final boolean evaluate(Object object) {
        switch (kind) {
            case 0:
                // A null id matches nothing; unboxing it would throw.
                return id != null && ((RideEtiquette) object).getId() == id;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
