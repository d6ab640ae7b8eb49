/*
 * Concrete binding for the pending request detail layout, which has no variables, observed fields
 * or includes, so after construction it only tracks a single dirty bit. The constructor maps a
 * 14-slot view array by id and by tag, passes the slots to the abstract parent by position, and
 * clears the tags on the two tagged containers. It then schedules a first bind, which
 * executeBindings completes simply by clearing the flag.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class FragmentPendingRequestDetailBindingImpl extends FragmentPendingRequestDetailBinding {

    /**
     * Slots 2 to 13 are found by id. Slot 0 (the ConstraintLayout root) and slot 1 are tagged
     * views, so they do not appear here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_rent, 2);
        sViewsWithIds.put(R.id.include_sell, 3);
        sViewsWithIds.put(R.id.rl_product_details, 4);
        sViewsWithIds.put(R.id.et_posted_time, 5);
        sViewsWithIds.put(R.id.tv_product_id, 6);
        sViewsWithIds.put(R.id.cover_photo_cardview, 7);
        sViewsWithIds.put(R.id.iv_product_image, 8);
        sViewsWithIds.put(R.id.ll_total_points, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_fare_perday, 11);
        sViewsWithIds.put(R.id.tv_fare_sell, 12);
        sViewsWithIds.put(R.id.rv_pending_request, 13);
    }
    public long mDirtyFlags = -1L;

    public FragmentPendingRequestDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The includes argument is null because this layout nests no bindings, and 14 covers slots
        // 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentPendingRequestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it stays set until executeBindings
                // runs.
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
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write into the views, so a rebind only resets the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
