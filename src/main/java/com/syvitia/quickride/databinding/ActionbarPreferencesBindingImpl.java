/*
 * Resolves the three views of the ride preferences action bar for its superclass and keeps a
 * rebind cycle that evaluates nothing. mapBindings fills a four-slot array from idToIndex. The
 * private constructor passes the slots to the superclass, clears the root's tag and records itself
 * on the root, and invalidateAll then marks a pass pending.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActionbarPreferencesBindingImpl extends ActionbarPreferencesBinding  {

    /**
     * Slot 0 is reserved for the root, so the ids use 1 to 3.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.ridePreferencesBackPress, 1);
        idToIndex.put(R.id.titleTextView, 2);
        idToIndex.put(R.id.saveTextView, 3);
    }

    public long dirtyFlags = -1;

    public ActionbarPreferencesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    private ActionbarPreferencesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: saveTextView is slot 3 and titleTextView slot
        // 2, matching R.id.saveTextView and R.id.titleTextView in idToIndex.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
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
        // Any id returns true and nothing is stored, as there are no cases.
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
