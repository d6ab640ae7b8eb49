/*
 * Builds the time slot bottom sheet binding: a static table assigns each control's view id a slot,
 * mapBindings fills the slots from the inflated tree, and the private constructor hands the typed
 * views to the parent. The layout binds no expressions. So the only state is timeSlotDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it, executeBindings zeroes it, each inside a
 * synchronized block on this.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TimeSlotBottomSheetDialogBindingImpl extends TimeSlotBottomSheetDialogBinding {
    public static final SparseIntArray timeSlotViewIds;
    static {
        timeSlotViewIds = new SparseIntArray();
        // Slots 1 to 7 follow the order below; slot 0 is the root, which is why mapBindings is
        // given a size of 8.
        timeSlotViewIds.put(R.id.cancel_btn, 1);
        timeSlotViewIds.put(R.id.select_date_and_time_tv, 2);
        timeSlotViewIds.put(R.id.date_picker, 3);
        timeSlotViewIds.put(R.id.category_card, 4);
        timeSlotViewIds.put(R.id.time_slot_spinner, 5);
        timeSlotViewIds.put(R.id.confirm_button, 6);
        timeSlotViewIds.put(R.id.back_button, 7);
    }

    public TimeSlotBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, timeSlotViewIds));
    }
    private TimeSlotBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants backButton first, so slot 7 leads and the casts run out of order. Each
        // cast must match the widget type in the layout, and the root must be a RelativeLayout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.DatePicker) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // After this the flag is 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                timeSlotDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (timeSlotDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing; there are no variables to receive the value.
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
            // Zeroing the flag is the whole rebind. The widgets keep whatever state the layout or
            // callers gave them.
            this.timeSlotDirtyFlags = 0;
        }
    }
    // dirty flag
    public long timeSlotDirtyFlags = 0xffffffffffffffffL;
}
