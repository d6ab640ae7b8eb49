/*
 * On click, opens the linked wallet description dialog. The dialog is shown on the activity of the
 * onboarding preference fragment, which is reached by casting the fragment to QuickRideFragment.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingPreferenceFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class WalletDescriptionClickListener implements View.OnClickListener {

    public final OnBoardingPreferenceFragment fragment;

    public WalletDescriptionClickListener(OnBoardingPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        QuickRideModalDialog.displayLinkedWalletDescriptionDialog(((QuickRideFragment) fragment).activity);
    }
}
