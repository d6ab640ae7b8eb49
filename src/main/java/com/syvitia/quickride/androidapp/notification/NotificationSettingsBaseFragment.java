/*
 * Base screen for editing a user's notification settings. onCreateView fills the widgets from the
 * cached setting, or starts a fetch that is handed this fragment when the cache has none.
 * onBackPressed asks the subclass to compare the widgets with notificationSettings, then either
 * saves or lets the activity go back. An OnBackPressedCallback is created once and switched off in
 * onPause and on in onResume, and it routes the system back gesture into that same method.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.domain.model.UserNotificationSetting;

import java.sql.Time;
import java.util.Date;

import com.syvitia.quickride.androidapp.location.BackPressCallback;

public abstract class NotificationSettingsBaseFragment extends QuickRideFragment {
    protected View view;
    /**
     * Edited do-not-disturb times: the picker writes them, and subclasses compare and save them,
     * so they stay null until something sets them.
     */
    public Time changedFromTime, changedToTime;
    public int FROM_TIME_REQUEST_CODE = 1, TO_TIME_REQUEST_CODE = 2;
    /**
     * Only ever set to true in this code, so once a change has been seen, every later back press
     * saves instead of going back.
     */
    public boolean isNotificationsSettingsChanged = false;
    protected AppCompatActivity activity;
    public UserNotificationSetting notificationSettings;
    public BackPressCallback onBackPressCallback;

    public void displayDatePicker(Time initialTime, int requestCode) {
        DateTimePicker picker = new DateTimePicker(activity, initialTime, new DateTimePicker.OnDateTimeSetListener() {
            @Override
            public void DateTimeSet(Date dateTimeString) {
                // Only the hour and minute of the pick are kept and seconds are forced to 0, so
                // picking 22:30 gives Time(22, 30, 0).
                Time time = new Time(dateTimeString.getHours(), dateTimeString.getMinutes(), 0);
                // requestCode decides which end of the window is edited: 1 updates the from time
                // and its label, 2 updates the to time.
                if (FROM_TIME_REQUEST_CODE == requestCode && time != notificationSettings.getDontDisturbFromTime()) {
                    changedFromTime = time;
                    setFromTimeTextView(time);

                } else if(TO_TIME_REQUEST_CODE == requestCode && time != notificationSettings.getDontDisturbToTime()){
                    changedToTime = time;
                    setToTimeTextView(time);
                }
            }
        });
        picker.displayTimePicker();
    }

    public abstract void setFromTimeTextView(Time time);

    public abstract void setToTimeTextView(Time time);

    public void onBackPressed(){
            if (notificationSettings != null) {
                // With no setting loaded the comparison is skipped, so the flag keeps its earlier
                // value; on the save path activity.onBackPressed is not called.
                checkWhetherNotificationSettingsChangedWithValidData();
            }

        if (isNotificationsSettingsChanged) saveUserUserNotificationSetting();
        else {
            activity.onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored first because subclass hooks called below, such as initializeActionBar, read the
        // activity field.
        activity = (AppCompatActivity)getActivity();
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.activity_notification_settings,container,false);
        initializeActionBar();

        notificationSettings = UserDataCache.getCacheInstance().getAccurateUserNotificationSettings();
        // When the cache is empty, initialiseUI and initialiseDonTDisturbLayout are not called in
        // this method, so the widgets stay unbound here.
        if(notificationSettings == null)
            new NotificationSettingGettingRetrofit((AppCompatActivity)getActivity(), SessionManager.getInstance().getUserId(), new NotificationSettingsFragmentGetter(this));
                else {
            initialiseUI();
            initialiseDonTDisturbLayout();
        }
        setOnBackPressCallBack(true);
        return view;
    }

    public abstract void initialiseUI();

    public abstract void initialiseDonTDisturbLayout();

    public abstract void initializeActionBar();

    public abstract void checkWhetherNotificationSettingsChangedWithValidData();

    public abstract void setContentView();

    /**
     * Copies the widget values into notificationSettings before the request is built, because the
     * request sends that object.
     */
    public void saveUserUserNotificationSetting(){
        updateTheUserNotificationSettingWithTheLatestData();
        new NotificationSettingsUpdateRetrofit((AppCompatActivity)getActivity(), notificationSettings);
    }

    public abstract void updateTheUserNotificationSettingWithTheLatestData();

    @Override
    public void onPause() {
        super.onPause();
        // Switched off while paused so this screen stops intercepting back presses when it is not
        // resumed.
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    public void setOnBackPressCallBack(boolean isEnabled){
        // The callback is created and registered once, bound to this fragment's lifecycle; later
        // calls only flip its enabled state.
        if(onBackPressCallback == null) {
            onBackPressCallback = new BackPressCallback(isEnabled) {
                @Override
                public void refresh() {
                    // Turned off before onBackPressed so that activity.onBackPressed reaches the
                    // activity's default handling instead of firing this callback again.
                    setOnBackPressCallBack(false);
                    onBackPressed();
                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressCallback);
        }
        else
            onBackPressCallback.setEnabled(isEnabled);

    }

}
