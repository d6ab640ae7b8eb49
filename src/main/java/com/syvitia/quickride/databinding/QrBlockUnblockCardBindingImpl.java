/*
 * Binds the block/unblock card layout by finding five child views and the RelativeLayout root,
 * passing them to the parent binding, and storing an optional view model. A dirty-flag word tells
 * hasPendingBindings whether a rebind is due, and it is read and written only under the instance
 * lock. invalidateAll sets that word and executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletBlockUnblockCardViewModel;

public class QrBlockUnblockCardBindingImpl extends QrBlockUnblockCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root's,
        // so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_block_card, 1);
        sViewsWithIds.put(R.id.block_card_tv, 2);
        sViewsWithIds.put(R.id.blocked_card_purchasers, 3);
        sViewsWithIds.put(R.id.unblock_anytime, 4);
        sViewsWithIds.put(R.id.block_card_switch, 5);
    }

    public QrBlockUnblockCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private QrBlockUnblockCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: block_card_switch
        // was given slot 5, so bindings[5] is passed first as the SwitchCompat. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set, and this call replaces that with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is nonzero, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Its value must be null or a
        // QRWalletBlockUnblockCardViewModel, or the cast throws ClassCastException. Any other id
        // returns false.
        if (14 == variableId) {
            setViewmodel((QRWalletBlockUnblockCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable QRWalletBlockUnblockCardViewModel Viewmodel) {
        // Only the reference is stored; mDirtyFlags is left unchanged and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written here; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
