/*
 * Fetches a LinkedIn profile from the server using the code passed in, and starts a GET request
 * from the constructor with the work on the IO scheduler and the result observed on the main
 * thread. A progress dialog is shown first when the activity is alive. The instance, with its
 * receiver and dialog, is handed to LinkedInProfileGettingCallback.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.LinkedInProfile;

import java.util.HashMap;

import unnamed.MiscHelpers;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class LinkedInProfileGettingRetrofit {

    public final LinkedInProfileGettingReceiver receiver;
    public ProgressDialog progressDialog;
    public final String logTag = LinkedInProfileGettingRetrofit.class.getName();

    public LinkedInProfileGettingRetrofit(final AppCompatActivity activity, final String code, final LinkedInProfileGettingReceiver receiver) {
        this.receiver = receiver;
        // The activity is not stored; a null or finishing activity only skips the dialog, and the
        // request is still sent.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        HashMap<String, String> params = MiscHelpers.createMap(5, "code", code);

        String url = ViewUtils.buildUrl(null, params.values(), "/QRUser/linkedin");
        ApiEndPointsService APIService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        APIService.makeGetRequestObs(url, params)
                  .subscribeOn(SchedulersHolder.ioScheduler)
                  .observeOn(MainThreadSchedulers.mainThread())
                  .subscribe(new LinkedInProfileGettingCallback(this));
    }

    public interface LinkedInProfileGettingReceiver {
        void receivedSuccessfully(LinkedInProfile result);

        void receivedFailed(Throwable t);
    }
}
