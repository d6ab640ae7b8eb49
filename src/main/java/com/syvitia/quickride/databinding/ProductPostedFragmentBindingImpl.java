/*
 * Implements the product_posted_fragment binding by finding every identified view in the inflated
 * tree and handing them to the abstract parent's constructor. A static table maps each view
 * resource id to a slot in an array, and that array is filled by one walk of the view hierarchy. A
 * single long of dirty flags tracks whether a rebind is pending. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each inside a
 * lock on this object. There are no variables or expressions to evaluate, so a rebind only clears
 * the flag.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ProductPostedFragmentBindingImpl extends ProductPostedFragmentBinding {

    /**
     * Maps each view resource id to its index in the bindings array. For example, R.id.button_done
     * maps to 31, and bindings[31] becomes buttonDone. Slots 0 and 1 are not listed; they are the
     * two RelativeLayouts whose tags are cleared in the constructor. The indices must match the
     * casts in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_rent, 2);
        sViewsWithIds.put(R.id.include_sell, 3);
        sViewsWithIds.put(R.id.rl_actionbar, 4);
        sViewsWithIds.put(R.id.iv_ride_completed, 5);
        sViewsWithIds.put(R.id.tv_title_successful, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.rl_product_details, 8);
        sViewsWithIds.put(R.id.cover_photo_cardview, 9);
        sViewsWithIds.put(R.id.iv_product_image, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.ll_total_points, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_fare_perday, 14);
        sViewsWithIds.put(R.id.tv_fare_permonth, 15);
        sViewsWithIds.put(R.id.tv_fare_sell, 16);
        sViewsWithIds.put(R.id.ll_share, 17);
        sViewsWithIds.put(R.id.iv_share, 18);
        sViewsWithIds.put(R.id.tv_subtitle, 19);
        sViewsWithIds.put(R.id.matching_request_ll, 20);
        sViewsWithIds.put(R.id.tv_matching_request, 21);
        sViewsWithIds.put(R.id.rv_matching_request, 22);
        sViewsWithIds.put(R.id.tv_more_matching_request_count, 23);
        sViewsWithIds.put(R.id.view_verify_profile, 24);
        sViewsWithIds.put(R.id.rl_verify_profile, 25);
        sViewsWithIds.put(R.id.iv_verified, 26);
        sViewsWithIds.put(R.id.iv_arrow2, 27);
        sViewsWithIds.put(R.id.rl_help_and_done, 28);
        sViewsWithIds.put(R.id.button_add_more, 29);
        sViewsWithIds.put(R.id.center_horizontal, 30);
        sViewsWithIds.put(R.id.button_done, 31);
    }

    public ProductPostedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 32 covers slots 0 through 31. It must be at least one more than the
        // largest index in sViewsWithIds, or mapBindings would write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ProductPostedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot and must agree with the type declared in the layout. A view of
        // another class in that slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[31]
            , (android.view.View) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[24]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Records this binding on the root view, so that a later bind on the same root can find
        // it.
        setRootTag(root);
        // This body runs after the field initializers, so the all-ones starting value of
        // mDirtyFlags is replaced with 1 here before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules executeBindings instead of running it now. The lock
     * guards the flag against readers on other threads.
     */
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
            // Any non-zero flag counts as pending. After executeBindings resets the flags to 0,
            // this method returns false.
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

    /**
     * Returns false because no observable fields are registered, which matches the local field
     * count of 0 passed to the parent.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing here depends on data, so running the bindings only clears the dirty flags, under the
     * same lock used by invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
