/*
 * Concrete binding for carpool_live_ride_fragment that keeps two included child bindings in step
 * with its own state. mapBindings fills a six-slot array, using sIncludes for the child layouts
 * and sViewsWithIds for the map and loading views. invalidateAll, setLifecycleOwner and
 * executeBindings forward to both children, and hasPendingBindings asks them when its own flags
 * are clear. onFieldChange records a change in a child as bit 0x1 or 0x2 in mDirtyFlags, which is
 * read and written under synchronized(this).
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class CarpoolLiveRideFragmentBindingImpl extends CarpoolLiveRideFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root RelativeLayout, 1 a LinearLayout, 2 and 3 the included
        // bindings, 4 the map frame and 5 the shimmer layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit under slot 0; action_bar_rideview goes to slot 2 and
        // carpool_live_ride_content_view to slot 3, so those slots hold child bindings rather than
        // views.
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_rideview", "carpool_live_ride_content_view"},
            new int[] {2, 3},
            new int[] {R.layout.action_bar_rideview,
                R.layout.carpool_live_ride_content_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_map_view, 4);
        sViewsWithIds.put(R.id.loading_lyt, 5);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x10.
     */
    public long mDirtyFlags = -1L;

    public CarpoolLiveRideFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarpoolLiveRideFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves indexes 0 and 1 for the child bindings that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.syvitia.quickride.databinding.ActionBarRideviewBinding) bindings[2]
            , (com.syvitia.quickride.databinding.CarpoolLiveRideContentViewBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            );
        // Links each child to this binding as its container, so changes in the child reach this
        // binding.
        setContainedBinding(this.actionbarRideview);
        setContainedBinding(this.carpoolLiveRideContentView);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x10 before the children are invalidated.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind also covers the included layouts.
        actionbarRideview.invalidateAll();
        carpoolLiveRideContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; then pending work in either child
        // makes the answer true.
        if (actionbarRideview.hasPendingBindings()) {
            return true;
        }
        if (carpoolLiveRideContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives both children the same owner, so data they observe follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        actionbarRideview.setLifecycleOwner(lifecycleOwner);
        carpoolLiveRideContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same ids as the details binding: 4 for the fragment and 12 for the view model;
        // other ids return false.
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

    @Override
    public void setFragment(@Nullable RideViewParentFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(@Nullable CarpoolLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbarRideview((com.syvitia.quickride.databinding.ActionBarRideviewBinding) object, fieldId);
            case 1 :
                return onChangeCarpoolLiveRideContentView(fieldId);
        }
        return false;
    }
    private boolean onChangeActionbarRideview(com.syvitia.quickride.databinding.ActionBarRideviewBinding ActionbarRideview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the earlier bits; for example, flags of 0x10 become 0x11.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCarpoolLiveRideContentView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule for the content view with bit 0x2; a change with any other field
                    // id is ignored.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change raised
            // while they bind sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, the action bar first and then the content view.
        executeBindingsOn(actionbarRideview);
        executeBindingsOn(carpoolLiveRideContentView);
    }
}
