/*
 * Loads one user's call history with a POST request and passes the parsed list of CallHistory to a
 * CallHistoryReceiver. The constructor stores its arguments and immediately calls doInBackground.
 * That method optionally shows a progress dialog, then subscribes to the request on the IO
 * scheduler and delivers on the main thread. A parsed list goes straight to receiver.succeed.
 * Request errors and parse failures both go through onPostExecute, which calls receiver.failed and
 * ErrorProcessUtil.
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
import com.syvitia.quickride.domain.model.CallHistory;
import com.syvitia.quickride.result.QRServiceResult;
import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetCallHistoryRetrofit  {
    public final String userId;
    public final boolean showProgress;
    @SuppressLint("StaticFieldLeak")
    public  final AppCompatActivity activity;
    public final CallHistoryReceiver receiver;
    public  List<CallHistory> callHistory;

    public ProgressDialog progressDialog;

    public GetCallHistoryRetrofit(long userId, AppCompatActivity activity, boolean showProgress, CallHistoryReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // The id is kept as a string because the request parameters map strings to strings.
        this.userId = String.valueOf(userId);
        this.showProgress = showProgress;
        doInBackground();
    }

    public void doInBackground() {
        // When showProgress is false, no dialog exists, and every later dismissal is skipped by
        // its null check.
        if(showProgress) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog( activity,progressDialog );
        }

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId",userId);
        String methodName = UserContactRestClient.getUrl(NumberMaskingRestClient.CALL_HISTORY);

        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makePostRequestObs(methodName, paramsMap)
                .subscribeOn(SchedulersHolder.IO)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {

                    @Override
                    public void onErrorRes(Throwable e) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        onPostExecute(e);
                    }

                    @Override
                    public void onSuccess(QRServiceResult result) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        try {
                            // A response that cannot be parsed is logged, and the receiver
                            // hears failed().
                            callHistory = RetrofitUtils.convertJsonToPOJOList(result, CallHistory.class);
                            // The successful list is delivered here directly. onPostExecute is
                            // only used for the error paths.
                            receiver.succeed(callHistory);
                        } catch (JsonParseException e) {
                            // JsonParseException is a subclass of IOException, so its catch has to
                            // come before the IOException one. Each branch logs the endpoint path
                            // before forwarding the exception.
                            Log.e("JsonParseException", "While parsing response for " + NumberMaskingRestClient.CALL_HISTORY + e);
                            onPostExecute(e);
                        } catch (IOException e) {
                            Log.e("IOException", "While caliing " + NumberMaskingRestClient.CALL_HISTORY + e);
                            onPostExecute(e);
                        } catch (ClassNotFoundException e) {
                            Log.e("ClassNotFoundException", "While caliing " + NumberMaskingRestClient.CALL_HISTORY + e);
                            onPostExecute(e);
                        }
                    }
                });
    }


    /**
     * Dismisses any dialog, then with a non-null throwable reports failed and runs the shared
     * error processing. With a null throwable it reports the current callHistory field instead.
     * Nothing happens when receiver is null.
     */
    public void onPostExecute(Throwable t) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (t != null && receiver != null) {
            receiver.failed(t);
            ErrorProcessUtil.processException(activity, t, false, null);
        } else if (receiver != null)
            receiver.succeed(callHistory);
    }

    /**
     * Callbacks run on the main thread because of the observeOn in doInBackground.
     */
    public interface CallHistoryReceiver {
        void succeed(List<CallHistory> callHistory);
        void failed(Throwable throwable);
    }
}
