/*
 * Predicate for commons-collections searches that picks the status whose offer id equals the one
 * given.
 */
package unnamed;

import com.syvitia.quickride.androidapp.OfferDisplayStatus;

import org.apache.commons.collections4.Predicate;

/**
 * Matches the display status kept for one offer id.
 */
public final class OfferIdMatcher implements Predicate<OfferDisplayStatus> {
    public final long offerId;

    public OfferIdMatcher(long offerId) {
        this.offerId = offerId;
    }

    @Override
    public boolean evaluate(OfferDisplayStatus status) {
        // A null element is rejected rather than dereferenced.
        return status != null && status.getOfferId() == offerId;
    }
}
