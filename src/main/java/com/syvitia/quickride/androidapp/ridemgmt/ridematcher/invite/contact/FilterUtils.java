/*
 * Static helpers that narrow, sort or pick values for list and search screens. They cover input
 * filters that reject a typed space, role-based contact filtering, pickup-time sorting of taxi
 * passengers, text search over contacts, invite entries, chat entries and call history, date- and
 * wallet-based transaction filtering, and the allocation lead time for a taxi trip. The search
 * methods share one shape: copy the input, return the whole copy for an empty query, and match
 * names first, falling back to secondary fields only when no name matched. The two sorts and the
 * wallet filter change the caller's list in place and return that same list.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact;

import android.text.InputFilter;
import android.text.Spanned;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info.pojo.PersonalChatAndGroupInfo;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo.InviteContactAndGroupInfo;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.pojo.InviteContactInfo;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.domain.model.AccountTransaction;
import com.syvitia.quickride.domain.model.CallHistory;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.domain.model.taxishare.TaxiAllocationEngineConfig;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.CommonUtils2;
import unnamed.RideFilterPredicate;

public class FilterUtils {

    /**
     * Returning "" drops the typed text and returning null keeps it. " ".contains(source) is true
     * only when source is exactly " " or empty, so a single typed space is rejected while a pasted
     * "a b" or "  " passes. An empty source, as on deletion, gets "" back, which changes nothing.
     */
    public static InputFilter whiteSpacesFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source != null && " ".contains(("" + source))) {
                return "";
            }
            return null;
        }
    };

    /**
     * Same logic as whiteSpacesFilter; both instances behave identically when attached to a text
     * field.
     */
    public static InputFilter whiteSpaceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source != null && " ".contains(("" + source))) {
                return "";
            }
            return null;
        }
    };

    /**
     * Rider and Taxi rides keep contacts whose default role is Passenger or Both, and Passenger
     * rides keep Rider or Both. Any other ride type, an empty ride type or an empty list yields an
     * empty list, never null.
     */
    public static List<Contact> filterPartnersBasedOnRideType(List<Contact> contactList, String rideType) {
        List<Contact> filteredList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(contactList) && !org.apache.commons.lang.StringUtils.isEmpty(rideType)) {
            if ("Rider".equalsIgnoreCase(rideType) || "Taxi".equalsIgnoreCase(rideType)) {
                for (Contact contact : contactList) {
                    if ("Passenger".equalsIgnoreCase(contact.getDefaultRole()) || "Both".equalsIgnoreCase(contact.getDefaultRole())) {
                        filteredList.add(contact);
                    }
                }
            } else if ("Passenger".equalsIgnoreCase(rideType)) {
                for (Contact contact : contactList) {
                    if ("Rider".equalsIgnoreCase(contact.getDefaultRole()) || "Both".equalsIgnoreCase(contact.getDefaultRole())) {
                        filteredList.add(contact);
                    }
                }
            }
        }
        return filteredList;
    }
    public static List<TaxiRidePassenger> filterRidesBasedOnPIckUpTime(List<TaxiRidePassenger> taxiRidePassengers){
        if (CollectionUtils.isNotEmpty(taxiRidePassengers)) {
            // The parameters are named in swapped order, so ride1 is compared to ride2 and later
            // pickups come first: pickups of 9000 and 5000 ms sort as 9000, 5000. A zero pickup
            // time on either side makes the pair compare as equal.
            Collections.sort(taxiRidePassengers, (ride2, ride1)->{
                if (ride1.getPickupTimeMs() != 0L && ride2.getPickupTimeMs() != 0L) {
                    return new Date(ride1.getPickupTimeMs()).compareTo(new Date(ride2.getPickupTimeMs()));
                }
                return 0;
            });
        }
        // The list is sorted in place, and the same instance, including a null or empty one, is
        // returned.
        return taxiRidePassengers;
    }
    public static List<TaxiRidePassenger> filterUpcomingRidesBasedOnPIckUpTime(List<TaxiRidePassenger> taxiRidePassengers){
        if (CollectionUtils.isNotEmpty(taxiRidePassengers)) {
            // Ascending by pickup milliseconds, so entries with a zero pickup time come first.
            Collections.sort(taxiRidePassengers, Comparator.comparing(TaxiRidePassenger::getPickupTimeMs));
        }
        return taxiRidePassengers;
    }

    /**
     * The constraint must be non-null because its length is read directly; the input list may be
     * null or empty.
     */
    public static List<Contact> getFilteredContactList(CharSequence constraint, List<Contact> contactInfoList) {
        List<Contact> filteredList = new ArrayList<>();
        List<Contact> tmpList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(contactInfoList)) {
            tmpList.addAll(contactInfoList);
        }
        // An empty query returns a copy of every contact, not the caller's list.
        if (constraint.length() == 0) {
            filteredList = tmpList;
        } else {
            for (Contact contactInfo : tmpList) {
                if (CommonUtils2.containsIgnoreCase(constraint, contactInfo.getContactName().toLowerCase())) {
                    filteredList.add(contactInfo);
                } else if (StringUtils.isNotEmpty(contactInfo.getCompanyName())) {
                    if (contactInfo.getCompanyName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(contactInfo);
                    }
                }
            }
            // Only when no name or company matched are phone numbers searched, so a digit query
            // that hits no name still finds contacts by number.
            if (filteredList.isEmpty()) {
                for (Contact contactInfo : tmpList) {
                    if (CommonUtils2.containsIgnoreCase(constraint, String.valueOf(ContactUtil.getContactNoFromPhoneContact(contactInfo)))) {
                        filteredList.add(contactInfo);
                    }
                }
            }
        }

        return filteredList;
    }


    public static List<AccountTransaction> filterAccountTransaction(List<AccountTransaction> transactionList){
        // The cut-off date comes from the cached client configuration as a "dd/MM/yyyy" string.
        String accountTransactionsDisplayStartDate = Configuration.getClientConfigurationFromCache().getAccountTransactionsDisplayStartDate();
        if(CollectionUtils.isNotEmpty(transactionList) && StringUtils.isNotEmpty(accountTransactionsDisplayStartDate)){
            List<AccountTransaction> filteredTransactionList = new ArrayList<>();
            Date startDate = DateUtils.getDateForInputFormat(accountTransactionsDisplayStartDate, "dd/MM/yyyy");
            // If the configured date cannot be parsed, the result is the empty list created above,
            // not the input.
            if (startDate != null) {
                filteredTransactionList = transactionList.stream()
                        .filter(i -> startDate.compareTo(i.getDate()) < 0).collect(Collectors.toList());
            }
            return filteredTransactionList;
        }else {
            // With no transactions or no configured date, the input list is returned unfiltered.
            return transactionList;
        }
    }

    public static List<AccountTransaction> filterAccountTransactionBasedOnWalletSource(List<AccountTransaction> accountTransactions, String walletSource){
        // CollectionUtils.filter removes the rejected entries from the given list itself, so the
        // caller's list is changed and then returned.
        CollectionUtils.filter(accountTransactions, new RideFilterPredicate(walletSource, 0));
        return accountTransactions;
    }

    public static List<InviteContactAndGroupInfo> getFilteredContacts(CharSequence constraint, List<InviteContactAndGroupInfo> contactInfoList) {
        List<InviteContactAndGroupInfo> filteredList = new ArrayList<>();
        List<InviteContactAndGroupInfo> tmpList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(contactInfoList)) {
            tmpList.addAll(contactInfoList);
        }
        if (constraint.length() == 0) {
            filteredList = tmpList;
        } else {
            for (InviteContactAndGroupInfo contactInfo : tmpList) {
                // The first pass takes the display name by entry type: contact name, route group
                // name or user group name. Any other type searches as "".
                String addressBookName = "";
                if(contactInfo.getInviteInfo() instanceof InviteContactInfo){
                    addressBookName = ((InviteContactInfo) contactInfo.getInviteInfo()).getContact().getContactName();
                } else if (contactInfo.getInviteInfo() instanceof UserRouteGroup){
                    addressBookName = ((UserRouteGroup) contactInfo.getInviteInfo()).getGroupName();
                } else if (contactInfo.getInviteInfo() instanceof UserGroup){
                    addressBookName = ((UserGroup) contactInfo.getInviteInfo()).getName();
                }
                if (CommonUtils2.containsIgnoreCase(constraint, addressBookName.toLowerCase())) {
                    filteredList.add(contactInfo);
                }
            }
            // The fallback searches phone numbers for contacts and descriptions for user groups;
            // route groups and other types search as "" here.
            if (filteredList.isEmpty()) {
                for (InviteContactAndGroupInfo contactInfo : tmpList) {
                    String addressBookValue = "";
                    if(contactInfo.getInviteInfo() instanceof InviteContactInfo){
                        addressBookValue = String.valueOf(ContactUtil.getContactNoFromPhoneContact(((InviteContactInfo) contactInfo.getInviteInfo()).getContact()));
                    } else if (contactInfo.getInviteInfo() instanceof UserGroup){
                        addressBookValue = ((UserGroup) contactInfo.getInviteInfo()).getDescription();
                    }
                    if (CommonUtils2.containsIgnoreCase(constraint, addressBookValue.toLowerCase())) {
                        filteredList.add(contactInfo);
                    }
                }
            }
        }

        return filteredList;
    }

    /**
     * The first pass matches contact or group names. The fallback checks phone numbers of
     * Contact entries and group descriptions.
     */
    public static List<PersonalChatAndGroupInfo> getFilteredContactsForChat(CharSequence constraint, List<PersonalChatAndGroupInfo> personalChatAndGroupInfos) {
        List<PersonalChatAndGroupInfo> filteredList = new ArrayList<>();
        List<PersonalChatAndGroupInfo> tmpList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(personalChatAndGroupInfos)) {
            tmpList.addAll(personalChatAndGroupInfos);
        }
        // An empty query returns a copy of all chat entries.
        if (constraint.length() == 0) {
            filteredList = tmpList;
        } else {
            for (PersonalChatAndGroupInfo chatInfo : tmpList) {
                String addressBookName = "";
                if(chatInfo.getChatInfo() instanceof Contact){
                    addressBookName = ((Contact) chatInfo.getChatInfo()).getContactName();
                } else if (chatInfo.getChatInfo() instanceof UserGroup){
                    addressBookName = ((UserGroup) chatInfo.getChatInfo()).getName();
                }
                if (CommonUtils2.containsIgnoreCase(constraint, addressBookName.toLowerCase())) {
                    filteredList.add(chatInfo);
                }
            }
            if (filteredList.isEmpty()) {
                for (PersonalChatAndGroupInfo chatInfo : tmpList) {
                    String addressBookValue = "";
                    if(chatInfo.getChatInfo() instanceof Contact){
                        addressBookValue = String.valueOf(ContactUtil.getContactNoFromPhoneContact((Contact) chatInfo.getChatInfo()));
                    } else if (chatInfo.getChatInfo() instanceof UserGroup){
                        addressBookValue = ((UserGroup) chatInfo.getChatInfo()).getDescription();
                    }
                    if (CommonUtils2.containsIgnoreCase(constraint, addressBookValue.toLowerCase())) {
                        filteredList.add(chatInfo);
                    }
                }
            }
        }

        return filteredList;
    }

    /**
     * The constraint must be non-null; a null list is treated as empty.
     */
    public static List<CallHistory> getFilteredCallHistory(CharSequence constraint, List<CallHistory> callHistories) {
        List<CallHistory> filteredList = new ArrayList<>();
        List<CallHistory> tmpList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(callHistories)) {
            tmpList.addAll(callHistories);
        }
        if (constraint.length() == 0) {
            filteredList = tmpList;
        } else {
            for (CallHistory history : tmpList) {
                String addressBookName = "";
                addressBookName = history.getPartnerName();
                // Entries are matched on the partner name only.
                if (CommonUtils2.containsIgnoreCase(constraint, addressBookName.toLowerCase())) {
                    filteredList.add(history);
                }
            }
            if (filteredList.isEmpty()) {
                for (CallHistory history : tmpList) {
                    if (CommonUtils2.containsIgnoreCase(constraint, history.getPartnerName().toLowerCase())) {
                        filteredList.add(history);
                    }
                }
            }
        }

        return filteredList;
    }

    /**
     * The result comes from the first matching rule. Airport route categories come first, then
     * Local trips by taxi type and distance band, then Outstation trips by taxi type.
     */
    public static int getAllocationStartTimeForTheTrip(TaxiAllocationEngineConfig routeConfig, TaxiRideGroup taxiRideGroup){
        // Thirty is returned unchanged when either argument is null or no rule matches, for
        // example a Local trip whose taxi type is not Auto, Bike or Car, or an unknown trip type.
        int timeToDispatch = 30; // default
        if(routeConfig!=null && taxiRideGroup!=null){
            // The route category is checked before the trip type, so an airport trip uses its own
            // threshold even when it is also Local.
            if(org.apache.commons.lang3.StringUtils.equalsIgnoreCase("city_to_airport_taxi",taxiRideGroup.getRouteCategory())){
                timeToDispatch = routeConfig.getThresholdTimeBeforeTripStartToTriggerAllocationForC2ATrip();
            }else if(org.apache.commons.lang3.StringUtils.equalsIgnoreCase("airport_to_city_taxi", taxiRideGroup.getRouteCategory())){
                timeToDispatch = routeConfig.getThresholdTimeBeforeTripStartToTriggerAllocationForA2CTrip();
            }else if("Local".equalsIgnoreCase(taxiRideGroup.getTripType())){
                if("Auto".equalsIgnoreCase(taxiRideGroup.getTaxiType())){
                    // Auto bands are up to 10 km, 10 to 20, 20 to 35, and above 35. A distance of
                    // exactly 10 is already taken by the first test, so the >= in the second band
                    // changes nothing.
                    timeToDispatch = taxiRideGroup.getDistance() <= 10d ? routeConfig.getThresholdTimeBeforeAutoTripStartToTriggerAllocationForUpto10Km() :
                            (taxiRideGroup.getDistance()>=10d && taxiRideGroup.getDistance()<=20d?routeConfig.getThresholdTimeBeforeAutoTripStartToTriggerAllocationFor10To20Km():
                                    (taxiRideGroup.getDistance()>=20d && taxiRideGroup.getDistance()<=35d?routeConfig.getThresholdTimeBeforeAutoTripStartToTriggerAllocationFor20To35Km():
                                            routeConfig.getThresholdTimeBeforeAutoTripStartToTriggerAllocationForAbove35Km()
                                    )
                            );
                }else if("Bike".equalsIgnoreCase(taxiRideGroup.getTaxiType())){
                    timeToDispatch = taxiRideGroup.getDistance() <= 10d ? routeConfig.getThresholdTimeBeforeBikeTripStartToTriggerAllocationForUpto10Km() :
                            (taxiRideGroup.getDistance()>10d && taxiRideGroup.getDistance()<=20d?routeConfig.getThresholdTimeBeforeBikeTripStartToTriggerAllocationFor10To20Km():
                                    (taxiRideGroup.getDistance()>20d && taxiRideGroup.getDistance()<=35d?routeConfig.getThresholdTimeBeforeBikeTripStartToTriggerAllocationFor20To35Km():
                                            routeConfig.getThresholdTimeBeforeBikeTripStartToTriggerAllocationForAbove35Km()
                                    )
                            );

                }else if("Car".equalsIgnoreCase(taxiRideGroup.getTaxiType())){
                    // For example, a Local car trip of 15 km uses the 10-to-20 threshold, 35 km
                    // uses the 20-to-35 threshold, and 35.5 km uses the above-35 threshold.
                    timeToDispatch = taxiRideGroup.getDistance() <= 10d ? routeConfig.getThresholdTimeBeforeTripStartToTriggerAllocationForUpto10KmTrip() :
                            (taxiRideGroup.getDistance()>10d && taxiRideGroup.getDistance()<=20d?routeConfig.getThresholdTimeBeforeTripStartToTriggerAllocationFor10To20KmTrip():
                                    (taxiRideGroup.getDistance()>20d && taxiRideGroup.getDistance()<=35d?routeConfig.getThresholdTimeBeforeTripStartToTriggerAllocationFor20To35KmTrip():
                                            routeConfig.getThresholdTimeBeforeTripStartToTriggerAllocationForAbove35KmTrip()
                                    )
                            );
                }
            }else if("Outstation".equalsIgnoreCase(taxiRideGroup.getTripType())){
                // Auto and Bike have their own outstation thresholds, and every other taxi type,
                // Car included, gets the general outstation value.
                timeToDispatch = "Auto".equalsIgnoreCase(taxiRideGroup.getTaxiType())
                        ?routeConfig.getThresholdTimeBeforeAutoTripStartToTriggerAllocationForOutstation():("Bike".equalsIgnoreCase(taxiRideGroup.getTaxiType())?routeConfig.getThresholdTimeBeforeBikeTripStartToTriggerAllocationForOutstation():
                        routeConfig.getThresholdTimeBeforeTripStartToTriggerAllocationForOutstationTrip());
            }
        }
        return timeToDispatch;
    }
}
