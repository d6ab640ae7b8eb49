/*
 * Fills ActionbarChatBinding's ten view fields from the inflated layout and keeps a rebinding
 * cycle that does no binding work. mapBindings uses idToIndex to collect the root and the nine
 * id-mapped views into a bindings array. The private constructor passes them to the superclass,
 * clears the root's tag, records the binding on the root and requests a first pass. Because
 * setVariable and onFieldChange track nothing, each pass only resets dirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActionbarChatBindingImpl extends ActionbarChatBinding  {

    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.back_icon, 1);
        idToIndex.put(R.id.title_tv, 2);
        idToIndex.put(R.id.user_group_details_rl, 3);
        idToIndex.put(R.id.user_group_name, 4);
        idToIndex.put(R.id.user_count_txt, 5);
        idToIndex.put(R.id.ll_second, 6);
        idToIndex.put(R.id.all_chats_tv, 7);
        idToIndex.put(R.id.share_location, 8);
        idToIndex.put(R.id.settingsLayout, 9);
    }

    /**
     * Nonzero means a rebind is pending: -1 at start, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public ActionbarChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, idToIndex));
    }

    private ActionbarChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order: allChatsTv is
        // slot 7, which idToIndex gives to R.id.all_chats_tv, and rvActionBar is slot 0, the root.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[6], (RelativeLayout) bindings[0], (LinearLayout) bindings[9], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (RelativeLayout) bindings[3], (AppCompatTextView) bindings[4]);
        this.rvActionBar.setTag(null);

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
