package unnamed;

import com.syvitia.quickride.domain.model.MatchedUser;

import java.util.Comparator;

/**
 * Orders matched users by route match percentage, highest first.
 */
public final class RoutePercentageComparator implements Comparator<MatchedUser> {

    @Override
    public int compare(MatchedUser first, MatchedUser second) {
        return Integer.compare(second.getMatchPercentage(), first.getMatchPercentage());
    }
}
