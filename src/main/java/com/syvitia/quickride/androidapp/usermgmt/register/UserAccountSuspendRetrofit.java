/*
 * Sends a PUT that suspends the account for a phone number, stating whether the user asked for it
 * and a status message. A progress dialog is shown while the request runs. The caller's receiver
 * is wrapped so that each outcome first dismisses and clears the dialog and then forwards to the
 * caller's receiver if one was given. UserAccountSuspendResponseCallback receives this instance
 * and reports through the wrapper on the main thread.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class UserAccountSuspendRetrofit{

	/**
	 * Holds the wrapper, not the receiver the caller passed in.
	 */
	public final UserAccountSuspendReceiver receiver;
	private ProgressDialog progressDialog;
	
	// -----------------------------------------------------------------------------
	// Constructor
	
	public UserAccountSuspendRetrofit(AppCompatActivity activity, String phone, boolean suspendedByUser, String suspendStatusMessage, UserAccountSuspendReceiver receiver){
		// Inside the wrapper, receiver names the constructor parameter rather than this field, so
		// it forwards to the caller instead of calling itself.
		this.receiver = new UserAccountSuspendReceiver(){
			@Override
			public void receiverSuccess(){
				dismissProgressDialog();
				if (receiver != null) receiver.receiverSuccess();
			}
			@Override
			public void receiverFailed(Throwable e){
				dismissProgressDialog();
				if (receiver != null) receiver.receiverFailed(e);
			}
		};
		// The progress dialog is shown only while the activity is alive and not finishing; it is
		// dismissed when the request succeeds or fails.
		if (activity !=null && !activity.isFinishing()) {
			progressDialog = new ProgressDialog(activity);
			progressDialog.show();
		}
		// The map's values also build the URL below, and the map itself is sent with the PUT.
		HashMap<String, String> params = MiscHelpers.createMapOfOne(3, "phone",  phone);
		params.put("suspendedByUser",  String.valueOf(suspendedByUser));
		params.put("suspendStatusMessage",  suspendStatusMessage);
		
		String url = ViewUtils.buildUrl(null, params.values(), "/QRUser/suspend");

		RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, params)
			.subscribeOn(SchedulersHolder.ioScheduler)
			.observeOn(MainThreadSchedulers.mainThread()) 
			.subscribe(new UserAccountSuspendResponseCallback(this));
	}

	/**
	 * Clears the field after dismissing, so a second call, such as after both outcomes, does
	 * nothing.
	 */
	private void dismissProgressDialog(){
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	// -----------------------------------------------------------------------------
	// Inner Classes
	
	public interface UserAccountSuspendReceiver{
		public void receiverSuccess();
		public void receiverFailed(Throwable e);
	}
}
