/*
 * Concrete binding for action_bar_rideview that locates its ten views by id and passes them to
 * ActionBarRideviewBinding. setVariable routes id 4 to setFragment and id 12 to setViewmodel. Both
 * setters only store the value, and executeBindings only clears the dirty flag, so neither
 * variable changes what the views show or do.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ActionBarRideviewBindingImpl extends ActionBarRideviewBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 come from these ids; slot 0 is the root CardView, which is not in the
        // table and whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon_ride_view, 1);
        sViewsWithIds.put(R.id.rideview_title, 2);
        sViewsWithIds.put(R.id.ride_title, 3);
        sViewsWithIds.put(R.id.drawer_chat_layout, 4);
        sViewsWithIds.put(R.id.drawer_unread_chat_background, 5);
        sViewsWithIds.put(R.id.drawer_notification_layout, 6);
        sViewsWithIds.put(R.id.drawer_unread_notifications_background, 7);
        sViewsWithIds.put(R.id.drawer_unread_notifications, 8);
        sViewsWithIds.put(R.id.settingsRideView, 9);
        sViewsWithIds.put(R.id.view_below_actionbar, 10);
    }

    public ActionBarRideviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the ten mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActionBarRideviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks invalidate-all and replaces the field's all-ones start when the
                // constructor calls this; no other method in this class sets a bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 4 or 12 leaves both fields untouched and returns false; a value of the
        // wrong class for its id fails the cast with ClassCastException.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.rideview.RideViewParentFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a dirty bit or requesting a rebind.
     */
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.rideview.RideViewParentFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all the work there is, and it makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
