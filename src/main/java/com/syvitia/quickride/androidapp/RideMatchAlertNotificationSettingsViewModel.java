/*
 * Holds the state behind the ride match alert settings screen. That state is the ride from the
 * fragment arguments, cached alert registrations, pending status changes, the user's notification
 * settings, and a ride match time mirrored into LiveData for observers. initializeData must run
 * first, since it reads the arguments, loads registrations from the cache, sets the time to 30 and
 * starts loading settings. Switch toggles go through prepareRideMatchUpdateData into
 * registrationStatuses, and updateRideMatchAlertData sends that list with a result listener that
 * reports back to the current activity.
 */
package com.syvitia.quickride.androidapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.notification.NotificationSettingGettingRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;
import com.syvitia.quickride.domain.model.RideMatchAlertStatus;
import com.syvitia.quickride.domain.model.UserNotificationSetting;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.IdMatchPredicate;
import unnamed.TypedPredicate;

public class RideMatchAlertNotificationSettingsViewModel extends ViewModel {

    public List<RideMatchAlertRegistration> registrations;
    /**
     * Pending status changes, at most one meant per alert id, to send with the next update. They
     * are built in prepareRideMatchUpdateData.
     */
    public ArrayList registrationStatuses;
    public Ride ride;
    public UserNotificationSetting notificationSettings;
    public int rideMatchTime;
    public MutableLiveData<Integer> rideTimeMutableLiveData = new MutableLiveData<>();

    public RideMatchAlertNotificationSettingsViewModel() {
    }

    /**
     * The cache is tried first, and the network is used only when it has nothing. If the request
     * fails, settings fall back to the logged-in user's cached copy and the listener still gets
     * success. On a cache hit the listener is not called from here.
     */
    public final void fetchNotificationSettings(RetrofitResponseListener<UserNotificationSetting> retrofitResponseListener) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        notificationSettings = UserDataCache.getCacheInstance(activity).getAccurateUserNotificationSettings();
        if (notificationSettings == null) {
            new NotificationSettingGettingRetrofit(activity, SessionManager.getInstance().getUserId(),
                    new NotificationSettingGettingRetrofit.NotificationSettingsGetter() {
                        @Override
                        public void success(UserNotificationSetting notificationSettings) {
                            RideMatchAlertNotificationSettingsViewModel.this.notificationSettings = notificationSettings;
                            if (retrofitResponseListener != null)
                                retrofitResponseListener.success(notificationSettings);
                        }

                        @Override
                        public void failure(Throwable error) {
                            notificationSettings = UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings();
                            if (retrofitResponseListener != null)
                                retrofitResponseListener.success(notificationSettings);
                        }
                    });
        }

    }

    public UserNotificationSetting getNotificationSettings() {
        return notificationSettings;
    }

    public List<RideMatchAlertRegistration> filterRideMatchAlertRegistrationsAndUpdate() {
        // The list is copied so that CollectionUtils.filter, which removes in place, leaves the
        // cached list untouched. The registrations list must be non-null for the copy.
        List<RideMatchAlertRegistration> result = new ArrayList<>(registrations);
        CollectionUtils.filter(result, new TypedPredicate(this, 2));
        return result;
    }

    /**
     * A listener can hear back twice: once at once with the held settings, and again later if the
     * cache is empty and a network fetch succeeds or falls back.
     */
    public void getNotificationSettings(RetrofitResponseListener<UserNotificationSetting> listener) {
        if (notificationSettings != null)
            listener.success(notificationSettings);
        fetchNotificationSettings(listener);
    }

    public void initializeData(Bundle arguments) {
        // The arguments bundle must be non-null, or this line throws. A missing "ride" entry
        // leaves ride null, which the fragment treats as a reason to close.
        this.ride = (Ride) arguments.getSerializable("ride");
        registrations = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity()).getAllRideMatchAlertRegistrationFromCache();
        registrationStatuses = new ArrayList();
        rideMatchTime = 30;
        fetchNotificationSettings(null);
    }

    public void setRideMatchTime(int rideMatchTime) {
        this.rideMatchTime = rideMatchTime;
        rideTimeMutableLiveData.setValue(rideMatchTime);
    }

    public int getRideMatchTime() {
        return rideMatchTime;
    }

    public Ride getRide() {
        return ride;
    }

    public void prepareRideMatchUpdateData(RideMatchAlertRegistration rideMatchAlertRegistration, boolean isChecked) {
        long alertId = rideMatchAlertRegistration.getId();
        RideMatchAlertStatus rideMatchAlertStatus = CollectionUtils.isEmpty(registrationStatuses) ? null :
                (RideMatchAlertStatus) CollectionUtils.find(registrationStatuses, new IdMatchPredicate(alertId, 0));
        // A change is recorded only when the requested state differs from the stored status. For
        // example, a registration stored "Active" and switched off needs "InActive" and gets a
        // pending entry. Switching it back on matches the stored status, so the pending entry is
        // removed instead.
        if (!((isChecked) ? "Active" : "InActive").equalsIgnoreCase(rideMatchAlertRegistration.getStatus())) {
            if (rideMatchAlertStatus == null) {
                rideMatchAlertStatus = new RideMatchAlertStatus(rideMatchAlertRegistration.getId(), (!isChecked) ? "InActive" : "Active");
            } else {
                rideMatchAlertStatus.setRideMatchAlertStatus((!isChecked) ? "InActive" : "Active");
            }
            registrationStatuses.add(rideMatchAlertStatus);
        } else {
            if (rideMatchAlertStatus != null)
                registrationStatuses.remove(rideMatchAlertStatus);
        }
    }

    public void updateRideMatchAlertData(String tag) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // The whole pending list is sent. The result listener reports success or failure on the
        // activity that is current when this call is made.
        new UpdateRideMatchAlertRegistrationsRetrofit(registrationStatuses, tag, new RideMatchAlertUpdateResultListener(activity));
    }
}
