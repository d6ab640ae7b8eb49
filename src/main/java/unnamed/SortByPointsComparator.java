package unnamed;

import com.syvitia.quickride.domain.model.MatchedUser;

import java.util.Comparator;

/**
 * Orders matched users by points, highest first when isDescending, lowest first otherwise.
 */
public final class SortByPointsComparator implements Comparator<MatchedUser> {
    public final boolean isDescending;

    public SortByPointsComparator(boolean isDescending) {
        this.isDescending = isDescending;
    }

    @Override
    public int compare(MatchedUser first, MatchedUser second) {
        return isDescending ? Double.compare(second.getPoints(), first.getPoints()) : Double.compare(first.getPoints(), second.getPoints());
    }
}
