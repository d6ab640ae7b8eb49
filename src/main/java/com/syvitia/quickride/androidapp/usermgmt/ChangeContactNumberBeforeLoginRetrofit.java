/*
 * Asks the server, through a PUT, to send an emailed OTP for changing a user's contact number
 * before login. The constructor builds the four parameters, forms the URL from them, and
 * subscribes right away. The request runs on the IO scheduler, and ChangeContactNumberCallback,
 * which is given this object, observes the result on the main thread.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

import java.util.HashMap;

import unnamed.ChangeContactNumberCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.ParamUtils;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class ChangeContactNumberBeforeLoginRetrofit {
    public static final String logTag = ChangePhoneNumberRetrofit.class.getCanonicalName();
    public static final String TAG = logTag;

    /**
     * The callback holds this object, so it can reach the caller's listener through this field.
     */
    public final RetrofitResponseListener listener;


    public ChangeContactNumberBeforeLoginRetrofit(String phone, String newContactNo, String countryCode, String contactEmail, RetrofitResponseListener  listener) {
        this.listener = listener;
        HashMap<String, String> params = MiscHelpers.createMapOfTwo(2, "phone", phone, "newContactNo", newContactNo);
        // adds the remaining parameters to the map and hands its values on for the URL
        String url = ViewUtils.buildUrl(null, ParamUtils.putEntries(params, "countryCode", countryCode, "contactEmail", contactEmail), "/QRUser/sendOtp/email/change/contactNumber");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new ChangeContactNumberCallback(this));
    }

    /**
     * Success-or-failure contract, where failed carries the Throwable that caused the failure.
     */
    public interface ChangeMobileNumberInterface {
        void success();

        void failed(Throwable t);
    }

}
