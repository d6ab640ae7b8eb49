/*
 * Resolves the request posted fragment's twenty-five view slots from an inflated tree, passes
 * twenty-three of them to the parent as fields and keeps a single dirty flag. Construction maps
 * the views, clears the tags on slots 0 and 1, tags the root with this binding and marks
 * everything dirty. executeBindings then only clears the flag, so the binding itself never writes
 * to a view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RequestPostedFragmentBindingImpl extends RequestPostedFragmentBinding {

    /**
     * Ids map to slots 2 through 24. Slots 0 and 1 have no id entry here and are both cast to
     * RelativeLayout, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.request_tittle, 13);
        sViewsWithIds.put(R.id.ll_share, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
        sViewsWithIds.put(R.id.tv_subtitle, 16);
        sViewsWithIds.put(R.id.matching_product_ll, 17);
        sViewsWithIds.put(R.id.tv_matching_product, 18);
        sViewsWithIds.put(R.id.rv_matching_product, 19);
        sViewsWithIds.put(R.id.tv_more_matching_product_count, 20);
        sViewsWithIds.put(R.id.rl_help_and_done, 21);
        sViewsWithIds.put(R.id.button_add_more, 22);
        sViewsWithIds.put(R.id.center_horizontal, 23);
        sViewsWithIds.put(R.id.button_done, 24);
    }

    public RequestPostedFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 slots cover indices 0 through 24, the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private RequestPostedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: button_add_more sits in
        // slot 22 yet comes first because buttonAddMore is the parent's first view parameter, and
        // button_done from slot 24 comes second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.view.View) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Once the tags on slots 0 and 1 are cleared, the root is tagged with this binding, so a
        // later lookup on the same view can return it.
        this.setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears the flag.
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
        boolean variableSet = true;
            // Stores nothing and returns true for any variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to the parent, no field is observed, so there is never a
        // change to act on and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
