/*
 * Posts one group chat message to the communication server's "/GroupConversation" endpoint as a
 * map of string form fields. The request runs on the RxJava IO scheduler. The result is delivered
 * on the Android main thread to a GroupMessageSendCallback, which receives this object and the
 * caller's listener.
 */
package com.syvitia.quickride.androidapp.usergroup;

import com.syvitia.quickride.androidapp.GroupMessageSendCallback;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.GroupConversationMessage;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserGroupChatRetrofit {

    public void sendUserConversationMessages(GroupConversationMessage conversationMessage,
                                             RetrofitResponseListener<GroupConversationMessage> groupConversationMessageRetrofitResponseListener){
        // String.valueOf never yields null, so only uniqueID, senderName and message can be
        // dropped by the null filter below.
        HashMap<String,String> params = new HashMap<>();
        params.put("uniqueID", conversationMessage.getUniqueID());
        params.put("groupId", String.valueOf(conversationMessage.getGroupId()));
        params.put("senderId", String.valueOf(conversationMessage.getSenderId()));
        params.put("senderName",conversationMessage.getSenderName());
        params.put("time",String.valueOf(conversationMessage.getTime()));
        params.put("message",conversationMessage.getMessage());
        // Removing through the values() view deletes the whole entry, so a null field is left out
        // of the request instead of being sent as a null value.
        params.values().removeAll(Collections.singleton(null));
        String requestURL = CommunicationRestClient.getUrl("/GroupConversation");
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiService.makePostRequestObs(requestURL,params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GroupMessageSendCallback(this,groupConversationMessageRetrofitResponseListener, 14));
    }
}
