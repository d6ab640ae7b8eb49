/*
 * Handles a tap on the send button of the risk alert sheet. It reads the chosen reason and rejects
 * an empty one, then builds a RideRiskAssessment from the passenger's ride details and the session
 * user. It sends the assessment through SendRiskyRideAlertRetrofit while a progress dialog is
 * showing. Reason and alert type live in one-element arrays shared with the sheet that created
 * this listener, so a selection made there is read here at click time. RiskAlertResponseListener
 * reads the public fields to report the result and close the sheet.
 */
package com.syvitia.quickride.androidapp.taxipool;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.live.SendRiskyRideAlertRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnItemClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.riskyrides.RideRiskAssessment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ViewUtils;

public final class RiskAlertSubmitListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final BottomSheetDialog bottomSheet;
    public final EditText reasonInput;
    /**
     * Slot 0 is written by the sheet's reason list when an item is tapped; it stays null until
     * then.
     */
    public final String[] reasonHolder;
    /**
     * Slot 0 receives the alert type derived from the reason, so the creator's array also ends up
     * holding the last type sent.
     */
    public final String[] alertTypeHolder;
    public final TaxiRidePassengerDetails details;
    public final OnItemClickListener listener;

    @Override
    public final void onClick(View view) {
        KeyBoardUtil.closeKeyboardAlways(this.activity);
        // No reason has been picked yet, so the tap does nothing and nothing is sent.
        if (this.reasonHolder[0] == null)
            return;
        // If the picked reason matches the R.string.others text, the typed input becomes the
        // description; otherwise the list label is sent and any typed text is ignored.
        String reasonData = ViewUtils.isStringResourceEqual(this.activity, R.string.others, this.reasonHolder[0]) ? this.reasonInput.getText().toString() : this.reasonHolder[0];
        // An empty description puts the error on the input and stops before any request is made;
        // the sheet stays open.
        if (StringUtils.isEmpty(reasonData)) {
            this.reasonInput.requestFocus();
            this.reasonInput.setError("Field cannot be empty");
            return;
        }
        String[] alertTypes = this.alertTypeHolder;

        alertTypes[0] = StringUtil.getAlertTypeForeReason(reasonData);

        RideRiskAssessment rideRiskAssessment = new RideRiskAssessment();
        rideRiskAssessment.setRaisedBy(UserDataCache.getCacheInstance(activity).getUserName(activity));
        rideRiskAssessment.setTaxiRideGroupId(this.details.getTaxiRideGroup().getId());
        rideRiskAssessment.setTaxiRidePassengerId(this.details.getTaxiRidePassenger().getId());
        rideRiskAssessment.setDescription(reasonData);
        rideRiskAssessment.setType(alertTypes[0]);
        rideRiskAssessment.setPartnerId(this.details.getTaxiRideGroup().getPartnerId());
        rideRiskAssessment.setBookingId(this.details.getTaxiRideGroup().getTaxiBookingId());
        // parseLong throws if the session user id is null or not numeric, and it does so before
        // the progress dialog appears.
        rideRiskAssessment.setRaisedByRefId(Long.parseLong(SessionManager.getInstance().getUserId()));
        // This dialog is handed to the response listener, which dismisses it on both success and
        // failure.
        ProgressDialog progressDialog = new ProgressDialog(this.activity);
        progressDialog.show();
        new SendRiskyRideAlertRetrofit(rideRiskAssessment, new RiskAlertResponseListener(this, progressDialog)).execute();
    }

    public RiskAlertSubmitListener(AppCompatActivity activity, String[] reasons, EditText reasonInput, String[] alertTypes, TaxiRidePassengerDetails details, OnItemClickListener listener, BottomSheetDialog bottomSheetDialog) {
        this.activity = activity;
        this.reasonHolder = reasons;
        this.reasonInput = reasonInput;
        this.alertTypeHolder = alertTypes;
        this.details = details;
        this.listener = listener;
        this.bottomSheet = bottomSheetDialog;
    }
}
