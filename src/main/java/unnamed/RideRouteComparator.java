package unnamed;

import com.syvitia.quickride.domain.model.RideRoute;

import java.util.Comparator;

/**
 * Orders ride routes. Kind 1 puts the shortest route first; any other kind the quickest.
 */
public final class RideRouteComparator implements Comparator<RideRoute> {
    public final int kind;

    public RideRouteComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(RideRoute first, RideRoute second) {
        if (kind == 1) {
            return Double.compare(first.getDistance(), second.getDistance());
        }
        return Integer.compare(first.getDuration(), second.getDuration());
    }
}
