/*
 * Binds the activated wallet card layout, which has no variables or binding expressions. Three
 * children are found by id, and the root itself becomes cardRl. Construction marks the binding
 * dirty and requests a rebind, and executeBindings only clears the mark.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class QrWalletActivatedCardViewBindingImpl extends QrWalletActivatedCardViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the three children get ids here; the root needs no entry because it always lands in
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_details_rl, 1);
        sViewsWithIds.put(R.id.user_name_txt, 2);
        sViewsWithIds.put(R.id.cardsnumber_tv, 3);
    }

    public QrWalletActivatedCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root slot plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private QrWalletActivatedCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardRl comes from bindings[0], the root slot, while cardDetailsRl takes slot 1 from
        // card_details_rl. The casts follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Because cardRl is the root, this clears the root's plain tag before setRootTag attaches
        // this binding to it.
        this.cardRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x1, which stays pending until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, so the id and value are ignored and true is
            // returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The parent was given 0 observed fields, so nothing here triggers a rebind.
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
