/*
 * Concrete binding for taxi_cancelled_layout. It finds the layout's views by id, fills the
 * parent's final fields, and keeps a dirty-flag word that shows whether a binding pass is pending.
 * Setting the fragment or view model only stores the reference, and executeBindings only clears
 * the flags, so neither variable writes any view value here.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiCancelledLayoutBindingImpl extends TaxiCancelledLayoutBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * layout root, so the mapped slots run from 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_txt, 1);
        sViewsWithIds.put(R.id.driver_icon, 2);
        sViewsWithIds.put(R.id.tv_cancel_desc, 3);
        sViewsWithIds.put(R.id.timerButton, 4);
        sViewsWithIds.put(R.id.dismiss_button, 5);
    }

    public TaxiCancelledLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes that array: one slot for the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TaxiCancelledLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. The slots are chosen per field, so dismissButton takes slot
        // 5 and timerButton slot 4, as the table assigns them.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.dhruv.timerbutton.TimerButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root RelativeLayout; its tag from the inflated tree is cleared before
        // setRootTag records this binding on the root.
        this.cancelLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags holds all ones here.
        // invalidateAll replaces that with 0x4 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; the value becomes zero only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 4 and 12 return false, which tells the caller this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel Viewmodel) {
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
    /**
     * Starts with every bit set and is overwritten in the constructor. Every later access in this
     * class happens inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
