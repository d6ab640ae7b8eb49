/*
 * Finds the six views of one slide page in the inflated tree and keeps one dirty flag. No
 * variables or watched fields exist, so a rebind only clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class RideEtequettesSlidePageBindingImpl extends RideEtequettesSlidePageBinding {

    /**
     * Child ids keyed to bindings slots 1 to 6; slot 0 holds the root LinearLayout.
     */
    public static final SparseIntArray slidePageViewIndexMap;

    static {
        slidePageViewIndexMap = new SparseIntArray();
        slidePageViewIndexMap.put(R.id.eteqt_header, 1);
        slidePageViewIndexMap.put(R.id.etequitte_image, 2);
        slidePageViewIndexMap.put(R.id.etequette_tittle, 3);
        slidePageViewIndexMap.put(R.id.descr_img, 4);
        slidePageViewIndexMap.put(R.id.eteqt_description, 5);
        slidePageViewIndexMap.put(R.id.sub_et_descr, 6);
    }
    /**
     * All bits set at start, so a new binding reports pending work.
     */
    public long slidePageDirtyFlags = -1L;

    public RideEtequettesSlidePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 7 is the root in slot 0 plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, slidePageViewIndexMap));
    }

    private RideEtequettesSlidePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field, per the map: 4 descrImg, 5 eteqtDescription, 1 eteqtHeader, 3
        // etequetteTittle, 2 etequitteImage, 6 subEtDescr.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[4], (TextView)bindings[5], (TextView)bindings[1], (TextView)bindings[3], (AppCompatImageView)bindings[2], (TextView)bindings[6]);
        ((LinearLayout)bindings[0]).setTag(null);
        // After the root's tag is cleared, this stores the binding on the root so it can be found
        // again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set to 1 under the lock so that hasPendingBindings sees pending work until
            // executeBindings resets it.
            slidePageDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return slidePageDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as handled, and the value is dropped.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is to mark it done.
            slidePageDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched, so no field change triggers a rebind.
        return false;
    }

}
