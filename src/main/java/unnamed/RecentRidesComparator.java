package unnamed;

import com.syvitia.quickride.domain.model.Ride;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders closed rides for the recent rides list. Kind 0 puts the latest start time first; any
 * other kind the earliest. A ride without a start time goes last either way.
 */
public final class RecentRidesComparator implements Comparator<Ride> {
    public final int kind;

    public RecentRidesComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Ride first, Ride second) {
        Date firstTime = first.getStartTime();
        Date secondTime = second.getStartTime();
        if (firstTime == null || secondTime == null) {
            return firstTime == null ? (secondTime == null ? 0 : 1) : -1;
        }
        return kind == 0 ? secondTime.compareTo(firstTime) : firstTime.compareTo(secondTime);
    }
}
