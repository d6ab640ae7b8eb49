/*
 * Connects a my_requested_product_single_item view tree to its base binding. sViewsWithIds gives
 * thirteen view ids slots 1 to 13, mapBindings collects them plus the root into a fourteen-slot
 * array, and the private constructor casts each slot to the widget type the base constructor
 * expects. The root card becomes cvCard. Construction marks the binding dirty and requests a
 * rebind; executeBindings only resets the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class MyRequestedProductSingleItemBindingImpl extends MyRequestedProductSingleItemBinding  {

    /**
     * Slot numbers are the array indexes the constructor reads: iv_more maps to 13 and becomes
     * ivMore, and tv_date maps to 1 and becomes tvDate. Changing one entry without its matching
     * cast hands a field the wrong view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.rl_status, 2);
        sViewsWithIds.put(R.id.iv_dot, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.layout_buy_rent, 7);
        sViewsWithIds.put(R.id.tv_category, 8);
        sViewsWithIds.put(R.id.ll_buy_sell, 9);
        sViewsWithIds.put(R.id.tv_rent, 10);
        sViewsWithIds.put(R.id.tv_sell, 11);
        sViewsWithIds.put(R.id.tv_prod_dec, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
    }

    public MyRequestedProductSingleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 is the thirteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    // bindings holds the mapped views; index 0 is the root view
    private MyRequestedProductSingleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // cvCard is slot 0, the root view; its tag is cleared first so setRootTag can record this
        // binding there.
        this.cvCard.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones flag value with 0x1 and asks for the first binding
        // pass.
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
                // True from invalidateAll until executeBindings zeroes the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
