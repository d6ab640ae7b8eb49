/*
 * Fetches a group's conversation messages from the server as soon as it is constructed. The
 * constructor sends a GET to the GroupConversation endpoint with the group id and a time value and
 * runs it on the I/O scheduler. The result is delivered on the main thread to
 * RetrievalResultCallback, which fills messages and calls the receiver.
 */
package com.syvitia.quickride.androidapp.usergroup;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.GroupConversationMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class UserGroupMessageRetrievalRetrofit {
    public static final String LOG_TAG = UserGroupMessageRetrievalRetrofit.class.getName();

    /**
     * Implemented by ChatRetrievalListener; because results are observed on the main thread, both
     * methods run there and receive the group id of the fetch.
     */
    public interface UserGroupChatMessageReceiver{

        void receiveGroupChatMessages(List<GroupConversationMessage> messages,long groupId);

        void handleException(Throwable e,long groupId);

    }
    public final UserGroupChatMessageReceiver receiver;
    public final long groupId;
    /**
     * Empty until a successful response replaces it with the converted list.
     */
    public List<GroupConversationMessage> messages = new ArrayList<>();

    public UserGroupMessageRetrievalRetrofit(long groupId, long time, UserGroupChatMessageReceiver receiver) {
        // groupId and receiver are set before the request is built because RetrievalResultCallback
        // reads them from this object when the response arrives.
        this.groupId = groupId;
        this.receiver = receiver;
        Map<String, String> params = new HashMap<>();
        params.put("time", String.valueOf(time));
        params.put("groupId", String.valueOf(groupId));
        params.values().removeAll(Collections.singleton(null));

        String url = CommunicationRestClient.getUrl("/GroupConversation");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RetrievalResultCallback(this));
    }

}
