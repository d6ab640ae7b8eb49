/*
 * Wires the actionbar_transactions views into the abstract binding, using the root view itself as
 * actionBarBgColor rather than a separately identified view. Three ids occupy slots 1 to 3 of the
 * array mapBindings fills, and slot 0 is the root. The dirty flag is the only state, and a rebind
 * clears it since the layout binds no data.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ActionbarTransactionsBindingImpl extends ActionbarTransactionsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button_click, 1);
        sViewsWithIds.put(R.id.action_title, 2);
        sViewsWithIds.put(R.id.monthly_reports, 3);
    }

    public ActionbarTransactionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root at 0 and the three ids at 1 to 3. For example,
        // back_button_click at slot 1 reaches the constructor as backButtonClick.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActionbarTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Because actionBarBgColor is bindings[0], the root, this clears the root's tag before
        // setRootTag records the binding there.
        this.actionBarBgColor.setTag(null);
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
