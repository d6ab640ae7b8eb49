package unnamed;

import android.util.Pair;

import java.util.function.BiConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends each entry to the list passed in, not a copy, in the order the entries arrive. Duplicate
 * keys are kept.
 */
public final class PairCollector implements BiConsumer {
    public final List<Pair<String, Integer>> pairs;

    public PairCollector(ArrayList arrayList) {
        this.pairs = arrayList;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        String str = (String) obj;
        Integer num = (Integer) obj2;
        // Entries with a null count are dropped.
        if (num != null) {
            this.pairs.add(Pair.create(str, num));
        }
    }
}
