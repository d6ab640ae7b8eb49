/*
 * The constructor flattens a GroupChatMessage into a map of string form parameters and removes the
 * entries whose value is null. It sends the map as a PUT to the device-notification send path. The
 * reply is observed on the main thread by a GroupChatSendingCallback that receives this object.
 * The listener is assigned first so that callback can reach it.
 */
package com.syvitia.quickride.androidapp.groupchat;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.GroupChatMessage;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import unnamed.GroupChatSendingCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GroupChatSendingRetrofit {

    public final GroupChatSendingStatusListener listener;

    public GroupChatSendingRetrofit(GroupChatMessage groupChatMessage, GroupChatSendingStatusListener listener) {

        this.listener = listener;

        HashMap<String,String> postParams = new HashMap<>(8);
        postParams.put("uniqueID", groupChatMessage.getUniqueID());
        // Numeric fields are turned into text here, so they are never null; the string fields
        // taken directly from the message may be.
        postParams.put("riderRideId", Long.toString(groupChatMessage.getRideId()));
        postParams.put("userId", Long.toString(groupChatMessage.getUserId()));
        postParams.put("userName", groupChatMessage.getUserName());
        postParams.put("chatTime", Long.toString(groupChatMessage.getChatTime()));
        postParams.put("message", groupChatMessage.getMessage());
        postParams.put("latitude", String.valueOf(groupChatMessage.getLatitude()));
        postParams.put("longitude", String.valueOf(groupChatMessage.getLongitude()));
        postParams.put("address", groupChatMessage.getAddress());
        postParams.put("ridetype",groupChatMessage.getRideType());
        ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class) ;
        // The path is resolved through CommunicationRestClient rather than the main server client
        // used by the feedback requests.
        String url = CommunicationRestClient.getUrl(GroupChatRestServiceClient.SEND_GROUP_CHAT_MESSAGES_VIA_GCM_SERVICE_PATH);
        Collection<String> valueParams = postParams.values() ;
        // Removing through the values() view deletes the matching map entries, so a null message,
        // address or name is left out of the request instead of being sent.
        valueParams.removeAll(Collections.singleton(null));
        // Sent as a PUT, unlike the POST requests used for feedback and etiquettes.
        endPointsService.makePutRequestObs(url, postParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GroupChatSendingCallback(this));
    }
}
