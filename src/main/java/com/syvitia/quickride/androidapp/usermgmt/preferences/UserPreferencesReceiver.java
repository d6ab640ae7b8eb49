/*
 * Declares the callbacks a caller implements to receive a user's preference data, with one method
 * per kind of preference or list and receivingDataFailed for errors. Which methods are called, and
 * in what order, is decided by the code that fetches the data.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import com.syvitia.quickride.domain.model.EmailPreferences;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.SMSPreferences;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.List;

public interface UserPreferencesReceiver {
    void receivedUserRouteGroups(List<UserRouteGroup> userRouteGroups);

    void receivedFavouriteLocations(List<UserFavouriteLocation> userFavouriteLocations);

    void receivedRidePreferences(RidePreferences ridePreferences);

    void receivedSMSPreferences(SMSPreferences smsPreferences);

    void receivedEmailPreferences(EmailPreferences emailPreferences);

    void receivedSecurityPreferences(SecurityPreferences securityPreferences);

    /**
     * Receives the error in place of data.
     */
    void receivingDataFailed(Throwable throwable);

    void receivedNotificationSettings(UserNotificationSetting userNotificationSetting);

}
