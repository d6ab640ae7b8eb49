package unnamed;

import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionConsumptionDetails;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders the lists of rides, taxi trips, offers and subscription consumptions. kind picks the
 * element type and order; elements of another type throw ClassCastException.
 */
public final class RideSortComparator implements Comparator {
    /**
     * 0: rides by start time, earliest first; 1: rides by start time, latest first; 2: offers by
     * priority, lowest first; 3 and 4: taxi trips by start time, latest first; 5: subscription
     * consumptions by creation time, latest first.
     */
    public final int kind;

    public RideSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                return compareDates(((Ride) obj1).getStartTime(), ((Ride) obj2).getStartTime());
            case 1:
                return compareDates(((Ride) obj2).getStartTime(), ((Ride) obj1).getStartTime());
            case 2:
                return Integer.compare(((Offer) obj1).getPriority(), ((Offer) obj2).getPriority());
            case 3:
            case 4:
                return Long.compare(((TaxiRidePassenger) obj2).getStartTimeMs(), ((TaxiRidePassenger) obj1).getStartTimeMs());
            default:
                return Long.compare(((UserSubscriptionConsumptionDetails) obj2).getCreationTimeMs(),
                        ((UserSubscriptionConsumptionDetails) obj1).getCreationTimeMs());
        }
    }

    /**
     * A missing date sorts after any present one, so rides without a start time go to the end.
     */
    private static int compareDates(Date first, Date second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return first.compareTo(second);
    }
}
