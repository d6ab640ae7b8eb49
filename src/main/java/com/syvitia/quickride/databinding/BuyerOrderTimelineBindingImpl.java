/*
 * Ties the buyer order timeline layout to typed view handles. A static table gives each view id a
 * slot, and the public constructor has the library walk the inflated tree into a 38-slot array.
 * The private constructor then casts each slot to its view class and passes it to the superclass.
 * No variables or observable fields exist, so the dirty flag only records whether the first, empty
 * binding pass has run: the constructor ends with invalidateAll, which requests a rebind, and
 * executeBindings later clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class BuyerOrderTimelineBindingImpl extends BuyerOrderTimelineBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the 37
     * ids fill slots 1 to 37. Each slot must be unique and smaller than the count passed to
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view_line, 1);
        sViewsWithIds.put(R.id.rl_first_stage, 2);
        sViewsWithIds.put(R.id.rl_first_circle, 3);
        sViewsWithIds.put(R.id.iv_circle_icon_first, 4);
        sViewsWithIds.put(R.id.tv_number_first, 5);
        sViewsWithIds.put(R.id.tv_requested_text, 6);
        sViewsWithIds.put(R.id.tv_dec_text_one, 7);
        sViewsWithIds.put(R.id.tv_requested_time, 8);
        sViewsWithIds.put(R.id.rl_second_stage, 9);
        sViewsWithIds.put(R.id.rl_second_circle, 10);
        sViewsWithIds.put(R.id.iv_circle_icon_second, 11);
        sViewsWithIds.put(R.id.tv_number_second, 12);
        sViewsWithIds.put(R.id.tv_request_accepted, 13);
        sViewsWithIds.put(R.id.tv_dec_text_second, 14);
        sViewsWithIds.put(R.id.tv_preferable_time, 15);
        sViewsWithIds.put(R.id.tv_from_pickup_time, 16);
        sViewsWithIds.put(R.id.tv_to_pickup_time, 17);
        sViewsWithIds.put(R.id.tv_request_accepted_time, 18);
        sViewsWithIds.put(R.id.rl_third_stage, 19);
        sViewsWithIds.put(R.id.rl_third_circle, 20);
        sViewsWithIds.put(R.id.iv_circle_icon_third, 21);
        sViewsWithIds.put(R.id.tv_number_third, 22);
        sViewsWithIds.put(R.id.tv_item_collected, 23);
        sViewsWithIds.put(R.id.tv_dec_item_collected_text, 24);
        sViewsWithIds.put(R.id.tv_collect_item, 25);
        sViewsWithIds.put(R.id.tv_otp, 26);
        sViewsWithIds.put(R.id.tv_item_collected_time, 27);
        sViewsWithIds.put(R.id.rl_fourth_stage, 28);
        sViewsWithIds.put(R.id.rl_fourth_circle, 29);
        sViewsWithIds.put(R.id.iv_circle_icon_fourth, 30);
        sViewsWithIds.put(R.id.tv_number_fourth, 31);
        sViewsWithIds.put(R.id.tv_return, 32);
        sViewsWithIds.put(R.id.tv_dec_return_text, 33);
        sViewsWithIds.put(R.id.tv_return_product, 34);
        sViewsWithIds.put(R.id.tv_upload_photo_item, 35);
        sViewsWithIds.put(R.id.tv_why, 36);
        sViewsWithIds.put(R.id.tv_return_time, 37);
    }

    /**
     * Starts with all bits set, so hasPendingBindings answers true even before invalidateAll runs;
     * only executeBindings sets it to zero.
     */
    public long mDirtyFlags = -1L;

    public BuyerOrderTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is one root slot plus the 37 table entries; for example, the view with id tv_otp ends
        // up in bindings[26]. The null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private BuyerOrderTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout or a ClassCastException is thrown
        // here, and the argument order must match the superclass constructor's parameters. The 0
        // says no observable local fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag was just cleared; setRootTag now stores this binding on the root
        // view, so the library can later find the binding from that view.
        setRootTag(root);
        // Requests the first binding pass; since nothing is bound, that pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this object is shared with hasPendingBindings and executeBindings, so the
        // 64-bit flag written here is seen whole by the other two, even across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it schedules executeBindings for later instead of binding at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variable fields, so nothing is stored and the method returns true
        // for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is ever registered, so there is no change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, as nothing is bound to these views.
            mDirtyFlags = 0;
        }
    }
}
