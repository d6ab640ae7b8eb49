/*
 * Finds the start button in the inflated card layout and keeps a single dirty flag; since nothing
 * is bound, a rebind only clears that flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class RideEtiquetteCertfnLayoutBindingImpl extends RideEtiquetteCertfnLayoutBinding {

    /**
     * One child id keyed to slot 1; slot 0 is the root CardView.
     */
    public static final SparseIntArray certfnLayoutViewIndexMap;

    static {
        certfnLayoutViewIndexMap = new SparseIntArray();
        certfnLayoutViewIndexMap.put(R.id.ride_etqt_get_started_btn, 1);
    }
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor calls
     * invalidateAll.
     */
    public long certfnLayoutDirtyFlags = -1L;

    public RideEtiquetteCertfnLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 2: the root in slot 0 and the button in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, certfnLayoutViewIndexMap));
    }

    private RideEtiquetteCertfnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the button; a local field count of 0 means no fields are watched.
        super(bindingComponent, root, 0, (Button)bindings[1]);
        ((CardView)bindings[0]).setTag(null);
        // The root's tag has been cleared; this records the binding on the root so that view leads
        // back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 means a rebind is pending; it is guarded by the same lock as the read and the
            // reset.
            certfnLayoutDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return certfnLayoutDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports any variable id as handled and keeps nothing.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind does no view work; it only marks itself finished.
            certfnLayoutDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing watched, a change never causes a rebind.
        return false;
    }

}
