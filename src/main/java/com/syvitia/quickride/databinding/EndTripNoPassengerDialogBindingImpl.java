/*
 * Binds the end-trip dialog layout over a ten-view tree: the root RelativeLayout at slot 0, an
 * inner LinearLayout at slot 1 that has no field, and seven id-mapped views at slots 2 to 8. The
 * layout has no variables or observed fields, so the methods only set, test and clear mDirtyFlags
 * under the object's lock.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class EndTripNoPassengerDialogBindingImpl extends EndTripNoPassengerDialogBinding  {

    /**
     * Ids start at slot 2. Slot 0 is the root, and slot 1 is the LinearLayout that mapBindings
     * finds by its layout tag, not by an id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_route_found_view_lyt, 2);
        sViewsWithIds.put(R.id.ll_action_bar, 3);
        sViewsWithIds.put(R.id.back_button_click, 4);
        sViewsWithIds.put(R.id.rideTime, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.rl_refer, 7);
        sViewsWithIds.put(R.id.refer, 8);
    }

    public EndTripNoPassengerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the root, the tagged LinearLayout and seven ids. There are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private EndTripNoPassengerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as wholeLayout. bindings[1] is not passed on; only its tag is
        // cleared below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Both tagged views must have their layout tags cleared: slot 1 on the line above, and the
        // root here before setRootTag stores this binding on it.
        this.wholeLayout.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones initial value of mDirtyFlags with 0x1 and schedules the
        // first pass.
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
            // The method returns true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The argument is ignored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
