/*
 * Fills the trip report binding's fields from the inflated view tree and stores its view model.
 * mapBindings collects views into a 17-slot array, and the private constructor casts fourteen of
 * them into the superclass fields. It then clears the tags on slots 0 to 2, the root
 * CoordinatorLayout and two LinearLayouts. setViewModel only records the model and executeBindings
 * only clears the dirty flags, so no view is written after construction.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class B2bTaxiRidePassengerTripReportFragmentBindingImpl extends B2bTaxiRidePassengerTripReportFragmentBinding {

    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 3 because slots 0 to 2 are not in this table; mapBindings fills them
        // from the views' own tags. For example, button_need_help maps to 16, the highest index,
        // and bindings[16] becomes buttonNeedHelp.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taxipool_trip_report_rl, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.fl_map_view, 5);
        sViewsWithIds.put(R.id.rl_actionbar, 6);
        sViewsWithIds.put(R.id.iv_ride_completed, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.trip_report_nested_schroll_view, 11);
        sViewsWithIds.put(R.id.placeholders, 12);
        sViewsWithIds.put(R.id.rl_help_and_done, 13);
        sViewsWithIds.put(R.id.button_done, 14);
        sViewsWithIds.put(R.id.center_horizontal, 15);
        sViewsWithIds.put(R.id.button_need_help, 16);
    }

    public B2bTaxiRidePassengerTripReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 through 16, one above the largest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private B2bTaxiRidePassengerTripReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: buttonDone from bindings[14] first,
        // tvTitle from bindings[8] last. Slots 1 and 2 reach no field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0])
            .setTag(null);
        // Runs after the three tag clears so that the root's tag ends up holding this binding.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2. Any non-zero value makes hasPendingBindings return true until
                // executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock as every write, because a plain long write is
            // not guaranteed atomic across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 reaches setViewModel. Any other id returns false so the caller knows it was
        // not accepted.
        if (12 == variableId) {
            setViewModel((com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.viewModel.B2BTaxiRidePassengerTripReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.viewModel.B2BTaxiRidePassengerTripReportViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing any view. The field's all-ones starting value keeps
            // a rebind pending until the first call.
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
