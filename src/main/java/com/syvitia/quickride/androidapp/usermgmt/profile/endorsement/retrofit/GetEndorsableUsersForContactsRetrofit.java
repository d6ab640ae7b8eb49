/*
 * Looks up which of a list of user ids can be asked for an endorsement, splitting the ids into
 * batches and sending one GET per batch. The constructor optionally shows a progress dialog,
 * builds all batch requests, and zips them so they complete together. The requests run on the IO
 * scheduler, and results are delivered on the main thread. onSuccess merges the converted batches
 * into one list for the receiver, while onError dismisses the dialog and forwards the failure.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.EndorsableUser;
import com.syvitia.quickride.result.QRServiceResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.ResultDispatcher;
import unnamed.ResultObserver;
import unnamed.SchedulersHolder;

public class GetEndorsableUsersForContactsRetrofit {
    /**
     * Largest number of ids put into a single request's userIds parameter.
     */
    public static final int BATCH_COUNT = 200;
    public final String userId;
    public final List<String> userIds;
    public final GetEndorsableUsersReceiver receiver;
    /**
     * Stays null when no usable activity is passed, which is why both result handlers check it
     * before dismissing.
     */
    public ProgressDialog progressDialog;
    public GetEndorsableUsersForContactsRetrofit(AppCompatActivity activity, String userId, List<String> userIds, GetEndorsableUsersReceiver receiver) {
        this.userId = userId;
        this.userIds = userIds;
        this.receiver = receiver;
        if(activity != null && !activity.isFinishing()){
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        List<Observable<QRServiceResult>> observables = new ArrayList<>();
        final String endPointURL = QuickRideServerRestClient.getUrl("/QREndorsement/endorsableUsers/userIds");
        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        int rangeStart = 0;
        // Worked example: 450 ids give the ranges 0-200, 200-400 and 400-450, which is three
        // requests. Exactly 400 ids give 0-200 and 200-400. An empty list still yields one request
        // whose userIds value is an empty string.
        int rangeEnd = Math.min(userIds.size(), BATCH_COUNT);
        boolean shouldMakeMoreRequest = true;
        // One request per batch of at most BATCH_COUNT user ids
        while (shouldMakeMoreRequest) {
            // The loop stops after the batch whose end reaches the list size, so the last partial
            // batch is still sent.
            if (rangeEnd == userIds.size()) {
                shouldMakeMoreRequest = false;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", String.valueOf(userId));
            params.put("userIds", TextUtils.join(", ",userIds.subList(rangeStart, rangeEnd)));
            params.values().removeAll(Collections.singleton(null));
            observables.add(service.makeGetRequestObs(endPointURL, params));
            rangeStart = rangeEnd;
            rangeEnd = rangeEnd + BATCH_COUNT;
            // Clamps the end to the list size so subList never goes past the last element.
            if (rangeEnd >= userIds.size()) {
                rangeEnd = userIds.size();
            }
        }
        // zip emits only once every batch has answered. An error from any single batch fails the
        // whole lookup and goes to onError.
        Observable
                .zip(observables, new ResultDispatcher(11))
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ResultObserver<>(this::onSuccess, this::onError));
    }

    private void onSuccess(List<QRServiceResult> serviceResults) {
        if(progressDialog != null && progressDialog.isShowing())progressDialog.dismiss();
        List<EndorsableUser> allEndorsableUserList = new ArrayList<>();
        for (QRServiceResult qrServiceResults:serviceResults){
            try {
                // A batch that fails to convert is logged and skipped, so the receiver may get
                // only the users from the other batches.
                List<EndorsableUser> endorsableUsers = RetrofitUtils.convertJsonToList(qrServiceResults, EndorsableUser.class);
                allEndorsableUserList.addAll(endorsableUsers);
            }catch (Throwable t){
                Log.e(GetEndorsableUsersForContactsRetrofit.class.getName(),"Error in coverting results -"+t.getMessage(),t);
            }
        }
        receiver.received(allEndorsableUserList);
    }

    private void onError(Throwable t) {
        if(progressDialog != null && progressDialog.isShowing())progressDialog.dismiss();
        receiver.failed(t);
    }


    public interface GetEndorsableUsersReceiver{
        void received(List<EndorsableUser> endorsableUsers);
        void failed(Throwable t);
    }
}
