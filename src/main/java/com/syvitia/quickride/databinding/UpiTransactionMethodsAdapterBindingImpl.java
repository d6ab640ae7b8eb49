/*
 * Concrete binding for the UPI transaction method layout. upi_image and upi_name map to slots 1
 * and 2, and mapBindings fills a three-slot array with the LinearLayout root at slot 0. The
 * private constructor passes slot 1 as the image and slot 2 as the name. The remaining methods
 * hold no data and only mark or clear dirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class UpiTransactionMethodsAdapterBindingImpl extends UpiTransactionMethodsAdapterBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.upi_image, 1);
        viewIndexMap.put(R.id.upi_name, 2);
    }

    public UpiTransactionMethodsAdapterBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }
    private UpiTransactionMethodsAdapterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Returning false tells the parent that no observed field change calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so a rebind pass only clears dirtyFlags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
