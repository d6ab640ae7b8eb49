/*
 * Click handler that opens the quick ride care fragment through the current activity.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.help.NeedHelpView;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

public final class NeedHelpClickListener implements View.OnClickListener {

    /**
     * The application's current activity must be a QuickRideHomeActivity, because the handler
     * casts it to that type before navigating.
     */
    @Override
    public final void onClick(View view) {
        int value = NeedHelpView.DEFAULT_VALUE;
        ((QuickRideHomeActivity)QuickRideApplication.getInstance().getCurrentActivity()).navigate(R.id.action_global_quickRideCareFragment);
    }
}
