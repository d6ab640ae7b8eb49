/*
 * Commons Collections predicate that accepts ride participants who are not the rider; any other
 * object type throws ClassCastException.
 */
package unnamed;

import com.syvitia.quickride.domain.model.RideParticipant;

import org.apache.commons.collections4.Predicate;

public final class NonRiderPredicate implements Predicate {
    @Override
    public final boolean evaluate(Object object) {
        return !((RideParticipant) object).getRider();
    }
}
