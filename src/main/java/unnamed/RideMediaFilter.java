package unnamed;

import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;

import org.apache.commons.collections4.Predicate;
import org.apache.commons.lang3.StringUtils;

/**
 * Predicate with two modes. filterType 0 matches etiquette media by ride type; any other value
 * matches offers.
 */
public final class RideMediaFilter implements Predicate {
    public final int filterType;
    public final String rideType;

    @Override
    public final boolean evaluate(Object o) {
        switch (this.filterType) {
            case 0:
                UserRideEtiquetteMedia userRideEtiquetteMedia = (UserRideEtiquetteMedia) o;
                // Media passes when its ride type equals "Both" or this filter's ride type,
                // ignoring case.
                return StringUtils.equalsAnyIgnoreCase(userRideEtiquetteMedia.getRideType(), "Both", this.rideType);
            default:
                Offer offer = (Offer) o;
                boolean imageUriCheck = org.shadow.apache.commons.lang3.StringUtils.isNotEmpty(offer.getInAppOffersImageUri());
                // An offer passes only when it has an in-app image URI and its
                // display type equals rideType, ignoring case. In this mode rideType must be
                // non-null.
                if (!imageUriCheck || !this.rideType.equalsIgnoreCase(offer.getDisplayType())) {
                    return false;
                }
                return true;
        }
    }

    public RideMediaFilter(String rideType, int filterType) {
        this.filterType = filterType;
        this.rideType = rideType;
    }
}
