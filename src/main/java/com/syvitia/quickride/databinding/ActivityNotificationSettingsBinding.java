/*
 * Typed access to the notification-settings screen, built from twenty-three public final fields.
 * Fourteen are SwitchCompat toggles, six are LinearLayout rows (three disable rows, the tone row
 * and the from and to time rows) and three are TextViews showing the tone path and the two times.
 * Callers get an instance from bind or inflate, which pass activity_notification_settings to
 * ViewDataBinding and cast the result to this type. The overloads without a trailing Object first
 * read the mapper holder, then forward null to the deprecated overloads. No view is bound to data,
 * so a caller reads and writes the widgets' state directly.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {
    /**
     * Nothing binds these switches to data, so their checked state is whatever the caller sets and
     * reads back.
     */
    public final SwitchCompat conversationMessagesSwitch;
    /**
     * Each of the three disable settings has a LinearLayout field and a SwitchCompat field, so a
     * row and its switch can be handled one at a time.
     */
    public final LinearLayout disableCallAlertNotificationLayout;
    public final SwitchCompat disableCallAlertNotificationSwitch;
    public final LinearLayout disableNotificationSoundLayout;
    public final SwitchCompat disableNotificationSoundSwitch;
    public final LinearLayout disableNotificationVibrationLayout;
    public final SwitchCompat disableNotificationVibrationSwitch;
    /**
     * Paired with fromTimeLayout; toTimeTextView is paired with toTimeLayout in the same way.
     */
    public final TextView formTimeTextView;
    public final LinearLayout fromTimeLayout;
    public final SwitchCompat locationUpdateSuggestionsSwitch;
    /**
     * A TextView, kept apart from its notificationToneView row, so the shown path can change
     * without touching the row.
     */
    public final TextView notificationTonePath;
    public final LinearLayout notificationToneView;
    public final SwitchCompat playVoiceSwitch;
    public final SwitchCompat regularRideNotificationSwitch;
    public final SwitchCompat reminderToCreateRideSwitch;
    public final SwitchCompat rideCreatedSwitch;
    public final SwitchCompat rideMatchSwitch;
    public final SwitchCompat rideRescheduleSuggestionsSwitch;
    public final SwitchCompat rideStatusSwitch;
    public final SwitchCompat routeGroupSuggestionsSwitch;
    public final LinearLayout toTimeLayout;
    public final TextView toTimeTextView;
    public final SwitchCompat walletUpdatesSwitch;

    /**
     * Parameters come in alphabetical field order, not layout order, and the Impl subclass must
     * cast each bindings slot to the type in the same position. The int is the observed-field
     * count, which the Impl passes as 0.
     */
    public ActivityNotificationSettingsBinding(Object obj, View view, int i, SwitchCompat conversationMessagesSwitch, LinearLayout disableCallAlertNotificationLayout, SwitchCompat disableCallAlertNotificationSwitch, LinearLayout disableNotificationSoundLayout, SwitchCompat disableNotificationSoundSwitch, LinearLayout disableNotificationVibrationLayout, SwitchCompat disableNotificationVibrationSwitch, TextView formTimeTextView, LinearLayout fromTimeLayout, SwitchCompat locationUpdateSuggestionsSwitch, TextView notificationTonePath, LinearLayout notificationToneView, SwitchCompat playVoiceSwitch, SwitchCompat regularRideNotificationSwitch, SwitchCompat reminderToCreateRideSwitch, SwitchCompat rideCreatedSwitch, SwitchCompat rideMatchSwitch, SwitchCompat rideRescheduleSuggestionsSwitch, SwitchCompat rideStatusSwitch, SwitchCompat routeGroupSuggestionsSwitch, LinearLayout toTimeLayout, TextView toTimeTextView, SwitchCompat walletUpdatesSwitch) {
        super(obj, view, i);
        this.conversationMessagesSwitch = conversationMessagesSwitch;
        this.disableCallAlertNotificationLayout = disableCallAlertNotificationLayout;
        this.disableCallAlertNotificationSwitch = disableCallAlertNotificationSwitch;
        this.disableNotificationSoundLayout = disableNotificationSoundLayout;
        this.disableNotificationSoundSwitch = disableNotificationSoundSwitch;
        this.disableNotificationVibrationLayout = disableNotificationVibrationLayout;
        this.disableNotificationVibrationSwitch = disableNotificationVibrationSwitch;
        this.formTimeTextView = formTimeTextView;
        this.fromTimeLayout = fromTimeLayout;
        this.locationUpdateSuggestionsSwitch = locationUpdateSuggestionsSwitch;
        this.notificationTonePath = notificationTonePath;
        this.notificationToneView = notificationToneView;
        this.playVoiceSwitch = playVoiceSwitch;
        this.regularRideNotificationSwitch = regularRideNotificationSwitch;
        this.reminderToCreateRideSwitch = reminderToCreateRideSwitch;
        this.rideCreatedSwitch = rideCreatedSwitch;
        this.rideMatchSwitch = rideMatchSwitch;
        this.rideRescheduleSuggestionsSwitch = rideRescheduleSuggestionsSwitch;
        this.rideStatusSwitch = rideStatusSwitch;
        this.routeGroupSuggestionsSwitch = routeGroupSuggestionsSwitch;
        this.toTimeLayout = toTimeLayout;
        this.toTimeTextView = toTimeTextView;
        this.walletUpdatesSwitch = walletUpdatesSwitch;
    }

    /**
     * The view must be the root of an already inflated activity_notification_settings tree, or the
     * cast in the two-argument overload throws ClassCastException.
     */
    public static ActivityNotificationSettingsBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ActivityNotificationSettingsBinding bind(View view, Object obj) {
        // The cast succeeds only when the library resolves this layout id to a subclass of this
        // type.
        return (ActivityNotificationSettingsBinding) ViewDataBinding.bind(obj, view, R.layout.activity_notification_settings);
    }

    public static ActivityNotificationSettingsBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityNotificationSettingsBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false returns a detached root that the caller must
        // attach.
        return (ActivityNotificationSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_notification_settings, null, false, obj);
    }

    /**
     * z is attachToParent: when true, the inflated root is also added to viewGroup.
     */
    public static ActivityNotificationSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityNotificationSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Same path as the two-argument inflate, except that viewGroup supplies the layout params
        // and may receive the root.
        return (ActivityNotificationSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_notification_settings, viewGroup, z, obj);
    }
}
