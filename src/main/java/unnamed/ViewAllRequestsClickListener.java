package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.QuickShareHome;

/**
 * "View all" link of the recent requests on the QuickShare home: opens the list of all recent
 * requests around the home's location.
 */
public final class ViewAllRequestsClickListener implements View.OnClickListener {
    public final QuickShareHome home;

    public ViewAllRequestsClickListener(QuickShareHome quickShareHome) {
        this.home = quickShareHome;
    }

    /**
     * The bundle is built on each click, so the current location is the one sent.
     */
    @Override
    public final void onClick(View view) {
        Bundle args = new Bundle();
        args.putSerializable("location", home.quickShareLocation);
        home.navigate(R.id.action_global_viewAllRequestsFragment, args, 0);
    }
}
