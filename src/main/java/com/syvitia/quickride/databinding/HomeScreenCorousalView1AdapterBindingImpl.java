/*
 * Fills the view fields of HomeScreenCorousalView1AdapterBinding from the inflated tree and keeps
 * a one-value dirty state. mapBindings walks the root and puts each id from sViewsWithIds into its
 * slot, with the root at slot 0. The private constructor casts those slots to the five fields,
 * tags the root with this binding and calls invalidateAll. invalidateAll sets mDirtyFlags to 0x1
 * and requests a rebind, and the flag stays set until executeBindings resets it to 0.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class HomeScreenCorousalView1AdapterBindingImpl extends HomeScreenCorousalView1AdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide the casts below. For example, product_image is put at 5, so
        // bindings[5] becomes productImage, and title at 3 becomes title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_lyt, 1);
        sViewsWithIds.put(R.id.details, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.product_image, 5);
    }

    public HomeScreenCorousalView1AdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeScreenCorousalView1AdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written. Clearing the flags is the only thing that makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
