/*
 * When refresh is called, navigates the request-posted fragment to the global quick share home
 * destination. The superclass is constructed with true.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.RequestPostedFragment;

public final class QuickShareBackCallback extends ObservableState {
    public final RequestPostedFragment fragment;

    public QuickShareBackCallback(RequestPostedFragment requestPostedFragment) {
        super(true);
        this.fragment = requestPostedFragment;
    }

    @Override
    public final void refresh() {
        // Passes 0 as the second navigate argument along with the global action id.
        this.fragment.navigate(R.id.action_global_quickShareHome, 0);
    }
}
