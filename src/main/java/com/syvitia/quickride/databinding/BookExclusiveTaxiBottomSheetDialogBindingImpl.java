/*
 * Builds the exclusive taxi bottom sheet binding from an inflated view tree and keeps its rebind
 * state. A static table gives the ten view ids slots 1 to 10, and mapBindings fills an eleven-slot
 * array from the tree. The private constructor then casts those slots into the parent's fields.
 * The layout binds no variables, so the single dirty flag is set on construction and simply
 * cleared by executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class BookExclusiveTaxiBottomSheetDialogBindingImpl extends BookExclusiveTaxiBottomSheetDialogBinding  {

    /**
     * Slot 0 is kept for the root view, which is why mapBindings receives an array size of 11 for
     * ten mapped ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.book_exclusive_taxi_image, 1);
        sViewsWithIds.put(R.id.book_exclusive_taxi_text, 2);
        sViewsWithIds.put(R.id.book_exclusive_taxi_text_info, 3);
        sViewsWithIds.put(R.id.text_info_1, 4);
        sViewsWithIds.put(R.id.exclusive_taxi_rl, 5);
        sViewsWithIds.put(R.id.exclusive_text, 6);
        sViewsWithIds.put(R.id.exclusive_taxi_points, 7);
        sViewsWithIds.put(R.id.confirm_button_ll, 8);
        sViewsWithIds.put(R.id.button_yes, 9);
        sViewsWithIds.put(R.id.button_no, 10);
    }

    public BookExclusiveTaxiBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Example: R.id.button_no is in slot 10, so bindings[10] is cast to AppCompatTextView and
     * passed as buttonNo, the fourth view argument. The arguments follow the parent's parameter
     * order, not slot order, so reordering either side without the other mismatches views and
     * types.
     */
    private BookExclusiveTaxiBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root for later lookup from the view; the line above first
        // replaces the root's own tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding uses, marking it as needing a pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers of mDirtyFlags, so a pending or just finished pass is seen
        // consistently.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
