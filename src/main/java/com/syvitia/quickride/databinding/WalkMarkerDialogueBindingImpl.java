/*
 * Concrete binding for the walk-marker dialogue layout. mapBindings walks the inflated tree into a
 * 9-slot array using the id table, and the private constructor passes slots 1 to 8 to the parent
 * as typed views. The layout has no variables and no observed fields, so the dirty flag only
 * records that a pass is pending, and executeBindings just clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class WalkMarkerDialogueBindingImpl extends WalkMarkerDialogueBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and each id here gets its own slot. The constructor's casts read
        // these same indexes, so changing one side alone puts the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_cancel, 1);
        sViewsWithIds.put(R.id.navigate_to_pickup_location_rl, 2);
        sViewsWithIds.put(R.id.navigate_to_pickup_location, 3);
        sViewsWithIds.put(R.id.green_location, 4);
        sViewsWithIds.put(R.id.listViewSeparatorView, 5);
        sViewsWithIds.put(R.id.navigate_to_ride_giver_current_location_rl, 6);
        sViewsWithIds.put(R.id.navigate_to_ride_giver_current_location, 7);
        sViewsWithIds.put(R.id.blue_navigation_icon, 8);
    }
    public long mDirtyFlags = -1L;

    public WalkMarkerDialogueBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // The null includes table means this layout embeds no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WalkMarkerDialogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observed local fields is why onFieldChange never has anything to handle.
        super(
                bindingComponent,
                root,
                0 ,
                (AppCompatImageView) bindings[8] ,
                (AppCompatImageView) bindings[4] ,
                (AppCompatImageView) bindings[1] ,
                (View) bindings[5] ,
                (AppCompatTextView) bindings[3] ,
                (RelativeLayout) bindings[2] ,
                (AppCompatTextView) bindings[7] ,
                (RelativeLayout) bindings[6]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for "everything". The field's initial -1L already reads as dirty
                // before this assignment.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can ever make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values depend on variables, so a pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
