/*
 * Builds the cancellation binding. mapBindings fills a seven-slot array from an id table and two
 * further containers. The five id-mapped views go to the parent constructor, and the view model is
 * kept in a plain field. mDirtyFlags is the only change tracker: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActivityTaxiPassengerCancellationBindingImpl extends ActivityTaxiPassengerCancellationBinding {

    /**
     * Slots start at 2 because slots 0 and 1 hold the two RelativeLayouts whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taxipool_trip_report_rl, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.fl_map_view, 4);
        sViewsWithIds.put(R.id.rl_actionbar, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
    }

    public ActivityTaxiPassengerCancellationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers indices 0 through 6, since the largest slot in sViewsWithIds is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityTaxiPassengerCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.view.View) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default, set after super returned, with 0x2. Any nonzero
        // value makes hasPendingBindings report true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 12 is the generated id of the viewModel variable
        if (12 == variableId) {
            // A non-null value of another type passed under id 12 throws ClassCastException here.
            setViewModel((com.syvitia.quickride.androidapp.account.bill.viewmodel.TaxiRidePassengerCancellationViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.syvitia.quickride.androidapp.account.bill.viewmodel.TaxiRidePassengerCancellationViewModel ViewModel) {
        // Keeps the reference only: no dirty bit is set and no rebind is requested, so this call
        // refreshes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; no view property is read from the view
            // model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
