/*
 * An ObservableState built with true. Its refresh moves the home screen to the global Quick Ride
 * home page action, with 0 as the second argument.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;

public final class BackToHomeCallback extends ObservableState {

    public final QuickShareHome home;

    public BackToHomeCallback(QuickShareHome quickShareHome) {
        super(true);
        this.home = quickShareHome;
    }

    @Override
    public final void refresh() {
        this.home.navigate(R.id.action_global_quickrideHomePageFragment, 0);
    }
}
