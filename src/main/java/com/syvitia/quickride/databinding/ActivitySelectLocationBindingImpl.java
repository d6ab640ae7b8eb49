/*
 * Builds the select-location binding. A static table maps thirteen view ids to array slots, and
 * mapBindings collects the views into one array in the public constructor. The private constructor
 * then hands them to the parent in its parameter order. With no variables or observable fields,
 * the only state kept here is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActivitySelectLocationBindingImpl extends ActivitySelectLocationBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 13 with no gaps,
     * and slot 0 is absent from the table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBarLayout, 1);
        sViewsWithIds.put(R.id.searchForLocation, 2);
        sViewsWithIds.put(R.id.count_tv, 3);
        sViewsWithIds.put(R.id.removeTextForSearchLocation, 4);
        sViewsWithIds.put(R.id.load_more_locations_progress_bar, 5);
        sViewsWithIds.put(R.id.home_location, 6);
        sViewsWithIds.put(R.id.select_location_from_map, 7);
        sViewsWithIds.put(R.id.listViewSeparatorView, 8);
        sViewsWithIds.put(R.id.tv_favourite_route_list, 9);
        sViewsWithIds.put(R.id.initialize_preferred_route_list, 10);
        sViewsWithIds.put(R.id.tv_recent_location, 11);
        sViewsWithIds.put(R.id.locationList, 12);
        sViewsWithIds.put(R.id.load_more_locations, 13);
    }

    public ActivitySelectLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 14 is one more than the largest slot in sViewsWithIds, 13, so every index from
        // 0 to 13 exists in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySelectLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on root before the first rebind is requested.
        setRootTag(root);
        // The field initializer ran after super returned and left mDirtyFlags at all ones. This
        // call narrows it to 0x1, so a new binding reports a pending bind until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is written under the same lock hasPendingBindings uses, so a reader never
        // sees half of a 64-bit update.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any id and value are accepted, and true is returned without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registered a local field count of 0, so no field change
        // can affect the views.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets mDirtyFlags and writes no view property; afterwards hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
