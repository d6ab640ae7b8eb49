package unnamed;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import org.apache.commons.collections4.Predicate;

/**
 * Keeps the closed taxi trips that were completed (status "Completed", any case), dropping
 * cancelled and not-boarded ones; used to find the most recent trip to ask feedback for.
 */
public final class CollectionPredicate implements Predicate<Object> {
    public final int kind;

    public CollectionPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean evaluate(Object object) {
        TaxiRidePassenger passenger = (TaxiRidePassenger) object;
        return passenger != null && "Completed".equalsIgnoreCase(passenger.getStatus());
    }
}
