/*
 * Finds the nineteen identified views of the odometer review layout in one walk of its
 * RelativeLayout tree and passes them to the typed parent in its parameter order. Construction
 * marks the binding dirty and requests a rebind. executeBindings only clears that flag, so the
 * views show what the layout and the caller set. setVariable reports success for every id without
 * storing anything, because no variable exists.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RentalEndOdometerReviewDialogBindingImpl extends RentalEndOdometerReviewDialogBinding {

    /**
     * Ids fill slots 1 to 19; slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ride_review_txt, 1);
        sViewsWithIds.put(R.id.start_time, 2);
        sViewsWithIds.put(R.id.end_time, 3);
        sViewsWithIds.put(R.id.start_odometer_reading, 4);
        sViewsWithIds.put(R.id.end_odometer_reading, 5);
        sViewsWithIds.put(R.id.distance, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.total_fare_layout, 8);
        sViewsWithIds.put(R.id.total_fare, 9);
        sViewsWithIds.put(R.id.total_amount, 10);
        sViewsWithIds.put(R.id.fare_breakup_layout, 11);
        sViewsWithIds.put(R.id.rv_fare_break_up, 12);
        sViewsWithIds.put(R.id.confirm_reading, 13);
        sViewsWithIds.put(R.id.otp_view, 14);
        sViewsWithIds.put(R.id.end_otp_text, 15);
        sViewsWithIds.put(R.id.shadow, 16);
        sViewsWithIds.put(R.id.go_it_button_rl, 17);
        sViewsWithIds.put(R.id.need_help, 18);
        sViewsWithIds.put(R.id.got_it_btn, 19);
    }

    public RentalEndOdometerReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 slots are needed: the root plus the 19 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private RentalEndOdometerReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order. For example,
        // the confirm text in slot 13 is passed first and the review title in slot 1 is passed
        // eleventh. Swapping two casts of the same type would compile but wire the wrong views.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[3]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[17]
            , (AppCompatButton) bindings[19]
            , (AppCompatButton) bindings[18]
            , (CardView) bindings[14]
            , (AppCompatTextView) bindings[1]
            , (RecyclerView) bindings[12]
            , (View) bindings[16]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (RelativeLayout) bindings[8]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // After tagging the root, invalidateAll replaces the all-ones value from the field
        // initializer with 0x1.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag this binding uses; it stays nonzero until executeBindings runs.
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
        // Accepts any id as handled and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only resets the flag; no view property changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
