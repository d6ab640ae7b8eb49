/*
 * Implements the timeline binding for a layout that has no variables or expressions. A static
 * table maps each view id to a slot number. The public constructor has the library fill an array
 * of that size from the inflated root, and the private constructor casts each slot into the
 * matching base-class field. The dirty flag only records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class SellerOrderTimelineBindingImpl extends SellerOrderTimelineBinding {

    /**
     * Slots run from 1 to 29 in layout order. Slot 0 has no id entry, and the private constructor
     * reads it as the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view_line, 1);
        sViewsWithIds.put(R.id.rl_first_stage, 2);
        sViewsWithIds.put(R.id.rl_first_circle, 3);
        sViewsWithIds.put(R.id.iv_circle_icon_first, 4);
        sViewsWithIds.put(R.id.tv_number_first, 5);
        sViewsWithIds.put(R.id.tv_request_accepted, 6);
        sViewsWithIds.put(R.id.tv_dec_text_one, 7);
        sViewsWithIds.put(R.id.tv_request_accepted_time, 8);
        sViewsWithIds.put(R.id.rl_second_stage, 9);
        sViewsWithIds.put(R.id.rl_second_circle, 10);
        sViewsWithIds.put(R.id.iv_circle_icon_second, 11);
        sViewsWithIds.put(R.id.tv_number_second, 12);
        sViewsWithIds.put(R.id.tv_handover, 13);
        sViewsWithIds.put(R.id.tv_dec_handover_text, 14);
        sViewsWithIds.put(R.id.tv_upload_photo_item, 15);
        sViewsWithIds.put(R.id.tv_why, 16);
        sViewsWithIds.put(R.id.tv_enter_otp, 17);
        sViewsWithIds.put(R.id.tv_handover_time, 18);
        sViewsWithIds.put(R.id.rl_third_stage, 19);
        sViewsWithIds.put(R.id.rl_third_circle, 20);
        sViewsWithIds.put(R.id.iv_circle_icon_third, 21);
        sViewsWithIds.put(R.id.tv_number_third, 22);
        sViewsWithIds.put(R.id.tv_return_text, 23);
        sViewsWithIds.put(R.id.tv_return_dec_text, 24);
        sViewsWithIds.put(R.id.tv_request_return, 25);
        sViewsWithIds.put(R.id.tv_otp, 26);
        sViewsWithIds.put(R.id.tv_product_received, 27);
        sViewsWithIds.put(R.id.tv_damaged_product, 28);
        sViewsWithIds.put(R.id.tv_return_handover_time, 29);
    }

    public SellerOrderTimelineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 30 is the 29 id entries plus slot 0 for the root. A smaller count
        // would leave no room for the highest slot, 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private SellerOrderTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument is slot 4 (iv_circle_icon_first) and the fifth is slot 2
        // (rl_first_stage). Reordering these lines would store views in the wrong fields or fail a
        // cast. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be found from that view later. This
        // is done after every field is set.
        setRootTag(root);
        // Narrows the all-ones initial value of mDirtyFlags to the single flag and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read only while holding this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released so that scheduling does not happen while holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value present before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is all the work.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the base constructor returns, so this all-ones value is in
     * place when the constructor's invalidateAll replaces it with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
