/*
 * Wires the views of a layout with a RelativeLayout root into typed fields and holds one
 * view-model variable. The public constructor walks the inflated tree once through mapBindings.
 * The private constructor casts each slot into the order the parent constructor expects, then
 * marks the binding dirty and asks for a rebind. The dirty flag, guarded by the instance lock, is
 * the only state that invalidateAll, hasPendingBindings and executeBindings share. executeBindings
 * only clears that flag, so nothing from the view model reaches a view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideInstanceCreatedHighAlertViewModel;


import androidx.databinding.DataBindingComponent;
public class RegularTaxiRideInstanceCreatedHighAlertBindingImpl extends RegularTaxiRideInstanceCreatedHighAlertBinding {

    /**
     * Maps each view id to its slot in the bindings array, so ids run over slots 1 to 16. Slot 0
     * holds the root, which is why the array below has 17 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_img, 1);
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.taxi_ride_details_rl, 3);
        sViewsWithIds.put(R.id.start_time, 4);
        sViewsWithIds.put(R.id.iv_green_circle, 5);
        sViewsWithIds.put(R.id.tv_from_location, 6);
        sViewsWithIds.put(R.id.iv_red_circle, 7);
        sViewsWithIds.put(R.id.tv_to_location, 8);
        sViewsWithIds.put(R.id.taxi_fare, 9);
        sViewsWithIds.put(R.id.shadow, 10);
        sViewsWithIds.put(R.id.recurring_taxi_ride_info_rl, 11);
        sViewsWithIds.put(R.id.info_icon, 12);
        sViewsWithIds.put(R.id.recurring_taxi_desc, 13);
        sViewsWithIds.put(R.id.v_2, 14);
        sViewsWithIds.put(R.id.b_confirm, 15);
        sViewsWithIds.put(R.id.cancel_ride_txt, 16);
    }

    public RegularTaxiRideInstanceCreatedHighAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count: the root plus the 16 ids above. A slot whose id is not found in
        // the tree stays null, and so does the matching field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private RegularTaxiRideInstanceCreatedHighAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts follow the
        // parent's parameter order, not slot order. For example, the button in slot 15 is passed
        // first and the title image in slot 1 is passed twelfth.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (RelativeLayout) bindings[11]
            , (View) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (RelativeLayout) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[14]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Field initializers run once super() returns, so the all-ones dirty value is already in
        // place here. Tagging the root lets the binding be found again from its view, and
        // invalidateAll then replaces that dirty value with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets. Any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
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
        // Only variable id 10 is accepted; any other id returns false and changes nothing. The
        // cast throws ClassCastException if the object is not this view model type.
        if (10 == variableId) {
            setViewModel((RegularTaxiRideInstanceCreatedHighAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegularTaxiRideInstanceCreatedHighAlertViewModel ViewModel) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, so a new or
        // null model leaves every view as it was.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
