/*
 * Binds the waiting-charge layout's views to typed fields and passes rebinding work down to one
 * included waiting-timer layout. The static tables tell mapBindings which view fills which slot of
 * an 11-entry array, and the private constructor passes those slots to the parent and registers
 * the included binding as a child. mDirtyFlags records pending work: invalidateAll sets 0x2, a
 * whole-object change in the timer binding ORs in 0x1, and executeBindings clears the flags and
 * rebinds the timer. No variables are bound at this level, so all real binding work happens in the
 * timer.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.BR;
import com.syvitia.quickride.R;

public class WaitingChargeViewBindingImpl extends WaitingChargeViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Eleven slots: 0 is the root, 1 the container of the include, 2 the included timer
        // binding, and 3 to 10 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 1 holds an include tagged "waiting_timer", whose binding is inflated
        // from R.layout.waiting_timer and stored in slot 2.
        sIncludes.setIncludes(
                1,
                new String[] {"waiting_timer"},
                new int[] {2},
                new int[] {R.layout.waiting_timer});
        // Each id maps to a slot in the bindings array, and the constructor's casts read those
        // same indexes, so both sides must change together or a field receives the wrong view or a
        // ClassCastException is thrown.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otp_rl, 3);
        sViewsWithIds.put(R.id.pickup_time, 4);
        sViewsWithIds.put(R.id.pickup_address, 5);
        sViewsWithIds.put(R.id.otp_view_local, 6);
        sViewsWithIds.put(R.id.taxi_otp_text, 7);
        sViewsWithIds.put(R.id.verify_odometer, 8);
        sViewsWithIds.put(R.id.taxi_speed_below_eta, 9);
        sViewsWithIds.put(R.id.view_above_payment_type, 10);
    }

    public WaitingChargeViewBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WaitingChargeViewBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 is the number of observed local fields: the included timer binding, which
        // onFieldChange handles as local field 0.
        super(
                bindingComponent,
                root,
                1,
                (RelativeLayout) bindings[3] ,
                (CardView) bindings[6] ,
                (AppCompatTextView) bindings[5] ,
                (AppCompatTextView) bindings[4] ,
                (RelativeLayout) bindings[1] ,
                (RelativeLayout) bindings[0] ,
                (AppCompatTextView) bindings[7] ,
                (AppCompatTextView) bindings[9] ,
                (AppCompatTextView) bindings[8] ,
                (View) bindings[10] ,
                (WaitingTimerBinding) bindings[2]
        );
        // These two views have no entry in sViewsWithIds and are found through their tags, so the
        // tags are cleared once the mapping is done.
        this.pickupTimeRl.setTag(null);
        this.pickupView.setTag(null);
        // Sets this binding as the timer binding's container, so the timer's rebind requests are
        // routed through this binding.
        setContainedBinding(this.waitingTimerLocalLyt);
        setRootTag(root);
        // Marks everything dirty so that the first pass binds both this layout and the timer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment and not an OR, so it replaces the initial -1L and any
                // pending 0x1 with exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        // Without this, a full refresh would stop at this binding and leave the timer's contents
        // stale.
        waitingTimerLocalLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this lock because it holds its own state and lock.
        if (waitingTimerLocalLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        waitingTimerLocalLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the timer, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWaitingTimerLocalLyt((WaitingTimerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWaitingTimerLocalLyt(WaitingTimerBinding WaitingTimerLocalLyt, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. A change to a single
        // property of the timer returns false and is left to the timer binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout reads the flags, so clearing them and then running the
            // child's bindings is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(waitingTimerLocalLyt);
    }
}
