/*
 * Fills the personal-ID verification binding's three views from a four-slot array and otherwise
 * tracks only a dirty flag, because the layout binds no variables. The constructor maps the views,
 * tags the root and calls invalidateAll; executeBindings later just clears mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class AdapterPersonalIdVerificationBindingImpl extends AdapterPersonalIdVerificationBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_verify_personal_id, 1);
        sViewsWithIds.put(R.id.personal_id_type, 2);
        sViewsWithIds.put(R.id.verified_text, 3);
    }
    public long mDirtyFlags = -1L;

    public AdapterPersonalIdVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 holds the root LinearLayout and indexes 1 to 3 hold the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AdapterPersonalIdVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: personalIdType comes
        // from slot 2 and rlVerifyPersonalId from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Reports success for every variable id even though nothing is kept.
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
            mDirtyFlags = 0;
        }
    }
}
