/*
 * Implements the live-ride action button binding. It builds a view array from the root, passes the
 * five child views to the superclass and tracks pending work with a dirty flag. setVariable sends
 * the two known ids to the setters, which only store their argument. executeBindings clears the
 * flag without updating any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;


import androidx.databinding.DataBindingComponent;
public class CarpoolLiveRideActionButtonViewBindingImpl extends CarpoolLiveRideActionButtonViewBinding  {

    /**
     * Slots follow the put values, with slot 0 reserved for the CardView root:
     * ride_view_action_slide_button sits in slot 5, which the constructor passes as the
     * SlideButton argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ride_view_action_button_view, 1);
        sViewsWithIds.put(R.id.ride_view_slide_lottie_animation_lyt, 2);
        sViewsWithIds.put(R.id.ride_view_action_button_textview, 3);
        sViewsWithIds.put(R.id.ride_view_slide_lottie_animation, 4);
        sViewsWithIds.put(R.id.ride_view_action_slide_button, 5);
    }

    public CarpoolLiveRideActionButtonViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CarpoolLiveRideActionButtonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syvitia.quickride.androidapp.common.SlideButton) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Records this binding on the root view so a later lookup from that view returns it; this
        // runs after the root's layout tag is cleared on the line above.
        setRootTag(root);
        // Replaces the field's all-ones starting value and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of "fragment" and "viewmodel"
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.rideview.RideViewParentFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel) variable);
        }
        else {
            // Any other id leaves both variables untouched and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable RideViewParentFragment Fragment) {
        // Only stores the reference; it neither sets a dirty bit nor requests a rebind.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed zero local fields, so no observable field is registered that
        // could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; no view is read or written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
