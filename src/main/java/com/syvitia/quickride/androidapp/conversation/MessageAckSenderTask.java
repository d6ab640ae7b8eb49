/*
 * Sends a status acknowledgement for a received chat message back to its sender and records it.
 * run() builds a type-2 "chat" status message whose actual message id is the original's unique id.
 * It publishes that message on the sender's "userMsg/<sourceId>" topic and updates the
 * conversation cache. Finally it reports the acknowledgement to the server over REST, unless the
 * cache already held the same status.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.event.EventServiceProxyFactory;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.util.TopicUtils;

public class MessageAckSenderTask implements Runnable {

    public final ConversationMessage originalMessage;
    public final int status;
    public final Context context;

    public MessageAckSenderTask(ConversationMessage originalMessage, int status, Context context){
        this.originalMessage = originalMessage;
        this.status = status;
        this.context = context;
    }
    @Override
    public void run(){
        ConversationMessage statusMessage = new ConversationMessage();
        // Stays -1 when publishing fails or no conversation cache exists, so in those cases the
        // server is still notified for any status other than -1.
        int messageStatusFromCache = -1;
        try{
            /*
             * Publishing the message acknowledgement to message sender.
             */
            statusMessage.setActualMessageId(originalMessage.getUniqueID());
            statusMessage.setMsgType(2);
            statusMessage.setSourceId(originalMessage.getSourceId());
            statusMessage.setDestId(originalMessage.getDestId());
            statusMessage.setMsgStatus(status);
            statusMessage.setMsgObjType("chat");
            String toTopic = TopicUtils.addPrefixForTopic(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()),"userMsg/" + originalMessage.getSourceId());
            EventServiceProxyFactory.getEventServiceProxy(toTopic).publishMessage(toTopic, statusMessage);
            if(ConversationCache.getSingleInstance() != null){
                // Read before the update below, so it holds the previously cached status rather
                // than the new one.
                messageStatusFromCache =
                        ConversationCache.getSingleInstance().getConversationMessageStatus(originalMessage.getActualMessageId());
                ConversationCache.getSingleInstance().updateConversationMessageStatus(statusMessage);
            }
        }catch(Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.conversation.MessageAckSenderTask", "Error while publishing sendTheStatusOfPersonalChatMessage through MQTT : ", t);
        }
        finally {
            // Runs even after a publish failure; its own catch keeps a REST error from escaping
            // the task's thread.
            try {
                // Only tell the server when the status actually changed
                if(messageStatusFromCache != status) {
                    ConversationChatRestServiceClient.notifyConversationMessageAckToServer(statusMessage,context);
                }
            } catch (Throwable t) {
                Log.e("com.syvitia.quickride.androidapp.conversation.MessageAckSenderTask", "notifyConversationMessageAckToServer failed", t);
            }
        }
    }
}
