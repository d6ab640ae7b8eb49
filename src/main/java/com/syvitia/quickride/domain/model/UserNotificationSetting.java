/*
 * Holds one user's notification preferences: on/off flags for each notification category, a
 * do-not-disturb window, and sound, voice and vibration choices. It also provides static lookups
 * that route notifications to channels. getChannelIdForNotificationCategory turns a category
 * string into a channel id, and getChannelNameForId and getChannelPriorityForId turn that id into
 * a display name and an importance level; for null or unmatched input all three fall back to the
 * ride-invites channel. isUserAllowingTheNotificationCategory checks a category against an
 * instance's flags, and isCurrentTimeIsDontDisturbTime checks the current wall-clock time against
 * the stored window. getParamsMap and getParamsMapUTC flatten an instance into string pairs keyed
 * by the category constants, and the static channel map is written only during class
 * initialization.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserNotificationSetting extends QuickRideEntity implements Cloneable{

    /**
     * Fixed value so serialized instances stay readable across compatible changes to the class;
     * changing it makes earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 6156999429216082675L;

    /**
     * Channel ids are the keys of channelIdToChannelName and the names are its values.
     * RIDE_MATCH_SUGGESTION_CHANNEL_ID ("RideInvite") differs from RIDE_INVITES_CHANNEL_ID
     * ("RideInvites") only by the final s, so they are separate channels and separate map entries.
     */
    public static final String RIDE_INVITES_CHANNEL_ID = "RideInvites";
    public static final String RIDE_INVITES_CHANNEL_NAME = "Ride Invites";
    public static final String RIDE_MATCH_SUGGESTION_CHANNEL_ID = "RideInvite";
    public static final String RIDE_MATCH_SUGGESTION_NAME = "Ride Match Suggestion";
    /**
     * Has no matching id and is not put into the channel map, so getChannelNameForId never returns
     * it.
     */
    public static final String ROUTE_MATCH_SUGGESTION_CHANNEL_NAME = "Route Match Suggestion";
    public static final String RIDE_STATUS_CHANNEL_NAME = "Ride Status";
    public static final String RIDE_STATUS_CHANNEL_ID = "RideStatus";

    public static final String RECURRING_RIDE_CHANNEL_ID = "RecurringRide";
    public static final String RECURRING_RIDE_CHANNEL_NAME = "Recurring Ride";

    public static final String RIDE_CREATION_CHANNEL_ID = "RideCreation";
    public static final String RIDE_CREATION_CHANNEL_NAME = "Ride Creation";

    public static final String ROUTE_GROUP_SUGGESTION_CHANNEL_NAME = "Route Group Suggestion";
    public static final String ROUTE_GROUP_SUGGESTION_CHANNEL_ID = "RouteGroupSuggestion";

    public static final String RIDE_CREATION_REMINDER_CHANNEL_NAME = "Ride Creation Reminder";
    public static final String RIDE_CREATION_REMINDER_CHANNEL_ID = "RideCreationReminder";

    public static final String CONVERSATION_MESSAGE_CHANNEL_NAME = "Conversation Messages";
    public static final String CONVERSATION_MESSAGE_CHANNEL_ID = "ConversationMessages";

    public static final String WALLET_UPDATE_CHANNEL_ID = "WalletUpdates";
    public static final String WALLET_UPDATE_CHANNEL_NAME = "Wallet Updates";

    public static final String LOCATION_UPDATE_SUGGESTION_CHANNEL_NAME = "Location Update Suggestions";
    public static final String LOCATION_UPDATE_SUGGESTION_CHANNEL_ID = "LocationUpdateSuggestions";

    public static final String RIDE_RESCHEDULE_SUGGESTION_CHANNEL_NAME = "Ride Reschedule Suggestions";
    public static final String RIDE_RESCHEDULE_SUGGESTION_CHANNEL_ID = "RideRescheduleSuggestions";

    /**
     * Lookup from channel id to display name, filled by the static block below. Its key set is
     * also the full list of channels that getChannelsNotPresentInList reports.
     */
    private static Map<String, String> channelIdToChannelName = null;

    /**
     * Importance levels in ascending order; getChannelPriorityForId returns one of these per
     * channel.
     */
    public static final int IMPORTANCE_NONE = 0;
    public static final int IMPORTANCE_MIN = 1;
    public static final int IMPORTANCE_LOW = 2;
    public static final int IMPORTANCE_DEFAULT = 3;
    public static final int IMPORTANCE_HIGH = 4;
    public static final int IMPORTANCE_MAX = 5;

    /**
     * Notification category keys, also used as keys in the getParamsMap output.
     * getChannelIdForNotificationCategory matches them ignoring case, but the switch in
     * isUserAllowingTheNotificationCategory matches them exactly. Taxi, P2P and relay categories
     * have no channel branch and no flag, so they get the default channel and are always allowed.
     */
    public static final String REGULAR_RIDE_NOTIFICATION = "regularRideNotification";
    public static final String CONVERSATION_MESSAGES     = "conversationMessages";
    public static final String RIDE_MATCH_SUGGESTIONS    = "rideMatch";
    public static final String TAXI_MATCH_SUGGESTIONS    = "joinTaxiPool";
    public static final String TAXI_INVITE               = "taxiInvite";
    public static final String P2P                       = "P2P";
    public static final String RIDE_CREATED              = "rideCreated";
    public static final String RIDE_STATUS               = "rideStatus";
    public static final String ROUTE_GROUP_SUGGESTIONS               = "routeGroupSuggestions";
    public static final String REMINDER_TO_CREATE_RIDE   = "reminderToCreateRide";
    public static final String WALLET_UPDATES            = "walletUpdates";
    public static final String DONT_DISTURB_FROM_TIME    = "dontDisturbFromTime";
    public static final String DONT_DISTURB_TO_TIME      = "dontDisturbToTime";
    public static final String PLAY_VOICE_FOR_NOTIFICATION   = "playVoiceForNotifications";
    public static final String DISABLE_NOTIFICATION_SOUND    = "disableNotificationSound";
    public static final String DISABLE_NOTIFICATION_VIBRATION    = "disableNotificationVibration";
    public static final String NOTIFICATION_SOUND            = "notificationSound";
    public static final String LOCATION_UPDATE_SUGGESTIONS   = "locationUpdateSuggestions";
    public static final String RIDE_RESCHEDULE_SUGGESTIONS   = "rideRescheduleSuggestions";
    public static final String CALL_ALERT_NOTIFICATION       = "CallAlertNotification";
    public static final String REFERRAL_PROGRAM_NOTIFICATION = "ReferralProgramNotification";

    public static final String USER_NOTIFICATION_SETTING_DATA   = "notificationSettingData";
    public static final String USER_ID   = "userId";

    public static final String RELAY_RIDE = "relayRide";


    static {
        // Eleven entries, one per *_CHANNEL_ID constant. A new channel id needs a put here;
        // otherwise getChannelNameForId returns the ride-invites name for it and
        // getChannelsNotPresentInList never reports it.
        channelIdToChannelName = new HashMap<>();
        channelIdToChannelName.put(RIDE_INVITES_CHANNEL_ID, RIDE_INVITES_CHANNEL_NAME);
        channelIdToChannelName.put(RIDE_MATCH_SUGGESTION_CHANNEL_ID, RIDE_MATCH_SUGGESTION_NAME);
        channelIdToChannelName.put(RIDE_STATUS_CHANNEL_ID, RIDE_STATUS_CHANNEL_NAME);
        channelIdToChannelName.put(RECURRING_RIDE_CHANNEL_ID, RECURRING_RIDE_CHANNEL_NAME);
        channelIdToChannelName.put(RIDE_CREATION_CHANNEL_ID, RIDE_CREATION_CHANNEL_NAME);
        channelIdToChannelName.put(ROUTE_GROUP_SUGGESTION_CHANNEL_ID, ROUTE_GROUP_SUGGESTION_CHANNEL_NAME);
        channelIdToChannelName.put(RIDE_CREATION_REMINDER_CHANNEL_ID, RIDE_CREATION_REMINDER_CHANNEL_NAME);
        channelIdToChannelName.put(CONVERSATION_MESSAGE_CHANNEL_ID, CONVERSATION_MESSAGE_CHANNEL_NAME);
        channelIdToChannelName.put(WALLET_UPDATE_CHANNEL_ID, WALLET_UPDATE_CHANNEL_NAME);
        channelIdToChannelName.put(LOCATION_UPDATE_SUGGESTION_CHANNEL_ID, LOCATION_UPDATE_SUGGESTION_CHANNEL_NAME);
        channelIdToChannelName.put(RIDE_RESCHEDULE_SUGGESTION_CHANNEL_ID, RIDE_RESCHEDULE_SUGGESTION_CHANNEL_NAME);
    }

    /**
     * Written under the key "phone" by both params methods, not under USER_ID.
     */
    private long userId;
    /**
     * Per-category switches that isUserAllowingTheNotificationCategory reads; false suppresses
     * that category. They start false when the no-arg constructor is used.
     */
    private boolean conversationMessages;
    private boolean regularRideNotification;
    private boolean reminderToCreateRide;
    private boolean rideCreated;
    private boolean rideMatch;
    private boolean rideStatus;
    private boolean routeGroupSuggestions;
    private boolean walletUpdates;
    /**
     * Jackson writes and reads these as "HH:mm:ss", e.g. "22:30:00". If either is null,
     * isCurrentTimeIsDontDisturbTime returns false.
     */
    @JsonFormat(pattern="HH:mm:ss")
	private Time dontDisturbFromTime;
    @JsonFormat(pattern="HH:mm:ss")
	private Time dontDisturbToTime;
    /**
     * These four flags default to true, unlike the category flags above. The full constructor
     * never sets referralProgramNotification, so it stays true there as well.
     */
    private boolean playVoiceForNotifications = true;
    private boolean disableNotificationSound = false;// sound will be turned on for notifications
    private boolean disableNotificationVibration = false;// vibration will be on for notifications
    /**
     * Put into the params maps under NOTIFICATION_SOUND; it may be null, which HashMap accepts as
     * a value.
     */
    private String notificationTone;
    private boolean locationUpdateSuggestions = true;
    private boolean rideRescheduleSuggestions = true;
    private boolean callAlerts = true;
    private boolean referralProgramNotification = true;

    /**
     * Compares ignoring case and returns on the first match, so "RIDESTATUS" maps to "RideStatus".
     * Null and unmatched categories such as "taxiInvite" or "P2P" go to the ride-invites channel.
     */
    public static String getChannelIdForNotificationCategory(String notificationCategory) {
        if(notificationCategory == null)
            return RIDE_INVITES_CHANNEL_ID;
        if(RIDE_MATCH_SUGGESTIONS.equalsIgnoreCase(notificationCategory))
            return RIDE_MATCH_SUGGESTION_CHANNEL_ID;
        if(RIDE_STATUS.equalsIgnoreCase(notificationCategory))
            return RIDE_STATUS_CHANNEL_ID;
        if (REGULAR_RIDE_NOTIFICATION.equalsIgnoreCase(notificationCategory)) {
            return RECURRING_RIDE_CHANNEL_ID;
        }
        if (RIDE_CREATED.equalsIgnoreCase(notificationCategory)) {
            return RIDE_CREATION_CHANNEL_ID;
        }
        if (ROUTE_GROUP_SUGGESTIONS.equalsIgnoreCase(notificationCategory)) {
            return ROUTE_GROUP_SUGGESTION_CHANNEL_ID;
        }
        if (REMINDER_TO_CREATE_RIDE.equalsIgnoreCase(notificationCategory)) {
            return RIDE_CREATION_REMINDER_CHANNEL_ID;
        }
        if (CONVERSATION_MESSAGES.equalsIgnoreCase(notificationCategory)) {
            return CONVERSATION_MESSAGE_CHANNEL_ID;
        }
        if (WALLET_UPDATES.equalsIgnoreCase(notificationCategory)) {
            return WALLET_UPDATE_CHANNEL_ID;
        }
        if (LOCATION_UPDATE_SUGGESTIONS.equalsIgnoreCase(notificationCategory)) {
            return LOCATION_UPDATE_SUGGESTION_CHANNEL_ID;
        }
        if (RIDE_RESCHEDULE_SUGGESTIONS.equalsIgnoreCase(notificationCategory)) {
            return RIDE_RESCHEDULE_SUGGESTION_CHANNEL_ID;
        }
        return RIDE_INVITES_CHANNEL_ID;
    }

    /**
     * Unlike the id and priority methods, this is an exact-case HashMap lookup, so "ridestatus"
     * misses and returns "Ride Invites". Null and unknown ids return the same name.
     */
    public static String getChannelNameForId(String channelId) {
        if(channelId == null){
            return RIDE_INVITES_CHANNEL_NAME;
        }
        String channelName = channelIdToChannelName.get(channelId);
        if(channelName != null){
            return channelName;
        }
        return RIDE_INVITES_CHANNEL_NAME;
    }

    /**
     * Compares ignoring case. A null id matches no branch, because equalsIgnoreCase(null) is
     * false, and gets IMPORTANCE_HIGH. Unknown ids also get IMPORTANCE_HIGH, and so does
     * "RideInvite", which has no branch here. Example: "walletupdates" returns 3.
     */
    public static int getChannelPriorityForId(String channelId) {
        if(RIDE_INVITES_CHANNEL_ID.equalsIgnoreCase(channelId))
            return IMPORTANCE_HIGH;
        if(RIDE_STATUS_CHANNEL_ID.equalsIgnoreCase(channelId))
            return IMPORTANCE_HIGH;
        if (RECURRING_RIDE_CHANNEL_ID.equalsIgnoreCase(channelId)) {
            return IMPORTANCE_DEFAULT;
        }
        if (RIDE_CREATION_CHANNEL_ID.equalsIgnoreCase(channelId)) {
            return IMPORTANCE_DEFAULT;
        }
        if (ROUTE_GROUP_SUGGESTION_CHANNEL_ID.equalsIgnoreCase(channelId)) {
            return IMPORTANCE_MIN;
        }
        if (RIDE_CREATION_REMINDER_CHANNEL_ID.equalsIgnoreCase(channelId)) {
            return IMPORTANCE_MIN;
        }
        if (CONVERSATION_MESSAGE_CHANNEL_ID.equalsIgnoreCase(channelId)) {
            return IMPORTANCE_HIGH;
        }
        if (WALLET_UPDATE_CHANNEL_ID.equalsIgnoreCase(channelId))
            return IMPORTANCE_DEFAULT;
        if (LOCATION_UPDATE_SUGGESTION_CHANNEL_ID.equalsIgnoreCase(channelId))
            return IMPORTANCE_DEFAULT;
        if (RIDE_RESCHEDULE_SUGGESTION_CHANNEL_ID.equalsIgnoreCase(channelId))
            return IMPORTANCE_DEFAULT;
        return IMPORTANCE_HIGH;
    }

    /**
     * Returns the map's channel ids that are missing from the given set, comparing exact case; an
     * empty set yields all eleven. The order follows HashMap iteration and is not fixed. A null
     * set throws NullPointerException at contains.
     */
    public static List<String> getChannelsNotPresentInList(Set<String> allExistingChannelList) {
        ArrayList<String> newList = new ArrayList<>();
        // A live view of the static map; this method only reads it.
        Set<String> newChannelList = channelIdToChannelName.keySet();
        for(String channel : newChannelList){
            if(!allExistingChannelList.contains(channel)){
                newList.add(channel);
            }
        }
        return newList;
    }

    //check notification category is allowed for the user as per the user notification setting
    public static boolean isUserAllowingTheNotificationCategory(String notificationCategory, UserNotificationSetting userNotificationSetting) {
        // A null or empty category is allowed without reading the setting, so a null setting only
        // causes a failure once a case below matches.
        if(notificationCategory == null || notificationCategory.isEmpty())
            return true;
        // The String switch is case-sensitive, so "RideMatch" matches no case and is allowed by
        // default. Categories without a case, including CALL_ALERT_NOTIFICATION even though
        // callAlerts exists, are always allowed.
        switch (notificationCategory) {
            case RIDE_MATCH_SUGGESTIONS:
                return userNotificationSetting.getRideMatch();
            case CONVERSATION_MESSAGES:
                return userNotificationSetting.getConversationMessages();
            case REGULAR_RIDE_NOTIFICATION:
                return userNotificationSetting.getRegularRideNotification();
            case RIDE_CREATED:
                return userNotificationSetting.getRideCreated();
            case RIDE_STATUS:
                return userNotificationSetting.getRideStatus();
            case ROUTE_GROUP_SUGGESTIONS:
                return userNotificationSetting.getRouteGroupSuggestions();
            case REMINDER_TO_CREATE_RIDE:
                return userNotificationSetting.getReminderToCreateRide();
            case WALLET_UPDATES:
                return userNotificationSetting.getWalletUpdates();
            case LOCATION_UPDATE_SUGGESTIONS:
                return userNotificationSetting.getLocationUpdateSuggestions();
            case RIDE_RESCHEDULE_SUGGESTIONS:
                return userNotificationSetting.getRideRescheduleSuggestions();
            case REFERRAL_PROGRAM_NOTIFICATION:
                return userNotificationSetting.isReferralProgramNotification();
            default:
                return true;
        }
    }

    public UserNotificationSetting() {
    }

    @JsonIgnore
    public Map<String, String> getParamsMap() {
        // Flat string form of every preference. The do-not-disturb times are formatted as stored,
        // with no zone conversion.
        Map<String, String> params = new HashMap<>();
        params.put("phone", String.valueOf(userId));
        params.put(RIDE_MATCH_SUGGESTIONS, String.valueOf(rideMatch));
        params.put(RIDE_STATUS, String.valueOf(rideStatus));
        params.put(RIDE_CREATED, String.valueOf(rideCreated));
        params.put(REMINDER_TO_CREATE_RIDE, String.valueOf(reminderToCreateRide));
        params.put(ROUTE_GROUP_SUGGESTIONS, String.valueOf(routeGroupSuggestions));
        params.put(CONVERSATION_MESSAGES, String.valueOf(conversationMessages));
        params.put(REGULAR_RIDE_NOTIFICATION, String.valueOf(regularRideNotification));
        params.put(WALLET_UPDATES, String.valueOf(walletUpdates));
        params.put(DONT_DISTURB_FROM_TIME, DateUtils.getFormattedStringForStorageFromTime(dontDisturbFromTime));
        params.put(DONT_DISTURB_TO_TIME, DateUtils.getFormattedStringForStorageFromTime(dontDisturbToTime));
        params.put(PLAY_VOICE_FOR_NOTIFICATION, String.valueOf(playVoiceForNotifications));
        params.put(DISABLE_NOTIFICATION_SOUND, String.valueOf(disableNotificationSound));
        params.put(DISABLE_NOTIFICATION_VIBRATION, String.valueOf(disableNotificationVibration));
        params.put(NOTIFICATION_SOUND, notificationTone);
        params.put(LOCATION_UPDATE_SUGGESTIONS, String.valueOf(locationUpdateSuggestions));
        params.put(RIDE_RESCHEDULE_SUGGESTIONS, String.valueOf(rideRescheduleSuggestions));
        params.put(REFERRAL_PROGRAM_NOTIFICATION, String.valueOf(referralProgramNotification));
        params.put(CALL_ALERT_NOTIFICATION, String.valueOf(callAlerts));

        return params;
    }

    @JsonIgnore
    public Map<String, String> getParamsMapUTC() {
        // Uses the same keys as getParamsMap, except that REFERRAL_PROGRAM_NOTIFICATION is not
        // put. The do-not-disturb times go through DateUtils.getTimeInUTC before formatting.
        Map<String, String> params = new HashMap<>();
        params.put("phone", String.valueOf(userId));
        params.put(RIDE_MATCH_SUGGESTIONS, String.valueOf(rideMatch));
        params.put(RIDE_STATUS, String.valueOf(rideStatus));
        params.put(RIDE_CREATED, String.valueOf(rideCreated));
        params.put(REMINDER_TO_CREATE_RIDE, String.valueOf(reminderToCreateRide));
        params.put(ROUTE_GROUP_SUGGESTIONS, String.valueOf(routeGroupSuggestions));
        params.put(CONVERSATION_MESSAGES, String.valueOf(conversationMessages));
        params.put(REGULAR_RIDE_NOTIFICATION, String.valueOf(regularRideNotification));
        params.put(WALLET_UPDATES, String.valueOf(walletUpdates));
        params.put(DONT_DISTURB_FROM_TIME, DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(dontDisturbFromTime)));
        params.put(DONT_DISTURB_TO_TIME, DateUtils.getFormattedStringForStorageFromTime(DateUtils.getTimeInUTC(dontDisturbToTime)));
        params.put(PLAY_VOICE_FOR_NOTIFICATION, String.valueOf(playVoiceForNotifications));
        params.put(DISABLE_NOTIFICATION_SOUND, String.valueOf(disableNotificationSound));
        params.put(DISABLE_NOTIFICATION_VIBRATION, String.valueOf(disableNotificationVibration));
        params.put(NOTIFICATION_SOUND, notificationTone);
        params.put(LOCATION_UPDATE_SUGGESTIONS, String.valueOf(locationUpdateSuggestions));
        params.put(RIDE_RESCHEDULE_SUGGESTIONS, String.valueOf(rideRescheduleSuggestions));
        params.put(CALL_ALERT_NOTIFICATION, String.valueOf(callAlerts));

        return params;
    }

    public boolean isCurrentTimeIsDontDisturbTime() {
        // The window needs both ends; if either is missing there is no quiet period.
        if(this.dontDisturbFromTime == null || dontDisturbToTime == null)
            return false;
        // Date setters read hours in the JVM default time zone. The date and milliseconds come
        // from the moment of construction, so the start and end both land on today.
        Date fromTime = new Date();
        fromTime.setHours(dontDisturbFromTime.getHours());
        fromTime.setMinutes(dontDisturbFromTime.getMinutes());
        fromTime.setSeconds(dontDisturbFromTime.getSeconds());
        Calendar fromTimeCal = Calendar.getInstance();
        fromTimeCal.setTime(fromTime);

        Date currentTime = new Date();
        Calendar currentTimeCal = Calendar.getInstance();
        currentTimeCal.setTime(currentTime);

        Date toTime = new Date();
        toTime.setHours(dontDisturbToTime.getHours());
        toTime.setMinutes(dontDisturbToTime.getMinutes());
        toTime.setSeconds(dontDisturbToTime.getSeconds());
        Calendar toTimeCal = Calendar.getInstance();
        toTimeCal.setTime(toTime);
        boolean currentTimeIsDontDisturbTime = false;
        // The two shifts put start, end and now on one reference so one set of comparisons works
        // for both window shapes. Overnight 22:00–06:00 at 03:00: now becomes 03:00 tomorrow, the
        // start stays 22:00 today, and the block below moves the end to 06:00 tomorrow, giving
        // true. At 12:00 nothing shifts and 12:00 is before 22:00, giving false.
        if (currentTime.compareTo(toTime) < 0) {
            currentTimeCal.add(Calendar.DATE, 1);
            currentTime = currentTimeCal.getTime();
        }

        // A start before the end means a same-day window, and the start moves a day ahead. For
        // 09:00–17:00 at 12:00: the start is 09:00 tomorrow, now becomes 12:00 tomorrow, and the
        // end moves to 17:00 tomorrow, giving true. At 18:00 now is not shifted and falls before
        // 09:00 tomorrow, giving false.
        if (fromTime.compareTo(toTime) < 0) {
            fromTimeCal.add(Calendar.DATE, 1);
            fromTime = fromTimeCal.getTime();

        }
        // Being earlier than the possibly shifted start puts now outside the window, so the result
        // stays false.
        if (currentTime.before(fromTime)) {
            // current time is not  between dont disturbe time

        } else {

            // If now lies after today's end, it was shifted past it, so the end moves a day ahead
            // to sit on the same reference day as now.
            if (currentTime.after(toTime)) {
                toTimeCal.add(Calendar.DATE, 1);
                toTime = toTimeCal.getTime();
            }

            if (currentTime.before(toTime)) {
                currentTimeIsDontDisturbTime = true;
            }
        }

        return currentTimeIsDontDisturbTime;
    }

    @Override
    public UserNotificationSetting clone() throws CloneNotSupportedException {
        return (UserNotificationSetting) super.clone();
    }

    /**
     * Sets every field except referralProgramNotification, which keeps its default of true. The
     * parameter order differs from the field order (rideMatch and rideStatus come before
     * regularRideNotification), so callers must follow this signature.
     */
    public UserNotificationSetting(long userId, boolean rideMatch, boolean rideStatus, boolean regularRideNotification, boolean rideCreated, boolean routeGroupSuggestions, boolean reminderToCreateRide,
                                   boolean conversationMessages, boolean walletUpdates, Time dontDisturbFromTime, Time dontDisturbToTime,
                                   boolean playVoiceForNotifications, boolean disableNotificationSound, boolean disableNotificationVibration, String notificationTone, boolean locationUpdateSuggestions, boolean rideRescheduleSuggestions, boolean callAlerts) {
        this.userId = userId;
        this.conversationMessages = conversationMessages;
        this.regularRideNotification = regularRideNotification;
        this.reminderToCreateRide = reminderToCreateRide;
        this.rideCreated = rideCreated;
        this.rideMatch = rideMatch;
        this.rideStatus = rideStatus;
        this.routeGroupSuggestions = routeGroupSuggestions;
        this.walletUpdates = walletUpdates;
        this.dontDisturbFromTime = dontDisturbFromTime;
        this.dontDisturbToTime = dontDisturbToTime;
        this.playVoiceForNotifications = playVoiceForNotifications;
        this.disableNotificationSound = disableNotificationSound;
        this.disableNotificationVibration = disableNotificationVibration;
        this.notificationTone = notificationTone;
        this.locationUpdateSuggestions = locationUpdateSuggestions;
        this.rideRescheduleSuggestions = rideRescheduleSuggestions;
        this.callAlerts = callAlerts;
    }

    /**
     * Most boolean getters here use the get prefix, while callAlerts and
     * referralProgramNotification use is. isUserAllowingTheNotificationCategory calls these
     * getters directly.
     */
    public boolean getConversationMessages() {
        return conversationMessages;
    }

    public boolean getDisableNotificationSound() {
        return disableNotificationSound;
    }

    public boolean getDisableNotificationVibration() {
        return disableNotificationVibration;
    }

    public Time getDontDisturbFromTime() {
        return dontDisturbFromTime;
    }

    public Time getDontDisturbToTime() {
        return dontDisturbToTime;
    }

    public boolean getLocationUpdateSuggestions() {
        return locationUpdateSuggestions;
    }

    public String getNotificationTone() {
        return notificationTone;
    }

    public boolean getPlayVoiceForNotifications() {
        return playVoiceForNotifications;
    }

    public boolean getRegularRideNotification() {
        return regularRideNotification;
    }

    public boolean getReminderToCreateRide() {
        return reminderToCreateRide;
    }

    public boolean getRideCreated() {
        return rideCreated;
    }

    public boolean getRideMatch() {
        return rideMatch;
    }

    public boolean getRideRescheduleSuggestions() {
        return rideRescheduleSuggestions;
    }

    public boolean getRideStatus() {
        return rideStatus;
    }

    public boolean getRouteGroupSuggestions() {
        return routeGroupSuggestions;
    }

    public long getUserId() {
        return userId;
    }

    public boolean getWalletUpdates() {
        return walletUpdates;
    }

    public boolean isCallAlerts() {
        return callAlerts;
    }

    public boolean isReferralProgramNotification() {
        return referralProgramNotification;
    }

    public void setCallAlerts(boolean callAlerts) {
        this.callAlerts = callAlerts;
    }

    public void setConversationMessages(boolean conversationMessages) {
        this.conversationMessages = conversationMessages;
    }

    public void setDisableNotificationSound(boolean disableNotificationSound) {
        this.disableNotificationSound = disableNotificationSound;
    }

    public void setDisableNotificationVibration(boolean disableNotificationVibration) {
        this.disableNotificationVibration = disableNotificationVibration;
    }

    public void setDontDisturbFromTime(Time dontDisturbFromTime) {
        this.dontDisturbFromTime = dontDisturbFromTime;
    }

    public void setDontDisturbToTime(Time dontDisturbToTime) {
        this.dontDisturbToTime = dontDisturbToTime;
    }

    public void setLocationUpdateSuggestions(boolean locationUpdateSuggestions) {
        this.locationUpdateSuggestions = locationUpdateSuggestions;
    }

    public void setNotificationTone(String notificationTone) {
        this.notificationTone = notificationTone;
    }

    public void setPlayVoiceForNotifications(boolean playVoiceForNotifications) {
        this.playVoiceForNotifications = playVoiceForNotifications;
    }

    public void setReferralProgramNotification(boolean referralProgramNotification) {
        this.referralProgramNotification = referralProgramNotification;
    }

    public void setRegularRideNotification(boolean regularRideNotification) {
        this.regularRideNotification = regularRideNotification;
    }

    public void setReminderToCreateRide(boolean reminderToCreateRide) {
        this.reminderToCreateRide = reminderToCreateRide;
    }

    public void setRideCreated(boolean rideCreated) {
        this.rideCreated = rideCreated;
    }

    public void setRideMatch(boolean rideMatch) {
        this.rideMatch = rideMatch;
    }

    public void setRideRescheduleSuggestions(boolean rideRescheduleSuggestions) {
        this.rideRescheduleSuggestions = rideRescheduleSuggestions;
    }

    public void setRideStatus(boolean rideStatus) {
        this.rideStatus = rideStatus;
    }

    public void setRouteGroupSuggestions(boolean routeGroupSuggestions) {
        this.routeGroupSuggestions = routeGroupSuggestions;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWalletUpdates(boolean walletUpdates) {
        this.walletUpdates = walletUpdates;
    }
}
