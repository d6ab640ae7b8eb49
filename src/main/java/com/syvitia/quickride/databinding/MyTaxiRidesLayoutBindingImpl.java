/*
 * Binds a my_taxi_rides_layout tree to its base class. Seven ids fill slots 1 to 7 of an
 * eight-slot array, the private constructor casts them to the base fields, and the root
 * RelativeLayout at slot 0 gets this binding as its tag. setVariable routes two variable ids to
 * setters that store the fragment and view model. Neither setter touches the flags or requests a
 * rebind, and executeBindings only clears the dirty flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class MyTaxiRidesLayoutBindingImpl extends MyTaxiRidesLayoutBinding  {

    /**
     * For example, progressBar maps to 7 and becomes the ProgressBar argument, and rl_main maps to
     * 1 and becomes rlMain; slot 0 stays for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.recurring_taxi_rl, 2);
        sViewsWithIds.put(R.id.recurring_taxi_title, 3);
        sViewsWithIds.put(R.id.recurring_taxi_rv, 4);
        sViewsWithIds.put(R.id.ll_layout, 5);
        sViewsWithIds.put(R.id.rv_upcoming_ride, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    public MyTaxiRidesLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    // bindings holds the mapped views; index 0 is the root view
    private MyTaxiRidesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root's tag was just cleared; setRootTag then stores this binding on it, before
        // invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0. The field's all-ones initializer is overwritten here during construction.
                mDirtyFlags = 0x4L;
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
        // Trace: setVariable(12, vm) calls setViewmodel and returns true, while setVariable(7, x)
        // stores nothing and returns false. A value of the wrong class for 4 or 12 makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        // 4 is the id of the fragment variable, 12 the id of the viewmodel variable
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.myrides.MyTaxiTripsFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.myrides.MyTaxiTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.syvitia.quickride.androidapp.myrides.MyTaxiTripsFragment Fragment) {
        // Stores the reference only; mDirtyFlags is left as it was, so hasPendingBindings does not
        // change.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(com.syvitia.quickride.androidapp.myrides.MyTaxiTripViewModel Viewmodel) {
        // Stores the reference only; no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
