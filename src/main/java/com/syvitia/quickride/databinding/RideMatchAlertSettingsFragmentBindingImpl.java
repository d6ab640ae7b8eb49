/*
 * Concrete binding for the settings layout: a static table places fifteen tagged views into slots
 * 1 to 15 of a sixteen-slot array, which the constructor passes to the parent fields. Two
 * variables, a fragment and a view model, arrive either through their setters or through
 * setVariable's id dispatch, and storing them changes no view. The rebind cycle only sets a dirty
 * bit in invalidateAll and clears it in executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.RideMatchAlertNotificationSettingsFragment;
import com.syvitia.quickride.androidapp.RideMatchAlertNotificationSettingsViewModel;


import androidx.databinding.DataBindingComponent;
public class RideMatchAlertSettingsFragmentBindingImpl extends RideMatchAlertSettingsFragmentBinding {

    /**
     * Slot numbers start at 1 because the mapping step puts the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_match_alert_setting_view_actionBar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.action_bar_title, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.all_match_alert_rl, 5);
        sViewsWithIds.put(R.id.alert_all_notification_txt, 6);
        sViewsWithIds.put(R.id.all_alert_notification_switch, 7);
        sViewsWithIds.put(R.id.alert_route_match_rl, 8);
        sViewsWithIds.put(R.id.ride_time_filter_rl, 9);
        sViewsWithIds.put(R.id.ride_time_txt, 10);
        sViewsWithIds.put(R.id.match_alert_details_rv, 11);
        sViewsWithIds.put(R.id.no_alert_matches_found_txt, 12);
        sViewsWithIds.put(R.id.shadow, 13);
        sViewsWithIds.put(R.id.update_settings_btn, 14);
        sViewsWithIds.put(R.id.update_btn, 15);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4; any non-zero value means a
     * rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public RideMatchAlertSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the root slot plus the fifteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private RideMatchAlertSettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the action bar title is
        // slot 3 and the update button slot 15, so each cast index must agree with sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Marks the root with this binding so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag value here is 0x4; hasPendingBindings only tests for non-zero, so any
                // set bit counts as pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches by id: 4 goes to setFragment and 12 to setViewmodel, each casting the object,
        // so a value of the wrong type throws ClassCastException; any other id stores nothing and
        // returns false.
        if (4 == variableId) {
            setFragment((RideMatchAlertNotificationSettingsFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((RideMatchAlertNotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(RideMatchAlertNotificationSettingsFragment Fragment) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(RideMatchAlertNotificationSettingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so every change reports false.
        return false;
    }

}
