/*
 * Connects the five identified child views and the root of the taxi pool location layout to the
 * superclass fields and tracks rebinds with one flag. mapBindings fills a 6-slot array from the
 * root using the static map. The private constructor casts the slots, and the root view itself
 * becomes a field. dirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock, and no variables are bound.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class PickupDropLocationSelectionTaxipoolViewBindingImpl extends PickupDropLocationSelectionTaxipoolViewBinding {

    /**
     * Maps five child ids to slots 1 to 5; slot 0 is the root view, which is not in the map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.pick_up_drop_iv, 1);
        viewIdMap.put(R.id.pick_up_drop_tv, 2);
        viewIdMap.put(R.id.pick_up_drop_location_tv, 3);
        viewIdMap.put(R.id.change_tv, 4);
        viewIdMap.put(R.id.pickup_drop_location_confirm_tv, 5);
    }

    public PickupDropLocationSelectionTaxipoolViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 6 covers the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PickupDropLocationSelectionTaxipoolViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as pickupDropLocationChangeLl, so that field and the binding
        // root are the same view.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[5]
        );
        // Clears the tag on the root view through the field, since that field holds the root.
        this.pickupDropLocationChangeLl.setTag(null);


        // Attaches this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // Runs after the fields and tags are set, so the rebind it requests sees a complete
        // binding.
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
            // Reports pending work for -1 or 1 and stays false only after executeBindings has
            // cleared the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
}
