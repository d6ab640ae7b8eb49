/*
 * Connects a layout that has a map container and a back control to typed view fields, and tracks
 * whether a rebind is pending. The public constructor collects the views into a three-slot array
 * using the id-to-slot table. The private constructor hands those slots to the parent.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the object's lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TravelledPathBindingImpl extends TravelledPathBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.fl_map_view, 1);
        viewIndexMap.put(R.id.back_icon, 2);
    }

    public TravelledPathBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A count of 3 covers slot 0 for the root plus the two ids in viewIndexMap; the null
        // argument means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }
    private TravelledPathBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // dirtyFlags starts as all ones from its initializer, this sets it to 1, and
                // executeBindings drops it to 0, so hasPendingBindings reports true until a
                // binding pass runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
