/*
 * Concrete notification settings screen. initialiseUI binds fourteen switches and the tone label
 * to notificationSettings, then initialiseDonTDisturbLayout wires the do-not-disturb window. The
 * base class calls them in that order, which matters: the second method uses switches found by the
 * first and replaces a tone click listener the first set. The widgets act as the working copy:
 * checkWhetherNotificationSettingsChangedWithValidData compares them with the stored object, and
 * updateTheUserNotificationSettingWithTheLatestData writes them back into it. From API 26
 * (Build.VERSION_CODES.O) the sound, vibration, tone and do-not-disturb controls open an info
 * dialog instead of editing anything.
 */
package com.syvitia.quickride.androidapp.notification;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.util.DateUtils;

import java.sql.Time;

import unnamed.ImageLoader;

public class NotificationSettingsFragment extends NotificationSettingsBaseFragment {
    /**
     * One switch per boolean field of the setting. Each one is read in initialiseUI, in the
     * comparison and in the update, so adding a field means changing all three.
     */
    public CompoundButton rideMatchSwitch, rideStatusSwitch, regularRideNotificationSwitch, rideCreatedSwitch, routeGroupSuggestionsSwitch,
            reminderToCreateRideSwitch, conversationMessagesSwitch, walletUpdatesSwitch, playVoiceSwitch, disableNotificationSoundSwitch,
            disableNotificationVibrationSwitch, locationUpdateSuggestionsSwitch, rideRescheduleSuggestionsSwitch, callAlertSwitch;
    public TextView toTimeTextView, fromTimeTextView;
    public LinearLayout fromTimeLayout, toTimeLayout;
    /**
     * Its text is the tone URI string itself, and that text is what gets compared and saved.
     */
    public TextView notificationToneTextView;
    /**
     * Ties the ringtone picker result in onActivityResult back to this screen's tone choice.
     */
    public static final int NOTIFICATION_TONE_SELECTION_REQUEST_CODE = 5464;
    public final String TAG = NotificationSettingsFragment.class.getCanonicalName();

    /**
     * Static so the click lambdas can pass the fragment in; the dialog's action gets the same
     * fragment.
     */
    public static void showOreoNotificationInfoDialog(NotificationSettingsFragment fragment) {
            QuickRideModalDialog.displayInfoDialogWithCancellable(fragment.activity, fragment.getResources().getString(R.string.oreo_notification), false, new AppNotificationSettingsAction(fragment), 0, true);
    }

    /**
     * Each differing pair only raises isNotificationsSettingsChanged. Nothing here clears it, so
     * an earlier true survives a check where everything matches.
     */
    @Override
    public void checkWhetherNotificationSettingsChangedWithValidData() {
        Log.i(TAG, "checking whether user profile is changed or not");
        // Any throwable, for example a null stored do-not-disturb time or switches not yet bound,
        // stops the remaining comparisons. It is only logged, and the flag keeps whatever the
        // earlier comparisons set.
        try {
            if (notificationSettings.getRideMatch() != rideMatchSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            if (notificationSettings.getRideStatus() != rideStatusSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            if (notificationSettings.getRegularRideNotification() != regularRideNotificationSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            if (notificationSettings.getRideCreated() != rideCreatedSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            if (notificationSettings.getRouteGroupSuggestions() != routeGroupSuggestionsSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            if (notificationSettings.getReminderToCreateRide() != reminderToCreateRideSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            if (notificationSettings.getConversationMessages() != conversationMessagesSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            if (notificationSettings.getWalletUpdates() != walletUpdatesSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            if (notificationSettings.getPlayVoiceForNotifications() != playVoiceSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            if (notificationSettings.getDisableNotificationSound() != disableNotificationSoundSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            if (notificationSettings.getDisableNotificationVibration() != disableNotificationVibrationSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            // A null stored tone is shown as the default string from initialiseUI, so it counts as
            // unchanged only while the label still holds exactly that string; a non-null tone is
            // compared ignoring case. Example: with a null stored tone and the label still at the
            // default, nothing changes; after picking another tone the label differs and the flag
            // is set.
            if((notificationSettings.getNotificationTone() == null && !notificationToneTextView.getText().toString().equalsIgnoreCase("android.resource://com.syvitia.quickride/2131951637")) || (notificationSettings.getNotificationTone() != null && !notificationSettings.getNotificationTone().equalsIgnoreCase(notificationToneTextView.getText().toString())))
                isNotificationsSettingsChanged = true;
            // The edited times start out equal to the stored times, so these millisecond
            // comparisons only differ after a pick. The null checks cover a do-not-disturb layout
            // that was never initialised.
            if(changedFromTime != null){
                if (notificationSettings.getDontDisturbFromTime().getTime() != changedFromTime.getTime())
                    isNotificationsSettingsChanged = true;
            }
            if(changedToTime != null){
                if (notificationSettings.getDontDisturbToTime().getTime() != changedToTime.getTime())
                    isNotificationsSettingsChanged = true;
            }
            if (notificationSettings.getLocationUpdateSuggestions() != locationUpdateSuggestionsSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            if (notificationSettings.getRideRescheduleSuggestions() != rideRescheduleSuggestionsSwitch.isChecked())
                isNotificationsSettingsChanged = true;
            if (notificationSettings.isCallAlerts() != callAlertSwitch.isChecked())
                isNotificationsSettingsChanged = true;
        } catch (Throwable exception) {
            Log.i(TAG, "checking whether notification setting has changed or not failed " + exception);
        }
    }

    @Override
    public void initialiseDonTDisturbLayout() {
        fromTimeLayout = (LinearLayout) view.findViewById(R.id.fromTimeLayout);
        fromTimeTextView = (TextView) view.findViewById(R.id.formTimeTextView);
        fromTimeTextView.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(notificationSettings.getDontDisturbFromTime()));
        // Seeded from the stored setting. The click lambdas read the field at click time, so the
        // picker reopens at the last chosen time.
        changedFromTime = notificationSettings.getDontDisturbFromTime();
        fromTimeLayout.setOnClickListener(view -> displayDatePicker(changedFromTime,FROM_TIME_REQUEST_CODE));

        toTimeLayout = (LinearLayout) view.findViewById(R.id.toTimeLayout);
        toTimeTextView = (TextView) view.findViewById(R.id.toTimeTextView);
        toTimeTextView.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(notificationSettings.getDontDisturbToTime()));
        changedToTime = notificationSettings.getDontDisturbToTime();
        toTimeLayout.setOnClickListener(view -> displayDatePicker(changedToTime,TO_TIME_REQUEST_CODE));

        // From API 26 these controls only open the info dialog. Each setOnClickListener below
        // replaces the picker listener set just above, or the ringtone listener set in
        // initialiseUI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Made unclickable so the switch cannot be toggled here; the enclosing layouts below
            // carry the dialog listener.
            disableNotificationVibrationSwitch.setClickable(false);
            disableNotificationSoundSwitch.setClickable(false);

            fromTimeLayout.setOnClickListener(view -> showOreoNotificationInfoDialog(this));
            toTimeLayout.setOnClickListener(view -> showOreoNotificationInfoDialog(this));
            LinearLayout notificationTone = view.findViewById(R.id.notification_tone_view);
            notificationTone.setOnClickListener(view -> showOreoNotificationInfoDialog(this));

            LinearLayout disableNotificationSoundlayout = view.findViewById(R.id.disable_notification_sound_layout);
            disableNotificationSoundlayout.setOnClickListener(view -> showOreoNotificationInfoDialog(this));
            LinearLayout disableNotificationVibrationlayout = view.findViewById(R.id.disable_notification_vibration_layout);
            disableNotificationVibrationlayout.setOnClickListener(view -> showOreoNotificationInfoDialog(this));
        }
    }

    @Override
    public void initialiseUI(){

        rideMatchSwitch = (CompoundButton) view.findViewById(R.id.rideMatch_switch);
        rideStatusSwitch = (CompoundButton) view.findViewById(R.id.rideStatus_switch);
        regularRideNotificationSwitch = (CompoundButton) view.findViewById(R.id.regularRideNotification_switch);
        rideCreatedSwitch = (CompoundButton) view.findViewById(R.id.rideCreated_switch);
        routeGroupSuggestionsSwitch = (CompoundButton) view.findViewById(R.id.routeGroupSuggestions_switch);
        reminderToCreateRideSwitch = (CompoundButton) view.findViewById(R.id.reminderToCreateRide_switch);
        conversationMessagesSwitch = (CompoundButton) view.findViewById(R.id.conversationMessages_switch);
        walletUpdatesSwitch = (CompoundButton) view.findViewById(R.id.walletUpdates_switch);
        playVoiceSwitch = (CompoundButton) view.findViewById(R.id.playVoice_switch);
        disableNotificationSoundSwitch = (CompoundButton) view.findViewById(R.id.disable_notification_sound_switch);
        disableNotificationVibrationSwitch = (CompoundButton) view.findViewById(R.id.disable_notification_vibration_switch);
        locationUpdateSuggestionsSwitch = (CompoundButton) view.findViewById(R.id.location_update_suggestions_switch);
        rideRescheduleSuggestionsSwitch = (CompoundButton) view.findViewById(R.id.ride_reschedule_suggestions_switch);
        callAlertSwitch = (CompoundButton) view.findViewById(R.id.disable_call_alert_notification_switch);

        // Switches start from the stored values, so the comparison reports no change until the
        // user toggles one.
        callAlertSwitch.setChecked(notificationSettings.isCallAlerts());
        rideMatchSwitch.setChecked(notificationSettings.getRideMatch());
        rideStatusSwitch.setChecked(notificationSettings.getRideStatus());
        regularRideNotificationSwitch.setChecked(notificationSettings.getRegularRideNotification());
        rideCreatedSwitch.setChecked(notificationSettings.getRideCreated());
        routeGroupSuggestionsSwitch.setChecked(notificationSettings.getRouteGroupSuggestions());
        reminderToCreateRideSwitch.setChecked(notificationSettings.getReminderToCreateRide());
        conversationMessagesSwitch.setChecked(notificationSettings.getConversationMessages());
        walletUpdatesSwitch.setChecked(notificationSettings.getWalletUpdates());
        playVoiceSwitch.setChecked(notificationSettings.getPlayVoiceForNotifications());
        disableNotificationSoundSwitch.setChecked(notificationSettings.getDisableNotificationSound());
        disableNotificationVibrationSwitch.setChecked(notificationSettings.getDisableNotificationVibration());
        locationUpdateSuggestionsSwitch.setChecked(notificationSettings.getLocationUpdateSuggestions());
        rideRescheduleSuggestionsSwitch.setChecked(notificationSettings.getRideRescheduleSuggestions());

        LinearLayout notificationTone = view.findViewById(R.id.notification_tone_view);
        notificationToneTextView = view.findViewById(R.id.notification_tone_path);

        // With no stored tone, the label shows a fixed default tone string, which the comparison
        // treats as equal to null.
        if(notificationSettings.getNotificationTone() != null) {
            notificationToneTextView.setText(notificationSettings.getNotificationTone());
        }else{
            notificationToneTextView.setText("android.resource://com.syvitia.quickride/2131951637");
        }
        notificationTone.setOnClickListener(view -> {
            Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Tone");
            // The label text is offered as the current tone so the picker can mark it; an empty
            // label sends a null URI instead.
            if ((notificationToneTextView.getText() != null) && !ImageLoader.isTextEmpty(notificationToneTextView)){
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(notificationToneTextView.getText().toString()));
            } else {
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
            }
            // The choice comes back in onActivityResult under
            // NOTIFICATION_TONE_SELECTION_REQUEST_CODE.
            startActivityForResult(intent, NOTIFICATION_TONE_SELECTION_REQUEST_CODE);
        });
    }

    /**
     * Nothing to do here, because the base onCreateView already inflates the layout.
     */
    @Override
    public void setContentView() {
    }

    @Override
    public void initializeActionBar() {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // Uses the activity field, which onCreateView sets before it calls this method.
        LayoutInflater mInflater = LayoutInflater.from(activity);
        View mCustomView = mInflater.inflate(R.layout.actionbar_notification_settings, null);
        ((LinearLayout) mCustomView.findViewById(R.id.notificationSetting_actionbar_backPress)).setOnClickListener(view -> {
           // The callback is switched off first, so that when nothing changed, onBackPressed
           // reaches the activity's own back handling rather than this fragment's callback.
           setOnBackPressCallBack(false);
           onBackPressed();
        });

        ((LinearLayout) mCustomView.findViewById(R.id.notification_settings_save)).setOnClickListener(view -> {
            // Save skips the change check and always sends the current widget values.
            saveUserUserNotificationSetting();
        });
        if(actionBar != null) {
            actionBar.setCustomView(mCustomView);
            actionBar.setDisplayShowCustomEnabled(true);
            // The cast assumes the custom view's parent is a Toolbar, as it is with a
            // Toolbar-based AppCompat action bar; any other parent throws ClassCastException.
            Toolbar parent = (Toolbar) mCustomView.getParent();

            //Prevent ActionBar's paddings
            parent.setContentInsetsAbsolute(0, 0);
        }
    }

    @Override
    public void setFromTimeTextView(Time time) {
        // Called from the base picker listener after the matching changed time has been stored.
        fromTimeTextView.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(time));
    }

    @Override
    public void setToTimeTextView(Time time) {
        toTimeTextView.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(time));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns early, so the label and the stored tone stay as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == NOTIFICATION_TONE_SELECTION_REQUEST_CODE && data!= null) {
            Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // A null picked URI also leaves the label untouched. Only the label changes here; the
            // setting itself is written on save.
            if (uri != null) {
                    notificationToneTextView.setText(uri.toString());
                }
        }
    }

    @Override
    public void updateTheUserNotificationSettingWithTheLatestData() {
        // Overwrites fields of the same object the comparison reads, so after this call the
        // widgets and notificationSettings agree and the earlier values are gone.
        notificationSettings.setDontDisturbFromTime(changedFromTime);
        notificationSettings.setDontDisturbToTime(changedToTime);
        notificationSettings.setRideMatch(rideMatchSwitch.isChecked());
        notificationSettings.setRideStatus(rideStatusSwitch.isChecked());
        notificationSettings.setRegularRideNotification(regularRideNotificationSwitch.isChecked());
        notificationSettings.setRideCreated(rideCreatedSwitch.isChecked());
        notificationSettings.setRouteGroupSuggestions(routeGroupSuggestionsSwitch.isChecked());
        notificationSettings.setReminderToCreateRide(reminderToCreateRideSwitch.isChecked());
        notificationSettings.setConversationMessages(conversationMessagesSwitch.isChecked());
        notificationSettings.setWalletUpdates(walletUpdatesSwitch.isChecked());
        notificationSettings.setPlayVoiceForNotifications(playVoiceSwitch.isChecked());
        notificationSettings.setDisableNotificationSound(disableNotificationSoundSwitch.isChecked());
        notificationSettings.setDisableNotificationVibration(disableNotificationVibrationSwitch.isChecked());
        notificationSettings.setLocationUpdateSuggestions(locationUpdateSuggestionsSwitch.isChecked());
        notificationSettings.setRideRescheduleSuggestions(rideRescheduleSuggestionsSwitch.isChecked());
        // The tone is taken from the label text, so the default string shown for a null tone is
        // saved as a real value.
        notificationSettings.setNotificationTone(notificationToneTextView.getText().toString());
        notificationSettings.setCallAlerts(callAlertSwitch.isChecked());
    }
}
