/*
 * Resolves the three views of the add-money action bar for its superclass and keeps a rebind cycle
 * that binds nothing. idToIndex maps each id to a slot of a four-slot array built by mapBindings.
 * The private constructor passes slots 1 to 3 to the superclass and clears the root's tag, and
 * dirtyFlags records whether a pass is pending.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActionbarCommonForAddMoneyBindingImpl extends ActionbarCommonForAddMoneyBinding  {

    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.custom_actionbar_backPress, 1);
        idToIndex.put(R.id.custom_actionbar_title, 2);
        idToIndex.put(R.id.term_nd_condition, 3);
    }

    /**
     * Starts at -1, set to 1 by invalidateAll and 0 by executeBindings; any nonzero value means
     * pending.
     */
    public long dirtyFlags = -1;

    public ActionbarCommonForAddMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    private ActionbarCommonForAddMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, which has no field of its own in the superclass and
        // so is only cast here to clear its tag.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);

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
