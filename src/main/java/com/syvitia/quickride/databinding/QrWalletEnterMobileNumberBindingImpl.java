/*
 * Implements the mobile-number binding. It collects the eight id'd views and the root into a
 * nine-slot array, then passes them to the parent in the parent's parameter order. Pending work is
 * tracked in a single long, mDirtyFlags, guarded by synchronizing on this. The fragment and
 * view-model setters only store references. executeBindings just clears the flags, so neither
 * variable is pushed into any view by this class.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class QrWalletEnterMobileNumberBindingImpl extends QrWalletEnterMobileNumberBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
     * use slots 1 through 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hi_text, 1);
        sViewsWithIds.put(R.id.lets_activate_text, 2);
        sViewsWithIds.put(R.id.enter_phone_number_text, 3);
        sViewsWithIds.put(R.id.ll_mobile_num, 4);
        sViewsWithIds.put(R.id.tv_mobile_num, 5);
        sViewsWithIds.put(R.id.tv_mobile_num_edit_text, 6);
        sViewsWithIds.put(R.id.tv_mobile_num_error, 7);
        sViewsWithIds.put(R.id.next_button, 8);
    }

    public QrWalletEnterMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a nine-slot array: the root plus the eight ids
        // above. The null means this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private QrWalletEnterMobileNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The casts follow the parent's parameter order, not slot
        // order. For example, enterPhoneNumberText comes from slot 3 and hiText from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with the single bit 0x4. hasPendingBindings treats any
                // non-zero value as pending.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 6 and 14 select the fragment and view-model setters. Any other id returns false,
        // which tells the caller the variable was not accepted.
        if (6 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.qrwallet.verification.QRWalletEnterMobileNumberFragment) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.qrwallet.verification.QRWalletEnterMobileNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syvitia.quickride.androidapp.qrwallet.verification.QRWalletEnterMobileNumberFragment Fragment) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(com.syvitia.quickride.androidapp.qrwallet.verification.QRWalletEnterMobileNumberViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no change notification can ever mark it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use.
            // No view values are written afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
