/*
 * Holds one user's safety and privacy settings: call and chat permissions, which riders they will
 * share rides with, emergency alerts, a seat-belt alert and a list of blocked users. An instance
 * starts from defaults in the no-argument constructor or from the eleven-argument constructor, and
 * setters fill in the remaining fields. getParamsMap flattens every field except blockedUsers into
 * string key/value pairs under the key constants. clone copies an instance through the constructor
 * plus three setters. Static helpers find the entry for a given user id in a list.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both constructors call the QuickRideMessageEntity no-argument constructor before setting any
 * field of their own.
 */
public class SecurityPreferences extends QuickRideMessageEntity {

    /**
     * Three distinct text codes. allowCallsFrom is a String, so these are stored as text, not
     * numbers, and must be compared with equals rather than ==.
     */
    public static final String ALLOW_CALL_NEVER = "0";
    public static final String ALLOW_CALL_ALWAYS = "1";
    public static final String ALLOW_CALL_AFTER_JOINED = "2";

    /**
     * Fixed id for Java serialization. Changing it makes instances serialized earlier fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3918714911235452157L;

    /**
     * Neither constructor sets this, so it stays null until setBlockedUsers is called.
     * getParamsMap leaves it out.
     */
    private List<BlockedUser> blockedUsers;
    private long userId;
    /**
     * Starts as null. Only the eleven-argument constructor, setAllowCallsFrom or clone gives it a
     * value.
     */
    private String allowCallsFrom ;
    /**
     * These initializers set chat and calls from unverified users to true, and the seat-belt alert
     * and both emergency alerts to false. Every other boolean here starts as false.
     */
    private boolean allowChatAndCallFromUnverifiedUsers=true;
    private boolean wearSeatBeltAlert=false;
    private boolean shareRidesWithUnVeririfiedUsers;
    private boolean shareRidesWithSameGenderUsersOnly;
    private boolean shareRidesWithUsersFromMyCompanyOnly;
    private boolean shareRidesWithUsersFromSameComapnyGroupOnly;
    public static final String SAFEGAURD_STATUS_DIRECT = "direct";
    public static final String SAFEGAURD_STATUS_DEFAULT = "default";
    public static final String SAFEGAURD_STATUS_VIRTUAL = "virtual";
    private String emergencyContact;
    private boolean emergencyOnNonCompletionOfRideOnTime = false;
    private boolean emergencyOnRideGiverDeviatesRoute=false;
    /**
     * Neither constructor takes this, so it starts as null and changes only through
     * setNumSafeguard or clone.
     */
    private String numSafeguard;


    /**
     * Not a constructor argument, so it starts as false and changes only through its setter or
     * clone.
     */
    private boolean shareRidesWithCompanyVerifiedUsersOnly;


    /**
     * These are the keys getParamsMap writes. Changing a constant's text changes the key in every
     * map it produces.
     */
    public static final String USER_ID = "userId";
    public static final String ALLOW_CALLS_FROM = "allowCallsFrom";
    public static final String WEAR_SEAT_BELT_ALERT = "wearSeatBeltalert";
    public static final String ALLOW_CHATANDCALL_FROM_UNVERIFIED_USERS = "allowChatAndCallFromUnverifiedUsers";
    public static final String SHARE_RIDES_WITH_UNVERIRIFIED_USERS = "shareRidesWithUnVeririfiedUsers";
    public static final String SHARE_RIDES_WITH_SAME_GENDER_USERS_ONLY = "shareRidesWithSameGenderUsersOnly";
    public static final String SHARE_RIDES_WITH_USERS_FROM_MY_COMPANY_ONLY = "shareRidesWithUsersFromMyCompanyOnly";
    public static final String SHARE_RIDES_WITH_USERS_FROM_SAME_COMAPNY_GROUP_ONLY = "shareRidesWithUsersFromSameComapnyGroupOnly";
    public static final String EMERGENCY_CONTACT = "emergencyContact";
    public static final String EMERGECNY_ON_RIDEGIVER_DEVIATES_ROUTE = "emergencyOnRideGiverDeviatesRoute";
    public static final String EMERGENCY_ON_NON_COMPLETION_OF_RIDE_ON_TIME = "emergencyOnNonCompletionOfRideOnTime";
    public static final String NUM_SAFE_GUARD = "numSafeguard";
    public static final String SHARE_RIDES_WITH_COMPANY_VERIFIED_USERS_ONLY = "shareRidesWithCompanyVerifiedUsersOnly";


    /**
     * Assigns again the defaults the field initializers already set, so an instance built with no
     * arguments allows chat and calls from unverified users and has all alerts off.
     */
    public SecurityPreferences(){
        super();
        this.allowChatAndCallFromUnverifiedUsers = true;
        this.wearSeatBeltAlert = false;
        this.emergencyOnNonCompletionOfRideOnTime = false;
        this.emergencyOnRideGiverDeviatesRoute = false;
    }

    /**
     * Sets eleven fields. numSafeguard, shareRidesWithCompanyVerifiedUsersOnly and blockedUsers
     * keep their defaults (null, false, null). The parameter order differs from the assignment
     * order: wearSeatBeltAlert is the last argument but is assigned second.
     */
    public SecurityPreferences(long userId, String allowCallsFrom, boolean allowChatAndCallFromUnverifiedUsers, boolean shareRidesWithUnVerifiedUsers, boolean shareRidesWithSameGenderUsersOnly, boolean shareRidesWithUsersFromMyCompanyOnly, boolean shareRidesWithUsersFromSameComapnyGroupOnly, String emergencyContact, boolean emergencyOnNonCompletionOfRideOnTime, boolean emergencyOnRideGiverDeviatesRoute, boolean wearSeatBeltAlert) {
        super();
        this.userId = userId;
        this.allowCallsFrom = allowCallsFrom;
        this.allowChatAndCallFromUnverifiedUsers = allowChatAndCallFromUnverifiedUsers;
        this.wearSeatBeltAlert = wearSeatBeltAlert;
        this.shareRidesWithUnVeririfiedUsers = shareRidesWithUnVerifiedUsers;
        this.shareRidesWithSameGenderUsersOnly = shareRidesWithSameGenderUsersOnly;
        this.shareRidesWithUsersFromMyCompanyOnly = shareRidesWithUsersFromMyCompanyOnly;
        this.shareRidesWithUsersFromSameComapnyGroupOnly=shareRidesWithUsersFromSameComapnyGroupOnly;
        this.emergencyContact = emergencyContact;
        this.emergencyOnNonCompletionOfRideOnTime = emergencyOnNonCompletionOfRideOnTime;
        this.emergencyOnRideGiverDeviatesRoute = emergencyOnRideGiverDeviatesRoute;
    }

    /**
     * Public form of the user-id test, and the filter used by getSecurityPrefFromListForUserId. A
     * null securityPreferences throws NullPointerException inside isSameUser.
     */
    public static boolean matchesUserId( long userId, SecurityPreferences securityPreferences) {
        return isSameUser(userId, securityPreferences);
    }

    private static boolean isSameUser(long userId, SecurityPreferences securityPreferences) {
        // Compares two primitive longs with ==, so only an exact value match counts; for example
        // 42 matches 42L.
        return securityPreferences.getUserId() == userId;
    }

    public static SecurityPreferences getSecurityPrefFromListForUserId(List<SecurityPreferences> securityPreferences, long userId) {
        // Returns the element whose userId equals the given id, or null when none matches,
        // including for an empty list. With several matches, findAny may return any of them. A
        // null list or a null element throws NullPointerException.
        return securityPreferences.stream().filter(item -> matchesUserId(userId,item)).findAny().orElse(null);
    }

    @JsonIgnore
    public Map<String, String> getParamsMap() {
        // Builds a new HashMap on every call, with thirteen keys. Longs and booleans become
        // decimal text and "true" or "false"; for example, userId 42 gives "42".
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put(USER_ID, String.valueOf(this.userId));
        // String.valueOf(Object) turns a null allowCallsFrom into the text "null".
        // emergencyContact and numSafeguard, further down, are put in as they are, so the map can
        // hold null values for them.
        paramMap.put(ALLOW_CALLS_FROM, String.valueOf(this.allowCallsFrom));
        paramMap.put(ALLOW_CHATANDCALL_FROM_UNVERIFIED_USERS, String.valueOf(this.allowChatAndCallFromUnverifiedUsers));
        paramMap.put(SHARE_RIDES_WITH_UNVERIRIFIED_USERS, String.valueOf(this.shareRidesWithUnVeririfiedUsers));
        paramMap.put(SHARE_RIDES_WITH_SAME_GENDER_USERS_ONLY, String.valueOf(this.shareRidesWithSameGenderUsersOnly));
        paramMap.put(SHARE_RIDES_WITH_USERS_FROM_MY_COMPANY_ONLY, String.valueOf(this.shareRidesWithUsersFromMyCompanyOnly));
        paramMap.put(SHARE_RIDES_WITH_USERS_FROM_SAME_COMAPNY_GROUP_ONLY, String.valueOf(this.shareRidesWithUsersFromSameComapnyGroupOnly));
        paramMap.put(EMERGENCY_CONTACT, this.emergencyContact);
        paramMap.put(WEAR_SEAT_BELT_ALERT, String.valueOf(this.wearSeatBeltAlert));
        paramMap.put(EMERGENCY_ON_NON_COMPLETION_OF_RIDE_ON_TIME, String.valueOf(this.emergencyOnNonCompletionOfRideOnTime));
        paramMap.put(EMERGECNY_ON_RIDEGIVER_DEVIATES_ROUTE, String.valueOf(this.emergencyOnRideGiverDeviatesRoute));
        paramMap.put(NUM_SAFE_GUARD, numSafeguard);
        paramMap.put(SHARE_RIDES_WITH_COMPANY_VERIFIED_USERS_ONLY,String.valueOf(this.shareRidesWithCompanyVerifiedUsersOnly));
        return paramMap;
    }

    /**
     * @return the allowCallsFrom
     */
    public String getAllowCallsFrom() {
        return allowCallsFrom;
    }

    /**
     * @return the allowChatAndCallFromUnverifiedUsers
     */
    public boolean getAllowChatAndCallFromUnverifiedUsers() {
        return allowChatAndCallFromUnverifiedUsers;
    }

    /**
     * @return the blockedUsers
     */
    public List<BlockedUser> getBlockedUsers() {
        return blockedUsers;
    }

    /**
     * @return the emergencyContact
     */
    public String getEmergencyContact() {
        return emergencyContact;
    }

    /**
     * @return the emergencyOnNonCompletionOfRideOnTime
     */
    public boolean getEmergencyOnNonCompletionOfRideOnTime() {
        return emergencyOnNonCompletionOfRideOnTime;
    }


    /**
     * @return the emergencyOnRideGiverDeviatesRoute
     */
    public boolean getEmergencyOnRideGiverDeviatesRoute() {
        return emergencyOnRideGiverDeviatesRoute;
    }

    /**
     * @return the numSafeguard
     */
    public String getNumSafeguard() {
        return numSafeguard;
    }

    /**
     * @return the shareRidesWithSameGenderUsersOnly
     */
    public boolean getShareRidesWithSameGenderUsersOnly() {
        return shareRidesWithSameGenderUsersOnly;
    }

    /**
     * @return the shareRidesWithUnVeririfiedUsers
     */
    public boolean getShareRidesWithUnVeririfiedUsers() {
        return shareRidesWithUnVeririfiedUsers;
    }

    /**
     * @return the shareRidesWithUsersFromMyCompanyOnly
     */
    public boolean getShareRidesWithUsersFromMyCompanyOnly() {
        return shareRidesWithUsersFromMyCompanyOnly;
    }

    public boolean getShareRidesWithUsersFromSameComapnyGroupOnly() {
        return shareRidesWithUsersFromSameComapnyGroupOnly;
    }

    /**
     * @return the userId
     */
    public long getUserId() {
        return userId;
    }

    /**
     * @return the wearSeatBeltAlert
     */
    public boolean getWearSeatBeltAlert() {
        return wearSeatBeltAlert;
    }

    /**
     * Uses the "is" prefix, unlike the other boolean getters here. Jackson still derives the
     * property name shareRidesWithCompanyVerifiedUsersOnly from it.
     */
    public boolean isShareRidesWithCompanyVerifiedUsersOnly() {
        return shareRidesWithCompanyVerifiedUsersOnly;
    }

    /**
     * @param allowCallsFrom the allowCallsFrom to set
     */
    public void setAllowCallsFrom(String allowCallsFrom) {
        this.allowCallsFrom = allowCallsFrom;
    }

    /**
     * @param allowChatAndCallFromUnverifiedUsers the allowChatAndCallFromUnverifiedUsers to set
     */
    public void setAllowChatAndCallFromUnverifiedUsers(boolean allowChatAndCallFromUnverifiedUsers) {
        this.allowChatAndCallFromUnverifiedUsers = allowChatAndCallFromUnverifiedUsers;
    }

    /**
     * @param blockedUsers the blockedUsers to set
     */
    public void setBlockedUsers(List<BlockedUser> blockedUsers) {
        // Stores the given list reference itself, so later changes to that list are visible
        // through getBlockedUsers.
        this.blockedUsers = blockedUsers;
    }

    /**
     * @param emergencyContact the emergencyContact to set
     */
    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    /**
     * @param emergencyOnNonCompletionOfRideOnTime the emergencyOnNonCompletionOfRideOnTime to set
     */
    public void setEmergencyOnNonCompletionOfRideOnTime(boolean emergencyOnNonCompletionOfRideOnTime) {
        this.emergencyOnNonCompletionOfRideOnTime = emergencyOnNonCompletionOfRideOnTime;
    }


    /**
     * @param emergencyOnRideGiverDeviatesRoute the emergencyOnRideGiverDeviatesRoute to set
     */
    public void setEmergencyOnRideGiverDeviatesRoute(boolean emergencyOnRideGiverDeviatesRoute) {
        this.emergencyOnRideGiverDeviatesRoute = emergencyOnRideGiverDeviatesRoute;
    }

    /**
     * @param numSafeguard the numSafeguard to set
     */
    public void setNumSafeguard(String numSafeguard) {
        this.numSafeguard = numSafeguard;
    }

    public void setShareRidesWithCompanyVerifiedUsersOnly(boolean shareRidesWithCompanyVerifiedUsersOnly) {
        this.shareRidesWithCompanyVerifiedUsersOnly = shareRidesWithCompanyVerifiedUsersOnly;
    }

    /**
     * @param shareRidesWithSameGenderUsersOnly the shareRidesWithSameGenderUsersOnly to set
     */
    public void setShareRidesWithSameGenderUsersOnly(boolean shareRidesWithSameGenderUsersOnly) {
        this.shareRidesWithSameGenderUsersOnly = shareRidesWithSameGenderUsersOnly;
    }

    /**
     * @param shareRidesWithUnVeririfiedUsers the shareRidesWithUnVeririfiedUsers to set
     */
    public void setShareRidesWithUnVeririfiedUsers(boolean shareRidesWithUnVeririfiedUsers) {
        this.shareRidesWithUnVeririfiedUsers = shareRidesWithUnVeririfiedUsers;
    }

    /**
     * @param shareRidesWithUsersFromMyCompanyOnly the shareRidesWithUsersFromMyCompanyOnly to set
     */
    public void setShareRidesWithUsersFromMyCompanyOnly(boolean shareRidesWithUsersFromMyCompanyOnly) {
        this.shareRidesWithUsersFromMyCompanyOnly = shareRidesWithUsersFromMyCompanyOnly;
    }



    public void setShareRidesWithUsersFromSameComapnyGroupOnly(boolean shareRidesWithUsersFromSameComapnyGroupOnly) {
        this.shareRidesWithUsersFromSameComapnyGroupOnly = shareRidesWithUsersFromSameComapnyGroupOnly;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * @param wearSeatBeltAlert the wearSeatBeltAlert to set
     */
    public void setWearSeatBeltAlert(boolean wearSeatBeltAlert) {
        this.wearSeatBeltAlert = wearSeatBeltAlert;
    }

    @Override
    public String toString() {
        // Prints every field, including blockedUsers, whose elements appear through their own
        // toString, or null when the list is unset.
        return "SecurityPreferences [" +
                "blockedUsers=" + blockedUsers +
                ", userId=" + userId +
                ", allowCallsFrom=" + allowCallsFrom +
                ", allowChatAndCallFromUnverifiedUsers=" + allowChatAndCallFromUnverifiedUsers +
                ", wearSeatBeltAlert=" + wearSeatBeltAlert +
                ", shareRidesWithUnVeririfiedUsers=" + shareRidesWithUnVeririfiedUsers +
                ", shareRidesWithSameGenderUsersOnly=" + shareRidesWithSameGenderUsersOnly +
                ", shareRidesWithUsersFromMyCompanyOnly=" + shareRidesWithUsersFromMyCompanyOnly +
                ", shareRidesWithUsersFromSameComapnyGroupOnly=" + shareRidesWithUsersFromSameComapnyGroupOnly +
                ", emergencyContact=" + emergencyContact +
                ", emergencyOnNonCompletionOfRideOnTime=" + emergencyOnNonCompletionOfRideOnTime +
                ", numSafeguard=" + numSafeguard +
                ", shareRidesWithCompanyVerifiedUsers=" + shareRidesWithCompanyVerifiedUsersOnly +
                ", emergencyOnRideGiverDeviatesRoute=" + emergencyOnRideGiverDeviatesRoute +
                "]";
    }

    @Override
    public SecurityPreferences clone() {
        // The constructor covers eleven fields. The three calls after it copy the rest.
        SecurityPreferences securityPreferences = new SecurityPreferences(userId,allowCallsFrom,allowChatAndCallFromUnverifiedUsers,shareRidesWithUnVeririfiedUsers,shareRidesWithSameGenderUsersOnly,shareRidesWithUsersFromMyCompanyOnly,shareRidesWithUsersFromSameComapnyGroupOnly,emergencyContact,
                emergencyOnNonCompletionOfRideOnTime,emergencyOnRideGiverDeviatesRoute,wearSeatBeltAlert);
        securityPreferences.setNumSafeguard(this.numSafeguard);
        securityPreferences.setShareRidesWithCompanyVerifiedUsersOnly(this.shareRidesWithCompanyVerifiedUsersOnly);
        // Passes the same list reference, so the copy and the source share one blockedUsers list.
        // Adding or removing a blocked user through either one changes both.
        securityPreferences.setBlockedUsers(this.blockedUsers);
        return securityPreferences;
    }

}
