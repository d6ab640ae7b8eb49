/*
 * Sends a delivery acknowledgement for a received chat message to the server's conversation
 * service through Retrofit as a PUT request, with the message fields as parameters.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Map;

public class ConversationChatRestServiceClient extends CommunicationRestClient
{
    public static final String PENDING_CHAT_MESSAGES_SERVICE_PATH = "/QRConversation/allpendingMessages";
    /**
     * Base path for sending messages; the ack call below appends "/ack".
     */
    public static final String CONVERSATION_MESSAGES_SENDING_SERVICE_PATH = "/QRConversation/conversationDeviceNotification";


    public static void notifyConversationMessageAckToServer(ConversationMessage cm,Context context)
    {
        Log.d(ConversationChatRestServiceClient.class.getName() ,"notifyConversationMessageAckToServer"+cm);
        String notifyUrl = CommunicationRestClient.getUrl(CONVERSATION_MESSAGES_SENDING_SERVICE_PATH + "/ack");
        // Starts from the message's own parameter map and adds uniqueID so the server can tell
        // which message is being acknowledged.
        Map<String, String> params = cm.getParamsMap();
        params.put("uniqueID",cm.getUniqueID());
        RetrofitClientInstance.makeHttpPutCallInSyn(notifyUrl, params, QRServiceResult.class);
    }

}
