/*
 * Sends a PUT request that replaces a user's contact number along with a verification code and
 * country code, and shows a progress dialog while it runs. The constructor shows the dialog only
 * when the activity is alive and builds two parameters, then adds two more while deriving the URL.
 * It subscribes with the call on the IO scheduler and the results on the main thread, passing this
 * instance to UpdateMobileNoCallback.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.Map;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import com.syvitia.quickride.androidapp.ApiRequestUtils;

public class UpdateUserMobileNoRetrofit  {
    /**
     * Null when the activity was null or finishing at construction.
     */
    public ProgressDialog progressDialog;
    /**
     * Kept on the instance that UpdateMobileNoCallback receives.
     */
    public final String newMobileNo;
    public final UpdateMobileNumberInterface callback;

    public UpdateUserMobileNoRetrofit(AppCompatActivity activity, String userId, String newMobileNo, String countryCode, String verificationCode, UpdateMobileNumberInterface callback) {
        this.newMobileNo = newMobileNo;
        this.callback = callback;
        if(activity!=null && !activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        // The userId argument is sent under the key "phone", and the new number goes under
        // "newContactNo".
        Map<String, String> params = MiscHelpers.createMapOfTwo(3, "phone", userId, "newContactNo", newMobileNo);
        // adds the remaining entries and returns the map's values
        String url = ApiRequestUtils.buildRequestUrl(null,ImageLoader.addEntries(params,"verificationCode",verificationCode,"countryCode", countryCode),"/QRUser/update/contactno");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makePutRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new UpdateMobileNoCallback(this));
    }

    public interface UpdateMobileNumberInterface {
        void success();
        void failed(Throwable throwable);
    }
}
