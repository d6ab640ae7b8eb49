/*
 * Rx callback for a resend-invite request that reads and updates state held by the
 * ResendInviteRetrofit it is built with: its progress dialog, activity, ride, invitation, log tag,
 * pending error and result callback. On failure it dismisses the progress dialog. It then either
 * starts a pay-and-request flow for error code 1402 or hands the error to the ride-management
 * handler or the invite callback. On success it notifies the callback only when the retrofit has
 * no pending error.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.Log;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.PaymentStatusReceiver;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;
import com.google.gson.Gson;

public final class ResendInviteCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ResendInviteRetrofit retrofit;
    public final String sourceTag;


    public ResendInviteCallback(ResendInviteRetrofit retrofit,String sourceTag) {
        this.retrofit = retrofit;
        this.sourceTag = sourceTag;
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // The dialog is dismissed before any branch, so every error path, including a null
        // throwable, closes the progress indicator.
        if (retrofit.progressDialog != null && retrofit.progressDialog.isShowing()) {
            retrofit.progressDialog.dismiss();
        }
        if (throwable != null) {
            // For error code 1402 the retrofit is registered to receive the payment result and the
            // pay-and-request dialog is shown; the early return keeps inviteFailed from also
            // firing for this case.
            if(throwable instanceof QuickRideException && ((QuickRideException) throwable).getError().getErrorCode()==1402){
                PaymentStatusReceiver.registerPaymentStatusReceiver(retrofit.activity,retrofit);
                LinkedWalletModalDialog.showpayAndRequestDialog(retrofit.activity,retrofit.activity.getResources().getString(R.string.please_pay_for_ride),
                        retrofit.ride,String.valueOf(retrofit.rideInvite.getPassengerRideId()), (QuickRideException) throwable,null,true,null

                );
                return;
            }
            // Only passenger-type invitations go through handleRiderInviteFailedException;
            // inviteFailed is called only when that method reports it did not handle the error.
            if ("Passenger".equalsIgnoreCase(retrofit.rideInvite.getRideType())) {
                boolean isHandled = RideManagementUtils.handleRiderInviteFailedException(throwable, retrofit.ride, retrofit.activity,
                        null, false, false, false, retrofit, QuickRideApplication.CARPOOL, false, null, true,sourceTag);
                if(!isHandled){
                    retrofit.callback.inviteFailed(throwable);
                }
            } else {
                retrofit.callback.inviteFailed(throwable);
            }
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {

        String logTag = retrofit.logTag;
        try {
            // A pending error recorded on the retrofit overrides this success: the dialog is left
            // as is, the callback is not notified, and only that stored error is logged.
            if (retrofit.pendingError == null) {
                if (retrofit.progressDialog != null && retrofit.progressDialog.isShowing()) {
                    retrofit.progressDialog.dismiss();
                }
                Log.d(logTag, "Success : " + new Gson().toJson(qrServiceResult));
                if (retrofit.callback != null) {
                    retrofit.callback.inviteSuccess();
                }
            } else {
                Log.e(logTag, "RideParticipantLocationRetrievalRetrofit Failed : ", retrofit.pendingError);
            }
        } catch (Throwable t) {
            Log.e(logTag, "RideParticipantLocationRetrievalRetrofit Failed : ", t);
        }
    }
}
