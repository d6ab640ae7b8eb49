/*
 * Handles the cancel tap of the taxi-pool sheet. It picks the reason text from the selection held
 * by the RideCancelAlertDialog instance, validates it, and then either cancels at once or first
 * lets the user choose a refund method. Its public fields are read by
 * RefundMethodSelectedListener, which finishes the cancellation once that choice is made.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.CancelRideWhenRideParticipantGetEffectedRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.DefaultRefundMethodCallback;
import unnamed.ViewUtils;

public final class TaxiPoolSubmitClickListener implements View.OnClickListener {
    public final RideCancelAlertDialog rideCancelAlertDialog;
    public final AppCompatActivity activity;
    public final EditText finalRvCancellationReason;
    public final Ride ride;
    public final RideCancelAlertDialog.RideCancelAlertDialogActionListener listner;
    public final BottomSheetDialog bottomSheetDialog;

    @Override
    public void onClick(View v) {
        KeyBoardUtil.closeKeyboardAlways(activity);
        // A reason must already be selected on the dialog instance. The typed text replaces the
        // label only for the my-reason-not-listed string, the same string that opened the field.
        String cancellationReason = ViewUtils.isReasonEqualToResource(activity,R.string.taxi_cancellation_reason_my_reason_not_listed, rideCancelAlertDialog.selectedCancelReason.getReason()) ? finalRvCancellationReason.getText().toString() : rideCancelAlertDialog.selectedCancelReason.getReason();
        // An empty result focuses the field, shows the please-provide-a-reason error and sends
        // nothing, so the sheet stays open.
        if (StringUtils.isEmpty(cancellationReason)) {
            finalRvCancellationReason.requestFocus();
            finalRvCancellationReason.setError(activity.getResources().getString(R.string.please_provide_a_reason));
            return;
        }

        // The ride must be a PassengerRide, because it is cast without a type check. When its
        // payment type has a refund wallet, the sheet stays open while account preferences load,
        // and RefundMethodSelectedListener sends the cancellation after a default refund method is
        // updated.
        if (RideCancelAlertDialog.hasRefundWallet(((PassengerRide) ride).getPymtType())) {
            long rideId = ride.getId();
            RefundMethodSelectedListener selectDefaultRefundMethodListner = new RefundMethodSelectedListener(this, cancellationReason);
            UserDataCache.getCacheInstance(activity).getAccountPreferences(activity, true, new DefaultRefundMethodCallback(activity, rideId, selectDefaultRefundMethodListner));
        } else {
            // Without a refund wallet the cancellation goes out with wave-off false, and the sheet
            // closes without waiting for the reply.
            new CancelRideWhenRideParticipantGetEffectedRetrofit(activity, ride, cancellationReason, false, new CancelCompensationCallBack(listner, 0, activity));
            bottomSheetDialog.dismiss();
        }
    }

    public TaxiPoolSubmitClickListener(RideCancelAlertDialog rideCancelAlertDialog, AppCompatActivity activity, EditText finalRvCancellationReason, Ride ride,
                                       RideCancelAlertDialog.RideCancelAlertDialogActionListener listner, BottomSheetDialog bottomSheetDialog) {
        this.rideCancelAlertDialog=rideCancelAlertDialog;
        this.activity = activity;
        this.finalRvCancellationReason = finalRvCancellationReason;
        this.ride = ride;
        this.listner = listner;
        this.bottomSheetDialog = bottomSheetDialog;
    }
}
