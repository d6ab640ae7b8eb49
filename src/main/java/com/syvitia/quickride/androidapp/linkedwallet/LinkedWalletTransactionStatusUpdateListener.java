/*
 * Receives pushed user messages whose payload is a LinkedWalletTransactionStatus and passes each
 * non-null payload to the shared UserDataCache through linkedWalletTransactionRecieved. Null
 * payloads are dropped without a log entry.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWalletTransactionStatus;

public class LinkedWalletTransactionStatusUpdateListener extends UserMessageListener {
    public final String logTag = LinkedWalletTransactionStatusUpdateListener.class.getName();

    public LinkedWalletTransactionStatusUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String topicName, Object messageObject, String messageId) {
        // Any Throwable, including a ClassCastException from the cast below, is logged and
        // swallowed, so one bad message never propagates to the caller.
        try {
            Log.d(logTag,"Processing of new message");
            if(messageObject != null) {
                LinkedWalletTransactionStatus linkedWalletTransactionStatus = (LinkedWalletTransactionStatus) messageObject;
                UserDataCache.getCacheInstance().linkedWalletTransactionRecieved(linkedWalletTransactionStatus);
            }
        } catch (Throwable t) {
            Log.e(logTag,"processNewMessage failed", t);
        }
    }

    @Override
    public Class getMessageClassName() {
        // The cast in processNewMessage assumes payloads of exactly this class.
        return LinkedWalletTransactionStatus.class;
    }
}
