/*
 * Handles incoming AllowSendingChatMessageStatus messages. When the message's user id matches the
 * logged-in session user, its status is written into the client configuration's disable-send-SMS
 * flag. ChatConversationFragment reads that flag to hide its message input. The cached
 * configuration is used when present, and a new one is created otherwise. Any failure is logged
 * and dropped.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.domain.model.AllowSendingChatMessageStatus;
import com.syvitia.quickride.domain.model.ClientConfiguration;

/**
 * Handles the new message of type AllowsendingChatMessage
 */
public class AllowSendingChatMessageListener extends UserMessageListener {

    public final String TAG = AllowSendingChatMessageListener.class.getName();

    public AllowSendingChatMessageListener(Context c) {
        super(c);
    }

    @Override
    public Class getMessageClassName() {
        // Declares the DTO class that this listener processes.
        return AllowSendingChatMessageStatus.class;
    }

    @Override
    public void processNewMessage(String amqpQueueName, Object dto, String messageClassName) {
        try {
            Log.d(TAG, "Processing of new message");
            // A dto of any other type throws ClassCastException here, which the catch below logs.
            AllowSendingChatMessageStatus allowSendingChatMessageStatus = (AllowSendingChatMessageStatus) dto;
            if (allowSendingChatMessageStatus != null) {
                String userId = String.valueOf(allowSendingChatMessageStatus.getUserId());
                ConfigurationCache cache = ConfigurationCache.getSingleInstance();
                ClientConfiguration config = null;
                if (cache != null) {
                    config = cache.getClientConfiguration();
                }
                // When no configuration is cached, the status is written into a newly created
                // ClientConfiguration.
                if (config == null) {
                    config = new ClientConfiguration();
                }
                // The numeric user id is turned into a string and compared, ignoring case, with
                // the session's user id, so only messages about the current user change the flag.
                if (userId.equalsIgnoreCase(SessionManager.getInstance().getCurrentSession().getUserId())) {
                    config.setDisableSendSMSForCompanyCode(allowSendingChatMessageStatus.getStatus());
                }
            }
        } catch (Throwable t) {
            Log.e(TAG, "processNewMessage failed", t);
        }
    }

}
