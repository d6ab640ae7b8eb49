/*
 * Fills the dialog binding's sixteen view slots from an inflated tree and tracks only a dirty
 * flag. Construction maps the views, passes fifteen of them to the parent, clears the root's tag,
 * tags the root with this binding and marks everything dirty. executeBindings clears the flag
 * without writing to any view, so the views keep what the layout gave them.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RentalStartOdometerReviewDialogBindingImpl extends RentalStartOdometerReviewDialogBinding {

    /**
     * Slots 1 through 15 follow the ids; slot 0 is the root RelativeLayout, which has no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.odometer_reading_rl, 1);
        sViewsWithIds.put(R.id.ic_odometer_img, 2);
        sViewsWithIds.put(R.id.verify_odometer_text, 3);
        sViewsWithIds.put(R.id.verify_odometer_pending_text, 4);
        sViewsWithIds.put(R.id.start_odometer_reading, 5);
        sViewsWithIds.put(R.id.view_1, 6);
        sViewsWithIds.put(R.id.start_odometer_image, 7);
        sViewsWithIds.put(R.id.confirm_reading, 8);
        sViewsWithIds.put(R.id.confirm_pending_text, 9);
        sViewsWithIds.put(R.id.otp_view, 10);
        sViewsWithIds.put(R.id.start_otp_text, 11);
        sViewsWithIds.put(R.id.shadow, 12);
        sViewsWithIds.put(R.id.go_it_button_rl, 13);
        sViewsWithIds.put(R.id.customer_support_btn, 14);
        sViewsWithIds.put(R.id.got_it_btn, 15);
    }

    public RentalStartOdometerReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover the root in slot 0 plus the 15 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private RentalStartOdometerReviewDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: confirm_pending_text from
        // slot 9 comes first because confirmPendingText is the parent's first view parameter, and
        // confirm_reading from slot 8 second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup on the same view can return it.
        this.setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no field is observed and a change never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
