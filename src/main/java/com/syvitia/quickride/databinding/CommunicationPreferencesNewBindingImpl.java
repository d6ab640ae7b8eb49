/*
 * Completes the communication_preferences_new binding by locating its fourteen views and tracking
 * one dirty flag. The static viewIdIndexMap gives each view id a slot from 1 to 14. mapBindings
 * fills a 15-slot array with the root at 0, and the private constructor casts each slot into the
 * parent's constructor in the parent's parameter order. No variables or observable fields are
 * involved, so rebinding only resets the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class CommunicationPreferencesNewBindingImpl extends CommunicationPreferencesNewBinding {

    /**
     * Slot numbers differ from the parent's parameter order. For example,
     * R.id.WatsappEnable_switch is slot 2 and becomes the parent's first view argument, while
     * R.id.whatsapp_txt is slot 1 and becomes its last.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.whatsapp_txt, 1);
        viewIdIndexMap.put(R.id.WatsappEnable_switch, 2);
        viewIdIndexMap.put(R.id.emailPrefTripReports_switch, 3);
        viewIdIndexMap.put(R.id.emailPrefNewsAndUpdates_switch, 4);
        viewIdIndexMap.put(R.id.emailPrefPromotionsAndOffers_switch, 5);
        viewIdIndexMap.put(R.id.emailPrefRemaindersandsuggestions_switch, 6);
        viewIdIndexMap.put(R.id.bonus_reports_switch, 7);
        viewIdIndexMap.put(R.id.monthly_reports_switch, 8);
        viewIdIndexMap.put(R.id.un_subscribe_switch, 9);
        viewIdIndexMap.put(R.id.smsPrefRideInvites_switch, 10);
        viewIdIndexMap.put(R.id.smsPrefRideMatches_switch, 11);
        viewIdIndexMap.put(R.id.smsPrefRideStatus_switch, 12);
        viewIdIndexMap.put(R.id.sms_pref_auto_confirm_ride_status_switch, 13);
        viewIdIndexMap.put(R.id.restoreDefaultTextView, 14);
    }

    public long mDirtyFlags = -1;

    public CommunicationPreferencesNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root at index 0 plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdIndexMap));
    }

    private CommunicationPreferencesNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to the same id in viewIdIndexMap, and each cast
        // must match that view's actual type, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's plain tag has just been cleared, and setRootTag then attaches this binding to
        // the root view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
