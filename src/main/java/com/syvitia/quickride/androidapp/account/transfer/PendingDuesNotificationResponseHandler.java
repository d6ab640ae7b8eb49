/*
 * Handles a pending-dues notification action. It reads the notification's MsgObject JSON into a
 * map and fetches the user's pending dues. When no pending due matches that map, it shows a short
 * message and deletes the notification. The parent's handleAction runs first. The fetch reports
 * back through the anonymous receiver, which closes the progress dialog on either outcome.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.pendingdues.GetPendingDuesRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PendingDuesDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.CriteriaPredicate;

public class PendingDuesNotificationResponseHandler extends NotificationActionHandler {

	public final String logTag = PendingDuesNotificationResponseHandler.class.getName();

	public PendingDuesNotificationResponseHandler(Bundle bundle, QuickRideFragment quickRideFragment){
		super(bundle, quickRideFragment);
	}

	@Override
	public void handleAction() {
		super.handleAction();
		try{
			Map<String,Object> msgObject = new HashMap<>();
			if(messageParams != null){
				msgObject = ParsingUtils.getObjectForJsonString(Map.class,messageParams.getString("MsgObject"));
			}
			// The anonymous receiver can capture only effectively final locals, and msgObject is
			// reassigned above, so the callbacks read this copy. When messageParams is null it
			// stays an empty map.
			Map<String,Object> params = msgObject;

			ProgressDialog progressDialog= new ProgressDialog(activity);
			new GetPendingDuesRetrofit(activity, new GetPendingDuesRetrofit.PendingDuesReceiver(){
				@Override
				public void pendingDues(List<PendingDuesDetails> pendingDuesTransactions) {
					progressDialog.dismiss();
					// Either no dues at all, or none matching the predicate built from the message
					// parameters, leads to the message and the deletion. When a match exists
					// nothing more is done here and the notification stays.
					if(CollectionUtils.isEmpty(pendingDuesTransactions) || org.apache.commons.collections4.CollectionUtils.find(pendingDuesTransactions,new CriteriaPredicate(params,1)) == null){
						Toast.makeText(activity,"Already payment cleared",Toast.LENGTH_SHORT).show();
						NotificationStore.getInstance(activity).deleteNotification(notificationId);
					}
				}
				@Override
				public void failed(Throwable error) {
					progressDialog.dismiss();
					ErrorProcessUtil.processException(activity, error, false, null);
				}
			});
		}catch (Throwable throwable){
			// Any failure, such as MsgObject text that is not valid JSON, ends the action here
			// with only a log entry.
			Log.e(logTag,"feedback notification response Handler failed",throwable);
		}
	}
}
