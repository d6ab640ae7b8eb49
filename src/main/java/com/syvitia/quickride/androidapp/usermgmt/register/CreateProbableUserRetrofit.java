/*
 * Sends a request to create a probable user for a contact number, and starts it from the
 * constructor, so building an instance is what sends it. The constructor may first show a progress
 * dialog, then collects the form fields and an optional verification payload into a map. It posts
 * the map with the work on the IO scheduler and observation on the main thread. It hands this
 * instance to CreateProbableUserCallback, through which the public receiver and progressDialog can
 * be reached.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.verification.VerificationPayload;
import com.syvitia.quickride.util.GsonUtils;
import com.truecaller.android.sdk.TrueProfile;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class CreateProbableUserRetrofit {

    public final CreateProbableUserReciever receiver;
    protected final WeakReference<AppCompatActivity> activityRef;
    public ProgressDialog progressDialog;

    public CreateProbableUserRetrofit(String contactNumber, String countryCode, TrueProfile profile, String verificationProvider,
                                      String base64JWT,
                                      AppCompatActivity activity,
                                      boolean showProgress, CreateProbableUserReciever receiver) {
        activityRef = new WeakReference<>(activity);
        this.receiver = receiver;
        // The dialog is shown before the request is built and subscribed, so it is already up
        // while the call is in flight.
        onPreExecute(showProgress);

        HashMap<String, String> params = new HashMap<>(1);
        params.put("contactNo", contactNumber);
        params.put("countryCode", countryCode);
        params.put("appName", QuickRideApplication.getApplicationName(activityRef.get()));
        params.put("verificationProvider", verificationProvider);

        // A TrueProfile supplies payload, signature and algorithm alongside the JWT. Without one,
        // a non-blank JWT alone still yields a payload. With neither, the map carries no
        // verificationPayload key.
        if (profile != null) {
            VerificationPayload verificationPayload = VerificationPayload.getVerificationPayload(verificationProvider, profile.payload, profile.signature, profile.signatureAlgorithm, base64JWT);
            // The payload travels as a JSON string inside the flat string map.
            params.put("verificationPayload", GsonUtils.getJSONTextFromObject(verificationPayload));
        } else if (StringUtils.isNotBlank(base64JWT)) {
            VerificationPayload verificationPayload = VerificationPayload.getVerificationPayload(verificationProvider, null, null, null, base64JWT);
            params.put("verificationPayload", GsonUtils.getJSONTextFromObject(verificationPayload));
        }

        String url = QuickRideServerRestClient.getUrl("/QRProbableUser/create/new");
        ApiEndPointsService APIService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        APIService.makePostRequestObs(url, params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new CreateProbableUserCallback(this));
    }

    /**
     * Does nothing for a missing or finishing activity, so progressDialog stays null unless a
     * dialog was actually created here.
     */
    public void onPreExecute(boolean showProgress) {
        AppCompatActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (showProgress) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setOnBackPressedRemovable(false);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
    }

    public interface CreateProbableUserReciever {
        void success(String mobileNumber);

        void failed(Throwable t);
    }
}
