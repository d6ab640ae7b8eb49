package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavBackStackEntry;

import com.syvitia.quickride.androidapp.QuickRideFragment;

/**
 * Watches the fragment's own back stack entry for a result that a fragment it opened stored under
 * its requestKey (see QuickRideFragment.navigateUp). The result goes to onFragmentResult with the
 * request code it carries, and is then removed so it is delivered only once.
 */
public final class BackStackEntryObserver implements Observer<Object> {
    public final QuickRideFragment fragment;
    public final NavBackStackEntry entry;
    public final int kind;

    public BackStackEntryObserver(QuickRideFragment fragment, NavBackStackEntry entry, int kind) {
        this.fragment = fragment;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // The removal below posts null, which is ignored here.
        if (!(value instanceof Bundle)) {
            return;
        }
        // Every fragment on the entry observes the same key (a screen and the pages inside it):
        // the first takes the result, and a screen hands it on to its page where it does so.
        if (!entry.getSavedStateHandle().contains(fragment.requestKey)) {
            return;
        }
        Bundle result = (Bundle) value;
        entry.getSavedStateHandle().remove(fragment.requestKey);
        fragment.onFragmentResult(result.getInt(QuickRideFragment.FRAGMENT_REQUEST_CODE), result);
    }
}
