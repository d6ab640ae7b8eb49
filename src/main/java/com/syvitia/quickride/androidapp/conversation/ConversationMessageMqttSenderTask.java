/*
 * Runnable that publishes one chat message over the event service. The topic is "userMsg/" plus
 * the receiver's id, prefixed by TopicUtils with the application name.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.util.Log;

import com.syvitia.quickride.androidapp.event.EventServiceProxyFactory;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.util.TopicUtils;

public class ConversationMessageMqttSenderTask implements Runnable
{

    public static final String logTag = MessageAckSenderTask.class.getName();
    public final ConversationMessage conversationMessage;

    public ConversationMessageMqttSenderTask(ConversationMessage message){
        this.conversationMessage = message;
    }

    @Override
    public void run()
    {
        ConversationMessage conversationMessage = this.conversationMessage;
        try{
            // Example: destId 42 gives "userMsg/42" before the application prefix is added.
            String topicName = TopicUtils.addPrefixForTopic(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()),("userMsg/"+conversationMessage.getDestId()));
            EventServiceProxyFactory.getEventServiceProxy(topicName).publishMessage(topicName, conversationMessage);
        }catch(Throwable t){
            Log.e(logTag,"Error while publishing ConversationMessageMqttSenderTask through MQTT : ",t);
        }
    }
}
