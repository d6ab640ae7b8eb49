/*
 * Concrete binding for the route deviation screen that wires two included child bindings into its
 * own update cycle. The static tables tell mapBindings where the includes sit and which slot the
 * map container takes. The constructor then registers both children, so their rebind requests pass
 * through this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to both children, and onFieldChange turns a change reported for either child into
 * its own dirty bit.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;

public class RouteDeviationConfirmViewBindingImpl extends RouteDeviationConfirmViewBinding {

    
    /**
     * Describes the layouts included inside slot 1; 5 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexById;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // Inside the view at slot 1, the first include becomes the binding in slot 2 and the
        // second becomes the binding in slot 3, matched by the layout names given.
        includedLayouts.setIncludes(
            1, new String[] {"route_deviation_confirm_bottom_sheet_dialogue", "route_deviation_confirm_with_missing_takers"},
            new int[] {2, 3},
            new int[] {R.layout.route_deviation_confirm_bottom_sheet_dialogue,
                R.layout.route_deviation_confirm_with_missing_takers});
        viewIndexById = new SparseIntArray();
        // Only the map container needs an id entry. Slots 0 and 1 are found by tag, and slots 2
        // and 3 are filled through the includes.
        viewIndexById.put(R.id.fl_map_view, 4);
    }

    
    public long dirtyFlags = -1;
    public RouteDeviationConfirmViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIndexById));
    }

    private RouteDeviationConfirmViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each child binding, supply the ids 0 and 1 that onFieldChange
        // switches on.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (RouteDeviationConfirmBottomSheetDialogueBinding) bindings[2]
                , (RouteDeviationConfirmWithMissingTakersBinding) bindings[3]
                );
        // The bottom sheet and the root RelativeLayout carried tags so mapBindings could find
        // them; clearing those tags frees them for other uses.
        this.bottomSheet.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the container of each child, so a child's rebind request schedules
        // this binding instead of running on its own.
        setContainedBinding(this.routeDeviationConfirmView);
        setContainedBinding(this.routeDeviationConfirmViewWithMissingTakers);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag for this binding itself. The children are invalidated separately
                // below, so their pending work is tracked in their own flags, not in bits 0x1 and
                // 0x2.
                dirtyFlags = 0x4L;
        }
        routeDeviationConfirmView.invalidateAll();
        routeDeviationConfirmViewWithMissingTakers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags, so a child with queued work
        // still reports as pending here even when dirtyFlags is 0.
        if (routeDeviationConfirmView.hasPendingBindings()) {
            return true;
        }
        if (routeDeviationConfirmViewWithMissingTakers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both children use the same lifecycle owner as this binding.
        routeDeviationConfirmView.setLifecycleOwner(lifecycleOwner);
        routeDeviationConfirmViewWithMissingTakers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the routeDeviationConfirmViewWithMissingTakers child. A fieldId of
            // 0 from it sets bit 0x1 and returns true, which makes the library schedule a rebind.
            case 0 :
                return onRouteDeviationConfirmWithMissingTakersChange(fieldId);
            // Local field 1 is the routeDeviationConfirmView child and sets bit 0x2. For example,
            // after construction dirtyFlags is 0x4; a fieldId-0 change here makes it 0x6, and the
            // next executeBindings resets it to 0.
            case 1 :
                switch (fieldId) {
                    case 0 : {
                        synchronized(this) {
                                dirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                }
                return false;
        }
        return false;
    }
    /**
     * Any fieldId other than 0 returns false and leaves the flags unchanged.
     */
    public final boolean onRouteDeviationConfirmWithMissingTakersChange(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding's own flags are cleared first because nothing in this layout reads
            // them; each child then runs its own pending bindings in the same pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(routeDeviationConfirmView);
        ViewDataBinding.executeBindingsOn(routeDeviationConfirmViewWithMissingTakers);
    }
    /* flag mapping
        flag 0 (0x1L): routeDeviationConfirmViewWithMissingTakers
        flag 1 (0x2L): routeDeviationConfirmView
        flag 2 (0x4L): null
    flag mapping end*/
}
