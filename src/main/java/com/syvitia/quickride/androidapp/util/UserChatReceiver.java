/*
 * Second step of opening a chat when ClientCommunicationUtils.openChatDialog finds no cached ride
 * partner. The user data cache delivers basic user info here, a Contact is built from it, and the
 * conversation for the stored user id is requested with a UserChatConversationReceiver that opens
 * the chat. The fields carry the chat settings through both asynchronous steps. A failed lookup is
 * logged and handed to ErrorProcessUtil on the UI thread.
 */
package com.syvitia.quickride.androidapp.util;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.conversation.ConversationCache;
import com.syvitia.quickride.androidapp.conversation.RidePartnersCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.UserBasicInfo;

import java.util.List;

public final class UserChatReceiver implements UserDataCacheReceiver {

    public final long userId;
    public final AppCompatActivity activity;
    public final String status; public final boolean from; public final List<String> chatTemplates; public final String sampleString; public final boolean isPartner;

    @Override
    public void receiveDataFromCacheSucceed(Object data) {
        // The cache is expected to deliver a UserBasicInfo here; any other type throws
        // ClassCastException.
        final UserBasicInfo userBasicInfo = (UserBasicInfo) data;
        Contact partner = RidePartnersCache.createContactForUser(userBasicInfo);
        ConversationCache.getSingleInstance().getConversation(userId, partner, new UserChatConversationReceiver(UserChatReceiver.this));
    }

    @Override
    public void receiveDataFromCacheFailed(final Throwable ex) {
        Log.e(ClientCommunicationUtils.class.getName(), "receive UserInfo failed", ex);
        // Error handling is posted to the UI thread; if posting throws, the failure is only
        // logged.
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ErrorProcessUtil.processException(activity, ex, false, null);
                }
            });
        }catch (Throwable t){
            Log.e(ClientCommunicationUtils.class.getName(), "processing exception failed", t);
        }
    }

    public UserChatReceiver(AppCompatActivity activity,long userId, boolean from, String status, String sampleString,List<String > chatTemplates,boolean isPartner) {
        this.userId = userId; this.activity = activity; this.status = status; this.from = from;
        this.chatTemplates = chatTemplates;this.sampleString = sampleString;this.isPartner = isPartner;
    }
}
