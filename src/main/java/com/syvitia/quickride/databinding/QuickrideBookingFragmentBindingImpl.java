/*
 * Wires the quickride_booking_fragment layout: the ViewPager2 is mapped to slot 1 and handed to
 * the base class, while the root LinearLayout at slot 0 only has its tag cleared. No variables
 * exist, so the dirty flag only marks the first rebind as pending until executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class QuickrideBookingFragmentBindingImpl extends QuickrideBookingFragmentBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager_qr_booking, 1);
    }

    public QuickrideBookingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses 2 slots: the root at 0 and the pager at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private QuickrideBookingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is passed on. The root in slot 0 stays reachable through the base class's
        // root view.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);


        setRootTag(root);
        // After setRootTag ties this binding to the root view, this marks the binding dirty and
        // requests a rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids exist. Any id gets true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending bit. With nothing to evaluate, the pager is left as the layout
            // set it.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value becomes 0x1 during construction via invalidateAll, and it is read
     * and written under the instance lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
