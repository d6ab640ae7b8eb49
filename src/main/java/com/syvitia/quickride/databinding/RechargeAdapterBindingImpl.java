/*
 * Concrete binding for recharge_adapter: one id lookup fills a two-slot array, with the root in
 * slot 0 and the radio button in slot 1. With no variables, the dirty flags only record whether a
 * rebind is pending.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class RechargeAdapterBindingImpl extends RechargeAdapterBinding  {

    /**
     * Only rb_recharge needs an entry, because the root always goes to slot 0.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rb_recharge, 1);
    }

    public long dirtyFlags = -1L;

    public RechargeAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 2 covers the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
    }
    private RechargeAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlRecharge is the root itself, taken from slot 0 rather than through an id lookup.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root.
        this.rlRecharge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only resets the flag here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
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
