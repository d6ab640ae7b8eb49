/*
 * Holds the seat list item layout: a RelativeLayout root and one seat-number text view, with no
 * variables or expressions. The public constructor collects the views into an array, and the
 * private one passes them to the parent binding, clears the root tag and marks the binding dirty
 * so that one binding pass follows.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class OfferingSeatListItemsBindingImpl extends OfferingSeatListItemsBinding {

    /**
     * Puts the seat-number view id in slot 1 of the bindings array. Slot 0 is the root, so
     * mapBindings is asked for two slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seatNumberTextView, 1);
    }

    public OfferingSeatListItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OfferingSeatListItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can always answer false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.seatNumberRelativeL.setTag(null);
        setRootTag(root);
        // The all-ones field initialiser runs before this line, so invalidateAll leaves the flags
        // at 1, not all ones.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a binding pass only has to clear the flag that
        // hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // All flags set until the first binding pass clears them
    public long mDirtyFlags = 0xffffffffffffffffL;
}
