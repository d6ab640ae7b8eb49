/*
 * Turns one group chat message into a user notification once ride details arrive through the rides
 * cache callback. Only receiveRideDetailInfo acts. It needs online details that list the sender as
 * a participant, then takes the sender's image and gender from that participant. It builds a
 * GROUP_CHAT notification keyed by the message's ride id and passes it to the notification
 * handler. Every other callback, including retrieval failure, does nothing, so in those cases no
 * notification is shown.
 */
package unnamed;

import android.content.Context;

import com.syvitia.quickride.androidapp.groupchat.OfflineChatMessageNotificationHandler;
import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.domain.model.GroupChatMessage;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RideChatNotificationListener implements MyRidesCacheListener {
    public final RidesGroupChatCache cache;
    public final GroupChatMessage message;
    public final OfflineChatMessageNotificationHandler notificationHandler;

    public RideChatNotificationListener(RidesGroupChatCache ridesGroupChatCache, GroupChatMessage groupChatMessage, OfflineChatMessageNotificationHandler offlineChatMessageNotificationHandler) {
        this.cache = ridesGroupChatCache;
        this.message = groupChatMessage;
        this.notificationHandler = offlineChatMessageNotificationHandler;
    }

    @Override
    public void receiveActiveRides(Map<Long, RiderRide> map, Map<Long, PassengerRide> map2, Map<Long, RegularRiderRide> map3, Map<Long, RegularPassengerRide> map4) {
    }

    @Override
    public void receiveClosedRides(Map<Long, RiderRide> map, Map<Long, PassengerRide> map2, Map<Long, RegularRiderRide> map3, Map<Long, RegularPassengerRide> map4) {
    }

    @Override
    public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> list) {
    }

    @Override
    public void receiveRegularRiderInfo(MatchedRegularRider matchedRegularRider) {
    }

    @Override
    public void receiveRideDetailInfo(RideDetailInfo details) {
        // Null details and details flagged as offline data are skipped without notifying.
        if (details != null && !details.getOfflineData()) {
            // The sender is found by the message's user id. If the ride does not list that user,
            // nothing is shown.
            RideParticipant rideParticipant = details.getRideParticipant(this.message.getUserId());
            if (rideParticipant != null) {
                String imageURI = rideParticipant.getImageURI();
                String gender = rideParticipant.getGender();
                RidesGroupChatCache ridesGroupChatCache = this.cache;
                GroupChatMessage groupChatMessage = this.message;
                // getClass() throws NullPointerException if cache is null, before any notification
                // is built.
                ridesGroupChatCache.getClass();
                UserNotification userNotification = new UserNotification();
                // The long ride id is narrowed to int, keeping its low 32 bits. For example,
                // 4294967297 becomes 1.
                userNotification.setId((int) groupChatMessage.getRideId());
                userNotification.setTime(new Date(System.currentTimeMillis()));
                // A user name of driver1 gives the title "driver1 says...".
                userNotification.setTitle(groupChatMessage.getUserName() + " says...");
                userNotification.setDescription(groupChatMessage.getMessage());
                userNotification.setType("GROUP_CHAT");
                userNotification.setIsActionRequired(true);
                userNotification.setGroupName("GroupChat");
                userNotification.setIconUri(imageURI);
                // The group value keeps the full ride id as text, so ids that collide after the
                // int cast above still group apart.
                userNotification.setGroupValue(String.valueOf(groupChatMessage.getRideId()));
                userNotification.setPriority(-1);
                // The message JSON carries gender, the ride id as text, and the ride type.
                HashMap hashMap = new HashMap();
                hashMap.put("gender", gender);
                hashMap.put("id", String.valueOf(groupChatMessage.getRideId()));
                hashMap.put("rideType", groupChatMessage.getRideType());
                userNotification.setMsgObjectJson(GsonUtils.getJSONTextFromObject(hashMap));
                // The unique id is the current time in milliseconds, so two notifications built in
                // the same millisecond share it.
                userNotification.setUniqueId(Calendar.getInstance().getTimeInMillis());
                // The cache's context is used, and "MQTT" is passed as the source label.
                this.notificationHandler.handleNewUserNotification(userNotification, ridesGroupChatCache.context, "MQTT");
            }
        }
    }

    @Override
    public void onRetrievalFailure(RestClientException restClientException) {
    }
}
