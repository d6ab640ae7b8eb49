/*
 * Fills ActionbarCommonBinding's fields from the inflated action bar and runs a rebinding cycle
 * with nothing to bind. mapBindings places views into a seven-slot array, five of them through
 * idToIndex. The private constructor passes five slots to the superclass, clears the tags on slots
 * 0 and 1, records itself on the root and marks a pass pending.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActionbarCommonBindingImpl extends ActionbarCommonBinding  {

    /**
     * Ids start at slot 2: slot 0 is the root and slot 1 is a LinearLayout that has no entry here,
     * so mapBindings does not locate it by id.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.include1, 2);
        idToIndex.put(R.id.custom_actionbar_backPress, 3);
        idToIndex.put(R.id.custom_actionbar_title, 4);
        idToIndex.put(R.id.custom_actionbar_sub_title, 5);
        idToIndex.put(R.id.actionButton, 6);
    }

    public long dirtyFlags = -1;

    public ActionbarCommonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    private ActionbarCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: actionButton is slot 6, mapped from
        // R.id.actionButton, while include1 is slot 2.
        super(bindingComponent, root, 0, (TextView) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        setRootTag(root);


        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
	public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId,Object object,  int fieldId) {
				return false ;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return true;
        }
	}
    /**
     * Executes pending data binding.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
