/*
 * Fills a conversation with a user's basic profile once the user data cache delivers it, then
 * stores the conversation in the shared conversation cache and hands it to the optional receiver.
 * The constructor fixes the user id, conversation and receiver, and the cache later calls one of
 * the two callbacks.
 */
package com.syvitia.quickride.androidapp.conversation;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.UserBasicInfo;

public final class ConversationInfoLoader implements UserDataCacheReceiver {
    public final Conversation conversation;
    public final ConversationCache.ConversationDataReceiver receiver;
    public final long userId;

    public ConversationInfoLoader(long userId, Conversation conversation, ConversationCache.ConversationDataReceiver receiver) {
        this.conversation = conversation;
        this.receiver = receiver;
        this.userId = userId;
    }

    @Override
    public final void receiveDataFromCacheSucceed(Object serializableObject) {
        // The cast expects a UserBasicInfo, and any other type throws ClassCastException here
        // before any field is copied.
        UserBasicInfo basicInfo = (UserBasicInfo) serializableObject;
        conversation.setGender(basicInfo.getGender());
        conversation.setName(basicInfo.getName());
        conversation.setImageURI(basicInfo.getImageURI());
        conversation.setCallPrivacySetting(basicInfo.getCallSupport());
        // The conversation is added to the cache before the receiver is notified, and it is added
        // even when receiver is null.
        ConversationCache.getSingleInstance().addConversationToCache(conversation);
        if(receiver != null){
            receiver.receiveConversation(conversation);
        }
    }

    @Override
    public final void receiveDataFromCacheFailed(Throwable exception) {
        // On failure the conversation is left as it was and the receiver is never called; only a
        // log line with the user id is written.
        Log.e(ConversationEntityCreator.class.getCanonicalName(),"Error while retrieving user basic info for "+ userId,exception);
    }

}
