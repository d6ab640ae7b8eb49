/*
 * Builds the ride_etequettes binding by finding its views in the inflated tree, and keeps one
 * dirty flag that says whether a rebind is pending. With no variables or watched fields, a rebind
 * only resets that flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.CirclePageIndicator;

public class RideEtequettesBindingImpl extends RideEtequettesBinding {

    /**
     * Maps each child id to its slot in the bindings array; slot 0 is left for the root layout.
     */
    public static final SparseIntArray rideEtequettesViewIndexMap;

    static {
        rideEtequettesViewIndexMap = new SparseIntArray();
        rideEtequettesViewIndexMap.put(R.id.promo_slide_text, 1);
        rideEtequettesViewIndexMap.put(R.id.view_pager_refer, 2);
        rideEtequettesViewIndexMap.put(R.id.circle_indicator_refer, 3);
    }
    /**
     * -1L has all 64 bits set, so the binding counts as pending from the moment it exists.
     */
    public long rideEtequettesDirtyFlags = -1L;

    public RideEtequettesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 4 covers the root in slot 0 plus the ids mapped to slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, rideEtequettesViewIndexMap));
    }

    private RideEtequettesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the map's numbers: 3 is the page indicator, 1 the text container, 2 the
        // pager; a local field count of 0 means nothing is watched.
        super(bindingComponent, root, 0, (CirclePageIndicator)bindings[3], (LinearLayout)bindings[1], (ViewPager)bindings[2]);
        ((LinearLayout)bindings[0]).setTag(null);
        // The root's tag has just been cleared; this stores the binding on the root so a later
        // lookup for that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks a pending rebind; it is written and read under the same lock as in
            // hasPendingBindings and executeBindings.
            rideEtequettesDirtyFlags = 1;
        }
        // Schedules a pass that later calls executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return rideEtequettesDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and keeps nothing.
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here; clearing the flag makes hasPendingBindings report
            // false until the next invalidateAll.
            rideEtequettesDirtyFlags = 0;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for watching, so a change never asks for a rebind.
        return false;
    }

}
