/*
 * Shows the trip insurance preference screen, where a switch holds the logged-in user's ride
 * insurance flag. The nominee, fee and policy sections are visible only while insurance is on.
 * onCreateView loads the ride preferences, inflates the layout and finds the views, then hands
 * this fragment to listener classes for the switch, back button and nominee views. A system back
 * press is caught by the callback registered in setOnBackPressCallBack and ends in saveAndClose.
 * That method sends the preferences to the server only when the switch differs from the stored
 * flag, then leaves the screen.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.NomineeDetails;
import com.syvitia.quickride.domain.model.RidePreferences;

import unnamed.ObservableState;
import unnamed.TripInsuranceBackClickListener;
import unnamed.TripInsuranceCheckListener;
import unnamed.TripInsuranceClickListener;
import unnamed.TripInsuranceNavigationClickListener;

public class TripInsuranceFragment extends QuickRideFragment
{
    public static final int DEFAULT_FLAG = 0;
    public AppCompatActivity activity;
    public View rootView;
    public RelativeLayout nomineeShowLayout;
    public RelativeLayout policyHighlightsDesc;
    public TextView nomineeNameText;
    public TextView nomineeDetailsText;
    public TextView addNomineeButton;
    public TextView policyHighlightTitle;
    public LinearLayout nomineeDetailsLayout;
    public View viewLine2;
    public View viewLine3;
    public RidePreferences ridePreferences;
    public ImageView backButton;
    public LinearLayout insuranceFeeLayout;
    public SwitchCompat insuranceSwitch;
    /**
     * Created once by setOnBackPressCallBack and reused after that, so later calls only toggle it
     * and never register a second callback.
     */
    public ObservableState backPressCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The cast throws ClassCastException unless the host is an AppCompatActivity, and the
        // support action bar it provides is hidden while this screen shows.
        activity = (AppCompatActivity) getActivity();
        UserDataCache cache = UserDataCache.getCacheInstance();
        if (cache != null) {
            ridePreferences = cache.getLoggedInUserRidePreferences();
        }
        rootView = inflater.inflate(R.layout.preferred_trip_insurance_dialog, container, false);
        activity.getSupportActionBar().setShowHideAnimationEnabled(false);
        activity.getSupportActionBar().hide();
        KeyBoardUtil.hideKeyboard(activity);
        // The preferences are read again here. When no cache instance exists they come from the
        // shared-preferences copy instead, and the read above has no such fallback.
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if (userDataCache != null) {
            ridePreferences = userDataCache.getLoggedInUserRidePreferences();
        }
        else {
            ridePreferences = SharedPreferencesHelper.getCurrentUserRidePreferences(activity);
        }
        nomineeDetailsLayout = rootView.findViewById(R.id.nominee_details);
        viewLine2 = rootView.findViewById(R.id.view_line_2);
        viewLine3 = rootView.findViewById(R.id.view_line_3);
        insuranceFeeLayout = rootView.findViewById(R.id.insurance_fee_ll);
        insuranceSwitch = rootView.findViewById(R.id.trip_insurance_switch);
        policyHighlightTitle = rootView.findViewById(R.id.policy_highlight_title);
        policyHighlightsDesc = rootView.findViewById(R.id.policy_highlights_desc);
        TextView policyTermsText = rootView.findViewById(R.id.policy_terms_txt);
        addNomineeButton = rootView.findViewById(R.id.add_nominee);
        nomineeShowLayout = rootView.findViewById(R.id.nominee_show_lay);
        nomineeNameText = rootView.findViewById(R.id.display_nominee_name);
        nomineeDetailsText = rootView.findViewById(R.id.display_nominee_details);
        TextView checkDownloadPolicy = rootView.findViewById(R.id.check_download_policy);
        backButton = rootView.findViewById(R.id.back_button_click);
        // ridePreferences must not be null here. The switch starts from the stored flag, and
        // saveAndClose later compares the two to see whether anything changed.
        insuranceSwitch.setChecked(ridePreferences.getRideInsuranceEnabled());
        if(ridePreferences.getRideInsuranceEnabled()){
            showInsuranceDetails();
        }
        else {
            hideInsuranceDetails();
        }
        // The listener is attached after setChecked, so setting the starting state does not fire
        // it.
        insuranceSwitch.setOnCheckedChangeListener(new TripInsuranceCheckListener(this));
        backButton.setOnClickListener(new TripInsuranceBackClickListener(this));
        // With saved nominee details, the add button gives way to a summary. For age 30 and
        // relation Spouse, the text reads "Age 30 ,Spouse ," followed by the mobile number.
        if(userDataCache != null && userDataCache.getNomineeDetails() != null){
            addNomineeButton.setVisibility(View.GONE);
            nomineeShowLayout.setVisibility(View.VISIBLE);
            NomineeDetails nomineeDetails = userDataCache.getNomineeDetails();
            nomineeNameText.setText(StringUtil.toTitleCase(nomineeDetails.getNomineeName()));
            nomineeDetailsText.setText("Age " + nomineeDetails.getNomineeAge() + " ," + nomineeDetails.getNomineeRelation() + " ," + nomineeDetails.getNomineeMobile());
        }
        addNomineeButton.setOnClickListener(new TripInsuranceNavigationClickListener(this));
        nomineeShowLayout.setOnClickListener(new TripInsuranceClickListener(this));
        // Registers the back press handler in its enabled state.
        setOnBackPressCallBack(true);
        return rootView;
    }

    /**
     * Hides the same six views that showInsuranceDetails shows, so the two must change together
     * when a section is added.
     */
    public final void hideInsuranceDetails()
    {
        nomineeDetailsLayout.setVisibility(View.GONE);
        insuranceFeeLayout.setVisibility(View.GONE);
        policyHighlightTitle.setVisibility(View.GONE);
        policyHighlightsDesc.setVisibility(View.GONE);
        viewLine2.setVisibility(View.GONE);
        viewLine3.setVisibility(View.GONE);
    }

    public final void showInsuranceDetails()
    {
        nomineeDetailsLayout.setVisibility(View.VISIBLE);
        insuranceFeeLayout.setVisibility(View.VISIBLE);
        policyHighlightTitle.setVisibility(View.VISIBLE);
        policyHighlightsDesc.setVisibility(View.VISIBLE);
        viewLine2.setVisibility(View.VISIBLE);
        viewLine3.setVisibility(View.VISIBLE);
    }

    /**
     * The update task starts only when the switch differs from the stored flag. For example, a
     * stored false with the switch on sets the flag to true on the shared preferences object and
     * sends it. An unchanged switch just goes back.
     */
    public static void saveAndClose(TripInsuranceFragment fragment)
    {
        if (fragment.ridePreferences.getRideInsuranceEnabled() != fragment.insuranceSwitch.isChecked())
        {
            fragment.ridePreferences.setRideInsuranceEnabled(fragment.insuranceSwitch.isChecked());
            RidePreferencesUpdateAsyncTask updateAsyncTask = new RidePreferencesUpdateAsyncTask(fragment.activity, fragment.ridePreferences, false,null, false, false, true);
            updateAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
        // Leaves the screen in every case, while the update runs on the thread pool and is not
        // waited for.
        fragment.activity.onBackPressed();
    }

    /**
     * The first call creates and registers the callback, and later calls only change whether it is
     * enabled.
     */
    public void setOnBackPressCallBack(boolean isEnabled) {
        if (backPressCallback != null) {
            backPressCallback.setEnabled(isEnabled);
        } else {
            backPressCallback = new ObservableState(isEnabled) {
                @Override
                public void refresh() {
                    // Disabling the callback first lets the activity's onBackPressed, called from
                    // saveAndClose, pass to the next handler instead of coming back here.
                    setOnBackPressCallBack(false);
                    saveAndClose(TripInsuranceFragment.this);
                }
            };
            // Passing the fragment as lifecycle owner ties the callback to the fragment's
            // lifecycle, so it is removed when the fragment is destroyed.
            this.requireActivity().getOnBackPressedDispatcher().addCallback(this,
                    backPressCallback);
        }

    }
}
