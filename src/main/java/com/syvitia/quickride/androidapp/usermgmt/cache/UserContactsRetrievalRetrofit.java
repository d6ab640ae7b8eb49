/*
 * Fetches the current user's co-travellers from the server as soon as it is constructed. It builds
 * a GET request keyed by the session's user id and runs it on the IO scheduler. Results come back
 * on the main thread through a result handler and an observer, both given this instance. Any error
 * raised while setting up the request goes to the ride-partner receiver through reportFailure.
 */
package com.syvitia.quickride.androidapp.usermgmt.cache;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.conversation.RidePartnersGettingReceiver;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.Contact;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ContactsResultHandler;
import unnamed.ContactsRetrievalObserver;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;

public class UserContactsRetrievalRetrofit {
    public final RidePartnersGettingReceiver receiver;
    public final String tag = UserContactsRetrievalRetrofit.class.getName();
    /**
     * Starts null and nothing in this class assigns it, so any value is set from outside through
     * this public field.
     */
    public List<Contact> contacts = null;
    public final Context context;

    public UserContactsRetrievalRetrofit(Context context, RidePartnersGettingReceiver receiver) {
        this.receiver = receiver;
        this.context = context;
        try {
            Log.i(tag, "retrieving of user CoTravellers");
            String userId = SessionManager.getInstance().getCurrentSession().getUserId();
            HashMap<String, String> params = new HashMap<>(1);
            params.put("phone", userId);
            // Removes the phone entry when the session user id is null, so no null value is sent
            // as a request parameter.
            params.values().removeAll(Collections.singleton(null));
            String url = QuickRideServerRestClient.getUrl("/QRRide/cotravellers");
            Observable observable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                    .makeGetRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler);
            ContactsResultHandler coTravellersResultHandler = new ContactsResultHandler(UserContactsRetrievalRetrofit.this);
            // observeOn is applied to the observable before it is wrapped, so results are
            // delivered on the main thread; the request itself runs on the IO scheduler set just
            // above.
            new ObservableTask<>(observable.observeOn(MainThreadSchedulers.mainThread()), coTravellersResultHandler).subscribe(new ContactsRetrievalObserver(this));
        } catch (Throwable t) {
            reportFailure(t);
        }
    }

    /**
     * Logs and forwards the failure only when both the throwable and the receiver are non-null;
     * otherwise the error is dropped without a log.
     */
    public final void reportFailure(Throwable throwable) {
        if (throwable != null) {
            if (receiver != null) {
                Log.e(tag, "Contacts Retrieval from server failed", throwable);
                receiver.receiveRidePartnersFailed(throwable);
            }
        }
    }
}
