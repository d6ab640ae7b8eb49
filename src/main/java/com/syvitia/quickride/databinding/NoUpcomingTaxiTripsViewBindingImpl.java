/*
 * Concrete binding for the no-upcoming-taxi-trips layout; it finds the views once and hands them
 * to NoUpcomingTaxiTripsViewBinding. mapBindings fills a 13-slot array, with the root at slot 0
 * and the listed ids at slots 1 to 12. The constructor casts each slot to its type, clears the
 * root's tag, attaches itself to the root and requests a rebind. With no data to bind, the dirty
 * flag is the only state.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class NoUpcomingTaxiTripsViewBindingImpl extends NoUpcomingTaxiTripsViewBinding  {

    /**
     * Maps ids to slots 1 to 12; for example, R.id.bt_create_ride goes to slot 11, which becomes
     * btCreateRide.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vacation_rl, 1);
        sViewsWithIds.put(R.id.vacation_iv, 2);
        sViewsWithIds.put(R.id.vacation_info_rl, 3);
        sViewsWithIds.put(R.id.vacation_tv, 4);
        sViewsWithIds.put(R.id.vacation_from_tv, 5);
        sViewsWithIds.put(R.id.arrow_icon, 6);
        sViewsWithIds.put(R.id.vacation_to_tv, 7);
        sViewsWithIds.put(R.id.tv_end_vacation, 8);
        sViewsWithIds.put(R.id.iv_arrow2, 9);
        sViewsWithIds.put(R.id.tv_text, 10);
        sViewsWithIds.put(R.id.bt_create_ride, 11);
        sViewsWithIds.put(R.id.taxi_pool_co_riders_above_view, 12);
    }

    public NoUpcomingTaxiTripsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: one for each of the twelve listed ids, plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private NoUpcomingTaxiTripsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // noRidesLayout is the root in slot 0; its layout tag is cleared before setRootTag stores
        // the binding on it.
        this.noRidesLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones declaration value with 0x1 and schedules a rebind.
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
        // Any id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the count passed to super is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
