package unnamed;

import com.syvitia.quickride.domain.model.MatchedUser;

import java.util.Comparator;

/**
 * Orders matched users for the invite list. Kind 2: pickup point nearest to the passenger's start
 * first. Kind 3: highest match on the matching user's route first. Any other kind: most recent
 * response first.
 */
public final class MatchedUserComparator implements Comparator<MatchedUser> {
    public final int kind;

    public MatchedUserComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(MatchedUser first, MatchedUser second) {
        switch (kind) {
            case 2:
                return Double.compare(first.getPickupPointDistanceFromPassengerStart(), second.getPickupPointDistanceFromPassengerStart());
            case 3:
                return Integer.compare(second.getMatchPercentageOnMatchingUserRoute(), first.getMatchPercentageOnMatchingUserRoute());
            default:
                return Long.compare(second.getLastResponseTime(), first.getLastResponseTime());
        }
    }
}
