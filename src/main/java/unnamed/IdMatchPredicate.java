/*
 * Predicate that matches an object by one long id, read from a field chosen by the type passed at
 * construction. Type 0 reads the alert id of a RideMatchAlertStatus, and any other value reads the
 * route id of a RideRoute. For example, type 0 with id 42 accepts a status whose alert id is 42.
 * An object of the wrong class throws ClassCastException.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.RideCreationFirstStepBaseFragment;
import com.syvitia.quickride.domain.model.RideMatchAlertStatus;
import com.syvitia.quickride.domain.model.RideRoute;

import org.apache.commons.collections4.Predicate;

public final class IdMatchPredicate implements Predicate {
    public final int switching_field;
    public final long id;
    @Override
    public final boolean evaluate(Object object) {
        boolean matches;
        switch (this.switching_field) {
            // Every type except 0 lands here, so the cast assumes a RideRoute.
            default: {
                RideRoute rideRoute = (RideRoute)object;
                int requestCode = RideCreationFirstStepBaseFragment.SELECT_ROUTE_FROM_MAP_REQUEST_CODE;
                if (rideRoute.getRouteId() != this.id) {
                    matches = false;
                    return matches;
                }
                break;
            }
            // A matching alert id falls out of the switch to the shared true result.
            case 0: {
                if (((RideMatchAlertStatus)object).getAlertId() != this.id) {
                    matches = false;
                    return matches;
                }
            }
        }
        matches = true;
        return matches;
    }

    public IdMatchPredicate(long id, int type) {
        this.switching_field = type;
        this.id = id;
    }
}
