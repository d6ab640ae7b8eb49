/*
 * Binds the cash-added alert layout to its views without binding any data. The static table gives
 * seventeen view ids their slots in the array that mapBindings fills, and the private constructor
 * casts those slots into the base class's fields. setVariable stores nothing, onFieldChange
 * ignores every change, and executeBindings only clears the dirty mask. invalidateAll sets one bit
 * and requests a rebind, and hasPendingBindings reports true until executeBindings clears that
 * bit.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiAdditionalCashAddedHighAlertBindingImpl extends TaxiAdditionalCashAddedHighAlertBinding {

    /**
     * Each view id maps to its slot in the array that mapBindings fills. Slots 1 to 17 are taken
     * here and slot 0 holds the root RelativeLayout, so this table and the count of 18 in the
     * public constructor must stay in step.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.cancel_img, 3);
        sViewsWithIds.put(R.id.cash_amount, 4);
        sViewsWithIds.put(R.id.paid_by, 5);
        sViewsWithIds.put(R.id.final_payment_text, 6);
        sViewsWithIds.put(R.id.ongoing_trip_details, 7);
        sViewsWithIds.put(R.id.ongoing_trip, 8);
        sViewsWithIds.put(R.id.arrow_image, 9);
        sViewsWithIds.put(R.id.tv_from_address, 10);
        sViewsWithIds.put(R.id.tv_to_address, 11);
        sViewsWithIds.put(R.id.ride_amount, 12);
        sViewsWithIds.put(R.id.support_call, 13);
        sViewsWithIds.put(R.id.iv_contact, 14);
        sViewsWithIds.put(R.id.bottom_actions, 15);
        sViewsWithIds.put(R.id.button_confirm, 16);
        sViewsWithIds.put(R.id.button_dispute, 17);
    }
    /**
     * Every bit starts set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the mask to the single bit 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TaxiAdditionalCashAddedHighAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private TaxiAdditionalCashAddedHighAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the base constructor's
        // parameter order, not slot order: the arrow image from slot 9 comes first and the bottom
        // actions card from slot 15 second.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (CardView) bindings[15]
            , (AppCompatButton) bindings[16]
            , (AppCompatButton) bindings[17]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (ScrollView) bindings[1]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x1 is the only bit this binding uses.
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
        boolean variableSet = true;
        // Returns true for any id even though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, running the bindings only clears the mask, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
