/*
 * Sends a PUT that asks the server to send an OTP for changing the account's contact number before
 * the user has logged in. The new number and its country code go in the request map; the old
 * number and country code are passed to ParamUtils.putEntries under countryCode and contactEmail,
 * and buildUrl forms the URI from that and the path. The call runs on the IO scheduler and reports
 * back on the Android main thread through the optional listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.ChangePhoneNumberRetrofit;

import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.MiscHelpers;
import unnamed.ParamUtils;
import unnamed.ViewUtils;

public class ChangeContactNumberBeforeLoginRetrofit {
    public static final String className = ChangePhoneNumberRetrofit.class.getCanonicalName();


    /**
     * May be null; both callbacks check it before use, so the request can be fired with no
     * listener.
     */
    public final RetrofitResponseListener listener;
    public interface ChangeMobileNumberInterface {
       void success();
       void failed(Throwable t);
    }
    public ChangeContactNumberBeforeLoginRetrofit(String countryCode, String contactNumber,String oldCountryCode, String oldContactNumber, RetrofitResponseListener listener) {
        this.listener = listener;
        String url = "/QRUser/sendOtp/email/change/contactNumber";
        HashMap request = MiscHelpers.createMapOfTwo(2, "phone", countryCode, "newContactNo",contactNumber);
        String uri = ViewUtils.buildUrl(null, ParamUtils.putEntries(request, "countryCode", oldCountryCode,
                "contactEmail", oldContactNumber), url);
        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // subscribeOn(Schedulers.io()) keeps the network work off the UI thread, and
        // observeOn(mainThread()) makes both callbacks run on the main thread, so listeners may
        // touch views directly.
        service.makePutRequestObs(uri, request).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(QRServiceResult result) {
                if (ChangeContactNumberBeforeLoginRetrofit.this.listener != null) {
                    // The server's QRServiceResult is dropped; success is reported with null, so
                    // listeners must not rely on a payload.
                    ChangeContactNumberBeforeLoginRetrofit.this.listener.success(null);
                }
            }

            @Override
            public void onErrorRes(Throwable e) {
                // A null throwable is ignored, so in that case the listener hears nothing at all.
                if (ChangeContactNumberBeforeLoginRetrofit.this.listener != null && e != null) {
                    ChangeContactNumberBeforeLoginRetrofit.this.listener.failed(e);
                }
            }
        });


    }

}
