/*
 * Routes clicks on the invite-edit bottom sheet's views to four methods of a
 * TaxiPoolInviteUpdateBottomSheetDialog. The constructor maps the inflated view tree into a
 * 17-slot array, passes most slots to the base class and calls invalidateAll to schedule a first
 * bind. setDialogue or setVariable stores the dialog and sets a dirty bit. executeBindings later
 * reads and clears the bits under the same lock and, if either known bit was set, points the four
 * listeners at the current dialog and attaches them. The listener objects survive across binds and
 * are only repointed.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiPoolInviteUpdateBottomSheetDialog;


import androidx.databinding.DataBindingComponent;
public class TaxiInviteEditDialogBindingImpl extends TaxiInviteEditDialogBinding  {

    /**
     * Views that carry no binding expression are found by ID and placed in fixed slots 10 to 16;
     * the lower slots come from the views the layout tagged for binding.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_base, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.ic_start_time, 12);
        sViewsWithIds.put(R.id.tv_start_time, 13);
        sViewsWithIds.put(R.id.points_tv, 14);
        sViewsWithIds.put(R.id.booking_view, 15);
        sViewsWithIds.put(R.id.update_taxi_button, 16);
    }
    // views
    public final android.widget.LinearLayout llContainer;
    /**
     * llContainer (slot 7) and this card (slot 9) are held by this class rather than the base
     * class; both receive click listeners in executeBindings.
     */
    public final androidx.cardview.widget.CardView cardContainer;
    // listeners
    public OnClickListenerImpl mPickupLocationListener;
    /**
     * Each listener is created on the first bind that has a non-null dialog and is then reused,
     * repointed through setValue on later binds; mPickupLocationListener above follows the same
     * rule.
     */
    public OnClickListenerImpl1 mConfirmListener;
    public OnClickListenerImpl2 mDropLocationListener;
    public OnClickListenerImpl3 mPickupTimeListener;

    public TaxiInviteEditDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots cover indices 0 to 16; the null argument means the layout declares no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private TaxiInviteEditDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; the other arguments are
        // mapped views cast to their layout types, in the order the base constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.coordinatorLayoutMain.setTag(null);
        this.ivGreenCircle.setTag(null);
        this.ivRedCircle.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[7];
        this.llContainer.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[9];
        this.cardContainer.setTag(null);
        this.startTimeView.setTag(null);
        this.tvFromLocation.setTag(null);
        this.tvToLocation.setTag(null);
        this.viewFrom.setTag(null);
        this.viewTo.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with just 0x2 and requests the first pass, which
        // attaches listeners, or clears them all if no dialog is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 3 is the dialogue; a value of another type throws ClassCastException at the cast, and
        // any other id returns false to show it was not taken.
        if (3 == variableId) {
            setDialogue((TaxiPoolInviteUpdateBottomSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogue(TaxiPoolInviteUpdateBottomSheetDialog Dialogue) {
        this.mDialogue = Dialogue;
        synchronized(this) {
            // Bit 0x1 marks the dialogue as changed; property id 3 is announced to observers, then
            // a pass is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setDialogue arriving during this pass
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaxiPoolInviteUpdateBottomSheetDialog dialogue = mDialogue;
        OnClickListenerImpl pickupLocationListenerOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 confirmListenerOnConfirmButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pickupTimeListenerSelectPickupTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 dropLocationListenerSelectDropLocationAndroidViewViewOnClickListener = null;


        // 0x3 covers both the dialogue bit and the invalidateAll bit. Example: after a first bind,
        // setDialogue(d) leaves dirtyFlags at 0x1, 0x1 & 0x3 is nonzero, so listeners are
        // repointed at d.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null dialog all four locals stay null, so the block below removes every
                // click listener.
                if (dialogue != null) {
                    // read dialogue::selectPickupLocation
                    pickupLocationListenerOnClickAndroidViewViewOnClickListener = (((mPickupLocationListener == null) ? (mPickupLocationListener = new OnClickListenerImpl()) : mPickupLocationListener).setValue(dialogue));
                    // read dialogue::confirmButtonClicked
                    confirmListenerOnConfirmButtonClickedAndroidViewViewOnClickListener = (((mConfirmListener == null) ? (mConfirmListener = new OnClickListenerImpl1()) : mConfirmListener).setValue(dialogue));
                    // read dialogue::selectPickupTime
                    pickupTimeListenerSelectPickupTimeAndroidViewViewOnClickListener = (((mPickupTimeListener == null) ? (mPickupTimeListener = new OnClickListenerImpl3()) : mPickupTimeListener).setValue(dialogue));
                    // read dialogue::selectDropLocation
                    dropLocationListenerSelectDropLocationAndroidViewViewOnClickListener = (((mDropLocationListener == null) ? (mDropLocationListener = new OnClickListenerImpl2()) : mDropLocationListener).setValue(dialogue));
                }
        }
        // One listener serves several views: pickup location for the green circle, from text and
        // from view; drop location for the red circle, to text and to view; pickup time for the
        // container and start time view; confirm for the card.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivGreenCircle.setOnClickListener(pickupLocationListenerOnClickAndroidViewViewOnClickListener);
            this.ivRedCircle.setOnClickListener(dropLocationListenerSelectDropLocationAndroidViewViewOnClickListener);
            this.llContainer.setOnClickListener(pickupTimeListenerSelectPickupTimeAndroidViewViewOnClickListener);
            this.cardContainer.setOnClickListener(confirmListenerOnConfirmButtonClickedAndroidViewViewOnClickListener);
            this.startTimeView.setOnClickListener(pickupTimeListenerSelectPickupTimeAndroidViewViewOnClickListener);
            this.tvFromLocation.setOnClickListener(pickupLocationListenerOnClickAndroidViewViewOnClickListener);
            this.tvToLocation.setOnClickListener(dropLocationListenerSelectDropLocationAndroidViewViewOnClickListener);
            this.viewFrom.setOnClickListener(pickupLocationListenerOnClickAndroidViewViewOnClickListener);
            this.viewTo.setOnClickListener(dropLocationListenerSelectDropLocationAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * executeBindings attaches this listener only after setValue got a non-null dialog, so
         * onClick has a target when it runs from a binding.
         */
        public TaxiPoolInviteUpdateBottomSheetDialog value;
        /**
         * Returning null for a null dialog lets the caller pass the result straight to
         * setOnClickListener and so clear the view's listener.
         */
        public OnClickListenerImpl setValue(TaxiPoolInviteUpdateBottomSheetDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectPickupLocation(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to confirmButtonClicked; attached to the card container.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public TaxiPoolInviteUpdateBottomSheetDialog value;
        public OnClickListenerImpl1 setValue(TaxiPoolInviteUpdateBottomSheetDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.confirmButtonClicked(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to selectDropLocation; shared by the red circle, to-location text
     * and to view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public TaxiPoolInviteUpdateBottomSheetDialog value;
        public OnClickListenerImpl2 setValue(TaxiPoolInviteUpdateBottomSheetDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectDropLocation(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to selectPickupTime; shared by the linear container and the start
     * time view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public TaxiPoolInviteUpdateBottomSheetDialog value;
        public OnClickListenerImpl3 setValue(TaxiPoolInviteUpdateBottomSheetDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectPickupTime(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogue
        flag 1 (0x2L): null
    flag mapping end*/
}
