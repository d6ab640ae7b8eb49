/*
 * A BiConsumer for walking a map of reason ids to reason text. For each entry with non-empty text,
 * it looks for the RideEtiquette with a matching id. When one is found, it appends a pair of that
 * etiquette's category and the view's icon for the category to the caller's list. Entries are
 * appended in the order the map is iterated.
 */
package unnamed;

import android.util.Pair;

import com.syvitia.quickride.androidapp.feedback.LowFeedBackReasonDisplayView;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;

import java.util.function.BiConsumer;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.shadow.apache.commons.lang3.StringUtils;

public final class RideEtiquetteCategoryCollector implements BiConsumer {
    public final LowFeedBackReasonDisplayView feedbackView;
    public final List rideEtiquettes;
    public final List categoryPairs;

    @Override
    public final void accept(Object key, Object value) {
        Pair pair2;
        final Long reasonId = (Long) key;
        final String reasonValue = (String) value;
        final String scheduleCategory = LowFeedBackReasonDisplayView.CATEGORY_SCHEDULE;
        LowFeedBackReasonDisplayView feedbackView = this.feedbackView;
        // getClass() throws here if no view was supplied, before any lookup.
        feedbackView.getClass();
        if (StringUtils.isNotEmpty(reasonValue)) {
            // An etiquette matches by comparing its id with the map key.
            Predicate idIdentityPredicate = etiquette -> ((RideEtiquette) etiquette).getId() == reasonId;
            // find returns the first matching etiquette, or null when none matches, in which case
            // the entry adds nothing.
            RideEtiquette rideEtiquette = (RideEtiquette) CollectionUtils.find(rideEtiquettes, idIdentityPredicate);
            if (rideEtiquette != null) {
                pair2 = Pair.create(
                        rideEtiquette.getCategory(),
                        (Integer) feedbackView.categoryIcons.get(rideEtiquette.getCategory()));
                // The list is owned by the caller, which reads the collected pairs after the
                // iteration ends.
                categoryPairs.add(pair2);
            }
        }
    }

    public RideEtiquetteCategoryCollector(LowFeedBackReasonDisplayView view, List etiquettes, ArrayList pairs) {
        feedbackView = view;
        rideEtiquettes = etiquettes;
        categoryPairs = pairs;
    }
}
