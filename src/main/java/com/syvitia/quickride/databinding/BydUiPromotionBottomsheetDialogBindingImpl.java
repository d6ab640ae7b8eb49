/*
 * Binds the promotion bottom sheet layout. The public constructor has the library collect the
 * seven id-bearing views into an eight-slot array using the static id table, and the private
 * constructor casts each slot and passes it on to the superclass. The dirty flag starts fully set,
 * the constructor's invalidateAll requests a pass, and executeBindings, having nothing to bind,
 * only clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class BydUiPromotionBottomsheetDialogBindingImpl extends BydUiPromotionBottomsheetDialogBinding {

    /**
     * Slots 1 to 7, with slot 0 for the root. For example, suv_car_image goes to bindings[1],
     * which the private constructor passes as the fifth view, the suvCarImage field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.suv_car_image, 1);
        sViewsWithIds.put(R.id.cancel_dialog, 2);
        sViewsWithIds.put(R.id.suv_introduction_text, 3);
        sViewsWithIds.put(R.id.suv_description_ll, 4);
        sViewsWithIds.put(R.id.ride_comfort_image, 5);
        sViewsWithIds.put(R.id.high_lagguage_image, 6);
        sViewsWithIds.put(R.id.more_leg_space_image, 7);
    }

    public long mDirtyFlags = -1L;

    public BydUiPromotionBottomsheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BydUiPromotionBottomsheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root RelativeLayout's tag was just cleared; the binding is now stored on the root so
        // the library can look it up from that view.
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
        // No variable fields exist here, so nothing is stored and true is returned for every id.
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
