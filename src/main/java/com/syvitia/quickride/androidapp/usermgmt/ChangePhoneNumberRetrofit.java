/*
 * Sends a new contact number to the server in one PUT request, started from the constructor, and
 * shows a progress dialog while the activity is live. The request runs on the IO scheduler and its
 * result is observed on the main thread. A ChangePhoneNumberCallback receives this object and can
 * reach the progress dialog and the caller's callback through it.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class ChangePhoneNumberRetrofit {

    public ProgressDialog progressDialog;
    public final ChangeMobileNumberInterface callback;

    public ChangePhoneNumberRetrofit(AppCompatActivity fragmentActivity, String userId, String newContactNo, String countryCode, final ChangeMobileNumberInterface callback) {
        this.callback = callback;

        // progressDialog stays null when the activity is null or finishing.
        if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
            progressDialog = new ProgressDialog(fragmentActivity);
            progressDialog.show();
        }

        // userId goes in under the key phone, next to newContactNo, and countryCode is added
        // after; the map's values are also passed to buildUrl with the path.
        HashMap<String, String> paramsMap = MiscHelpers.createMapOfTwo(2, "phone", userId, "newContactNo", newContactNo);
        paramsMap.put("countryCode", countryCode);
        String URL = ViewUtils.buildUrl(null, paramsMap.values(), "/QRUser/change/contactno");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(URL,paramsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread()).subscribe(new ChangePhoneNumberCallback(this));
    }

    public interface ChangeMobileNumberInterface{
        void success();
        void failed(Throwable e);
    }
}
