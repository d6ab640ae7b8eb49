/*
 * Concrete binding for prefered_driver_item_view. It maps the layout into eleven view slots,
 * passes ten of them positionally to the parent constructor and keeps a dirty-flag word for the
 * library's rebind scheduling. executeBindings only resets that word, so rebinding writes nothing
 * to the views.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class PreferedDriverItemViewBindingImpl extends PreferedDriverItemViewBinding {

    /**
     * Maps each id to its slot. Slot 0 is the root, and the ten ids fill slots 1 to 10 with no
     * tag-located views in between.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.driver_details_rl, 1);
        sViewsWithIds.put(R.id.taxi_driver_img, 2);
        sViewsWithIds.put(R.id.driver_name, 3);
        sViewsWithIds.put(R.id.driver_eta, 4);
        sViewsWithIds.put(R.id.driver_rating_view, 5);
        sViewsWithIds.put(R.id.rating, 6);
        sViewsWithIds.put(R.id.driver_fare_accept_rl, 7);
        sViewsWithIds.put(R.id.driver_fare, 8);
        sViewsWithIds.put(R.id.accept_btn, 9);
        sViewsWithIds.put(R.id.view_divider, 10);
    }

    /**
     * All bits set so a pending check before the constructor's invalidateAll reports true.
     */
    public long mDirtyFlags = -1L;
    public PreferedDriverItemViewBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // 11 slots = the root + ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private PreferedDriverItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 0 local fields since nothing observable is bound. The root in slot 0 is not passed on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (View) bindings[10]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1 stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means no executeBindings has run since the last
            // invalidation.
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
        // Nothing is registered for observation, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the lock shared with invalidateAll keeps a concurrent invalidation
            // from being lost between passes.
            mDirtyFlags = 0;
        }
    }
}
