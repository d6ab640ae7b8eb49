/*
 * Picks canned chat messages from a configuration of entries keyed by category, role and status.
 * Callers first narrow the configuration to one category with getChatMessagesOfCategory, then look
 * up one entry by role and status. The matching entry's text holds several newline-separated
 * messages, which are split and de-duplicated. Scenario methods choose the status from the invite
 * status, ride type and start state of each active ride in MyActiveRidesCache, with invites from
 * RideInviteCache. An empty category or, where rides are used, no active rides gives null; a ride
 * or state with no matching entry just adds nothing.
 */
package com.syvitia.quickride.androidapp.groupchat.contextual;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.domain.model.ChatMessageConfiguration;
import com.syvitia.quickride.domain.model.ChatMessageElement;
import com.syvitia.quickride.domain.model.EndorsableUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.NullSafeCollections;

public class ChatContextualUtil {
    /**
     * Keeps the entries whose category equals the given one, ignoring case, in their original
     * order. A null or empty configuration gives a new empty list, never null, and a null category
     * throws NullPointerException at the first entry.
     */
    public static ArrayList getChatMessagesOfCategory(AppCompatActivity appCompatActivity,String category) {
        List<ChatMessageElement> chatMessageConfig = getContextualChatList(appCompatActivity);
        if(CollectionUtils.isEmpty(chatMessageConfig)){
            return new ArrayList();
        }
        ArrayList<ChatMessageElement> contextualCarpoolMessages = new ArrayList<>();
        for (ChatMessageElement chatMessageElementForCategoryValue : chatMessageConfig) {
            if (category.equalsIgnoreCase(chatMessageElementForCategoryValue.getCategory())) {
                contextualCarpoolMessages.add(chatMessageElementForCategoryValue);
            }
        }
        return contextualCarpoolMessages;
    }
    /**
     * Returns the text of the first entry matching both role and status, ignoring case, or null
     * when the list is empty or nothing matches. The argument order is status before role:
     * ("Started", "Rider", list) looks for role Rider with status Started.
     */
    public static String getMessageForRoleAndStatus(String status, String role, ArrayList contextualCategoryMessages) {
        if(CollectionUtils.isEmpty(contextualCategoryMessages)){
            return null;
        }
        // The raw list is cast without a check, so it must hold only ChatMessageElement, as
        // getChatMessagesOfCategory produces.
        for (ChatMessageElement chatMessageElement : (ArrayList<ChatMessageElement>) contextualCategoryMessages) {
            if (role.equalsIgnoreCase(chatMessageElement.getRole()) && status.equalsIgnoreCase(chatMessageElement.getStatus())) {
                return chatMessageElement.getMessage();
            }
        }
        return null;
    }

    /**
     * Only invites whose status is Read, New or Received qualify. A Rider ride uses the BEFORE_ or
     * AFTER_START status depending on whether it has Started, while a Passenger ride gets a
     * message only before it starts. Any other invite status or ride type gives null.
     */
    public static String getReceivedInviteMessage(ArrayList contextualCategoryMessages, RideInvite rideInvite, Ride ride) {
        if ( ("Read".equalsIgnoreCase(rideInvite.getInvitationStatus())
        ||"New".equalsIgnoreCase(rideInvite.getInvitationStatus())) || "Received".equalsIgnoreCase(rideInvite.getInvitationStatus())) {

            if("Rider".equalsIgnoreCase(ride.getRideType())){
                if(!("Started".equalsIgnoreCase(ride.getStatus()))) {
                     return getMessageForRoleAndStatus("BEFORE_START_OF_RIDE_RECEIVED_INVITE_NOT_CONFIRMED","Rider", contextualCategoryMessages);
                }else if("Started".equalsIgnoreCase(ride.getStatus())) {
                    return getMessageForRoleAndStatus("AFTER_START_OF_RIDE_RECEIVED_INVITE_NOT_CONFIRMED", "Rider", contextualCategoryMessages);
                }
            }else if("Passenger".equalsIgnoreCase(ride.getRideType())){
                if(!("Started".equalsIgnoreCase(ride.getStatus()))) {
                    return getMessageForRoleAndStatus("BEFORE_START_OF_RIDE_RECEIVED_INVITE_NOT_CONFIRMED","Passenger", contextualCategoryMessages);
                }
            }
        }
        return null;
    }
    /**
     * Same selection as getReceivedInviteMessage but with the SENT_INVITE statuses: a New invite
     * on a Rider ride that has Started looks up AFTER_START_OF_RIDE_SENT_INVITE_NOT_CONFIRMED for
     * role Rider.
     */
    public static String getSentInviteMessage(ArrayList contextualCarpoolMessages, RideInvite rideInvite, Ride ride) {
        if ( ("Read".equalsIgnoreCase(rideInvite.getInvitationStatus())
                ||"New".equalsIgnoreCase(rideInvite.getInvitationStatus())) || "Received".equalsIgnoreCase(rideInvite.getInvitationStatus())) {

            if("Rider".equalsIgnoreCase(ride.getRideType())){
                if(!("Started".equalsIgnoreCase(ride.getStatus()))) {
                    return getMessageForRoleAndStatus("BEFORE_START_OF_RIDE_SENT_INVITE_NOT_CONFIRMED","Rider", contextualCarpoolMessages);
                }else if("Started".equalsIgnoreCase(ride.getStatus())) {
                    return getMessageForRoleAndStatus("AFTER_START_OF_RIDE_SENT_INVITE_NOT_CONFIRMED", "Rider", contextualCarpoolMessages);
                }
            }else if("Passenger".equalsIgnoreCase(ride.getRideType())){
                if(!("Started".equalsIgnoreCase(ride.getStatus()))) {
                    return getMessageForRoleAndStatus("BEFORE_START_OF_RIDE_SENT_INVITE_NOT_CONFIRMED","Passenger", contextualCarpoolMessages);
                }
            }
        }
        return null;
    }
    /**
     * Asks the parser singleton for the whole configuration. Returns null when none could be
     * parsed, and turns a null element list into an empty one.
     */
    public static List<ChatMessageElement> getContextualChatList(AppCompatActivity appCompatActivity) {
        ChatMessageConfiguration chatMessageConfiguration = ContextualMessageDetailsParser.getInstance(appCompatActivity).getChatMessageElement();
        if(chatMessageConfiguration == null){
            return null;
        }
        List<ChatMessageElement> chatMessageConfig = chatMessageConfiguration.getChatMessageElement();
        if(CollectionUtils.isEmpty(chatMessageConfig)){
            return new ArrayList<>();
        }
        return chatMessageConfig;
    }

    /**
     * Returns null when the Endorsement category is empty or lacks the entry with role Endorsement
     * and status Initiated. A user whose endorsement status is not Initiated gets an empty list
     * instead.
     */
    public static List<String> getContextualChatMessagesForEndorsment(AppCompatActivity appCompatActivity,EndorsableUser endorsableUser){
        List<String> list = new ArrayList<>();
        ArrayList contextualCategoryMessages = getChatMessagesOfCategory(appCompatActivity,"Endorsement");
        if(CollectionUtils.isEmpty(contextualCategoryMessages))
            return null;
        if("Initiated".equalsIgnoreCase(endorsableUser.getEndorsementStatus())){
            String message = getMessageForRoleAndStatus("Initiated","Endorsement",contextualCategoryMessages);
            if(message == null)
                return null;
            // The HashSet drops repeated lines but loses their order: text whose lines are A, B, A
            // yields two messages, A and B, in unspecified order.
            HashSet set = new HashSet(Arrays.asList(message.split("\n")));
            list.addAll(set);
        }
        return list;
    }

    /**
     * Collects personal chat messages for each active ride, based on its received and sent invites
     * or, when it has none, on its ride state.
     */
    public static List<String> getContextualChatMessagesForPersonalChat(AppCompatActivity appCompatActivity) {
        List<String> list = new ArrayList<>();
        ArrayList contextualCategoryMessages = getChatMessagesOfCategory(appCompatActivity,"Personal Chat");
        if(CollectionUtils.isEmpty(contextualCategoryMessages))
            return null;
        MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
        if(ridesCacheInstance == null)
            return null;
        List<Ride> activeRides = ridesCacheInstance.getActiveRides();
        if(CollectionUtils.isEmpty(activeRides))
            return null;
        for(Ride ride : activeRides){
            String message = null;
            // Each invite overwrites message, so only the result for the last received invite
            // survives; the Rider and non-Rider branches make the same call.
            List<RideInvite> receivedRideInvites = RideInviteCache.getInstance(appCompatActivity).getReceivedInvitationsOfRide(ride.getId(), ride.getRideType());
            if(CollectionUtils.isNotEmpty(receivedRideInvites)){
                for(RideInvite rideInvite : receivedRideInvites){
                    if("Rider".equalsIgnoreCase(ride.getRideType())){
                        message = getReceivedInviteMessage(contextualCategoryMessages, rideInvite,ride);
                    }else{
                        message = getReceivedInviteMessage(contextualCategoryMessages, rideInvite,ride);
                    }
                }
            }

            // This cache method takes ride type before ride id, the reverse of the
            // received-invites call. Sent invites are checked after received ones, so when both
            // lists are non-empty the last sent invite decides the message, even if its result is
            // null.
            List<RideInvite> sentInvites = RideInviteCache.getInstance(appCompatActivity).getInvitationsSentForRide(ride.getRideType(), ride.getId());
            if(CollectionUtils.isNotEmpty(sentInvites)){
                for(RideInvite rideInvite : sentInvites){
                    if("Rider".equalsIgnoreCase(ride.getRideType())){
                        message = getSentInviteMessage(contextualCategoryMessages, rideInvite,ride);
                    }else{
                        message = getSentInviteMessage(contextualCategoryMessages, rideInvite,ride);
                    }
                }
            }

            // With no invites at all, the ride state decides. A Rider ride needs at least one
            // passenger and gets Accepted before start and Confirmed once Started. A Passenger
            // ride needs a positive ride id before start and always gets Confirmed once Started.
            if(CollectionUtils.isEmpty(receivedRideInvites) && CollectionUtils.isEmpty(sentInvites)){
                if("Rider".equalsIgnoreCase(ride.getRideType())){
                    if(!("Started".equalsIgnoreCase(ride.getStatus()))) {
                        // The casts require Rider rides to be RiderRide instances and Passenger
                        // rides to be PassengerRide instances; otherwise they throw
                        // ClassCastException.
                        if(((RiderRide) ride).getNoOfPassengers() > 0){
                            message = getMessageForRoleAndStatus("Accepted", "Rider", contextualCategoryMessages);
                        }else{
                            message = null;
                        }
                    }else if("Started".equalsIgnoreCase(ride.getStatus())) {
                        if(((RiderRide) ride).getNoOfPassengers() > 0) {
                            message = getMessageForRoleAndStatus("Confirmed", "Rider", contextualCategoryMessages);
                        }else{
                            message = null;
                        }
                    }
                }else if("Passenger".equalsIgnoreCase(ride.getRideType())){
                    if(!("Started".equalsIgnoreCase(ride.getStatus()))) {
                        if(((PassengerRide) ride).getRideId() > 0){
                            message = getMessageForRoleAndStatus("Accepted", "Passenger", contextualCategoryMessages);
                        }else{
                            message = null;
                        }
                    }else if("Started".equalsIgnoreCase(ride.getStatus())) {
                        message = getMessageForRoleAndStatus("Confirmed", "Passenger", contextualCategoryMessages);
                    }
                }
            }
            // Rides without a message are skipped. Each ride's lines are de-duplicated only among
            // themselves, so two rides with the same text add it twice.
            if(message == null)
                continue;
            HashSet set = new HashSet(Arrays.asList(message.split("\n")));
            list.addAll(set);
        }
        return list;
    }

    /**
     * Bundles from the P2P or TAXIPOOL source application get an empty list, meaning no templates.
     * Otherwise the order of preference is the CHAT_TEMPALTES list in the bundle, then the
     * configured Default templates, then the R.array.chat_templates resource; a null bundle goes
     * straight to the defaults. The resource fallback comes from Arrays.asList and has a fixed
     * size, so callers cannot add to it.
     */
    public static List<String> getContextualChatTemplates(AppCompatActivity activity, Bundle bundle) {
        List<String> chatTemplates = null;
        if(bundle != null){
            String sourceApplication = bundle.getString("SOURCE_APPLICATION");
            if(QuickRideApplication.P2P.getShortCode().equalsIgnoreCase(sourceApplication) ||
                    QuickRideApplication.TAXIPOOL.getShortCode().equalsIgnoreCase(sourceApplication)){
                return new ArrayList<>();
            }
            // Unchecked cast; the bundle value must be a List of String or null.
            chatTemplates = (List<String>) bundle.getSerializable("CHAT_TEMPALTES");
        }
        if(NullSafeCollections.isEmpty(chatTemplates)){
            chatTemplates = getDefaultContextualChatTemplates(activity);
        }
        return NullSafeCollections.isEmpty(chatTemplates)?
                Arrays.asList(activity.getResources().getStringArray(R.array.chat_templates)):
                chatTemplates;
    }

    /**
     * Only the CARPOOL category, ignoring case, chooses a status. For any other category that has
     * entries, every ride leaves message null, so once active rides exist the result is an empty
     * list.
     */
    public static List<String> getContextualMessagesForCarpoolOrTaxipool(AppCompatActivity appCompatActivity,String category) {
        List<String> list = new ArrayList<>();
        ArrayList contextualCategoryMessages = getChatMessagesOfCategory(appCompatActivity,category);
        if(CollectionUtils.isEmpty(contextualCategoryMessages))
            return null;
        MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
        if(ridesCacheInstance == null)
            return null;
        List<Ride> activeRides = ridesCacheInstance.getActiveRides();
        if(CollectionUtils.isEmpty(activeRides))
            return null;

        for(Ride ride : activeRides){
            String message = null;
            if("CARPOOL".equalsIgnoreCase(category)) {

                if("Rider".equalsIgnoreCase(ride.getRideType())){
                    if(!("Started".equalsIgnoreCase(ride.getStatus()))) {
                        message = getMessageForRoleAndStatus("Scheduled", "Rider", contextualCategoryMessages);
                    }else if("Started".equalsIgnoreCase(ride.getStatus())) {
                        message = getMessageForRoleAndStatus("Started", "Rider", contextualCategoryMessages);
                    }
                }else if("Passenger".equalsIgnoreCase(ride.getRideType())){
                    if(!("Started".equalsIgnoreCase(ride.getStatus()))) {
                        // A passenger ride that has not started checks its rider's ride in the
                        // cache. If that ride has Started, the passenger gets
                        // RIDE_STARTED_NOT_YET_PICKED_UP; if it has not, or no detail is cached,
                        // the passenger gets Scheduled.
                        RideDetailInfo rideDetailInfo =  MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoIfExist(((PassengerRide) ride).getRideId());
                        if(null!=rideDetailInfo && rideDetailInfo.getRiderRide().getStatus().equalsIgnoreCase("Started")) {
                            message = getMessageForRoleAndStatus("RIDE_STARTED_NOT_YET_PICKED_UP", "Passenger", contextualCategoryMessages);
                        }
                        else{
                            message = getMessageForRoleAndStatus("Scheduled", "Passenger", contextualCategoryMessages);
                        }

                    }else if("Started".equalsIgnoreCase(ride.getStatus())) {
                        message = getMessageForRoleAndStatus("Started", "Passenger", contextualCategoryMessages);
                    }
                }
            }

            // A null message gives a null set, which CollectionUtils.isNotEmpty treats as empty,
            // so that ride adds nothing.
            HashSet set = message == null ? null : new HashSet(Arrays.asList(message.split("\n")));
            if(CollectionUtils.isNotEmpty(set)) {
                list.addAll(set);
            }
        }
        return list;
    }

    /**
     * Looks up role Default with status Default in the Default category and returns its
     * de-duplicated lines as a new list. Returns null when the category or entry is missing.
     */
    public static List<String> getDefaultContextualChatTemplates(AppCompatActivity appCompatActivity) {
        String message = null;
        ArrayList contextualCategoryMessages = getChatMessagesOfCategory(appCompatActivity, "Default");
        if(CollectionUtils.isEmpty(contextualCategoryMessages)){
            return null;
        }
        message = getMessageForRoleAndStatus("Default", "Default", contextualCategoryMessages);
        if(message == null){
            return null;
        }
        HashSet set = new HashSet(Arrays.asList(message.split("\n")));
        List list = new ArrayList(set);
        return list;
    }

}
