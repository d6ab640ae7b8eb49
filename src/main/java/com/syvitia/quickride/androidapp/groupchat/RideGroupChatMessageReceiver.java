/*
 * Receives the group chat messages of a ride, or an error, each tagged with the id of the ride
 * concerned.
 */
package com.syvitia.quickride.androidapp.groupchat;

import com.syvitia.quickride.domain.model.GroupChatMessage;

import java.util.List;

public interface RideGroupChatMessageReceiver {

    public void handleException(Throwable e, long rideId);

    public void receiveGroupChatMessages(List<GroupChatMessage> messages, long rideId);
}
