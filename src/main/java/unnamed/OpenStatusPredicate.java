package unnamed;

import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;

import org.apache.commons.collections4.Predicate;

public final class OpenStatusPredicate implements Predicate {
    @Override
    public boolean evaluate(Object object) {
        // Calling equalsIgnoreCase on the literal means a null status gives false and any case of
        // "open" matches.
        return "OPEN".equalsIgnoreCase(((TaxiTripExtraFareDetails) object).getStatus());
    }
}
