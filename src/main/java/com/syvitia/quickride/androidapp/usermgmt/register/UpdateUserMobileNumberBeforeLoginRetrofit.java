/*
 * Asks the server to replace a user's mobile number before login, using a verification code and
 * the contact email. The constructor builds the parameters and starts the PUT at once. The request
 * runs on the IO scheduler and is observed on the main thread by
 * UpdateMobileNumberResponseCallback. That callback receives this instance and so can reach
 * responseListener.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.UpdateUserMobileNoRetrofit;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.UpdateMobileNumberResponseCallback;
import unnamed.ViewUtils;

public class UpdateUserMobileNumberBeforeLoginRetrofit{
	
	public static final String LOG_TAG = UpdateUserMobileNoRetrofit.class.getCanonicalName();
	/**
	 * Assigned before the request starts, so the response callback always finds it set when it
	 * reads it from this instance.
	 */
	public final RetrofitResponseListener responseListener;
	
	// -----------------------------------------------------------------------------
	// Constructor
	
	public UpdateUserMobileNumberBeforeLoginRetrofit(String existingMobileNo, String newMobileNo,
	                                                 String countryCode, String otp,
	                                                 String emailId, RetrofitResponseListener responseListener){
		this.responseListener = responseListener;
		// The map starts with the existing number under "phone" and the new one under
		// "newContactNo"; the OTP is added as "verificationCode".
		HashMap<String, String> params = MiscHelpers.createMapOfTwo(3, "phone",  existingMobileNo, "newContactNo", newMobileNo);
		params.put("verificationCode",  otp);

		// The country code and contact email are handed to ImageLoader.putAndGetValues along with
		// the map, and the values it returns build the URL.
		String url = ViewUtils.buildUrl(null, ImageLoader.putAndGetValues(params, "countryCode", countryCode, "contactEmail", emailId),
				"/QRUser/update/mobileNumber/emailOtp");
		RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, params)
			.subscribeOn(SchedulersHolder.ioScheduler)
			.observeOn(MainThreadSchedulers.mainThread()) 
			.subscribe(new UpdateMobileNumberResponseCallback(this));
	}
	
	// -----------------------------------------------------------------------------
	// Inner Classes
	
	public interface UpdateMobileNumberInterface{
		public void success();
		void failed(Throwable e);
	}
}
