package com.syvitia.quickride.androidapp.usermgmt.register;

import com.amazonaws.mobileconnectors.remoteconfiguration.internal.a_2;
import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.ChangePhoneNumberRetrofit;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Request to change the contact number before login; the outcome is reported through the listener
 * given to the constructor.
 */
public class ChangeContactNumberBeforeLoginRetrofit {
    /**
     * Holds the canonical name of ChangePhoneNumberRetrofit, not of this class.
     */
    public static final String className = ChangePhoneNumberRetrofit.class.getCanonicalName();


    public final RetrofitResponseListener listener;
    public interface ChangeMobileNumberInterface {
       void success();
       void failed(Throwable t);
    }
    public ChangeContactNumberBeforeLoginRetrofit(String countryCode, String contactNumber,String oldCountryCode, String oldContactNumber, RetrofitResponseListener listener) {
        this.listener = listener;
        String url = "/QRUser/sendOtp/email/change/contactNumber";
        // The new country code and number go in the request body, while the old ones are passed
        // separately into the uri.
        HashMap request = ApiRequestUtils.newHashMap(2, "phone", countryCode, "newContactNo",contactNumber);
        String uri = a_2.h(null, a_2.k(request, "countryCode", oldCountryCode,
                "contactEmail", oldContactNumber), url);
        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The observer is handed this instance, so listener has to be assigned before subscribing,
        // as the first constructor line does.
        service.makePutRequestObs(uri, request).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new com.syvitia.quickride.androidapp.usermgmt.cache.RetrofitResultObserver(this,20));


    }

}
