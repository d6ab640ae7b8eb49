/*
 * Converts the QRServiceResult of a few REST calls into the model class chosen by kind and passes
 * it to a listener's success. A conversion error or a failed call reaches that listener's failed
 * instead. listener() finds the listener: for kind 8 it is read from the
 * PotentialRideUpdateRetrofit target, and for every other kind argument is cast to it. For kind 8,
 * argument is a progress dialog, which dismissProgress closes on both paths before the listener is
 * called.
 */
package com.syvitia.quickride.androidapp;

import android.app.Dialog;
import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.potentialRide.PotentialRideUpdateRetrofit;
import com.syvitia.quickride.domain.model.GroupConversationMessage;
import com.syvitia.quickride.domain.model.InsuranceClickTracking;
import com.syvitia.quickride.domain.model.numbermasking.TaxiRideVirtualNoAssignmentResponse;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.TaxiSearchLogDetails;

/**
 * Result observer of a few REST calls; the kind tells which call subscribed and so what the
 * result holds: 5 the passenger details after joining a taxi pool, 7 a virtual number of a taxi
 * ride, 8 the updated search log (its progress dialog is closed first), 14 a sent group chat
 * message, 18 a saved insurance click. The argument is the call's listener, or for 8 the progress
 * dialog (the listener is the call's own).
 */
public final class GroupMessageSendCallback extends CallbackWrapperRx<QRServiceResult> {
    private static final String TAG = "com.syvitia.quickride.androidapp.GroupMessageSendCallback";

    public final Object target;
    public final Object argument;
    public final int kind;

    public GroupMessageSendCallback(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onSuccess(QRServiceResult result) {
        // The listener is looked up before the try, so the catch can report a conversion failure
        // to it.
        RetrofitResponseListener listener = listener();
        try {
            Object data;
            switch (kind) {
                case 5:
                    data = RetrofitUtils.convertJsonToPOJO(result, TaxiRidePassengerDetails.class);
                    break;
                case 7:
                    data = RetrofitUtils.convertJsonToPOJO(result, TaxiRideVirtualNoAssignmentResponse.class);
                    break;
                case 8:
                    // The dialog is closed before conversion, so it closes even when reading the
                    // search log throws.
                    dismissProgress();
                    data = RetrofitUtils.convertJsonToPOJO(result, TaxiSearchLogDetails.class);
                    break;
                case 14:
                    data = RetrofitUtils.convertJsonToPOJO(result, GroupConversationMessage.class);
                    break;
                case 18:
                    data = RetrofitUtils.convertJsonToPOJO(result, InsuranceClickTracking.class);
                    break;
                default:
                    // An unknown kind returns without calling the listener at all.
                    return;
            }
            // With no listener, the converted result is dropped.
            if (listener != null) {
                listener.success(data);
            }
        } catch (Throwable e) {
            // A failed conversion is logged and reported as failed, so the listener gets either
            // success or failed, never both.
            Log.e(TAG, "result of kind " + kind + " could not be read", e);
            if (listener != null) {
                listener.failed(e);
            }
        }
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onErrorRes(Throwable e) {
        Log.e(TAG, "rest call of kind " + kind + " failed", e);
        // Only kind 8 carries a dialog in argument; for the other kinds argument is a listener and
        // must not be cast to Dialog.
        if (kind == 8) {
            dismissProgress();
        }
        RetrofitResponseListener listener = listener();
        if (listener != null) {
            listener.failed(e);
        }
    }

    @SuppressWarnings("rawtypes")
    private RetrofitResponseListener listener() {
        if (kind == 8) {
            return ((PotentialRideUpdateRetrofit) target).listener;
        }
        // For kinds other than 8, argument must be a RetrofitResponseListener or null.
        return (RetrofitResponseListener) argument;
    }

    private void dismissProgress() {
        Dialog dialog = (Dialog) argument;
        PotentialRideUpdateRetrofit retrofit = (PotentialRideUpdateRetrofit) target;
        // The dialog is dismissed only while the call's activity exists and is not finishing;
        // otherwise it is left alone.
        if (dialog != null && retrofit.activity != null && !retrofit.activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
