/*
 * Concrete binding for the taxi pool cancellation window: mapBindings fills a ten-slot array in
 * one pass over the view tree, and the private constructor casts slots 1 to 9 into the base-class
 * fields. The ScrollView root in slot 0 is untagged and then tagged with this binding. The layout
 * binds no variables or observables, so invalidateAll, hasPendingBindings and executeBindings only
 * manage a dirty flag under this instance's lock.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RideCancellationTaxiPoolWindowBindingImpl extends RideCancellationTaxiPoolWindowBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine ids take slots 1 to 9 and the root takes slot 0, giving the count of 10 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.cancel_icon_dialog, 1);
        sViewsWithIds.put(R.id.cancel_boooking_txt, 2);
        sViewsWithIds.put(R.id.rv_taxipool_cancel_reason, 3);
        sViewsWithIds.put(R.id.write_reason, 4);
        sViewsWithIds.put(R.id.cancellation_txt_lyt, 5);
        sViewsWithIds.put(R.id.cancel_info, 6);
        sViewsWithIds.put(R.id.cancel_charges_txt, 7);
        sViewsWithIds.put(R.id.cancellation_policy_tv, 8);
        sViewsWithIds.put(R.id.cancel_ride_tv, 9);
    }

    public RideCancellationTaxiPoolWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private RideCancellationTaxiPoolWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order: cancelBoookingTxt comes from
        // slot 2, cancelChargesTxt from slot 7, and writeReason, the last, from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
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
        boolean variableSet = true;
            // Nothing is stored; any variable id and value yield true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that is needed, because no expressions are bound to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
