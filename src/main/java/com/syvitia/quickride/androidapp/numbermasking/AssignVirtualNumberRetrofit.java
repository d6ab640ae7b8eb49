/*
 * Requests a masked virtual number for a caller and receiver pair with a PUT call, and reports the
 * parsed UserContactNoMask or an error to an AssignVirtualNumberReceiver. The constructor stores
 * its arguments and then runs onPreExecute and doInBackground in that order. onPreExecute shows a
 * progress dialog, and doInBackground builds the parameters and subscribes to the request on the
 * IO scheduler, with results delivered on the main thread. A response dismisses the dialog and
 * converts the body. A request error goes through onPostExecute, which dismisses the dialog, calls
 * receiver.failed and hands the error to ErrorProcessUtil. The progressDialog and
 * userContactNoMask fields carry state between these steps.
 */
package com.syvitia.quickride.androidapp.numbermasking;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.UserContactRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserContactNoMask;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class AssignVirtualNumberRetrofit  {
    public final String receiverId, callerId, virtualCallStatus, callerSourceApp, receiverSourceApp;
    public  UserContactNoMask userContactNoMask;

    @SuppressLint("StaticFieldLeak")
    public  final AppCompatActivity activity;
    public final AssignVirtualNumberReceiver receiver;

    public ProgressDialog progressDialog;

    public AssignVirtualNumberRetrofit(String callerId, String callerSourceApp, String receiverId,
                                       String receiverSourceApp, String virtualCallStatus,
                                       AppCompatActivity activity, AssignVirtualNumberReceiver receiver) {
        this.receiverId = receiverId;
        this.activity = activity;
        this.receiver = receiver;
        this.callerId = callerId;
        this.virtualCallStatus = virtualCallStatus;
        this.callerSourceApp = callerSourceApp;
        this.receiverSourceApp = receiverSourceApp;
        // The dialog is created before the request is started, so the callbacks can find it in
        // progressDialog and dismiss it.
        onPreExecute();
        doInBackground();
    }

    /**
     * Returns only an exception thrown while building or subscribing to the request. The request
     * completes later, so its failures arrive through onErrorRes rather than through this return
     * value.
     */
    public Throwable doInBackground()  {
        try {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("recieverId",receiverId);
            paramsMap.put("receiverSourceApp", receiverSourceApp);
            paramsMap.put("callerId", callerId);
            paramsMap.put("callerSourceApp",callerSourceApp);
            paramsMap.put("virtualCallStatus", virtualCallStatus);
            // HashMap allows null values, so every entry whose value is null is removed here and
            // its key is left out of the request. For example, a null virtualCallStatus leaves
            // four parameters.
            paramsMap.values().removeAll(Collections.singleton(null));
            String methodName = UserContactRestClient.getUrl(NumberMaskingRestClient.ASSIGN_NUMBER_MASKING);

            // subscribeOn moves the network call to the IO scheduler, and observeOn brings the
            // callbacks back to the main thread, where the dialog and the receiver may touch
            // views.
            RetrofitClientInstance.getRetrofitInstance()
                    .create(ApiEndPointsService.class)
                    .makePutRequestObs(methodName, paramsMap)
                    .subscribeOn(SchedulersHolder.IO)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                        @Override
                        public void onSuccess(QRServiceResult result) {
                            // Conversion failures reach failed(); exceptions thrown by the
                            // receiver are only logged here.
                            try {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                // A null result dismisses the dialog but calls neither succeed nor
                                // failed, so the receiver hears nothing.
                                if (result != null) {
                                    try {
                                        userContactNoMask = RetrofitUtils.convertJsonToPOJO(result, UserContactNoMask.class);
                                    } catch (Throwable conversionError) {
                                        receiver.failed(conversionError);
                                        return;
                                    }
                                    receiver.succeed(userContactNoMask);
                                }
                            } catch (Throwable e) {
                                Log.e("AssignVirtualNoWithId", "Error while creating rider ride : " , e);
                            }
                        }

                        @Override
                        public void onErrorRes(Throwable e) {
                            // Request errors share the same cleanup and reporting as
                            // onPostExecute.
                            onPostExecute(e);
                        }
                    });

        } catch (Throwable t) {
            return t;
        }
        return null;
    }

    /**
     * With a null throwable, this hands the current userContactNoMask field to succeed. In this
     * class it is only reached with the error from onErrorRes. Nothing is reported when receiver
     * is null.
     */
    public void onPostExecute(Throwable t) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (t != null && receiver != null) {
            receiver.failed(t);
            // The receiver is told first, and then the shared error processing runs with the
            // activity as context.
            ErrorProcessUtil.processException(activity, t, false, null);
        } else if (receiver != null)
            receiver.succeed(userContactNoMask);
    }

    /**
     * The dialog is only built when an activity was given. Otherwise progressDialog stays null and
     * every dismissal is skipped by its null check.
     */
    public void onPreExecute() {
        if (activity != null) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog( activity,progressDialog );
        }
    }

    /**
     * Both callbacks are invoked on the main thread because of the observeOn in doInBackground.
     */
    public interface AssignVirtualNumberReceiver {
        void succeed(UserContactNoMask userContactNoMask);
        void failed(Throwable throwable);
    }
}
