/*
 * Sets up a new user session in the current process through three hooks of the base class.
 * preSessionInitialization loads the current user by login id and country code, stores the user id
 * and registers for GCM messages. On error code 1176 it recovers by storing the token and country
 * code first. performSessionInitializationOperation then passes the user's phone, token and login
 * id to SessionManagerController, and it marks the subscription status when the recovery path ran.
 * Failures outside the session step go to handleNonSessionInitializationFailure.
 */
package com.syvitia.quickride.androidapp.startup.session;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnSessionInitializationCallback;
import com.syvitia.quickride.androidapp.startup.GcmRegistrationHelper;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QuickRideException;

import unnamed.ErrorLogger;

/**
 * Async task to perform operations related to initialization of a new session "in current process".
 * 
 */
public class InitializeSessionAsyncTask extends SessionSetupAsyncTask {
	
	public final String loginId;
	public final String authToken;
	public final String countryCode;
	/**
	 * Set only by the 1176 recovery path in preSessionInitialization, and read later to decide
	 * whether to store the subscription status.
	 */
	public boolean subscriptionSet;
	/**
	 * Assigned in preSessionInitialization. performSessionInitializationOperation dereferences it,
	 * so that method relies on the earlier step having succeeded.
	 */
	public User user;
	
	
	public InitializeSessionAsyncTask(AppCompatActivity activity,String loginId, String authToken, String countryCode,
			OnSessionInitializationCallback sessionInitializationCallback) {
		super(activity,sessionInitializationCallback, true);
		this.loginId = loginId;
		this.authToken = authToken;
		this.countryCode = countryCode;
	}

	/**
	 * Invoked on failure of non-session initialization operation.
	 */
	@Override
	public void handleNonSessionInitializationFailure(Throwable error) {
		AppCompatActivity activity = getActivity();
				
		// Only a RestClientException with error code 9204 and a live activity is sent to
		// onNetworkUnavailable. Everything else, including a null activity, goes to the generic
		// error processing below.
		if (activity != null && error instanceof RestClientException) {
			com.syvitia.quickride.result.Error error1 = ((RestClientException) error).getError();
			if (error1 != null && error1.getErrorCode() == 9204 ) {
				if(sessionInitializationCallback != null){
					sessionInitializationCallback.onNetworkUnavailable();
				}
				return;
				
			} 
		}
		ErrorProcessUtil.processException(activity, error, false, null);
	}

	/**
	 * Invoked to perform session initialization operations in background.
	 */
	@Override
	public void performSessionInitializationOperation() {
		Context context = getActivity();
		
		
		if(context != null){
			SessionManagerController.getInstance()
					.reinitializeUserSession(context
                            .getApplicationContext(),
							String.valueOf(user
                            .getPhone()), authToken, loginId, this);
			// The flag is stored after reinitializeUserSession is called, and only if the user was
			// set up through the 1176 path.
			if(subscriptionSet){
				SharedPreferencesHelper.setUserSubscriptionStatus(context,true);
			}
			
		}
		
	}
	
	@Override
	public boolean preSessionInitialization() {
		String countryCode = this.countryCode;
		String loginId = this.loginId;
		AppCompatActivity activity = getActivity();
		// Returning false when the activity is gone skips all the remote calls.
		if (activity == null) {
			return false;
		}
		try {
			user = UserRestServiceClient.getCurrentUser(loginId,countryCode,QuickRideApplication.getApplicationName(activity));
			SharedPreferencesHelper.storeLoggedInUserId(activity,String.valueOf(user.getPhone()));
			GcmRegistrationHelper.registerForGcmMessages(activity
							.getApplicationContext(),String.valueOf(user.getPhone()));
			Log.i("com.syvitia.quickride.androidapp.startup.session.InitializeSessionAsyncTask", activity.getResources().getString(R.string.user_logged_in));

		} catch (Throwable e1) {
			if (e1 instanceof QuickRideException) {
				com.syvitia.quickride.result.Error error = ((QuickRideException) e1).getError();
				// For 1176 the user is fetched again, then the token, country code and phone model
				// are stored before GCM registration. A phone model failure is only logged, but a
				// second getCurrentUser failure propagates. Any other error is rethrown to the
				// caller.
				if (error.getErrorCode() == 1176) {
					user = UserRestServiceClient.getCurrentUser(loginId, countryCode, QuickRideApplication.getApplicationName(activity));
					UserDataCache.storeLoggedInUserToken(authToken, activity, loginId);
					SharedPreferencesHelper.updateCountryCodeOfUser(activity
							.getApplicationContext(),countryCode);
					try {
						UserRestServiceClient.updateUserPhoneModel(String.valueOf(user
								.getPhone()), AppUtil.getDeviceNameAndOSVersion());
					} catch (Throwable e) {
						ErrorLogger.logError("updateUserPhoneModal failed ", e, "com.syvitia.quickride.androidapp.startup.session.InitializeSessionAsyncTask");
					}
					GcmRegistrationHelper.registerForGcmMessages(activity
									.getApplicationContext(),String.valueOf(user.getPhone()));
					subscriptionSet = true;
				} else{
					throw e1;
				}
			} else {
				throw e1;
			}
			
		}
		return true;
	}

}
