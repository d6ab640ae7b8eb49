/*
 * Shows the first onboarding choice between carpool and taxi, stores it as sign-up flow info and
 * moves to the screen id that RideManagementUtils.navigateToNextFragment returns.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.SignUpFlowInfo;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

public class OnBoardingUserPreferenceSelectionFragment extends QuickRideFragment {

    public static final String LOG_TAG = OnBoardingUserPreferenceSelectionFragment.class.getName();
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.component_selection_activity, container, false);
        // The action bar is hidden only if the activity has one.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().hide();
        }
        RelativeLayout carpoolLayout = rootView.findViewById(R.id.carpool_title_rl);
        RelativeLayout fleetTaxiLayout = rootView.findViewById(R.id.taxi_title_rl);
        carpoolLayout.setOnClickListener(categoryClickListener);
        fleetTaxiLayout.setOnClickListener(categoryClickListener);
        return rootView;
    }


    /**
     * Initialised with the instance, so it exists before onCreateView attaches it to both layouts.
     */
    public final View.OnClickListener categoryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String preference;
            // Only the taxi layout maps to the taxi code; any other view, here the carpool layout,
            // maps to carpool.
            if (view.getId() == R.id.taxi_title_rl) {
                preference = QuickRideApplication.TAXI.getShortCode();
            } else {
                preference = QuickRideApplication.CARPOOL.getShortCode();
            }
            // The chosen code fills both constructor arguments, and it is stored before the
            // navigation target is computed.
            SignUpFlowInfo signUpFlowInfo = new SignUpFlowInfo(preference, preference);
            SharedPreferencesHelper.storeSignUpFlowInfo(activity, signUpFlowInfo);
            navigate(RideManagementUtils.navigateToNextFragment(activity));
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }
}
