/*
 * Click handler that makes its view act like the back button, by forwarding a back press to the
 * activity of the assured pass details fragment it was built with.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.assuredPass.AssuredPassDetailsFragment;

public final class AssuredPassBackClickListener implements View.OnClickListener {

    public final AssuredPassDetailsFragment fragment;

    public AssuredPassBackClickListener(AssuredPassDetailsFragment assuredPassDetailsFragment) {
        this.fragment = assuredPassDetailsFragment;
    }

    /**
     * Ignores the clicked view; the cast to QuickRideFragment is only there to reach its activity
     * field.
     */
    @Override
    public final void onClick(View view) {
        ((QuickRideFragment) this.fragment).activity.onBackPressed();
    }

}
