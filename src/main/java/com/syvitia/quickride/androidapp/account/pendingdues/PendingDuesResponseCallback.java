/*
 * Handles the pending-dues response. It parses the server result into a list and hands it to the
 * requester's receiver. When there is at least one due, it refreshes the linked wallet balance and
 * opens the pending-dues screen if the unpaid total exceeds one. Network errors, and handling
 * errors raised before delivery, both reach the receiver as a failed call.
 */
package com.syvitia.quickride.androidapp.account.pendingdues;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.PendingDuesDetails;
import com.syvitia.quickride.result.QRServiceResult;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class PendingDuesResponseCallback extends CallbackWrapperRx<QRServiceResult> {

   /**
    * The request that created this callback; its activity, receiver and log tag are shared with
    * it.
    */
   public final GetPendingDuesRetrofit retrofit;
    @Override
   public  void onErrorRes(Throwable e){
        // With a null receiver, the error is dropped.
        if(retrofit.receiver != null) {
            retrofit.receiver.failed(e);
        }
    }

    @Override
   public  void onSuccess(QRServiceResult result){

        // Any exception from parsing, from the receiver or from the activity cast is logged; if it
        // happens before the dues reach the receiver, the receiver is told that the call failed.
        boolean delivered = false;
        try {
            List<PendingDuesDetails> pendingDuesDetails = RetrofitUtils.convertJsonToPOJOList(result, PendingDuesDetails.class);
            if(retrofit.receiver != null){
                // Set before the call, so an exception thrown inside the receiver itself is only
                // logged and does not also produce a failed call.
                delivered = true;
                retrofit.receiver.pendingDues(pendingDuesDetails);
            }
            if(CollectionUtils.isNotEmpty(pendingDuesDetails)){
                UserDataCache.getCacheInstance(retrofit.activity).fetchLatestLinkedWalletBalance(retrofit.activity);
                Bundle data = new Bundle();
                data.putSerializable("PENDING_DUES", (Serializable) pendingDuesDetails);
                double totalDueAmount = 0;
                for(PendingDuesDetails pendingDueDetails: pendingDuesDetails){
                    // Sums what is still owed per due. For example, dues of 50 with 20 paid and 10
                    // with 10 paid give 30, which opens the screen. A total of exactly 1 or 0.5
                    // does not.
                    totalDueAmount = totalDueAmount + (pendingDueDetails.getDueAmount() - pendingDueDetails.getPaidAmount());
                }
                if (totalDueAmount > 1) {
                    ((QuickRideHomeActivity)retrofit.activity).navigate(R.id.action_global_pendingDuesDisplayFragment, data);
                }
            }
        }catch (Throwable e){
            Log.e(retrofit.logTag,"convertJsonToPOJOList failed",e);
            if(!delivered && retrofit.receiver != null){
                retrofit.receiver.failed(e);
            }
        }
    }

    public PendingDuesResponseCallback(GetPendingDuesRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
