/*
 * Concrete binding for posted_product_row. It resolves the layout into twelve view slots, hands
 * them positionally to the parent constructor and keeps a dirty-flag word that the library reads
 * before rebinding. executeBindings only clears that word, so a rebind pass changes no view.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class PostedProductRowBindingImpl extends PostedProductRowBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is a
     * RelativeLayout found without an id, so the listed ids start at 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_rent, 2);
        sViewsWithIds.put(R.id.include_sell, 3);
        sViewsWithIds.put(R.id.radio_button, 4);
        sViewsWithIds.put(R.id.cover_photo_cardview, 5);
        sViewsWithIds.put(R.id.iv_product_image, 6);
        sViewsWithIds.put(R.id.request_title, 7);
        sViewsWithIds.put(R.id.tv_fare_perday, 8);
        sViewsWithIds.put(R.id.tv_fare_permonth, 9);
        sViewsWithIds.put(R.id.tv_fare_sell, 10);
        sViewsWithIds.put(R.id.view1, 11);
    }

    /**
     * Starts with all bits set, so a pending-bindings check made before the constructor's
     * invalidateAll reports true.
     */
    public long mDirtyFlags = -1L;
    public PostedProductRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots = root + one RelativeLayout located by tag + the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PostedProductRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because no observable is bound. bindings[0], the root, becomes
        // postedProductLl.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (View) bindings[2]
            , (View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (View) bindings[11]
            );
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // The slot 1 RelativeLayout and the root were located through their tags during mapping,
        // and both tags are cleared now that mapping is done.
        this.postedProductLl.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1 marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means executeBindings has not run since
            // the last invalidation.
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
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means a concurrent invalidation is
            // either consumed by this pass or left pending for the next one.
            mDirtyFlags = 0;
        }
    }
}
