/*
 * Sends an endorsement request by PUT, showing a progress dialog while the call is in flight when
 * a live activity is supplied. The parameters carry the user id and the first EndorsableUser
 * serialized to JSON text. The request starts in the constructor, runs on the IO scheduler, and is
 * observed on the main thread by a SendRequestResultCallback given this instance.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.EndorsableUser;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class SendRequestForEndorsementRetrofit {
    public final List<EndorsableUser> endorsableUsers;
    public final GetEndorsableUsersReceiver receiver;
    /**
     * Left null when the activity is null or already finishing, so any code that dismisses it has
     * to check for null first.
     */
    public ProgressDialog progressDialog;

    public SendRequestForEndorsementRetrofit(AppCompatActivity activity, String userId, List<EndorsableUser> endorsableUsers, GetEndorsableUsersReceiver receiver) {
        this.endorsableUsers = endorsableUsers;
        this.receiver = receiver;
        if(activity != null && !activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userId",String.valueOf(userId));
        // Only element 0 is serialized, so the list must hold at least one user. An empty list
        // throws IndexOutOfBoundsException here, after the progress dialog may already be showing.
        params.put("FLD_ENDORSABLE_USER",GsonUtils.getJSONTextFromObject(endorsableUsers.get(0)));
        final String endPointURL = QuickRideServerRestClient.getUrl("/QREndorsement/request");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePutRequestObs(endPointURL, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SendRequestResultCallback(this));
    }

    public interface GetEndorsableUsersReceiver{
        void received();
        void failed(Throwable t);
    }

}
