/*
 * Concrete binding for the live-ride bottom sheet: it maps the layout's views into 27 slots, hands
 * them to the abstract parent's constructor and then forwards binding work to five included
 * layouts. The static tables tell mapBindings which slots hold includes and which view ids go to
 * which slot. mDirtyFlags, guarded by synchronizing on this, records what changed: onFieldChange
 * and its helpers set one bit per included binding, invalidateAll sets the invalidate-all bit, and
 * executeBindings clears the mask before running each included binding. Apart from those forwards
 * it applies no expressions of its own, and the fragment and view model setters only store
 * references.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class BottomSheetLiveRideBindingImpl extends BottomSheetLiveRideBinding  {

    /**
     * Include plan for slots: the 27 matches the slot count given to mapBindings, and each
     * setIncludes call names the parent slot, the included layout names, the slots their bindings
     * land in, and their layout ids.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 0, the CoordinatorLayout root according to the constructor's cast, holds two
        // includes: the collapsed vehicle details in slot 4 and the action buttons in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"carpool_live_ride_rider_vehicle_details_collapsed_view", "carpool_live_ride_action_button_view"},
            new int[] {4, 8},
            new int[] {R.layout.carpool_live_ride_rider_vehicle_details_collapsed_view, R.layout.carpool_live_ride_action_button_view});
        // Slot 1 is the plain LinearLayout whose bottom-view include lands in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"carpool_live_ride_bottom_view"},
            new int[] {7},
            new int[] {R.layout.carpool_live_ride_bottom_view});
        // Slot 2 is defaultDisplayableView; its auto-match progress include goes to slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"carpool_live_ride_auto_match_progress_layout"},
            new int[] {6},
            new int[] {R.layout.carpool_live_ride_auto_match_progress_layout});
        // Slot 3 is rideActionsLayout; its details include goes to slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"carpool_live_ride_details_view"},
            new int[] {5},
            new int[] {R.layout.carpool_live_ride_details_view});
        // Slots 9 through 26 are found by view id; with 0 to 8 taken by tagged views and includes,
        // all 27 slots are spoken for, so another id-mapped view needs a new slot and a larger
        // count both here and in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_refresh_map_layout, 9);
        sViewsWithIds.put(R.id.refresh_map_ll, 10);
        sViewsWithIds.put(R.id.card_view_currentPath_rideview, 11);
        sViewsWithIds.put(R.id.current_location_button, 12);
        sViewsWithIds.put(R.id.card_view_expand_collapse, 13);
        sViewsWithIds.put(R.id.expand_contract_img, 14);
        sViewsWithIds.put(R.id.refreshButton, 15);
        sViewsWithIds.put(R.id.navigate_button_card_view, 16);
        sViewsWithIds.put(R.id.navigate_button, 17);
        sViewsWithIds.put(R.id.bottom_sheet, 18);
        sViewsWithIds.put(R.id.center_line, 19);
        sViewsWithIds.put(R.id.ll_simpl_offer, 20);
        sViewsWithIds.put(R.id.offer_image, 21);
        sViewsWithIds.put(R.id.verification_rl, 22);
        sViewsWithIds.put(R.id.verify_image, 23);
        sViewsWithIds.put(R.id.verify_txt, 24);
        sViewsWithIds.put(R.id.call_rider_layout, 25);
        sViewsWithIds.put(R.id.iv_chat, 26);
    }

    public BottomSheetLiveRideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the slot array; it sits inside the this(...)
        // arguments because Java allows no statement before a constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, and the order must match the parent
     * constructor's parameter order.
     */
    private BottomSheetLiveRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.syvitia.quickride.databinding.CarpoolLiveRideAutoMatchProgressLayoutBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.syvitia.quickride.databinding.CarpoolLiveRideActionButtonViewBinding) bindings[8]
            , (com.syvitia.quickride.databinding.CarpoolLiveRideBottomViewBinding) bindings[7]
            , (com.syvitia.quickride.databinding.CarpoolLiveRideDetailsViewBinding) bindings[5]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syvitia.quickride.databinding.CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Each included binding is linked to this one before invalidateAll below touches it.
        setContainedBinding(this.autoMatchProgressLayout);
        setContainedBinding(this.carpoolLiveRideActionButtonView);
        setContainedBinding(this.carpoolLiveRideBottomView);
        setContainedBinding(this.carpoolLiveRideDetailsView);
        // The views in slots 0 to 3 have their tags reset to null once captured.
        this.defaultDisplayableView.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.rideActionsLayout.setTag(null);
        setContainedBinding(this.riderVehicleDetailsCollapsedView);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and requests a first rebind, so the included layouts get bound
        // even though no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: earlier bits are replaced by the single invalidate-all bit,
                // which alone makes hasPendingBindings true.
                mDirtyFlags = 0x80L;
        }
        // Each include keeps its own dirty state, so each is invalidated too; requestRebind comes
        // last so one pass covers this binding and all five children.
        riderVehicleDetailsCollapsedView.invalidateAll();
        carpoolLiveRideDetailsView.invalidateAll();
        autoMatchProgressLayout.invalidateAll();
        carpoolLiveRideBottomView.invalidateAll();
        carpoolLiveRideActionButtonView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, which is released before the children are
            // asked, so no child call runs while this monitor is held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work counts as pending for the whole sheet, and checking stops at
        // the first true.
        if (riderVehicleDetailsCollapsedView.hasPendingBindings()) {
            return true;
        }
        if (carpoolLiveRideDetailsView.hasPendingBindings()) {
            return true;
        }
        if (autoMatchProgressLayout.hasPendingBindings()) {
            return true;
        }
        if (carpoolLiveRideBottomView.hasPendingBindings()) {
            return true;
        }
        if (carpoolLiveRideActionButtonView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The parent keeps the owner first; each include then gets the same owner so all five run
        // under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        riderVehicleDetailsCollapsedView.setLifecycleOwner(lifecycleOwner);
        carpoolLiveRideDetailsView.setLifecycleOwner(lifecycleOwner);
        autoMatchProgressLayout.setLifecycleOwner(lifecycleOwner);
        carpoolLiveRideBottomView.setLifecycleOwner(lifecycleOwner);
        carpoolLiveRideActionButtonView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true only for ids 4 and 12; any other id returns false to tell the caller the
        // variable was ignored. A value of the wrong type for either id throws ClassCastException
        // at its cast.
        boolean variableSet = true;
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
    public void setFragment(com.syvitia.quickride.androidapp.rideview.RideViewParentFragment Fragment) {
        // Only stores the reference: no dirty bit is set and no rebind is requested; setViewmodel
        // below behaves the same way.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId ranges over the five observable slots; for each, only fieldId 0 marks a
        // bit, and any other field id reports no change by returning false.
        switch (localFieldId) {
            case 0 :
                // Slot 0 is handled inline and sets 0x1, which the flag mapping assigns to
                // carpoolLiveRideBottomView, the one include without an onChange helper of its
                // own.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // Slots 1 to 4 go to helpers; for example localFieldId 2 with fieldId 0 ORs 0x4
                // into the mask, so a mask of 0x80 becomes 0x84.
                return onChangeActionButtonView(fieldId);
            case 2 :
                return onChangeAutoMatchProgress(fieldId);
            case 3 :
                return onChangeDetailsView(fieldId);
            case 4 :
                return onChangeRiderVehicleDetails(fieldId);
        }
        return false;
    }
    /**
     * OR keeps bits set by other includes; a repeat call for the same slot leaves the mask
     * unchanged.
     */
    public final boolean onChangeAutoMatchProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionButtonView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailsView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRiderVehicleDetails(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the children run means a change reported while they execute sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Children run in the same order invalidateAll uses: vehicle details, details, auto-match
        // progress, bottom view, action buttons.
        executeBindingsOn(riderVehicleDetailsCollapsedView);
        executeBindingsOn(carpoolLiveRideDetailsView);
        executeBindingsOn(autoMatchProgressLayout);
        executeBindingsOn(carpoolLiveRideBottomView);
        executeBindingsOn(carpoolLiveRideActionButtonView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carpoolLiveRideBottomView
        flag 1 (0x2L): carpoolLiveRideActionButtonView
        flag 2 (0x4L): autoMatchProgressLayout
        flag 3 (0x8L): carpoolLiveRideDetailsView
        flag 4 (0x10L): riderVehicleDetailsCollapsedView
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
