/*
 * Concrete binding for the user_ride_etiquette_fragment layout. Its constructor walks the view
 * tree once to collect the root RelativeLayout, the RecyclerView and the close icon into fixed
 * slots, hands the two children to the superclass, and registers itself on the root. With no
 * variables or observed fields, its rebind cycle only sets and clears one dirty bit.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class UserRideEtiquetteFragmentBindingImpl extends UserRideEtiquetteFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list goes to slot 1 and the close icon to slot 2; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.etiquette_all, 1);
        sViewsWithIds.put(R.id.cancel_full_screen, 2);
    }

    public UserRideEtiquetteFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root, 1 etiquette_all, 2 cancel_full_screen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private UserRideEtiquetteFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the icon before the list, so slots 2 and 1 are passed in that
        // order; the local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // After the root's plain tag is cleared, this stores the binding on the root so it can be
        // found from the view.
        setRootTag(root);
        // Brings mDirtyFlags from the initializer's all-ones value down to 1, so the first rebind
        // is still pending.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts every id, keeps no value, and always returns true, since the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, a rebind only resets the flags, so
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
