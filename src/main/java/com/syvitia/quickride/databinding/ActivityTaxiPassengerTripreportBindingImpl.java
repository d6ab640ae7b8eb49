/*
 * Builds the trip report binding. A static table maps seventeen view ids to slots 3 through 19.
 * mapBindings gathers those views, along with three containers in slots 0 to 2, into a twenty-slot
 * array. The private constructor passes the seventeen to the parent in its parameter order. The
 * view model lives in a plain field. mDirtyFlags, guarded by the instance lock, is the only change
 * tracker: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActivityTaxiPassengerTripreportBindingImpl extends ActivityTaxiPassengerTripreportBinding {

    /**
     * Slots 0, 1 and 2 are absent because they hold the CoordinatorLayout and the two
     * LinearLayouts whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.taxipool_trip_report_rl, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.fl_map_view, 5);
        sViewsWithIds.put(R.id.rl_actionbar, 6);
        sViewsWithIds.put(R.id.iv_ride_completed, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_subtitle, 9);
        sViewsWithIds.put(R.id.namaste_img_rl, 10);
        sViewsWithIds.put(R.id.namaste_img, 11);
        sViewsWithIds.put(R.id.subtitle_desc, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.trip_report_nested_schroll_view, 14);
        sViewsWithIds.put(R.id.placeholders, 15);
        sViewsWithIds.put(R.id.rl_help_and_done, 16);
        sViewsWithIds.put(R.id.button_done, 17);
        sViewsWithIds.put(R.id.center_horizontal, 18);
        sViewsWithIds.put(R.id.button_need_help, 19);
    }

    public ActivityTaxiPassengerTripreportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 20 is one more than the largest slot, 19, so indices 0 through 19 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityTaxiPassengerTripreportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // Registers this binding on root before the first rebind is requested.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 rather than the all-ones default applied after super returned,
        // so a pending bind is reported until executeBindings runs.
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
        // Takes the same lock as the writers, so the 64-bit flag is never read mid-update.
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
        // 14 is the generated id of the viewmodel variable
        if (14 == variableId) {
            // A non-null value of another type passed under id 14 throws ClassCastException.
            setViewmodel((com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.viewModel.TaxiRidePassengerTripReportViewModel) variable);
        }
        else {
            // Other ids return false, so the caller learns this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.viewModel.TaxiRidePassengerTripReportViewModel Viewmodel) {
        // Stores the reference only; nothing is marked dirty and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field was registered, since the local field count passed to
        // the parent is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is set from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
