/*
 * Concrete binding for the GPS error layout: four ids fill slots 1 to 4 of a five-slot array and
 * the root LinearLayout stays in slot 0. Here slot 0 is also a field, rlGpsEnableDisable, unlike
 * the roots of the other bindings. No data is bound, so only the dirty-flag cycle remains.
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests for nonzero.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class NoGpsErrorBindingImpl extends NoGpsErrorBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_location, 1);
        sViewsWithIds.put(R.id.tv_location_title, 2);
        sViewsWithIds.put(R.id.tv_location_detail, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
    }

    public NoGpsErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NoGpsErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // closeBtn, the first parameter, reads slot 4 where close_btn was put, and
        // rlGpsEnableDisable reads slot 0, the root itself.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's plain tag through its field, because rlGpsEnableDisable and root are
        // the same view.
        rlGpsEnableDisable.setTag(null);
        setRootTag(root);
        // Turns the all-ones start value into 1 and requests the first rebind.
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
