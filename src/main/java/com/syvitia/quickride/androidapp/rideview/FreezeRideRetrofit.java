/*
 * Asks the server to freeze or unfreeze a rider ride with a PUT request, then reports the result
 * to the user and to a listener. The constructor can show a progress dialog and starts the request
 * at once. The response is handled on the main thread: the dialog is dismissed, a toast names the
 * new state, and FreezStatusListener receives the freeze flag. On error the dialog is dismissed
 * and the exception goes to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;
import java.util.Map;

import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class FreezeRideRetrofit {
    public static final String LOG_TAG = FreezeRideRetrofit.class.getName();

    public final AppCompatActivity activity;
    public final long rideId;
    public final boolean freeze;
    public final FreezStatusListener listener;
    /**
     * Set only when a dialog was shown and null otherwise; both callbacks check it before
     * dismissing.
     */
    public ProgressDialog progressDialog;

    public FreezeRideRetrofit(AppCompatActivity activity, long rideId, boolean freeze, FreezStatusListener listener, boolean showProgress){
        this.activity = activity;
        this.rideId = rideId;
        this.freeze = freeze;
        this.listener = listener;
        // The dialog is shown only for a live activity with showProgress true. A null activity
        // still lets the request run.
        if (activity != null && !activity.isFinishing() && showProgress) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        }
        this.freezeRide();
    }

    public void freezeRide() {

        // The parameters are id and freezeRide, with the flag sent as the text true or false.
        Map<String, String> urlParams = new HashMap<>(3);
        urlParams.put("id", String.valueOf(rideId));
        urlParams.put("freezeRide", String.valueOf(freeze));
        String url = ViewUtils.buildUrl(null, urlParams.values(), "/QRRiderRide/freezeRide");
        ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Observable<QRServiceResult> observable = endPointsService
                .makePutRequestObs(url, urlParams)
                .subscribeOn(SchedulersHolder.ioScheduler);
        observable.observeOn(MainThreadSchedulers.mainThread())
                .subscribe(
                        new CallbackWrapperRx<QRServiceResult>() {
                            @Override
                            public void onErrorRes(Throwable e) {
                                Log.e(LOG_TAG, "resultFailure", e);
                                // The activity may have finished while the request was in flight,
                                // so every UI step checks it again.
                                if (progressDialog != null && activity != null && !activity.isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                if (e != null) {
                                    ErrorProcessUtil.processException(activity, e, false, null);
                                }

                            }

                            @Override
                            public void onSuccess(QRServiceResult response) {
                                if (progressDialog != null && activity != null && !activity.isFinishing()) {
                                    progressDialog.dismiss();
                                }
                                // The toast follows the requested flag, not anything read from the
                                // response. Example: freeze true shows ride_freezed.
                                if (freeze) {
                                    if (activity != null && !activity.isFinishing()) {
                                        ErrorLogger.showToast(activity, R.string.ride_freezed, activity, 0, 17, 0, 0);
                                    }
                                } else {
                                    if (activity != null && !activity.isFinishing()) {
                                        ErrorLogger.showToast(activity, R.string.ride_unfreezed, activity, 0, 17, 0, 0);
                                    }
                                }
                                // The listener is told only on success, and it receives the same
                                // flag that was sent.
                                if (listener != null) {
                                    listener.freezStatusChage(freeze);
                                }
                            }
                        }
                );
    }

    /**
     * Callback for a successful freeze change; its argument is the requested freeze state.
     */
    public interface FreezStatusListener{
        public void freezStatusChage(boolean frezeStatus);
    }

}
