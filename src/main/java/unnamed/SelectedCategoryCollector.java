package unnamed;

import android.util.Pair;

import com.syvitia.quickride.androidapp.feedback.LowFeedBackReasonDisplayView;

import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Walks the comments chosen per category and adds to the list each category (name and icon) that
 * holds at least one comment, so those categories show as selected.
 */
public final class SelectedCategoryCollector implements BiConsumer {
    public final LowFeedBackReasonDisplayView view;
    public final List<Pair<String, Integer>> selected;

    public SelectedCategoryCollector(LowFeedBackReasonDisplayView view, List<Pair<String, Integer>> selected) {
        this.view = view;
        this.selected = selected;
    }

    @Override
    public void accept(Object category, Object comments) {
        if (!(comments instanceof Collection) || ((Collection) comments).isEmpty()) {
            return;
        }
        for (Pair<String, Integer> pair : view.getCategories()) {
            if (pair.first.equals(category) && !selected.contains(pair)) {
                selected.add(pair);
            }
        }
    }
}
