/*
 * Builds the top view binding over a tree that includes two other layouts. A static table places
 * the two included bindings at slots 2 and 3 and twenty-one view ids at slots 4 to 22; the root
 * and its first child take slots 0 and 1. mapBindings fills a 23-slot array, which the private
 * constructor splits among the base fields. The included bindings are handled as local fields 0
 * and 1, and a change reported with field id 0 in either sets its own bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then pass the same call to both children.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class CarpoolLiveRideTopViewBindingImpl extends CarpoolLiveRideTopViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 4 to 22 each hold a view found by id; slots 0 and 1 are the root and rideViewTopData,
     * which the constructor reaches directly.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for all 23 slots, so the include entry can be recorded against slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        String[] views = {"greetings_layout", "carpool_confirmation_pending_view"};
        // Included layouts live under view 1 at binding indexes 2 and 3.
        includedLayouts.setIncludes(1, views, new int[]{2, 3}, new int[]{R.layout.greetings_layout,
                        R.layout.carpool_confirmation_pending_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.networkView, 4);
        sViewsWithIds.put(R.id.new_user_ride_found_layout, 5);
        sViewsWithIds.put(R.id.awesome_animation, 6);
        sViewsWithIds.put(R.id.new_user_found_riders_tv, 7);
        sViewsWithIds.put(R.id.new_user_finding_riders_layout, 8);
        sViewsWithIds.put(R.id.freeride_info, 9);
        sViewsWithIds.put(R.id.freeride_text, 10);
        sViewsWithIds.put(R.id.rv_walkPath, 11);
        sViewsWithIds.put(R.id.rv_walk_distance_start_pickup, 12);
        sViewsWithIds.put(R.id.rv_walk_tv_start_pickup, 13);
        sViewsWithIds.put(R.id.vehicle, 14);
        sViewsWithIds.put(R.id.rv_walk_distance_drop_end, 15);
        sViewsWithIds.put(R.id.walk_end_icon, 16);
        sViewsWithIds.put(R.id.rv_walk_tv_drop_end, 17);
        sViewsWithIds.put(R.id.gps_update_view, 18);
        sViewsWithIds.put(R.id.card_view_emergency, 19);
        sViewsWithIds.put(R.id.imgEmergencyIcon, 20);
        sViewsWithIds.put(R.id.relay_first_leg_tv, 21);
        sViewsWithIds.put(R.id.relay_second_leg_tv, 22);
    }

    // Pending-change bits; -1 until the first rebind.
    public long mDirtyFlags = -1L;

    public CarpoolLiveRideTopViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // includedLayouts lets mapBindings place the two child bindings in slots 2 and 3, which is
        // why the constructor can cast those slots to binding types rather than views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, sViewsWithIds));
    }

    private CarpoolLiveRideTopViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two cases in onFieldChange.
        // Arguments follow the base parameter order, so slot 0 becomes rideViewLayout and slot 1
        // rideViewTopData.
        super(component, root, 2, (LottieAnimationView) bindings[6], (CardView) bindings[19], (CarpoolConfirmationPendingViewBinding) bindings[3], (TextView) bindings[9], (TextView) bindings[10], (FrameLayout) bindings[18],
                (GreetingsLayoutBinding) bindings[2], (AppCompatImageView) bindings[20], (FrameLayout) bindings[4], (FrameLayout) bindings[8], (TextView) bindings[7], (FrameLayout) bindings[5], (TextView) bindings[21],
                (TextView) bindings[22], (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (LinearLayout) bindings[15], (LinearLayout) bindings[12],
                (LinearLayout) bindings[11], (TextView) bindings[17], (TextView) bindings[13], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[16]);
        // Marks each child as contained in this binding, so its rebind requests go through this
        // parent.
        this.setContainedBinding(this.carpoolConfirmationPendingView);
        this.setContainedBinding(this.greetingsLayout);
        // The tags on the two layouts mapped by position are cleared once mapping has placed them.
        this.rideViewLayout.setTag(null);
        this.rideViewTopData.setTag(null);

        setRootTag(root);

        // Runs last, after the children are registered, because invalidateAll calls into both of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This value sets neither of the bits 0x1 and 0x2 used by the child change handlers,
            // but any nonzero value is enough for hasPendingBindings.
            mDirtyFlags = 16;
        }
        // Invalidating the children too means each also reports pending bindings until
        // executeBindings reaches it.
        this.greetingsLayout.invalidateAll();
        this.carpoolConfirmationPendingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: if only greetingsLayout was invalidated on its own, this binding's flags are 0,
        // yet this check still returns true.
        if (this.greetingsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.carpoolConfirmationPendingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layouts observe with the same owner as this binding.
        this.greetingsLayout.setLifecycleOwner(lifecycleOwner);
        this.carpoolConfirmationPendingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The child bindings are not given these variables, so setting a fragment or view model here
     * does not reach them.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((RideViewParentFragment) variable);
        } else if (12 == variableId) {
            setViewmodel((CarpoolLiveRideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(RideViewParentFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(CarpoolLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * Case 0 is handled as the confirmation-pending child and case 1 as the greetings child; any
     * other local field id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCarpoolConfirmationPendingView((CarpoolConfirmationPendingViewBinding) object, fieldId);
            case 1:
                GreetingsLayoutBinding greetingsBinding = (GreetingsLayoutBinding) object;
                return onChangeGreetingsLayout(fieldId);
        }
        return false;
    }

    private boolean onChangeCarpoolConfirmationPendingView(CarpoolConfirmationPendingViewBinding ViewBinding, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id from the child returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                // Example: a change with field id 0 when the flags are 0 turns them into 1, so
                // hasPendingBindings returns true.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the confirmation-pending handler but with bit 0x2, so both children can be
     * dirty at once: 0x1 | 0x2 gives 3.
     */
    public final boolean onChangeGreetingsLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bits are cleared, not read, so this pass does the same work whichever child
            // triggered it.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings as part of this pass, greetings first and then
        // confirmation pending.
        executeBindingsOn(greetingsLayout);
        executeBindingsOn(carpoolConfirmationPendingView);
    }
}
