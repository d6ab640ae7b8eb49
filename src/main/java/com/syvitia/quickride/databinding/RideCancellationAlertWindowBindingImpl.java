/*
 * Concrete binding for the ride cancellation alert window: mapBindings walks the tree once into a
 * nineteen-slot array, and the private constructor casts slots 1 to 18 into the base-class fields.
 * Slot 0, a NestedScrollView root, is untagged and then tagged with this binding. Nothing is bound
 * to variables or observables, so the dirty-flag methods only track whether a rebind was
 * requested.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RideCancellationAlertWindowBindingImpl extends RideCancellationAlertWindowBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered 1 to 18 in the order below; slot 0 belongs to the root, hence the
        // array size of 19.
        sViewsWithIds.put(R.id.ll_cancellation_reason, 1);
        sViewsWithIds.put(R.id.CancelAlert_with_passengers, 2);
        sViewsWithIds.put(R.id.reason_will_shared_text, 3);
        sViewsWithIds.put(R.id.cancel_participants, 4);
        sViewsWithIds.put(R.id.cancel_partcipant, 5);
        sViewsWithIds.put(R.id.reject_reason_alert_title, 6);
        sViewsWithIds.put(R.id.list_liveride_cancel_reason, 7);
        sViewsWithIds.put(R.id.write_reason, 8);
        sViewsWithIds.put(R.id.submitButton, 9);
        sViewsWithIds.put(R.id.compensation_layout, 10);
        sViewsWithIds.put(R.id.list_available_free_cancellations, 11);
        sViewsWithIds.put(R.id.iv_compensation_on_other, 12);
        sViewsWithIds.put(R.id.tv_cancellation_title, 13);
        sViewsWithIds.put(R.id.tv_cancellation_subtitle, 14);
        sViewsWithIds.put(R.id.tv_cancellation_policy_link, 15);
        sViewsWithIds.put(R.id.wave_off_checkbox, 16);
        sViewsWithIds.put(R.id.button_dont_cancel, 17);
        sViewsWithIds.put(R.id.button_cancel, 18);
    }

    public RideCancellationAlertWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private RideCancellationAlertWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers: for example the
        // second argument, buttonCancel, is slot 18 (R.id.button_cancel), and the last,
        // writeReason, is slot 8. A slot pointing at a view of another type fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[8]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it.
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
                // True from construction until the scheduled executeBindings runs, since the
                // constructor's invalidateAll leaves the flag at 1.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no bound expressions there is nothing to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
