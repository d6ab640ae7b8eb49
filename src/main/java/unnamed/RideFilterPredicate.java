/*
 * Predicate with two modes chosen by kind. Kind 0 matches AccountTransactions whose wallet source
 * equals filterValue, ignoring case. Any other kind matches UserRideEtiquetteMedia whose ride type
 * is "Both" or filterValue, ignoring case.
 */
package unnamed;

import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;

import org.apache.commons.collections4.Predicate;
import org.apache.commons.lang3.StringUtils;

public final class RideFilterPredicate implements Predicate {

    public final int kind;
    public final String filterValue;

    public RideFilterPredicate(final String filterValue, final int kind) {
        this.kind = kind;
        this.filterValue = filterValue;
    }

    @Override
    public final boolean evaluate(final Object item) {
        switch(this.kind) {
            case 0: {
                // A null wallet source gives false. A null filterValue throws
                // NullPointerException.
                return this.filterValue.equalsIgnoreCase(((AccountTransaction)item).getWalletSource());
            }
            default: {
                // Example: with filterValue "Car", the ride types "both" and "CAR" match, while
                // "Bike" and null do not.
                return StringUtils.equalsAnyIgnoreCase(((UserRideEtiquetteMedia)item).getRideType(), "Both", this.filterValue);
            }
        }
    }
}
