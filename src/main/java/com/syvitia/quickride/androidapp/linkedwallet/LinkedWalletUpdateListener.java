/*
 * Keeps the cached linked wallets in step with pushed LinkedWallet messages. A wallet with a user
 * id is stored in UserDataCache. A wallet whose user id is 0 deletes the cached wallet of its
 * type. Failures are logged, not rethrown.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;

public class LinkedWalletUpdateListener extends UserMessageListener {
    public final String logTag = LinkedWalletUpdateListener.class.getName();

    public LinkedWalletUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String topicName, Object messageObject, String messageId) {
        try {
            Log.d(logTag,"Processing of new message");
            if(messageObject != null) {
                LinkedWallet wallet = (LinkedWallet) messageObject;
                // A user id of 0 marks a removal. If the type is also null, the message changes
                // nothing.
                if (wallet.getUserId() != 0) {
                    UserDataCache.getCacheInstance().storeLinkedWalletDetails(wallet);
                } else if (wallet.getType() != null) {
                    UserDataCache.getCacheInstance().deleteLinkedWalletOfUser(wallet.getType());
                }
            }
        } catch (Throwable t) {
            // Reached on a bad cast or a cache failure. The message is then lost, with only this
            // log entry.
            Log.e(logTag,"processNewMessage failed", t);
        }
    }

    @Override
    public Class getMessageClassName() {
        return LinkedWallet.class;
    }
}
