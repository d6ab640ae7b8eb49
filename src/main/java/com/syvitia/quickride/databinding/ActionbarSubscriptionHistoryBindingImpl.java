/*
 * Finds the four id-bearing views of the subscription history action bar inside an inflated tree
 * and passes them to the abstract binding, keeping a single dirty bit as its only state.
 * mapBindings fills an array whose slots follow the id table below, with slot 0 holding the root,
 * and the private constructor casts each slot to its field's type. This layout has no variables or
 * observed fields, so a rebind just clears the bit.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ActionbarSubscriptionHistoryBindingImpl extends ActionbarSubscriptionHistoryBinding  {

    /**
     * Slot numbers must agree with the indices read in the private constructor. For example,
     * R.id.action_bar maps to 2, so bindings[2] becomes actionBar.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_action_bar, 1);
        sViewsWithIds.put(R.id.action_bar, 2);
        sViewsWithIds.put(R.id.iv_past_transactions, 3);
        sViewsWithIds.put(R.id.action_bar_title_view, 4);
    }

    public ActionbarSubscriptionHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots are the root plus four ids; adding an id to the map means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActionbarSubscriptionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // By now the field initializer has set every bit. invalidateAll narrows the flags to 0x1
        // and queues the first rebind, so hasPendingBindings stays true until executeBindings
        // runs.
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
        return true;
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
