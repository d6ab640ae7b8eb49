/*
 * Sorts and filters contacts, ride passes, notifications and chat messages for display. Ride
 * partners go through a chain: they are ordered by last response time, then re-sorted by ride
 * count with a stable sort, and then contacts whose ids are in a ride-buddy list are moved to the
 * front. The chat sorts and the response-time sort reorder the list passed in and return that same
 * list.
 */
package com.syvitia.quickride.androidapp.notification;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.ConversationMessage;
import com.syvitia.quickride.domain.model.GroupChatMessage;
import com.syvitia.quickride.domain.model.GroupConversationMessage;
import com.syvitia.quickride.domain.model.RidePass;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.chat.TaxiConversationMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.NullSafeCollections;

public class SortingUtils {

    /**
     * Orders passes by discount percent, highest first, for example 20, 5, 0.
     */
    public static Comparator<RidePass> DESENDING_ORDER = (o1, o2) -> (o1.getDiscountPercent() == 0 && o2.getDiscountPercent() == 0) ? 0 : Integer.compare(o2.getDiscountPercent(), o1.getDiscountPercent());

    /**
     * A new empty list is returned when partners is null or empty, or when no partner matches the
     * ride type. Before anything else the input list is reordered in place by last response time.
     */
    public static List<Contact> filterAndSortRidePartnersBasedOnRideTypeRidesCompleted(List<Contact> partners, final String rideType, List<Long> rideBuddyIds){
        if(NullSafeCollections.isEmpty(partners))
            return new ArrayList<>();

        sortContactBasedOnLastResponseTime(partners);

        if(StringUtils.isNotBlank(rideType)){
            List<Contact> partnersBasedOnRideType = FilterUtils.filterPartnersBasedOnRideType(partners, rideType);
            if(NullSafeCollections.isEmpty(partnersBasedOnRideType)){
                return new ArrayList<>();
            }
            // A ride type of Rider, in any case, ranks partners by rides as rider; any other value
            // ranks them by rides as passenger, most rides first.
            Collections.sort(partnersBasedOnRideType,(value1,value2)->{
                if (value1 == null || value2 == null)
                    return 0;
                if ("Rider".equalsIgnoreCase(rideType)) {
                    return Integer.compare(value2.getNoOfRidesAsRider() ,  value1.getNoOfRidesAsRider());
                }
                return Integer.compare(value2.getNoOfRidesAsPassenger() , value1.getNoOfRidesAsPassenger());
            });
            // Ride buddies are moved to the front after the count sort, so they come before every
            // other partner whatever their ride count.
            sortContactBasedOnUserIdList(partnersBasedOnRideType, rideBuddyIds,rideType);
            return partnersBasedOnRideType;
        }else {
            // With no ride type, the total of rides as rider and as passenger sets the rank.
            // Collections.sort is stable, so equal totals keep their response-time order: totals
            // A=3, B=5, C=3 with response order C, A, B give B, C, A.
            Collections.sort(partners, (value1, value2) -> {
                if (value1 == null || value2 == null)
                    return 0;
                return Integer.compare(value2.getNoOfRidesAsRider() + value2.getNoOfRidesAsPassenger() , value1.getNoOfRidesAsRider() + value1.getNoOfRidesAsPassenger());
            });
            return partners;
        }
    }

    /* Moves the contacts whose ids are in the given list to the front of the contact list
     * */
    public static List<Contact> sortContactBasedOnUserIdList(List<Contact> contactList, List<Long> originalList, String rideType){
        // A null or empty id list leaves contactList as it is. Each matched contact is removed and
        // put back at the next front slot, in its order from sortContactListForUserIdForRideType.
        // For example, [A, B, C, D] with matches [C, A] becomes [C, A, B, D].
        if(NullSafeCollections.isEmpty(originalList))
            return contactList;
        List<Contact> sortedContactList = sortContactListForUserIdForRideType(contactList, originalList,rideType);
        int newIndex = 0;
        for (Contact contactInfo : sortedContactList){
            contactList.remove(contactInfo);
            contactList.add(newIndex, contactInfo);
            newIndex++;
        }
        return contactList;
    }

    /**
     * Every contact is checked against each id, so an id listed twice adds its contact twice. A
     * contact id that is not a decimal number makes parseLong throw NumberFormatException. The
     * matches are then sorted with the latest completed ride first, as giver for Rider and as
     * taker otherwise.
     */
    public static List<Contact> sortContactListForUserIdForRideType(List<Contact> contactList, List<Long> actualList, String rideType){
        List<Contact> sortedList = new ArrayList<>();
        for (Long userId : actualList){
            for (Contact contact : contactList){
                if(userId == Long.parseLong(contact.getContactId()))
                    sortedList.add(contact);
            }
        }

        Collections.sort(sortedList, (value1,value2)->{
            if (value1 == null || value2 == null)
                return 0;
            if ("Rider".equalsIgnoreCase(rideType)) {
                return Long.compare(value2.getLastRideCompletedTimeAsRideGiver() , value1.getLastRideCompletedTimeAsRideGiver());
            }
            return Long.compare(value2.getLastRideCompletedTimeAsRideTaker() , value1.getLastRideCompletedTimeAsRideTaker());
        });
        return sortedList;
    }

    /* Sort List of UserNotification based on time in descending order (later Time first)
        * */
    public static List<UserNotification> sortNotificationsInDescendingOrder(List<UserNotification> notifications){
        // Null notifications are dropped while copying, so the caller's list is not changed. A
        // notification with a null time compares as equal to any other.
        List<UserNotification> sortedNotifications = new ArrayList<>();
        for(UserNotification notification : notifications){
            if(notification != null)
                sortedNotifications.add(notification);
        }
        Collections.sort(sortedNotifications, (value1,value2)->{
            if (value1 == null || value2 == null || value1.getTime() == null || value2.getTime() == null)
                return 0;
            return value2.getTime().compareTo(value1.getTime());
        });
        return sortedNotifications;
    }

    public static List<Contact> sortContactBasedOnLastResponseTime(List<Contact> contacts ){
        // Sorts in place, with the most recent last response time first.
        Collections.sort(contacts, (value1,value2)->{
            if (value1 == null || value2 == null )
                return 0;
            return Long.compare(value2.getLastResponseTime() , value1.getLastResponseTime());
        });
        return contacts;
    }

    public static List<GroupChatMessage> sortGroupChatInAscendingOrder(List<GroupChatMessage> messages) {
        // Sorts in place, with the earliest chat time first.
        Collections.sort(messages, ((lhs, rhs) -> {
            if (lhs == null || rhs == null )
                return 0;
            return Long.valueOf(lhs.getChatTime()).compareTo(rhs.getChatTime());
        }));
        return messages;
    }

    public static List<TaxiConversationMessage> sortTaxiChatMessagesInAscendingOrder(List<TaxiConversationMessage> messages) {
        // A null list comes back as null. Otherwise the list is sorted in place, earliest chat
        // time first.
        if(messages == null){
            return null;
        }
        Collections.sort(messages, (lhs, rhs) -> {
            if (lhs == null || rhs == null)
                return 0;
            return Long.valueOf(lhs.getChatTime()).compareTo(rhs.getChatTime());
        });
        return messages;
    }

    public static List<GroupConversationMessage> sortUserGroupMessagesInAscendingOrder(List<GroupConversationMessage> messages) {
        // A null list comes back as null. Otherwise the list is sorted in place, earliest message
        // time first.
        if(messages == null){
            return null;
        }
        Collections.sort(messages, (lhs, rhs) -> {
            if (lhs == null || rhs == null)
                return 0;
            return Long.compare(lhs.getTime(), rhs.getTime());
        });
        return messages;
    }

    public static List<ConversationMessage> sortUserMessagesInAscendingOrder(List<ConversationMessage> messages) {
        // A null list comes back as null. Otherwise the list is sorted in place, earliest message
        // time first.
        if(messages == null){
            return null;
        }
        Collections.sort(messages, (lhs, rhs) -> {
            if (lhs == null || rhs == null)
                return 0;
            return Long.valueOf(lhs.getTime()).compareTo(rhs.getTime());
        });
        return messages;
    }
}
