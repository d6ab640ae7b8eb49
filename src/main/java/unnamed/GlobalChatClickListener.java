/*
 * Routes clicks for two controls on a global chat screen, picked by the mode given at
 * construction: mode 0 clears the fragment's search, and every other value opens the
 * contact-invite screen when a data connection is present, or a low-network dialog when it is not.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.GlobalChatFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;

public final class GlobalChatClickListener implements View.OnClickListener {
    public final GlobalChatFragment fragment;
    public final int mode;

    public GlobalChatClickListener(GlobalChatFragment aFragment, int i) {
        // Mode is fixed for the listener's lifetime, so one instance always performs the same one
        // of the two actions.
        mode = i;
        fragment = aFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                GlobalChatFragment.resetSearch(fragment, view);
                break;
            default: {
                // Connectivity is checked first so that, while offline, the dialog is shown and no
                // navigation is attempted.
                if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(fragment.getContext())) {
                    QuickRideModalDialog.displayLowNetworkErrorDialog(fragment.activity, false, null);
                } else {
                    fragment.navigate(R.id.action_referAndEarnFragment_to_inviteContactsActivityReferral, new Bundle());
                }
            }
        }
    }
}
