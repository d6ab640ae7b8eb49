package com.syvitia.quickride.androidapp.usermgmt.profile;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserInformationNew;

import java.util.HashMap;

import unnamed.CallableSource;
import unnamed.CallbackDispatcher2;
import unnamed.DoOnEachObservable;
import unnamed.MainThreadSchedulers;
import unnamed.ObjectAdapter;
import unnamed.ObservableSource2;
import unnamed.OnErrorResumeNextObservable;
import unnamed.ResultDispatcher;
import unnamed.SchedulersHolder;
import unnamed.TaskCallable;

/**
 * The lookup starts in the constructor. Building an instance shows progress and subscribes at
 * once; there is no separate start call.
 */
public class UserInformationRetrievalRetrofit {
    public final String TAG = UserInformationRetrievalRetrofit.class.getCanonicalName();
    public final AppCompatActivity activity;

    public final long userId;
    public final UserInformationReceiver receiver;
    public ProgressDialog progressDialog;

    public interface UserInformationReceiver{
        void receivedUserInformation(UserInformationNew userInformation);
    }

    public UserInformationRetrievalRetrofit(AppCompatActivity activity, long userId, UserInformationReceiver receiver) {
        this.activity = activity;
        this.userId = userId;
        this.receiver = receiver;

        // The dialog is created only for a live activity, so progressDialog stays null when the
        // activity is missing or finishing.
        if ((activity != null) && (!activity.isFinishing())) {
            progressDialog  = new ProgressDialog(activity);
            progressDialog.show();
        }

        HashMap<String, String> map = new HashMap<>();
        // The user id is sent under the "phone" key.
        map.put("phone", String.valueOf(userId));

        String serviceUrl = QuickRideServerRestClient.getUrl("/QRUser/userInfo/new");
        TaskCallable task = new TaskCallable(serviceUrl,
                                             map);
        ObservableSource2 source = new CallableSource<>(task)
                .toObservable()
                .subscribeOn(SchedulersHolder.ioScheduler);
        DoOnEachObservable adaptedSource = new DoOnEachObservable<>(source, new ObjectAdapter(this));
        new OnErrorResumeNextObservable<>(adaptedSource, new ResultDispatcher(10))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackDispatcher2(this, 12));
    }
}
