/*
 * Sends an outgoing chat message as soon as an instance is constructed. The message is first
 * queued for MQTT publishing unless StringUtil.isRestrictedMessage flags its text or coordinates.
 * It is then sent to the server by a Retrofit PUT whose result goes to a ConversationSendObserver
 * that holds this instance.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.event.EventServiceException;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ConversationMessage;

import java.util.Collections;
import java.util.Map;

import unnamed.ConversationSendObserver;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class ConversationMessageSendingRetrofit
{

    public final ConversationMessage message;

    public ConversationMessageSendingRetrofit(ConversationMessage message)
    {
        this.message = message;
        // The null check covers only the MQTT step; the REST part below calls
        // message.getParamsMap(), so message must not be null.
        try{
            if(message != null){
                // A restricted message skips only the MQTT publish; the REST request below is
                // still made.
                if(!StringUtil.isRestrictedMessage(message.getMessage(), message.getLatitude(), message.getLongitude())){
                    ConversationMessageMqttSenderTask conversationMessageMqttSenderTask = new ConversationMessageMqttSenderTask(message);
                    QuickRideThreadPoolExecutor.getInstance().execute(conversationMessageMqttSenderTask);
                }
            }
        }catch(Exception e){
            Log.e(ConversationMessageSendingRetrofit.class.getName(),"Error while publishing personal chat message via MQTT : ",e);
        }

        Log.d(ConversationMessageSendingRetrofit.class.getName(),"notifyConversationMessageToServer"+message);
        String notifyUrl = CommunicationRestClient.getUrl(ConversationChatRestServiceClient.CONVERSATION_MESSAGES_SENDING_SERVICE_PATH);
        Map<String,String> params = message.getParamsMap();
        // uniqueID and sourceApplication are added on top of the message's own parameter map.
        params.put("uniqueID", message.getUniqueID());
        params.put("sourceApplication", message.getSourceApplication());

        ApiEndPointsService retrofitApis = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // drop parameters without a value before sending
        params.values().removeAll(Collections.singleton(null));
        // The request runs on the io scheduler and the result is delivered on the main thread.
        retrofitApis.makePutRequestObs(notifyUrl, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ConversationSendObserver(this));

    }

}
