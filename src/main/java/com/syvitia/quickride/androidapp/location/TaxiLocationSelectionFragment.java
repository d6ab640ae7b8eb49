/*
 * Wraps the parent LocationSelectionFragment with taxi-specific setup and teardown. onCreateView
 * creates bookingDataModel from the arguments, turns on a back-press callback and builds the
 * action bar, while onPause and onResume switch that callback off and on. Contact results reach
 * the booking model, and its change notifications refresh the beneficiary label. A picked location
 * or route leaves either as the activity result of LocationSelectionActivity or as a bundle handed
 * to navigateUp.
 */
package com.syvitia.quickride.androidapp.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.TaxiBookingForOthersDataModel;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserPreferredRoute;

/**
 * Taxi variant of the location picker. Its action bar has a "booking for someone" selector, and
 * the chosen beneficiary's name and number travel with every result sent back through navigateUp.
 */
public class TaxiLocationSelectionFragment extends LocationSelectionFragment
        implements TaxiBookingForOthersDataModel.OnDataChangeListener {

    /**
     * Created in onCreateView before customizeActionBar runs, so the first label refresh finds it
     * set.
     */
    public TaxiBookingForOthersDataModel bookingDataModel;
    public static final int NO_REQUEST_CODE = 0;
    public OnBackPressedCallback onBackPressCallback;
    public LinearLayout bookingForSomeoneLayout;
    public TextView bookingForSomeoneTextView;
    /**
     * Stays false when there are no arguments. When arguments exist but lack the flag, it becomes
     * true.
     */
    public boolean isDisplayBookForSomeone;

    @Override
    public void customizeActionBar() {
       View actionBar= setCustomActionBar(R.layout.taxi_location_selection_action_bar);

        // When the activity is missing or finishing, no views are looked up and no listeners are
        // attached, so the booking view fields stay null.
        if ( activity != null && !activity.isFinishing()) {
            RelativeLayout topLayout = actionBar.findViewById(R.id.arrow_Left);
            TextView topTitle = actionBar.findViewById(R.id.activityname);

            bookingForSomeoneLayout = actionBar.findViewById(R.id.booking_for_someone_ll);
            bookingForSomeoneTextView = actionBar.findViewById(R.id.booking_for_someone_tv);
            // Runs only after both views are found, because updateBookingForSomeoneView writes to
            // them without null checks.
            updateBookingForSomeoneView();
            bookingForSomeoneLayout.setOnClickListener(view -> {
                bookingDataModel.displayBookingForSomeOneDialog();
            });
            String title = getLocationActionTitle(requestCode);
            topTitle.setText(title);
            // The back arrow and the title both close the picker with a null location.
            topLayout.setOnClickListener(view -> { sendResult(null); });
            topTitle.setOnClickListener(view2 -> {
                sendResult(null);});
        }
    }

    /**
     * Maps the request code to a title: 502 gives the pickup title, 503 the destination title and
     * 333 the via-point title. Any other code, for example NO_REQUEST_CODE, returns null. For the
     * three known codes activity must be non-null.
     */
    public  String getLocationActionTitle(int requestCode) {
        String title = null;
        if (requestCode == 502 || requestCode == 503
                || requestCode == 333) {
            if (requestCode == 502) {
                title = activity.getResources().getString(R.string.pickup_location_title);
            } else if (requestCode == 503) {
                title = activity.getResources().getString(R.string.destination_title);
            } else if (requestCode == 333) {
                title = activity.getResources().getString(R.string.add_via_point);
            }
        }
        return title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("com.syvitia.quickride.androidapp.location.TaxiLocationSelectionFragment", "Creating view after session is initialized");
        super.onCreateView(inflater,container,savedInstanceState);
        // Created before the arguments are read, so addOtherUserContactDetails has a model to
        // fill.
        bookingDataModel = new TaxiBookingForOthersDataModel(false, this);
        if(getArguments()!=null){
            bookingDataModel.addOtherUserContactDetails(bundle.getString("otherBeneficiaryName"),bundle.getString("otherBeneficiaryNum"));
            isDisplayBookForSomeone = bundle.getBoolean("isDisplayBookForSomeone",true);
        }

        // The back callback is turned on before the action bar is built, and customizeActionBar
        // then fills the label from the model just created.
        setOnBackPressCallBack(true);
        customizeActionBar();
        return rootView;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
        // Results for request code 113 go to the booking model after the parent has handled the
        // same bundle. All other codes are left to the parent alone.
        if (requestCode == 113) {
            bookingDataModel.handleContactSelection(bundle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turned off while paused so that back presses reach other handlers; onResume turns it on
        // again.
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    /**
     * Shows the title from StringUtil, or MySelf when that returns null. With no model the text is
     * left as it is, but visibility is still applied, so bookingForSomeoneLayout must already be
     * found.
     */
    public final void updateBookingForSomeoneView() {
        if (bookingDataModel != null) {
            String otherUserDetails = StringUtil.getBookingForOtherTitle(bookingDataModel.getOtherBeneficiaryName(), bookingDataModel.getOtherBeneficiaryNumber());
            if (otherUserDetails == null) {
                otherUserDetails = "MySelf";
            }
            bookingForSomeoneTextView.setText(otherUserDetails);
        }
        bookingForSomeoneLayout.setVisibility(isDisplayBookForSomeone?View.VISIBLE:View.GONE);
    }

    @Override
    public void sendResult(final Location location) {
        // Turned off first so the back handler no longer catches presses while the picker closes.
        setOnBackPressCallBack(false);
        // When hosted directly by LocationSelectionActivity, the result becomes the activity
        // result and the activity finishes. Otherwise it is validated and posted to
        // navigateUp on the UI thread.
        if (activity instanceof LocationSelectionActivity) {
            Intent data = new Intent();
            data.putExtra("Location", location);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        } else {
            // When validateData rejects the location, nothing is sent.
            if (validateData(location, requestCode)) {
                final Bundle bundle = new Bundle();
                // The current beneficiary name and number travel in the same bundle as the
                // location.
                bundle.putString("otherBeneficiaryName",bookingDataModel.getOtherBeneficiaryName());
                bundle.putString("otherBeneficiaryNum",bookingDataModel.getOtherBeneficiaryNumber());
                bundle.putSerializable("Location", location);
                // navigateUp runs on the UI thread, whichever thread sendResult is called from.
                activity.runOnUiThread(() -> navigateUp(requestCode, bundle));
            }
        }
    }

    @Override
    public void sendSelectedRouteToCalledActivity(final UserPreferredRoute selectedRoute) {

        Log.d("com.syvitia.quickride.androidapp.location.TaxiLocationSelectionFragment", "sendSelectedRouteToCalledActivity "+selectedRoute);
        // With LocationSelectionActivity as host, the route is set as the activity result, using
        // requestCode as the result code.
        if (activity instanceof LocationSelectionActivity) {
            Intent data = new Intent();
            data.putExtra("SELECTED_ROUTE", selectedRoute);
            activity.setResult(requestCode, data);
        } else {
            // Otherwise the route is validated and sent to navigateUp with the beneficiary
            // details, the same way sendResult sends a location.
            if (validateData(selectedRoute, requestCode)) {
                final Bundle bundle = new Bundle();
                bundle.putString("otherBeneficiaryName",bookingDataModel.getOtherBeneficiaryName());
                bundle.putString("otherBeneficiaryNum",bookingDataModel.getOtherBeneficiaryNumber());
                bundle.putSerializable("SELECTED_ROUTE", selectedRoute);
                activity.runOnUiThread(() -> navigateUp(requestCode, bundle));
            }
        }
    }

    /**
     * onCreateView, onPause, onResume, sendResult and the handler itself all share one callback.
     * The first call needs an attached activity, since requireActivity throws otherwise.
     */
    public void setOnBackPressCallBack(boolean isEnabled){
        if(onBackPressCallback != null){
            onBackPressCallback.setEnabled(isEnabled);
        }else{
            // registered once, afterwards only toggled
            onBackPressCallback = new OnBackPressedCallback(isEnabled) {
                @Override
                public void handleOnBackPressed() {
                    // Turned off before onBackPressed so that a back press dispatched from there
                    // is not caught again by this callback.
                    setOnBackPressCallBack(false);
                    onBackPressed();
                }
            };
            // Bound to the fragment's lifecycle, so the dispatcher drops it when the fragment is
            // destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(this,onBackPressCallback);
        }
    }

    @Override
    public void OnBeneficiaryDataChanged() {
        updateBookingForSomeoneView();
    }
}
