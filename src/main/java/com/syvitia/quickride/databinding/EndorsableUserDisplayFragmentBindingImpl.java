/*
 * Completes the endorsable-user binding. The public constructor collects the layout's views into
 * an array once, and the private constructor passes them, cast, to the superclass. A dirty flag
 * then marks a rebind as pending. No expressions are bound, so executeBindings only clears that
 * flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class EndorsableUserDisplayFragmentBindingImpl extends EndorsableUserDisplayFragmentBinding {

    /**
     * Gives each view id its slot in the bindings array, with slot 0 kept for the root. For
     * example, R.id.no_contacts_layout gets slot 4, which becomes noContactsLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayoutInvite, 1);
        sViewsWithIds.put(R.id.searchForNameInvite, 2);
        sViewsWithIds.put(R.id.removeTextForSearchNameInvite, 3);
        sViewsWithIds.put(R.id.no_contacts_layout, 4);
        sViewsWithIds.put(R.id.no_rides_image, 5);
        sViewsWithIds.put(R.id.noRidesTextView, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.rv_endorsable_users, 8);
    }

    public EndorsableUserDisplayFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 9 holds the root in slot 0 plus slots 1 to 8 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private EndorsableUserDisplayFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // agree with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field and the root tag are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts with all bits set, and a single set bit is enough to mark a
                // rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing, so no value reaches executeBindings.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed objects, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
