/*
 * Resolves the two views of the notification settings action bar and runs a rebinding cycle with
 * no expressions. mapBindings builds a three-slot array, with the root at 0 and the ids in
 * idToIndex at 1 and 2. The private constructor hands slots 1 and 2 to the superclass, clears the
 * root's tag, records itself on the root and marks a pass pending.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActionbarNotificationSettingsBindingImpl extends ActionbarNotificationSettingsBinding  {

    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.notificationSetting_actionbar_backPress, 1);
        idToIndex.put(R.id.notification_settings_save, 2);
    }

    /**
     * Nonzero means pending: -1 at start, 1 after invalidateAll, 0 once executeBindings has run.
     */
    public long dirtyFlags = -1;

    public ActionbarNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    private ActionbarNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);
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
        // Clears the flag only; no view changes since nothing is bound.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
