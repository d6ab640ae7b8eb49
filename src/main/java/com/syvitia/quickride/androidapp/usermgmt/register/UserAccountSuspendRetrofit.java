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

	public final UserAccountSuspendReceiver receiver;
	
	// -----------------------------------------------------------------------------
	// Constructor
	
	public UserAccountSuspendRetrofit(AppCompatActivity activity, String phone, boolean suspendedByUser, String suspendStatusMessage, UserAccountSuspendReceiver receiver){
		// Set before the request starts so the response callback can reach it through this object.
		this.receiver = receiver;
		// The progress dialog is shown only while the activity is alive and not finishing; this
		// class keeps no reference to it.
		if (activity !=null && !activity.isFinishing()) {
			new ProgressDialog(activity).show();
		}
		HashMap<String, String> params = MiscHelpers.createMapOfOne(3, "phone",  phone);
		// Sent as the text "true" or "false".
		params.put("suspendedByUser",  String.valueOf(suspendedByUser));
		params.put("suspendStatusMessage",  suspendStatusMessage);
		
		String url = ViewUtils.buildUrl(null, params.values(), "/QRUser/suspend");

		// The result reaches UserAccountSuspendResponseCallback on the main thread.
		RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, params)
			.subscribeOn(SchedulersHolder.ioScheduler)
			.observeOn(MainThreadSchedulers.mainThread()) 
			.subscribe(new UserAccountSuspendResponseCallback(this));
	}

	// -----------------------------------------------------------------------------
	// Inner Classes
	
	public interface UserAccountSuspendReceiver{
		public void receiverSuccess();
		public void receiverFailed(Throwable e);
	}
}
