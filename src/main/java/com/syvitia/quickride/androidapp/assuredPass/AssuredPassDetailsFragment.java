/*
 * Screen showing the user's ride-assured incentive (pass). onCreateView inflates the layout and
 * asks UserDataCache for the incentive. A successful result with a nonzero user id is stored in
 * passIncentive and drawn by the static bindViews. bindViews shows a status-dependent part
 * (active: remaining rides, days left, create-ride button; otherwise an activate button) and a
 * shared part (validity, amount, timings, addresses, listeners).
 * showPassActivationConfirmationDialog stores a freshly activated incentive and shows a dialog.
 * DismissDialogTask closes that dialog after four seconds and re-runs bindViews, and
 * CancelDismissCallbackListener cancels that pending task if the dialog closes first.
 */
package com.syvitia.quickride.androidapp.assuredPass;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.assuredPass.network.GetAssuredPassRetrofit;
import com.syvitia.quickride.androidapp.commutePass.utils.SmoothCheckBox;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import unnamed.AssuredPassBackClickListener;
import unnamed.AssuredPassClickListener;
import unnamed.CreateRideClickListener;
import unnamed.ErrorLogger;
import unnamed.ImageLoader;
import unnamed.MiscHelpers;
import unnamed.TermsClickListener;

public class AssuredPassDetailsFragment extends QuickRideFragment {
    /**
     * Null until the cache callback or the confirmation dialog sets it; while null, bindViews only
     * wires the back button.
     */
    public RideAssuredIncentive passIncentive;

    public AssuredPassDetailsFragment() {
    }

    /**
     * Set in onCreateView, so bindViews must not run before the view is inflated.
     */
    public View rootView;
    public static final int UNSET_VALUE = 0;

    /**
     * Static and taking the fragment, so DismissDialogTask can call it too. Calling it again
     * replaces the listeners and re-reads passIncentive.
     */
    public static void bindViews(AssuredPassDetailsFragment thisClass) {
        final ImageView backPressButton = (ImageView) thisClass.rootView.findViewById(R.id.iv_back);
        final ImageView leftImageView = (ImageView) thisClass.rootView.findViewById(R.id.iv_time);

        TextView remainingRidesDaysTextView = (TextView) thisClass.rootView.findViewById(R.id.tv_remaining_rides_days);
        TextView noOfRidesShareToBeProvidedTextView = (TextView) thisClass.rootView.findViewById(R.id.tv_no_of_rides_share);
        Button activatedAssuredPassButton = (Button) thisClass.rootView.findViewById(R.id.bt_activated_assured_pass);
        TextView tvFromLocationEditText = (TextView) thisClass.rootView.findViewById(R.id.tv_from_location);
        TextView tvToLocationEditText = (TextView) thisClass.rootView.findViewById(R.id.tv_to_location);
        Button activatedAssuredPassAllowButton = (Button) thisClass.rootView.findViewById(R.id.bt_activated_assured_pass_allow);
        TextView tvLongWayTextView = (TextView) thisClass.rootView.findViewById(R.id.tv_applicable_route);
        TextView tvHomeToOfficeTextView = (TextView) thisClass.rootView.findViewById(R.id.tv_home_to_office_timing);
        TextView tvOfficeToHomeTextView = (TextView) thisClass.rootView.findViewById(R.id.tv_office_home_to_timing);
        final TextView tvTermsCondition = (TextView) thisClass.rootView.findViewById(R.id.tv_terms_condition_text);
        final Button createRideButton = (Button) thisClass.rootView.findViewById(R.id.bt_create_ride);
        final LinearLayout timigShowLayout = (LinearLayout) thisClass.rootView.findViewById(R.id.ll_timing_show);
        final TextView tvRemainingRidesLeft = (TextView) thisClass.rootView.findViewById(R.id.tv_remaining_rides_left);


        backPressButton.setOnClickListener(new AssuredPassBackClickListener(thisClass));

        if(thisClass.passIncentive != null) {
            // Only the exact status ACTIVE, in any letter case, gets the activated layout; any
            // other status shows the activate button instead.
            if (thisClass.passIncentive.getStatus().equalsIgnoreCase("ACTIVE")) {
                activatedAssuredPassButton.setVisibility(View.VISIBLE);
                activatedAssuredPassAllowButton.setVisibility(View.GONE);
                createRideButton.setVisibility(View.VISIBLE);
                leftImageView.setVisibility(View.VISIBLE);
                timigShowLayout.setVisibility(View.VISIBLE);
                createRideButton.setOnClickListener(new CreateRideClickListener(thisClass));
                // Example: 10 total rides with 7 completed gives 3, shown as "3 " plus the
                // ride_left text in red. One left uses the singular text, and zero or fewer shows
                // the completed text in green.
                int remainingRidesLeft = thisClass.passIncentive.getTotalRides() - thisClass.passIncentive.getCompletedRides();
                if (remainingRidesLeft <= 0) {
                    tvRemainingRidesLeft.setText(R.string.recommended_ride_completed_text);
                    tvRemainingRidesLeft.setTextColor(thisClass.getResources().getColor(R.color.green));
                    leftImageView.setImageResource(R.drawable.time_left_icon_green);
                } else if (remainingRidesLeft == 1) {
                    tvRemainingRidesLeft.setText(remainingRidesLeft + " " + thisClass.activity.getResources().getString(R.string.one_ride_left));
                    tvRemainingRidesLeft.setTextColor(thisClass.getResources().getColor(R.color.red));
                    leftImageView.setImageResource(R.drawable.time_left_icon_red);
                } else {
                    tvRemainingRidesLeft.setText(remainingRidesLeft + " " + thisClass.activity.getResources().getString(R.string.ride_left));
                    tvRemainingRidesLeft.setTextColor(thisClass.getResources().getColor(R.color.red));
                    leftImageView.setImageResource(R.drawable.time_left_icon_red);
                }

                final Date passValidToDate = new Date(thisClass.passIncentive.getValidToMs());
                final Date currentDate = new Date();

                // The time left is truncated to whole hours, then split into days and leftover
                // hours.
                long diffInMs = passValidToDate.getTime() - currentDate.getTime();
                int diffInHours = (int) TimeUnit.HOURS.convert(diffInMs, TimeUnit.MILLISECONDS);
                int days = diffInHours / 24;
                int hours = diffInHours % 24;
                // A negative remainder means the pass has expired, so days is forced to 0; a
                // positive one rounds up. Example: 50 hours gives 2 days plus 2 hours, so 3;
                // exactly 48 hours stays 2; -30 hours gives 0.
                if (hours < 0) {
                    days = 0;
                } else if (hours > 0) {
                    days++;
                }

                // Expired or same-hour passes hide the days text. Both other branches pass the
                // same built text and differ only in the singular or plural string resource.
                if (days <= 0) {
                    remainingRidesDaysTextView.setVisibility(View.GONE);
                } else if (days == 1) {
                    StringBuilder proposalBuilder = MiscHelpers.newBuilderWith(", ",days," ");
                    ErrorLogger.setFormattedText(thisClass.activity, R.string.one_days_remaining,
                            proposalBuilder,remainingRidesDaysTextView);
                } else {
                    StringBuilder proposalBuilder = MiscHelpers.newBuilderWith(", ",days," ");
                    ErrorLogger.setFormattedText(thisClass.activity, R.string.days_remaining,
                            proposalBuilder,remainingRidesDaysTextView);
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT

                );
                // Margins of 34dp left and 20dp top are converted to pixels with the display
                // density; on a 2.0 density screen that is 68px and 40px. This applies only in the
                // active layout.
                layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 34, thisClass.getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 20, thisClass.getResources().getDisplayMetrics()), 0, 0);
                tvLongWayTextView.setLayoutParams(layoutParams);
            } else {
                activatedAssuredPassButton.setVisibility(View.GONE);
                activatedAssuredPassAllowButton.setVisibility(View.VISIBLE);
            }

            // Total validity length in days, from validFrom to validTo, shown for every status.
            int numberOfDays = DateUtils.calculateTimeDifferenceBetweenDatesInDays(new Date(thisClass.passIncentive.getValidFromMs()), new Date(thisClass.passIncentive.getValidToMs()));
            ((TextView) thisClass.rootView.findViewById(R.id.tv_no_of_days)).setText(numberOfDays+ " Days");
            StringBuilder builder = new StringBuilder("");
            ImageLoader.appendStringResource(thisClass.activity, R.string.Rs, builder);
            // The amount is rounded before display: 1499.6 becomes the Rs text, then "1500/".
            noOfRidesShareToBeProvidedTextView.setText(builder.append(Math.round(thisClass.passIncentive.getAmountAssured())).append("/").toString());

            // Both times use the offset from DateUtils.getTimeZoneOffSet, and each gets a trailing
            // space.
            String startTime = DateUtils.getFormattedStringForDisplayingTime(new Date(thisClass.passIncentive.getStartTimeMs()), DateUtils.getTimeZoneOffSet());
            String leaveTime = DateUtils.getFormattedStringForDisplayingTime(new Date(thisClass.passIncentive.getLeaveTimeMs()), DateUtils.getTimeZoneOffSet());
            tvHomeToOfficeTextView.setText(startTime + " ");
            tvOfficeToHomeTextView.setText(leaveTime + " ");
            tvFromLocationEditText.setText(thisClass.passIncentive.getFromAddress());
            tvToLocationEditText.setText(thisClass.passIncentive.getToAddress());
            activatedAssuredPassAllowButton.setOnClickListener(new AssuredPassClickListener(thisClass));
            tvTermsCondition.setOnClickListener(new TermsClickListener(thisClass));
        }

    }

    /**
     * Reads the terms from resources through the attached activity, so it needs the fragment to be
     * attached.
     */
    public String[] getPassTermsConditions() {
        return this.activity.getResources().getStringArray(R.array.assured_pass_all_terms_conditions);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.assured_pass_deatils, container, false);
        // Show/hide animation is turned off before removeActionBar so the bar disappears without
        // animating.
        activity.getSupportActionBar().setShowHideAnimationEnabled(false);
        removeActionBar();

        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        GetAssuredPassRetrofit.AssuredPassResponseReceiver assuredPassResponseReceiver = new GetAssuredPassRetrofit.AssuredPassResponseReceiver() {
            @Override
            public void success(RideAssuredIncentive data, boolean fromServer) {
                // A user id of 0 is treated as no pass: the early return leaves passIncentive
                // unchanged and the layout unbound.
                if (data.getUserId() == 0) {
                    return;
                }
                passIncentive = data;
                bindViews(AssuredPassDetailsFragment.this);
            }

            @Override
            public void failed(Throwable error) {

            }
        };

        // bindViews runs whenever success arrives, which may be after rootView has already been
        // returned below.
        userDataCache.getRideAssuredIncentive(activity, false, assuredPassResponseReceiver);


        return rootView;
    }

    /**
     * Confirms a pass activation in a dialog that closes by itself after 4000 ms; the closing task
     * then rebinds the screen with the incentive stored here.
     */
    public void showPassActivationConfirmationDialog(RideAssuredIncentive rideAssuredIncentive) {

        final Dialog dialog = new Dialog(activity);
        View v = getLayoutInflater().inflate(R.layout.activate_assured_pass, null);
        dialog.setContentView(v);
        dialog.setTitle("Title...");
        SmoothCheckBox accountVerifiedCB = (SmoothCheckBox) v.findViewById(R.id.cb_buy_pass_confirm_indicator);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView passActivation = (TextView)v.findViewById(R.id.tv_pass_activation);
        passActivation.setTypeface(ResourcesCompat.getFont(activity,R.font.segoe_ui_bold));

        accountVerifiedCB.setChecked(true);
        // Not cancelable, so the back key does not close it; the timed task closes it.
        dialog.setCancelable(false);
        // Stored even when null, so the rebind after dismissal uses exactly this value.
        this.passIncentive = rideAssuredIncentive;
        if(rideAssuredIncentive != null) {

            // Unlike bindViews, the amount here is appended without rounding.
            passActivation.setText( getResources().getString(R.string.assured_pass_activated_confirmation)+rideAssuredIncentive.getAmountAssured()+" is activated" );
        }
        dialog.show();

        // The Handler is tied to the calling thread's Looper, so the dismiss task runs on that
        // thread.
        final Handler handler = new Handler();

        final DismissDialogTask runnable = new DismissDialogTask(AssuredPassDetailsFragment.this,dialog);
        // Any dismissal removes the pending task, so it never runs after the dialog is already
        // gone.
        dialog.setOnDismissListener(new CancelDismissCallbackListener(handler,runnable));

        handler.postDelayed(runnable, 4000);

    }
}
