/*
 * Shows a help bottom sheet for a trip report. displayChangeDriverBottomSheet inflates the layout
 * from the application's current activity and wires three single-click options. The email option
 * opens a message to the support address from the cached client configuration. The other-issues
 * option navigates the home activity to a help destination. The refund option calls
 * sendNotificationToRiderForRefund, which swaps the help section for a refund-request section and
 * attaches a listener built from the billing details, rider id, early flag and reason. The binding
 * and activity fields are set only by displayChangeDriverBottomSheet, so it must run before the
 * refund method.
 */
package com.syvitia.quickride.androidapp.common.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.TripReportNeedHelpBottomsheetDialogueBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import unnamed.RefundRequestClickListener;

public class NeedHelpTripReportBottomSheetDialog extends BottomSheetDialogue {
    public TripReportNeedHelpBottomsheetDialogueBinding binding;
    public AppCompatActivity activity;

    public static final int DEFAULT_VALUE = 0;

    public NeedHelpTripReportBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public void displayChangeDriverBottomSheet(RideBillingDetails rideBillingDetails, long riderId){
        // The activity comes from the application's current-activity tracker, not from the
        // constructor's context, and the cast throws if that activity is not an AppCompatActivity.
        activity = (AppCompatActivity) QuickRideApplication.getInstance().getCurrentActivity();
        binding = TripReportNeedHelpBottomsheetDialogueBinding.inflate(activity.getLayoutInflater());
        // The binding has to exist before this call and before any listener below touches its
        // views.
        setBottomSheetBehavior(binding);

        binding.sendEmail.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
                ClientCommunicationUtils.sendEmailWithToAddress(activity, clientConfiguration.getEmailForSupport(),
                        null, null, null, false);
                dismiss();
            }
        });

        binding.needRefund.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Unlike the other options, this one does not dismiss: the same sheet is reused to
                // show the refund form, with isTripReportedEarly fixed to false and the
                // not-completed-ride text as the reason.
                sendNotificationToRiderForRefund(activity.getResources().getString(R.string.not_completed_ride), false,
                        rideBillingDetails,riderId);
            }
        });

        binding.otherIssues.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                ((QuickRideHomeActivity)QuickRideApplication.getInstance().getCurrentActivity()).navigate(R.id.action_global_otherHelpIssuesFragment, new Bundle(), 0);
                dismiss();
            }
        });
    }

    /**
     * Depends on binding having been set by displayChangeDriverBottomSheet, otherwise the first
     * line throws NullPointerException; each call replaces the refund button's previous listener
     * with one holding the new arguments.
     */
    public void sendNotificationToRiderForRefund(String reason, boolean isTripReportedEarly
            , RideBillingDetails rideBillingDetails, long riderId){
        binding.helpRl.setVisibility(View.GONE);
        binding.raiseRefundRequestLayout.setVisibility(View.VISIBLE);
        binding.raiseRefundBtn.setOnClickListener(new RefundRequestClickListener(this, rideBillingDetails, riderId, isTripReportedEarly, reason));
    }
}
