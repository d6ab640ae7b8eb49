/*
 * Lets FlaggedRankSelector read a RankedItem's flagged and rank fields; other object types fail
 * with ClassCastException.
 */
package unnamed;

public final class ItemStateAccessor implements FlaggedRankSelector.StateAccessor {

    @Override
    public final boolean isFlagged(Object obj) {
        return ((RankedItem) obj).flagged;
    }

    @Override
    public final int getRank(Object obj) {
        return ((RankedItem) obj).rank;
    }
}
