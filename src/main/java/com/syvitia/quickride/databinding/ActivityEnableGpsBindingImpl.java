/*
 * Concrete binding for the enable-GPS layout: the static table maps the four view ids to slots,
 * mapBindings fills a five-slot array from the root, and the private constructor casts the slots
 * into the parent's fields. No variables are bound, so the dirty flags only record whether a
 * rebind is owed, and executeBindings clears them.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class ActivityEnableGpsBindingImpl extends ActivityEnableGpsBinding  {

    /**
     * Ids take slots 1 to 4; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_services_state, 1);
        sViewsWithIds.put(R.id.location_service_sub_text, 2);
        sViewsWithIds.put(R.id.go_to_settings_text_view, 3);
        sViewsWithIds.put(R.id.turnOnGps, 4);
    }
    /**
     * All bits set, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityEnableGpsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityEnableGpsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse of the id table, because the parent takes the settings text
        // first and the button last.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (Button) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);

        // Attaches this binding to the root view once the slots have been read.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending; 0x1 is the bit used here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // No variables exist, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags need resetting; there are no expressions to evaluate.
            mDirtyFlags = 0L;
        }
    }

}
