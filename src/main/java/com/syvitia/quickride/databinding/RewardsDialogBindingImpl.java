/*
 * Concrete binding for rewards_dialog. It finds the five views named in a static id table once,
 * hands them to the base class, and then tracks whether a rebind is pending in one dirty-flag word
 * guarded by this object's lock. The class holds no variables or expressions, so setVariable
 * stores nothing, onFieldChange declines every change and executeBindings only clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RewardsDialogBindingImpl extends RewardsDialogBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id of the layout to its slot in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root layout; five entries plus the root give
        // the six slots requested below.
        sViewsWithIds.put(R.id.ride_taker_txt, 1);
        sViewsWithIds.put(R.id.ride_taker_description, 2);
        sViewsWithIds.put(R.id.ride_giver_txt, 3);
        sViewsWithIds.put(R.id.ride_giver_description, 4);
        sViewsWithIds.put(R.id.got_it_button, 5);
    }

    public RewardsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated, one for the root and one per table entry; mapBindings fills
        // them from the view tree before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Casts pair slots with parameters by id, not by position: for example gotItButton comes from
     * slot 5 and rideTakerTxt from slot 1.
     */
    private RewardsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just before this, so setRootTag can then record this binding
        // on the root view; invalidateAll marks the first rebind as pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0 is enough because it is the only flag this class sets.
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
            // Returns true for any id and ignores the value, as there is no variable to store it
            // in.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view receives a value, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
