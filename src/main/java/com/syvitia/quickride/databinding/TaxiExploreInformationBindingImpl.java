/*
 * Concrete binding for taxi_explore_information that finds its views once and never pushes data
 * into them. The static table maps each view id to a slot in a bindings array; the public
 * constructor gives that table to mapBindings, which walks the root and fills the slots, and the
 * private constructor passes the slots to the parent in field order. The dirty-flag methods keep
 * the data-binding contract, but with no variables or expressions a rebind only clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TaxiExploreInformationBindingImpl extends TaxiExploreInformationBinding  {

    /**
     * Slot 0 is kept for the root view, so ids start at slot 1; these numbers must match the
     * indices read in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taxi_info_img, 1);
        sViewsWithIds.put(R.id.taxi_book_txt, 2);
        sViewsWithIds.put(R.id.taxi_info_details_ll, 3);
        sViewsWithIds.put(R.id.lower_fare_img, 4);
        sViewsWithIds.put(R.id.schedule_any_time_img, 5);
        sViewsWithIds.put(R.id.no_fare_surge_img, 6);
        sViewsWithIds.put(R.id.taxi_for_travel_txt, 7);
        sViewsWithIds.put(R.id.airport_taxi_img, 8);
        sViewsWithIds.put(R.id.local_taxi_img, 9);
        sViewsWithIds.put(R.id.outstation_taxi_img, 10);
        sViewsWithIds.put(R.id.lets_start_rl, 11);
    }

    public TaxiExploreInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 12 slots, the root plus the eleven ids in the table; no included-layout table
        // is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and forwards them in the parent's parameter order, for
     * example slot 8 becomes airportTaxiImg and slot 1 taxiInfoImg; the 0 means no observable
     * fields are tracked. The root's tag is cleared and then setRootTag registers this binding on
     * the root, and invalidateAll schedules the first pass.
     */
    private TaxiExploreInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the same lock that executeBindings uses, so the two cannot
        // interleave; requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables; the method stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass; views keep
            // whatever values code sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
