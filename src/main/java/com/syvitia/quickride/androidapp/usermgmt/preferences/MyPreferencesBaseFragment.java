/*
 * Base for the preferences screen. onCreateView inflates the my_preferences layout and records the
 * logged-in user's id and the host activity. It then calls the subclass hooks customizeActionBar
 * and initialiseViews, so both can rely on rootView, userId and activity. resetUserPreferences
 * rebuilds every preference channel with default values, some of them taken from the client
 * configuration. It packs them into one UserPreferences and sends it through
 * UserPreferencesUpdateAsyncTask on the shared thread pool. It reads userId and activity, so it
 * must not run before onCreateView has set them.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.CommunicationPreferences;
import com.syvitia.quickride.domain.model.EmailPreferences;
import com.syvitia.quickride.domain.model.Person;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.SMSPreferences;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.UserPreferences;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;
import com.syvitia.quickride.util.DateUtils;

public abstract class MyPreferencesBaseFragment extends QuickRideFragment {

    public static final String LOG_TAG = MyPreferencesBaseFragment.class.getName();
    public AppCompatActivity activity;
    public View rootView;
    public long userId;

    /**
     * resetUserPreferences replaces each of these six fields with a freshly built default object
     * before sending them, so they hold the values last submitted by that method.
     */
    public EmailPreferences emailPreferences;
    public SecurityPreferences securityPreferences;
    public SMSPreferences smsPreferences;
    public WhatsAppMessagePreferences whatsAppMessagePreferences;
    public UserNotificationSetting userNotificationSetting;
    public RidePreferences ridePreferences;


    /**
     * Never returns null: if the cache singleton is missing, or it has no configuration yet, an
     * empty ClientConfiguration is returned, and callers read its default getters instead.
     */
    public final ClientConfiguration getClientConfiguration() {
        ClientConfiguration clientConfiguration = null;
        if (ConfigurationCache.getSingleInstance() != null) {
            clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
        }
        if (clientConfiguration == null) {
            clientConfiguration = new ClientConfiguration();
        }
        return clientConfiguration;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i(LOG_TAG, "On create for Ride preference change");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.my_preferences, container, false);
        // userId and activity are set before the hooks run because subclasses and
        // resetUserPreferences read these fields.
        userId = UserDataCache.getLoggedInUserUserId();
        activity = (AppCompatActivity) getActivity();
        // The action bar is set up before the views are built; subclasses see this fixed order.
        customizeActionBar();
        initialiseViews();
        return rootView;
    }

    public abstract void initialiseViews();

    public void navigateToNotificationSettings() {
        navigate(R.id.action_global_notificationSettingsFragment);
    }

    public abstract void customizeActionBar();

    @Override
    public void onStart() {
        super.onStart();
    }

    public void resetUserPreferences() {
        securityPreferences = new SecurityPreferences();
        securityPreferences.setUserId(userId);
        // The current user must already be cached here; a null Person would fail at getGender
        // below.
        Person person =  UserDataCache.getCacheInstance(activity).getCurrentUser();
        // Gender "M" or "U", in any case, allows sharing rides with unverified users and uses
        // radio-button index 0 for allowed calls; any other value, including null, denies sharing
        // and uses index 1.
        if("M".equalsIgnoreCase(person.getGender()) || "U".equalsIgnoreCase(person.getGender())){
            securityPreferences.setShareRidesWithUnVeririfiedUsers(true);
            securityPreferences.setAllowCallsFrom(StringUtil.getSupportCallInt("1"));
            securityPreferences.setAllowCallsFrom(StringUtil.getSupportCallForRadioButton(0));
        }else{
            securityPreferences.setShareRidesWithUnVeririfiedUsers(false);
            securityPreferences.setAllowCallsFrom(StringUtil.getSupportCallInt("2"));
            securityPreferences.setAllowCallsFrom(StringUtil.getSupportCallForRadioButton(1));
        }
        securityPreferences.setEmergencyOnNonCompletionOfRideOnTime(false);
        securityPreferences.setEmergencyOnRideGiverDeviatesRoute(false);
        // The emergency contact is copied from the logged-in user's existing security preferences
        // rather than reset, so a reset keeps it.
        securityPreferences.setEmergencyContact(UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences().getEmergencyContact());
        securityPreferences.setShareRidesWithUsersFromSameComapnyGroupOnly(false);
        securityPreferences.setShareRidesWithUsersFromMyCompanyOnly(false);
        securityPreferences.setShareRidesWithSameGenderUsersOnly(false);
        securityPreferences.setWearSeatBeltAlert(false);

        ridePreferences = new RidePreferences();
        // Match percentages, time thresholds, minimum fare and auto-confirm defaults come from the
        // client configuration, or from an empty one when none is cached.
        ClientConfiguration clientConfiguration = getClientConfiguration();
        ridePreferences.setUserId(userId);
        ridePreferences.setPreferredRole("Both");
        ridePreferences.setPreferredVehicle("Both");
        ridePreferences.setRideMatchPercentageAsPassenger(clientConfiguration.getRideMatchDefaultPercentagePassenger());
        ridePreferences.setRideMatchPercentageAsRider(clientConfiguration.getRideMatchDefaultPercentageRider());
        ridePreferences.setDontShowTaxiOptions(false);
        ridePreferences.setLocationUpdateAccuracy(1);

        ridePreferences.setDontShowWhenInActive(false);
        ridePreferences.setAlertOnOverSpeed(false);
        ridePreferences.setAllowFareChange(true);
        ridePreferences.setRideMatchTimeThreshold(clientConfiguration.getRideMatchTimeDefaultInMins());
        ridePreferences.setMinFare(clientConfiguration.getDefaultMinFareForRide());
        ridePreferences.setAutoConfirmRides("FAVPARTNERS");
        ridePreferences.setAutoConfirmRideMatchPercentageAsPassenger(clientConfiguration.getAutoConfirmRideMatchPercentageAsPassengerDefault());
        ridePreferences.setAutoConfirmRideMatchPercentageAsRider(clientConfiguration.getAutoConfirmRideMatchPercentageAsRiderDefault());
        ridePreferences.setAutoConfirmRidesTimeThreshold(clientConfiguration.getAutoConfirmRidesTimeThresholdDefault());
        ridePreferences.setAutoConfirmRidesType("BOTH");

        emailPreferences = new EmailPreferences();
        emailPreferences.setUserId(userId);
        emailPreferences.setUnSubscribe(false);
        emailPreferences.setReceivePromotionsAndOffers(true);
        emailPreferences.setReceiveNewsAndUpdates(true);
        emailPreferences.setReceiveRideTripReports(false);
        emailPreferences.setReceiveSuggestionsAndRemainders(true);
        emailPreferences.setReceiveMonthlyReports(true);
        emailPreferences.setRecieveBonusReports(false);

        smsPreferences = new SMSPreferences();
        smsPreferences.setUserId(userId);
        smsPreferences.setReceiveRideMatches(true);
        smsPreferences.setReceiveRideStatus(true);
        smsPreferences.setReceiveRideInvites(true);

        whatsAppMessagePreferences = new WhatsAppMessagePreferences();
        whatsAppMessagePreferences.setUserId(userId);
        whatsAppMessagePreferences.setReceiveWhatsAppMessages(false);

        // The positional boolean and null arguments set the notification flags in constructor
        // order; the do-not-disturb times are then set separately from configuration.
        userNotificationSetting = new UserNotificationSetting(userId,true,true,true,true,true,true,true,true,
                null,null,true,false,false,null,true,true, true);
        // The configured do-not-disturb times are stored as strings in storage format and
        // converted to time values here.
        userNotificationSetting.setDontDisturbFromTime(DateUtils.getTimeFromStorageFormatString(getClientConfiguration().getDontDisturbFromTime()));
        userNotificationSetting.setDontDisturbToTime(DateUtils.getTimeFromStorageFormatString(getClientConfiguration().getDontDisturbToTime()));
        UserPreferences userPreferences = new UserPreferences();
        userPreferences.setRidePreferences(ridePreferences);
        userPreferences.setSecurityPreferences(securityPreferences);
        // The fifth part of CommunicationPreferences is passed as null, so it is not part of this
        // reset.
        userPreferences.setCommunicationPreferences(new CommunicationPreferences(userNotificationSetting, emailPreferences,
                smsPreferences, whatsAppMessagePreferences, null));
        // The update runs off the main thread, and the fields above are already replaced before
        // the server call finishes or fails.
        UserPreferencesUpdateAsyncTask task = new UserPreferencesUpdateAsyncTask((AppCompatActivity) getActivity(), userPreferences);
        task.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }
}
