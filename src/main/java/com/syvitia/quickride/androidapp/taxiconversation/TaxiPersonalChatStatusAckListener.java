/*
 * Handles chat status acknowledgements pushed for the current user. Each payload is converted to a
 * TaxiConversationAckMessage and given to the repository, which updates the cached message's
 * status and broadcasts the change without calling the server.
 */
package com.syvitia.quickride.androidapp.taxiconversation;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationAckMessage;
import com.syvitia.quickride.util.GsonUtils;

public class TaxiPersonalChatStatusAckListener extends UserMessageListener {

    public final String logTag = TaxiPersonalChatStatusAckListener.class.getName();
    public TaxiPersonalChatStatusAckListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String topic, Object msg, String messageId) {
        Log.d(logTag, "processNewMessage () with " + msg + "," + topic);
        // A JSON round trip turns the received object into a typed ack message.
        TaxiConversationAckMessage chatAckMessage = (TaxiConversationAckMessage) GsonUtils.getObjectFromJSONText(TaxiConversationAckMessage.class, GsonUtils.getJSONTextFromObject(msg));
        TaxiChatRepository.getInstance().updateStatusAckn(chatAckMessage);
    }

    @Override
    public Class getMessageClassName() {
        return TaxiConversationAckMessage.class;
    }
}
