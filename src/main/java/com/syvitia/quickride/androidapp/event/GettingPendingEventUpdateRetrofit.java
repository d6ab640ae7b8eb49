/*
 * Fetches the pending event updates for a phone number from the QREventUpdate REST endpoint and
 * replays each one through the event-service proxy for its topic, as if it had just arrived over
 * MQTT. The constructor starts an asynchronous GET on the IO scheduler and delivers the result on
 * the main thread to an EventUpdateResponseCallback that receives this instance. setResponse is
 * the entry point for that result: it converts it into eventUpdates and hands each update to
 * processEventUpdate. processEventUpdate wraps the JSON payload in an MqttMessage and calls
 * messageArrived on the proxy. Failures at every stage are logged and swallowed.
 */
package com.syvitia.quickride.androidapp.event;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.EventUpdate;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import unnamed.EventUpdateResponseCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GettingPendingEventUpdateRetrofit {
    /**
     * Replaced by each setResponse call, and may become null if the conversion returns null, which
     * is why the loop below checks for null.
     */
    public List<EventUpdate> eventUpdates = new ArrayList<>();
    public final String canonicalClassName = GettingPendingEventUpdateRetrofit.class.getCanonicalName();

    public GettingPendingEventUpdateRetrofit(String phone) {
        try {
            // A null or blank phone sends no request, so the list stays empty and nothing is
            // replayed.
            if (phone != null && !phone.trim().isEmpty()) {
                HashMap<String, String> requestList = new HashMap<String, String>();
                requestList.put("phone",phone);
                RetrofitClientInstance.getRetrofitInstance()
                        .create(ApiEndPointsService.class).makeGetRequestObs(CommunicationRestClient.getUrl("/QREventUpdate"),requestList)
                        .subscribeOn(SchedulersHolder.ioScheduler)
                        .observeOn( MainThreadSchedulers.mainThread())
                        .subscribe(new EventUpdateResponseCallback(this));
            }
        }catch (Throwable t){
            // Only errors thrown while building and subscribing to the request land here. The
            // request itself runs later on the IO scheduler.
            Log.e(canonicalClassName,"Getting Pending Notification failed",t);
        }
    }

    public final void processEventUpdate(EventUpdate eventUpdate){
        Log.d(canonicalClassName, "Processing new Event Update message : " + eventUpdate.toString());
        try {
            // All three branches do the same thing and differ only in their error log text. Types
            // are compared ignoring case, and a null type falls through to the last branch.
            if ("gpchat".equalsIgnoreCase(eventUpdate.getEventObjectType())) {
                    // An update without a payload or topic is skipped silently in every branch.
                    if (eventUpdate.getEventObjectJson() != null && eventUpdate.getTopic() != null) {
                        MqttMessage mqttMessage = new MqttMessage(eventUpdate.getEventObjectJson().getBytes());

                        // The proxy is chosen by topic. If no proxy is returned, the update is
                        // dropped without a log.
                        EventServiceProxy eventServiceProxy = EventServiceProxyFactory.getEventServiceProxy(eventUpdate.getTopic());
                        if (eventServiceProxy != null) {
                            try {
                                // The inner catch lets a handler failure log a branch-specific
                                // message, while the outer catch covers failures from the lookup
                                // or the getters.
                                eventServiceProxy.messageArrived(eventUpdate.getTopic(), mqttMessage);
                            } catch (Throwable t) {
                                Log.e(canonicalClassName, "Error while processing Group chat message from pending events : ", t);
                            }
                        }
                    }
            }else if ("chat".equalsIgnoreCase(eventUpdate.getEventObjectType())) {
                if (eventUpdate.getEventObjectJson() != null && eventUpdate.getTopic() != null) {
                    MqttMessage mqttMessage = new MqttMessage(eventUpdate.getEventObjectJson().getBytes());

                    EventServiceProxy eventServiceProxy = EventServiceProxyFactory.getEventServiceProxy(eventUpdate.getTopic());
                    if (eventServiceProxy != null) {
                        try {
                            eventServiceProxy.messageArrived(eventUpdate.getTopic(), mqttMessage);
                        } catch (Throwable t) {
                            Log.e(canonicalClassName, "Error while processing personal chat message from pending events : ", t);
                        }
                    }
                }
            }else{
                if (eventUpdate.getEventObjectJson() != null && eventUpdate.getTopic() != null) {
                    MqttMessage mqttMessage = new MqttMessage(eventUpdate.getEventObjectJson().getBytes());

                    EventServiceProxy eventServiceProxy = EventServiceProxyFactory.getEventServiceProxy(eventUpdate.getTopic());
                    if (eventServiceProxy != null) {
                        try {
                            eventServiceProxy.messageArrived(eventUpdate.getTopic(), mqttMessage);
                        } catch (Throwable t) {
                            Log.e(canonicalClassName, "Error while processing Mqtt message from pending events : ", t);
                        }
                    }
                }

            }

        }catch (Throwable t){
            Log.e(canonicalClassName,"Notification process failed : ",t);
        }
    }


    /**
     * Result handler for the pending-updates request.
     */
    public void setResponse(QRServiceResult qrServiceResult){
        try {
            eventUpdates= RetrofitUtils.convertJsonToPOJOList(qrServiceResult, EventUpdate.class);
            // A null or empty list means nothing is processed.
            if (eventUpdates!=null && eventUpdates.size()>0){
                // Updates are replayed in list order. Handler errors are caught inside
                // processEventUpdate, so one failing update does not stop the rest.
                for (EventUpdate eventUpdate:eventUpdates){
                    processEventUpdate(eventUpdate);
                }
            }
        }catch (Exception e){
            // If the conversion throws, the assignment never happens, so eventUpdates keeps its
            // previous value and nothing is replayed.
            Log.e(canonicalClassName,"Converting pending event updates failed : ",e);
        }
    }


}
