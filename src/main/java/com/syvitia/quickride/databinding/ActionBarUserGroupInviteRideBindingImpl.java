/*
 * Binds the invite-ride action bar layout to three of its views and carries no data variables. The
 * static idToIndex table tells mapBindings which slot of the bindings array each view id fills,
 * and the private constructor hands those slots to the superclass. dirtyFlags records whether a
 * rebind is pending and is guarded by this object's lock. The last constructor step marks a rebind
 * pending, and the pass that follows only clears the flag because there are no expressions to
 * evaluate.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActionBarUserGroupInviteRideBindingImpl extends ActionBarUserGroupInviteRideBinding  {

    /**
     * Slot 0 belongs to the root view, so the ids take slots 1 to 3.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.invite_user_groups_actionbar_backPress, 1);
        idToIndex.put(R.id.invite_user_groups_title, 2);
        idToIndex.put(R.id.invite_user_groups_text_layout, 3);
    }

    public long dirtyFlags = -1;

    public ActionBarUserGroupInviteRideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in idToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    private ActionBarUserGroupInviteRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (AppCompatTextView) bindings[2]);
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
            // Set before requestRebind so the pass it schedules finds work pending.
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
