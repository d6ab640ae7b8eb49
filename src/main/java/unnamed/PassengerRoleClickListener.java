/*
 * Handles choosing the passenger role during onboarding. With no data connection, it only shows
 * the network alert. Otherwise it sets the role on the fragment's profile, saves it, and records
 * the sign-up role and selection status in shared preferences. It then either reveals a
 * linked-wallet offer with a continue button or lets the fragment store the role and navigate.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.SimplTermsClickListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingPreferenceFragment;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;

public final class PassengerRoleClickListener implements View.OnClickListener {
    public final OnBoardingPreferenceFragment fragment;

    public PassengerRoleClickListener(OnBoardingPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        OnBoardingPreferenceFragment fragment = this.fragment;
        // Returns before touching any state, so nothing is saved while offline.
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(fragment.activity)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(fragment.activity);
            return;
        }
        // storeSignUpFlowRole below reads this flag, so it must be set first.
        fragment.isRideGiver = false;
        fragment.profile.setDefaultRole("Passenger");
        fragment.saveProfileAndTrackRole();
        SharedPreferencesHelper.storeSignUpFlowRole(fragment.activity, fragment.isRideGiver);
        SharedPreferencesHelper.updateSignUpPreferredRoleSelection(QuickRideApplication.getInstance().getApplicationContext(), "SUCCESS");
        // The offer path needs both the fragment's approval flag and an available offer of this
        // type. Otherwise the else branch runs.
        if (fragment.isSimplApproved && LinkedWalletUtils.isLinkedWalletOfferAvailableForTheType("SIMPL")) {
            // Expands the layout only when it is hidden, so repeated taps do not expand it again.
            if(fragment.simplOfferLayout.getVisibility()!=View.VISIBLE) {
                fragment.simplOfferLayout.setVisibility(View.VISIBLE);
                OnBoardingPreferenceFragment.expand(fragment.simplOfferLayout);
            }
            fragment.continueButton.setVisibility(View.VISIBLE);
            fragment.carImage.setVisibility(View.GONE);
            fragment.rideTakerSelectedImage.setVisibility(View.VISIBLE);
            TextView whatisSimpleView = fragment.rootView.findViewById(R.id.whatis_simple);
            TextView simplTerms = fragment.rootView.findViewById(R.id.simpl_terms);
            // Each tap installs fresh listeners on the terms and description views, replacing
            // earlier ones.
            simplTerms.setOnClickListener(new SimplTermsClickListener(fragment.activity));
            whatisSimpleView.setOnClickListener(new WalletDescriptionClickListener(fragment));
        } else {
            // Without the offer, this hands off to storeRoleAndNavigate right away. The offer path
            // instead shows continueButton.
            fragment.storeRoleAndNavigate();
        }
    }
}
