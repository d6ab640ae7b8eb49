/*
 * Requests the signed-in user's pending dues as soon as it is constructed, and nothing needs
 * calling afterwards. The GET runs on the I/O scheduler. Its result is delivered on the main
 * thread to PendingDuesResponseCallback, which reads this object's activity, receiver and log tag
 * and reports back through PendingDuesReceiver.
 */
package com.syvitia.quickride.androidapp.account.pendingdues;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.PendingDuesDetails;

import java.util.HashMap;
import java.util.List;

import unnamed.MiscHelpers;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetPendingDuesRetrofit {

    public final AppCompatActivity activity;
    public final String logTag = GetPendingDuesRetrofit.class.getName();
    public final PendingDuesReceiver receiver;
    public GetPendingDuesRetrofit(AppCompatActivity activity, PendingDuesReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;

        HashMap<String,String> queryParams = new HashMap<>();
        // The user id is read from the session once, at construction time. The same values are
        // then used both to build the URL and as query parameters.
        queryParams.put("userId", SessionManager.getInstance().getUserId());
        String url = MiscHelpers.removeAndGetUrl(null, queryParams.values(), "/QRPendingDues/new");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url,queryParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new PendingDuesResponseCallback(this));
    }

    /**
     * Implemented by the caller to get either the parsed dues list or the error that ended the
     * request.
     */
    public interface PendingDuesReceiver{

        public void failed(final Throwable e);

        public void pendingDues(List<PendingDuesDetails> pendingDues);

    }
}
