/*
 * Concrete binding for activity_notification_settings, with no variables or observed fields.
 * mapBindings fills a 24-slot array: slot 0 is the root ScrollView and slots 1 to 23 are the views
 * listed in viewIdMap. The private constructor casts the slots in the parent's parameter order,
 * clears the root tag, marks the binding dirty and asks for a rebind. executeBindings only clears
 * the flag, because no expression writes to a view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding {
    /**
     * Each view id maps to the slot its cast reads, and both must change together, or a field
     * receives a view of the wrong type.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets all bits, so the binding counts as pending from construction on.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rideMatch_switch, 1);
        viewIdMap.put(R.id.rideStatus_switch, 2);
        viewIdMap.put(R.id.regularRideNotification_switch, 3);
        viewIdMap.put(R.id.rideCreated_switch, 4);
        viewIdMap.put(R.id.routeGroupSuggestions_switch, 5);
        viewIdMap.put(R.id.reminderToCreateRide_switch, 6);
        viewIdMap.put(R.id.conversationMessages_switch, 7);
        viewIdMap.put(R.id.walletUpdates_switch, 8);
        viewIdMap.put(R.id.playVoice_switch, 9);
        viewIdMap.put(R.id.location_update_suggestions_switch, 10);
        viewIdMap.put(R.id.ride_reschedule_suggestions_switch, 11);
        viewIdMap.put(R.id.disable_notification_sound_layout, 12);
        viewIdMap.put(R.id.disable_notification_sound_switch, 13);
        viewIdMap.put(R.id.disable_notification_vibration_layout, 14);
        viewIdMap.put(R.id.disable_notification_vibration_switch, 15);
        viewIdMap.put(R.id.disable_call_alert_notification_layout, 16);
        viewIdMap.put(R.id.disable_call_alert_notification_switch, 17);
        viewIdMap.put(R.id.notification_tone_view, 18);
        viewIdMap.put(R.id.notification_tone_path, 19);
        viewIdMap.put(R.id.fromTimeLayout, 20);
        viewIdMap.put(R.id.formTimeTextView, 21);
        viewIdMap.put(R.id.toTimeLayout, 22);
        viewIdMap.put(R.id.toTimeTextView, 23);
    }

    public ActivityNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the root at index 0 plus the 23 ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }

    private ActivityNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument, conversationMessagesSwitch, is bindings[7], because
        // R.id.conversationMessages_switch maps to 7 above; walletUpdatesSwitch, the last, is
        // bindings[8].
        super(bindingComponent, root, 0, (SwitchCompat) bindings[7], (LinearLayout) bindings[16], (SwitchCompat) bindings[17], (LinearLayout) bindings[12], (SwitchCompat) bindings[13], (LinearLayout) bindings[14], (SwitchCompat) bindings[15], (TextView) bindings[21], (LinearLayout) bindings[20], (SwitchCompat) bindings[10], (TextView) bindings[19], (LinearLayout) bindings[18], (SwitchCompat) bindings[9], (SwitchCompat) bindings[3], (SwitchCompat) bindings[6], (SwitchCompat) bindings[4], (SwitchCompat) bindings[1], (SwitchCompat) bindings[11], (SwitchCompat) bindings[2], (SwitchCompat) bindings[5], (LinearLayout) bindings[22], (TextView) bindings[23], (SwitchCompat) bindings[8]);
        ((ScrollView) bindings[0]).setTag((Object) null);
        // Tags the root with this binding, so a later lookup on the root finds it without
        // searching the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding ever sets.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, although no variable exists to store it in.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is this method's only effect.
            this.dirtyFlags = 0;
        }
    }
}
