package unnamed;

import android.util.Pair;

import java.util.function.BiConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects key/value pairs handed to a BiConsumer, such as by Map.forEach, into the caller's list
 * as (String, Integer) pairs.
 */
public final class PairCollector implements BiConsumer {
    public final List<Pair<String, Integer>> pairs;

    public PairCollector(ArrayList pairs) {
        this.pairs = pairs;
    }

    @Override
    public final void accept(Object key, Object value) {
        // Keys must be Strings and values Integers; anything else throws ClassCastException here.
        String category = (String) key;
        Integer count = (Integer) value;
        // Entries with a null count are dropped, so the list can be shorter than the source.
        if (count != null) {
            this.pairs.add(Pair.create(category, count));
        }
    }
}
