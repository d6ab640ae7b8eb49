/*
 * Binds the call-rider dialog layout. The public constructor has the library gather the five
 * id-bearing views into a six-slot array, and the private constructor casts each slot and passes
 * it to the superclass. The dirty flag tracks whether the single empty binding pass is still
 * pending; executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class CallRiderToConfirmSeatsDialogBindingImpl extends CallRiderToConfirmSeatsDialogBinding {

    /**
     * One slot per id, with slot 0 being the root; call_for_rider goes to bindings[5], which
     * becomes the first view argument, the callForRider button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.iv_rider_image, 2);
        sViewsWithIds.put(R.id.call_to_confirm_ride_tv, 3);
        sViewsWithIds.put(R.id.call_rider_to_confirm_seat_tv, 4);
        sViewsWithIds.put(R.id.call_for_rider, 5);
    }

    public long mDirtyFlags = -1L;

    public CallRiderToConfirmSeatsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CallRiderToConfirmSeatsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout's tag was cleared just before; this binding is now stored on it
        // for later lookup from the view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id and true is returned.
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
