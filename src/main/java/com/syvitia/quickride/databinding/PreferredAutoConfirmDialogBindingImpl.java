/*
 * Connects the preferred auto-confirm dialog layout to typed view references by finding its root
 * ScrollView and 29 id-bearing views in one pass. The public constructor runs mapBindings with the
 * static id-to-slot table. The private constructor casts each slot and passes it up to the
 * superclass, then registers on the root and marks itself dirty. mDirtyFlags, guarded by a lock on
 * this, is the only state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class PreferredAutoConfirmDialogBindingImpl extends PreferredAutoConfirmDialogBinding  {

    /**
     * Maps each view id to a slot in the bindings array; slot 0 holds the root, so ids use 1
     * through 29. For example, R.id.all_user_image_view maps to 11, and bindings[11] becomes the
     * first view handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_pass_price, 1);
        sViewsWithIds.put(R.id.back_button_click, 2);
        sViewsWithIds.put(R.id.how_it_works_tv, 3);
        sViewsWithIds.put(R.id.how_it_works_tc, 4);
        sViewsWithIds.put(R.id.desc1_rl, 5);
        sViewsWithIds.put(R.id.index1_tv, 6);
        sViewsWithIds.put(R.id.index2_tv, 7);
        sViewsWithIds.put(R.id.auto_confirm_switch, 8);
        sViewsWithIds.put(R.id.settings_ll, 9);
        sViewsWithIds.put(R.id.all_user_ll, 10);
        sViewsWithIds.put(R.id.all_user_image_view, 11);
        sViewsWithIds.put(R.id.all_user_tv, 12);
        sViewsWithIds.put(R.id.verified_user_ll, 13);
        sViewsWithIds.put(R.id.verified_user_image_view, 14);
        sViewsWithIds.put(R.id.verified_user_tv, 15);
        sViewsWithIds.put(R.id.favourite_riders_ll, 16);
        sViewsWithIds.put(R.id.favourite_riders_image_view, 17);
        sViewsWithIds.put(R.id.favourite_riders_tv, 18);
        sViewsWithIds.put(R.id.blocke_user_rl, 19);
        sViewsWithIds.put(R.id.iamge_check_Box, 20);
        sViewsWithIds.put(R.id.check_msg_tv, 21);
        sViewsWithIds.put(R.id.check_list_tv, 22);
        sViewsWithIds.put(R.id.minimum_route_match_ll, 23);
        sViewsWithIds.put(R.id.minimum_route_match_per_tv, 24);
        sViewsWithIds.put(R.id.indicator, 25);
        sViewsWithIds.put(R.id.offer_ride_ll, 26);
        sViewsWithIds.put(R.id.offer_ride_per_tv, 27);
        sViewsWithIds.put(R.id.time_range_ll, 28);
        sViewsWithIds.put(R.id.time_range_per_tv, 29);
    }

    public PreferredAutoConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 30 is one past the highest slot in sViewsWithIds, so adding an id with a higher
        // slot requires raising it. The null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private PreferredAutoConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the widget in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.Switch) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The root ScrollView's tag is cleared just before this, and setRootTag then records this
        // binding on the root so it can be looked up from the view.
        setRootTag(root);
        // mDirtyFlags starts with every bit set; this narrows it to 0x1 and requests a rebind, so
        // hasPendingBindings is true until executeBindings runs.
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

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags to 0; no view property is written, so view content comes from
     * the layout or from code using the view fields.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
