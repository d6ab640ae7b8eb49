/*
 * Connects the discount dialog's TableLayout root to 49 text views, and tracks whether a rebind is
 * pending for a layout with no variables and no observed fields. The static id map gives each view
 * a slot in a 50-entry array, which mapBindings fills from the inflated tree. The private
 * constructor hands those slots to the superclass, tags the root with this binding and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object's lock. executeBindings only clears the flags, because no expression is bound to any
 * view.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.TableLayout;

import com.syvitia.quickride.R;

public class DiscountDialogBindingImpl extends DiscountDialogBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 49 are each used once and
     * slot 0 is kept for the root, so the array needs 50 entries. Adding a view means a new entry
     * here, a larger count in mapBindings and a new constructor argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_base_fare_change_text, 1);
        sViewsWithIds.put(R.id.tv_discount_percentage_less_then_five, 2);
        sViewsWithIds.put(R.id.tv_fare_percentage_less_then_five, 3);
        sViewsWithIds.put(R.id.tv_distance_less_then_five, 4);
        sViewsWithIds.put(R.id.tv_discounted_price_less_then_five, 5);
        sViewsWithIds.put(R.id.tv_discount_percentage_less_then_ten, 6);
        sViewsWithIds.put(R.id.tv_fare_percentage_less_then_ten, 7);
        sViewsWithIds.put(R.id.tv_distance_less_then_ten, 8);
        sViewsWithIds.put(R.id.tv_discounted_price_less_then_ten, 9);
        sViewsWithIds.put(R.id.tv_discount_percentage_less_than_fifteen, 10);
        sViewsWithIds.put(R.id.tv_fare_percentage_less_than_fifteen, 11);
        sViewsWithIds.put(R.id.tv_distance_less_than_fifteen, 12);
        sViewsWithIds.put(R.id.tv_discounted_price_less_than_fifteen, 13);
        sViewsWithIds.put(R.id.tv_discount_percentage_less_than_twety, 14);
        sViewsWithIds.put(R.id.tv_fare_percentage_less_than_twety, 15);
        sViewsWithIds.put(R.id.tv_distance_less_than_twenty, 16);
        sViewsWithIds.put(R.id.tv_discounted_price_less_than_twenty, 17);
        sViewsWithIds.put(R.id.tv_discount_percentage_less_than_thirty, 18);
        sViewsWithIds.put(R.id.tv_fare_percentage_less_than_thirty, 19);
        sViewsWithIds.put(R.id.tv_distance_less_than_thirty, 20);
        sViewsWithIds.put(R.id.tv_discounted_price_less_than_thirty, 21);
        sViewsWithIds.put(R.id.tv_discount_percentage_less_than_forty, 22);
        sViewsWithIds.put(R.id.tv_fare_percentage_less_than_forty, 23);
        sViewsWithIds.put(R.id.tv_distance_less_than_forty, 24);
        sViewsWithIds.put(R.id.tv_discounted_price_less_than_forty, 25);
        sViewsWithIds.put(R.id.tv_discount_percentage_less_than_fifty, 26);
        sViewsWithIds.put(R.id.tv_fare_percentage_less_than_fifty, 27);
        sViewsWithIds.put(R.id.tv_distance_less_than_fifty, 28);
        sViewsWithIds.put(R.id.tv_discounted_price_less_than_fifty, 29);
        sViewsWithIds.put(R.id.tv_discount_percentage_less_than_eighty, 30);
        sViewsWithIds.put(R.id.tv_fare_percentage_less_than_eighty, 31);
        sViewsWithIds.put(R.id.tv_distance_less_than_eighty, 32);
        sViewsWithIds.put(R.id.tv_discounted_price_less_than_eighty, 33);
        sViewsWithIds.put(R.id.tv_discount_percentage_less_than_one_twenty, 34);
        sViewsWithIds.put(R.id.tv_fare_percentage_less_than_one_twenty, 35);
        sViewsWithIds.put(R.id.tv_distance_less_than_one_twenty, 36);
        sViewsWithIds.put(R.id.tv_discounted_price_less_than_one_twenty, 37);
        sViewsWithIds.put(R.id.tv_discount_percentage_less_than_three_hundred, 38);
        sViewsWithIds.put(R.id.tv_fare_percentage_less_than_three_hundred, 39);
        sViewsWithIds.put(R.id.tv_distance_less_than_three_hundred, 40);
        sViewsWithIds.put(R.id.tv_discounted_price_less_than_three_hundred, 41);
        sViewsWithIds.put(R.id.tv_discount_percentage_less_than_five_hundred, 42);
        sViewsWithIds.put(R.id.tv_fare_percentage_less_than_five_hundred, 43);
        sViewsWithIds.put(R.id.tv_distance_less_than_five_hundred, 44);
        sViewsWithIds.put(R.id.tv_discounted_price_less_than_five_hundred, 45);
        sViewsWithIds.put(R.id.tv_discount_percentage_above_five_hundred, 46);
        sViewsWithIds.put(R.id.tv_fare_percentage_above_five_hundred, 47);
        sViewsWithIds.put(R.id.tv_distance_above_five_hundred, 48);
        sViewsWithIds.put(R.id.tv_discounted_price_above_five_hundred, 49);
    }

    public DiscountDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and returns an Object[50]. Each view whose
        // id is in sViewsWithIds lands at its mapped slot, and the tagged root lands at slot 0.
        // The includes argument is null because this layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    private DiscountDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts are matched to the
        // superclass constructor's parameters by position, not by slot order: the first TextView
        // argument is bindings[1] (tv_base_fare_change_text) and the second is bindings[46].
        // Swapping two casts still compiles but attaches a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        ((TableLayout) bindings[0]).setTag(null);
        // The line above clears the root's plain tag, so it no longer reads as a layout marker.
        // setRootTag then stores this binding on the root, so a later lookup on the same view
        // finds it instead of building a second one.
        setRootTag(root);
        // This runs only after every field is assigned. It overwrites the all-ones value that the
        // mDirtyFlags initializer set when super() returned, leaving 0x1, and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the same lock that hasPendingBindings and executeBindings take,
        // so a flag set here cannot interleave with a reset in progress.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now. Several invalidations
        // before the scheduled pass therefore lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Once executeBindings resets the flags to 0, this
            // returns false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables. The argument is discarded and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can call for a rebind, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since no expression values need to be pushed
            // to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
