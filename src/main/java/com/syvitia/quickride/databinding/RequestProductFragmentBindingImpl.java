/*
 * Resolves the request product fragment's seventeen view slots from an inflated tree, passes
 * sixteen of them to the parent as fields and tracks one dirty flag. Construction maps the views,
 * clears the root's tag, tags the root with this binding and marks everything dirty.
 * executeBindings only clears the flag, so input values and labels are never written by the
 * binding.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RequestProductFragmentBindingImpl extends RequestProductFragmentBinding {

    /**
     * Ids map to slots 1 through 16; slot 0 is the root LinearLayout and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 1);
        sViewsWithIds.put(R.id.suggest_cat_linearlayout, 2);
        sViewsWithIds.put(R.id.et_suggest_category, 3);
        sViewsWithIds.put(R.id.title_linearlayout, 4);
        sViewsWithIds.put(R.id.et_product_title, 5);
        sViewsWithIds.put(R.id.dec_linearlayout, 6);
        sViewsWithIds.put(R.id.et_product_dec, 7);
        sViewsWithIds.put(R.id.available_for_linearlayout, 8);
        sViewsWithIds.put(R.id.available_radio_group, 9);
        sViewsWithIds.put(R.id.rent_texview, 10);
        sViewsWithIds.put(R.id.sell_textview, 11);
        sViewsWithIds.put(R.id.both_texview, 12);
        sViewsWithIds.put(R.id.ll_contact_details, 13);
        sViewsWithIds.put(R.id.et_product_contact, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.button_continue, 16);
    }

    public RequestProductFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover the root in slot 0 plus the 16 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private RequestProductFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order:
        // available_for_linearlayout from slot 8 comes first because availableForLinearlayout is
        // the parent's first view parameter, then available_radio_group from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup on the same view can return it.
        this.setRootTag(root);
        // Sets bit 0x1 and requests a rebind; hasPendingBindings reports true until
        // executeBindings clears it.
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
        // No local fields were registered with the parent, so false is always returned and no
        // rebind follows.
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
