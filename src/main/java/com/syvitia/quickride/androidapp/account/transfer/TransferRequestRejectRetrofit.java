/*
 * Sends a PUT that rejects a pending refund or transfer request and reports the outcome to a
 * listener. The constructor does all the work: it may show a progress dialog, builds the form
 * parameters, and issues the request on the IO scheduler. Callbacks arrive on the main thread,
 * where the dialog is dismissed before the listener runs.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.CancelledTripPassengerCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class TransferRequestRejectRetrofit {

    public final String className = TransferRequestRejectRetrofit.class.getName();

    public final TransferRequestListner listener;

    /**
     * Null unless a dialog was shown; both callbacks check it before dismissing.
     */
    public ProgressDialog progressDialog;

    public TransferRequestRejectRetrofit(AppCompatActivity activity, long requestorId, long senderId, String rejectReason, final String passengerRideId,boolean isTransfer,boolean showProgressDialog, TransferRequestListner listener) {
        this.listener = listener;
        // The dialog appears only for a live activity when showProgressDialog is set; otherwise
        // the call runs without one.
        if (activity != null && !activity.isFinishing()){
            if(showProgressDialog){
                progressDialog = new ProgressDialog(activity);
                DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
            }
        }
        HashMap<String , String > formParameters = MiscHelpers.createMap(1, "rejectreason", rejectReason);
        formParameters.put("requestorId", String.valueOf(requestorId));
        formParameters.put("senderId", String.valueOf(senderId));
        formParameters.put("isTransfer", String.valueOf(isTransfer));
        // passengerRideId is sent only for a request that is not a transfer.
        if (!isTransfer){
            formParameters.put("passengerRideId", String.valueOf(passengerRideId));
        }
        String url = MiscHelpers.removeAndGetUrl(null,formParameters.values(),
                "/QRRefund/requestReject");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url,
                        formParameters).subscribeOn(SchedulersHolder.ioScheduler).
                observeOn(MainThreadSchedulers.mainThread()).
                subscribe(new CancelledTripPassengerCallback<Map<String, String>>(this) {
                    @Override
                    public void processSuccessResponse(Map<String, String> responseMap) {
                        if(progressDialog!=null){
                            progressDialog.dismissDialog();
                        }
                        // listener must be non-null; it is called on the main thread after the
                        // dialog is gone.
                        listener.transferSuccess();
                    }

                    @Override
                    public void processErrorResponse(Throwable throwable) {
                        if(progressDialog!=null){
                            progressDialog.dismissDialog();
                        }
                        listener.transferFailed(throwable);
                    }
                });
    }

    /**
     * Receives the result of the reject call; transferFailed gets the same error that reached
     * processErrorResponse.
     */
    public interface TransferRequestListner {
        public void transferSuccess();
        public void transferFailed(Throwable throwable);
    }
}
