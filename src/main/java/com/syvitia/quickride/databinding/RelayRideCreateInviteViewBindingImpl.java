/*
 * Concrete binding for relay_ride_create_invite_view. The constructor maps the whole view tree
 * once into a 31-slot array using the indices in sViewsWithIds. It passes the slots to the parent
 * constructor in its parameter order, tags the root, and schedules a first rebind. No method
 * writes to a view. mDirtyFlags, read and written under synchronized(this), is the only state:
 * invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RelayRideCreateInviteViewBindingImpl extends RelayRideCreateInviteViewBinding {

    /**
     * Maps 30 view ids to slots 1 to 30. Slot 0 holds the root, read below as a ScrollView. For
     * example, R.id.action1_desc_tv maps to slot 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actions_rl, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.first_action_rl, 3);
        sViewsWithIds.put(R.id.first_action_image_rl, 4);
        sViewsWithIds.put(R.id.action1ProgressBar, 5);
        sViewsWithIds.put(R.id.first_action_done_iv, 6);
        sViewsWithIds.put(R.id.action1_side_view, 7);
        sViewsWithIds.put(R.id.action1_title_tv, 8);
        sViewsWithIds.put(R.id.create_ride_failed_rl, 9);
        sViewsWithIds.put(R.id.action1_try_again_btn, 10);
        sViewsWithIds.put(R.id.action1_goback_tv, 11);
        sViewsWithIds.put(R.id.action1_desc_tv, 12);
        sViewsWithIds.put(R.id.action1_location_rl, 13);
        sViewsWithIds.put(R.id.action1_down_arrow, 14);
        sViewsWithIds.put(R.id.action1_from_location_tv, 15);
        sViewsWithIds.put(R.id.action1_to_location_tv, 16);
        sViewsWithIds.put(R.id.second_action_rl, 17);
        sViewsWithIds.put(R.id.second_action_image_rl, 18);
        sViewsWithIds.put(R.id.second_action_done_iv, 19);
        sViewsWithIds.put(R.id.taxi_pool_joined_number2_tv, 20);
        sViewsWithIds.put(R.id.action2_side_view, 21);
        sViewsWithIds.put(R.id.action2_title_tv, 22);
        sViewsWithIds.put(R.id.action2_desc_tv, 23);
        sViewsWithIds.put(R.id.action2_location_rl, 24);
        sViewsWithIds.put(R.id.action2_down_arrow, 25);
        sViewsWithIds.put(R.id.action2_from_location_tv, 26);
        sViewsWithIds.put(R.id.action2_to_location_tv, 27);
        sViewsWithIds.put(R.id.done_rl, 28);
        sViewsWithIds.put(R.id.successful_iv, 29);
        sViewsWithIds.put(R.id.successful_tv, 30);
    }

    public RelayRideCreateInviteViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root slot plus the 30 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private RelayRideCreateInviteViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order. Slot 12,
        // R.id.action1_desc_tv, comes first as action1DescTv, while slot 1, R.id.actions_rl, is
        // passed eighteenth as actionsRl.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The ScrollView root's tag was just cleared. setRootTag then stores this binding on it,
        // so later lookups on that view find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit this layout uses. hasPendingBindings reports true for
                // any nonzero value.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not hold this object's
        // monitor.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here. Clearing the flag is all a pass does, so hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
