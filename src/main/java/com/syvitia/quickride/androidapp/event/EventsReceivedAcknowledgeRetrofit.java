/*
 * Sends a receipt acknowledgement for an event as a PUT request to the event update status path,
 * started as soon as the object is constructed. The request runs on the IO scheduler and its
 * result is delivered on the main thread to AcknowledgeCallback, which ignores it.
 */
package com.syvitia.quickride.androidapp.event;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class EventsReceivedAcknowledgeRetrofit

{
    public final String logTag = EventsReceivedAcknowledgeRetrofit.class.getName();
    public final String uniqueId;
    public final String sendTo;
    public final String ackChannel;

    public EventsReceivedAcknowledgeRetrofit(String uniqueId, String sendTo, String ackChannel)
    {
        this.uniqueId = uniqueId;
        this.sendTo = sendTo;
        this.ackChannel = ackChannel;

        // Construction alone sends the acknowledgement; no further call is needed.
        this.eventsReceivedAcknowledge();
    }

    public void eventsReceivedAcknowledge()

    {

        // A null or empty uniqueId, or a null or empty sendTo, returns without sending anything.
        if (uniqueId != null)
        {
            try
            {
                if (uniqueId.isEmpty()) return;
                if (sendTo == null) return;
                if (sendTo.isEmpty()) return;

                HashMap<String, String> input = new HashMap<>();
                input.put("Unique_Id", uniqueId);
                input.put("sendTo", sendTo);
                input.put("ackChannel", ackChannel);

                // Removes null values, so with ackChannel null the body carries only Unique_Id and
                // sendTo.
                input.values().removeAll(Collections.singleton(null));

                String url = CommunicationRestClient.getUrl(EventUpdateRestServiceClient.USER_EVENT_UPDATE_STATUS_UPDATE_SERVICE_PATH);
                AcknowledgeCallback observer = new AcknowledgeCallback();
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                        .makePutRequestObs(url, input)
                        .subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn(MainThreadSchedulers.mainThread())
                        .subscribe(observer);
            }
            catch (Throwable throwable)
            {
                // Failures while building or subscribing the request are logged and not rethrown.
                Log.e(logTag, throwable.toString());

            }
        }

    }
}
