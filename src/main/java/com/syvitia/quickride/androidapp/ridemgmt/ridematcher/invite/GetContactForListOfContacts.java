/*
 * Asks the server for registration information about a user's contacts. The contact map is split
 * into batches of at most 500 entries, each batch becomes one POST observable, and Observable.zip
 * joins all of them. The constructor does the whole job: it builds the batches through
 * addContactBatchRequest, zips the results with a ResultDispatcher, subscribes on the io scheduler
 * and observes on the main thread. Success and error go to a DispatchListener and a
 * CallbackAdapter2, both built with this instance. An empty contact map skips the network and
 * hands an empty list straight to receiver.received.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.util.GsonUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CallbackAdapter2;
import unnamed.DispatchListener;
import unnamed.MainThreadSchedulers;
import unnamed.ResultDispatcher;
import unnamed.SchedulersHolder;

public class GetContactForListOfContacts {

    public final GetUserContactRegistrationInfoReceiver receiver;
    public final String userId;
    public final Map<String, String> contacts;
    public GetContactForListOfContacts(String userId, Map<String, String> contacts , GetUserContactRegistrationInfoReceiver receiver) {
        this.userId = userId;
        this.contacts = contacts;
        this.receiver = receiver;
        ArrayList observableList = new ArrayList<>();
        String url = QuickRideServerRestClient.getUrl("/QRUser/contactRegistrationInfo");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        HashMap<String, String> contactList = new HashMap<>();
        // contacts are sent in batches of 500 per request
        for (Map.Entry<String, String> contactEntry : contacts.entrySet()) {
            contactList.put(contactEntry.getKey(), contactEntry.getValue());
            // Example: 1,234 contacts give two full batches of 500 inside the loop, and the
            // remaining 234 are sent by the check after the loop.
            if (contactList.size() == 500) {
                addContactBatchRequest(observableList, url, apiEndPointsService, contactList);
                // Clearing and reusing the map is allowed because addContactBatchRequest has
                // already turned it into JSON text before this line runs.
                contactList.clear();
            }
        }
        if (contactList.size() > 0) {
            addContactBatchRequest(observableList, url, apiEndPointsService, contactList);
        }
        // Observable.zip over an empty list completes without emitting anything, so the receiver
        // would never be called; this branch delivers an empty result instead.
        if (observableList.isEmpty()) {
            Observable.just(new ArrayList<Contact>()).observeOn(MainThreadSchedulers.mainThread()).subscribe(receiver::received);
            return;
        }
        // zip waits until every batch request has responded before it emits. An error from any one
        // batch goes to the error consumer instead.
        Observable.zip(observableList, new ResultDispatcher(6)).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                  .subscribe(new DispatchListener(GetContactForListOfContacts.this, 22)::accept,
                                          new CallbackAdapter2(GetContactForListOfContacts.this, 9)::accept);

    }

    public final void addContactBatchRequest(ArrayList observableList, String url, ApiEndPointsService apiEndPointsService, HashMap<String, String> contactList) {
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf turns a null userId into the text "null", so this entry is never removed
        // by the null filter below.
        params.put("userId", String.valueOf(userId));
        // The batch is serialised at this point, so later changes to contactList do not alter the
        // request that was queued.
        params.put("contactNo", GsonUtils.getJSONTextFromObject(contactList));
        params.values().removeAll(Collections.singleton(null));
        observableList.add(apiEndPointsService.makePostRequestObs(url, params));
    }


    public interface GetUserContactRegistrationInfoReceiver {
        void received(List<Contact> contacts);

        void failed(Throwable ex);
    }
}
