/*
 * Creates the concrete row binding by collecting the row's views into a 13-slot array through
 * ViewDataBinding.mapBindings and passing them, cast, to the parent constructor. With no variables
 * or observed fields, the remaining methods only set, test and clear mDirtyFlags while holding a
 * lock on this object.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ProductMatchingRequestRowBindingImpl extends ProductMatchingRequestRowBinding  {

    /**
     * Ids map to slots 1 through 12; slot 0 is the root and needs no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.requester_profile_image, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.requester_name, 3);
        sViewsWithIds.put(R.id.requested_time_tv, 4);
        sViewsWithIds.put(R.id.iv_ver, 5);
        sViewsWithIds.put(R.id.company_name, 6);
        sViewsWithIds.put(R.id.tv_new_label, 7);
        sViewsWithIds.put(R.id.iv_star, 8);
        sViewsWithIds.put(R.id.rating, 9);
        sViewsWithIds.put(R.id.iv_location_icon, 10);
        sViewsWithIds.put(R.id.distance_tv, 11);
        sViewsWithIds.put(R.id.view1, 12);
    }

    public ProductMatchingRequestRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 13 slots, made of 12 id entries plus the root; null means that no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ProductMatchingRequestRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's alphabetical parameters. For example, companyName
        // takes bindings[6] because company_name maps to 6, and matchingRequestLl takes
        // bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        // matchingRequestLl is the root, so its plain tag is cleared before setRootTag records
        // this binding on root.
        this.matchingRequestLl.setTag(null);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variableId and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so this only marks the bindings as up to date.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
