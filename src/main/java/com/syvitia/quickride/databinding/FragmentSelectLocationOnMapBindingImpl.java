/*
 * Builds the concrete binding for fragment_select_location_on_map. A 16-slot table, filled by
 * mapBindings, supplies the parent's views. The included
 * pickup_drop_location_selection_taxipool_view binding sits at slot 2, inside the LinearLayout at
 * slot 1. Nothing is observed and no variables exist, so all state is one dirty-flag word.
 * invalidateAll sets it and schedules a pass, and executeBindings clears it and runs only the
 * nested binding.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;

import androidx.databinding.ViewDataBinding;
public class FragmentSelectLocationOnMapBindingImpl extends FragmentSelectLocationOnMapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        // 16 is the slot count passed to mapBindings, covering indices 0 to 15.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view at slot 1, and its binding lands in slot 2, built from
        // the named layout.
        includedLayouts.setIncludes(1, new String[]{"pickup_drop_location_selection_taxipool_view"}, new int[]{2}, new int[]{R.layout.pickup_drop_location_selection_taxipool_view});
        // Plain-id views map to fixed slots 3 to 15. A new entry must stay below 16 or the slot
        // array overflows.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.back_button_card_view, 3);
        sparseViewIds.put(R.id.location_selection_map_frame, 4);
        sparseViewIds.put(R.id.location_map_enter_location_lyt, 5);
        sparseViewIds.put(R.id.rlPickupAddress, 6);
        sparseViewIds.put(R.id.search, 7);
        sparseViewIds.put(R.id.select_from_map_location, 8);
        sparseViewIds.put(R.id.home_location, 9);
        sparseViewIds.put(R.id.navigation_icon, 10);
        sparseViewIds.put(R.id.use_current_location_text_view, 11);
        sparseViewIds.put(R.id.location_selection_warning, 12);
        sparseViewIds.put(R.id.location_confirm_button, 13);
        sparseViewIds.put(R.id.edit_route_save_text, 14);
        sparseViewIds.put(R.id.select_location_from_map_curr_location, 15);
    }

    /**
     * The nested binding is kept only in this class. The abstract parent has no field for it, so
     * callers typed as the parent cannot reach it.
     */
    public final PickupDropLocationSelectionTaxipoolViewBinding mboundView2;

    /**
     * Starts with all bits set, and stays pending until the constructor's invalidateAll sets it to
     * 1.
     */
    public long dirtyFlags = -1L;

    public FragmentSelectLocationOnMapBindingImpl(@NonNull final DataBindingComponent component, @NonNull final View root) {
        // mapBindings walks the inflated root and places each view at its slot. The private
        // constructor then casts those slots.
        this(component, root, mapBindings(component, root, 16, includedLayouts, sparseViewIds));
    }

    private FragmentSelectLocationOnMapBindingImpl(final DataBindingComponent component, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 0 means this binding observes no sources, which is why onFieldChange always returns
        // false.
        super(component, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Slot 2 holds a binding object rather than a View, so it is cast to the nested binding
        // type and kept for the calls below.
        this.mboundView2 = (com.syvitia.quickride.databinding.PickupDropLocationSelectionTaxipoolViewBinding) bindings[2];
        // Makes the nested binding a child, so its passes run within this binding's passes.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 only marks the binding as pending. No code here tests individual
                // bits.
                dirtyFlags = 1L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding also makes this binding report pending work.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Neither the id nor the value is read, so nothing is stored and the result is always
            // true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags first, under the lock, lets a change arriving during this pass
            // schedule another pass.
            this.dirtyFlags = 0;
        }
        // The only work done is running the nested binding's pending bindings immediately.
        executeBindingsOn(mboundView2);
    }
}
