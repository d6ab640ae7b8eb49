package unnamed;

import com.syvitia.quickride.domain.model.MatchedUser;

import java.util.Comparator;

/**
 * Orders matched users by their last response time. Kind 2 puts the most recent response first;
 * any other kind the oldest first.
 */
public final class ResponseTimeComparator implements Comparator<MatchedUser> {
    public final int kind;

    public ResponseTimeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(MatchedUser first, MatchedUser second) {
        if (kind == 2) {
            return Long.compare(second.getLastResponseTime(), first.getLastResponseTime());
        }
        return Long.compare(first.getLastResponseTime(), second.getLastResponseTime());
    }
}
