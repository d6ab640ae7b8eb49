/*
 * Implements the preferred driver binding. One tree walk finds the root and seven views that carry
 * ids, casts them, and passes them to the abstract parent. Three variables can be set by id or by
 * typed setter, but the setters only store references and executeBindings writes nothing to the
 * views. Beyond the view references, the binding runs a dirty-flag cycle: invalidateAll marks it
 * dirty and requests a rebind, hasPendingBindings reports the mark, and executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.PreferredDriverView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
public class PreferredDriverViewBindingImpl extends PreferredDriverViewBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Here the slots are 1 to
     * 7, and slot 0 holds the root, so the array has 8 entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.select_preferred_driver_rl, 1);
        sViewsWithIds.put(R.id.view_above_select_txt, 2);
        sViewsWithIds.put(R.id.preferred_driver_txt, 3);
        sViewsWithIds.put(R.id.preferred_drivers_rv, 4);
        sViewsWithIds.put(R.id.actionView, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.view, 7);
    }

    public PreferredDriverViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot array is built first because the private constructor needs the found views for
        // its super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /**
     * Slot order differs from parameter order. For example, actionView is slot 5 and cancel is
     * slot 6, as set in sViewsWithIds, so changing one requires changing the other.
     */
    private PreferredDriverViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point
        // until invalidateAll below replaces it with 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, and executeBindings resets it to 0. All three
            // flag methods lock on this binding.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 4, 8 and 12 select fragment, view and viewmodel. Any other id changes nothing and
        // returns false, so the caller learns the variable is not part of this layout.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        } else if (8 == variableId) {
            setView((com.syvitia.quickride.androidapp.taxi.live.PreferredDriverView) variable);
        } else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    public void setView(PreferredDriverView View) {
        this.mView = View;
    }

    @Override
    public void setViewmodel(TaxiLiveRideViewModel viewmodel) {
        this.mViewmodel = viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the parent received 0, so every change
        // notification is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, and no view is updated from the stored variables.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
