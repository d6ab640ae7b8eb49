/*
 * Concrete billing binding: it maps layout view ids to slots in an array, builds the typed view
 * fields from that array, and tracks pending rebinds in one dirty-flag word. The public
 * constructor calls mapBindings, which walks the root view tree and places each view whose id
 * appears in sViewsWithIds at its listed index, with the root at index 0. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this binding.
 * executeBindings only clears the flags, so no view content is written from this class.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RideTakersBillingInfoBindingImpl extends RideTakersBillingInfoBinding  {

    /**
     * Maps R.id values to array slots 1 to 35, leaving slot 0 for the root. Each slot number must
     * match the index read in the private constructor; for example, R.id.taxIdTv goes to 35, and
     * bindings[35] becomes the taxIdTv field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ride_giver_collapsed_rl, 1);
        sViewsWithIds.put(R.id.lineView, 2);
        sViewsWithIds.put(R.id.user_name_txt, 3);
        sViewsWithIds.put(R.id.user_points_txt, 4);
        sViewsWithIds.put(R.id.user_details_arrow, 5);
        sViewsWithIds.put(R.id.rider_giver_expanded_invoice_rl, 6);
        sViewsWithIds.put(R.id.gray_line1, 7);
        sViewsWithIds.put(R.id.billed_reimbursed_rl, 8);
        sViewsWithIds.put(R.id.billed_by_rl, 9);
        sViewsWithIds.put(R.id.passenger_name_textView, 10);
        sViewsWithIds.put(R.id.passenger_organization_name_rl, 11);
        sViewsWithIds.put(R.id.passenger_iv_verification, 12);
        sViewsWithIds.put(R.id.passenger_organization_name, 13);
        sViewsWithIds.put(R.id.tv_passenger_invoiceNo, 14);
        sViewsWithIds.put(R.id.ll_qr_logo_imageView, 15);
        sViewsWithIds.put(R.id.qr_logo_imageView, 16);
        sViewsWithIds.put(R.id.from_location, 17);
        sViewsWithIds.put(R.id.to_location, 18);
        sViewsWithIds.put(R.id.distance, 19);
        sViewsWithIds.put(R.id.ride_points_rl, 20);
        sViewsWithIds.put(R.id.points_shared, 21);
        sViewsWithIds.put(R.id.ride_points, 22);
        sViewsWithIds.put(R.id.rider_invoice_no_rl, 23);
        sViewsWithIds.put(R.id.gray_line_above_rider_invoice, 24);
        sViewsWithIds.put(R.id.billed_to_rider_rl, 25);
        sViewsWithIds.put(R.id.billed_to_name_textView, 26);
        sViewsWithIds.put(R.id.organization_name_rl, 27);
        sViewsWithIds.put(R.id.iv_verification, 28);
        sViewsWithIds.put(R.id.organization_name, 29);
        sViewsWithIds.put(R.id.ll_quick_ride_platform_fees, 30);
        sViewsWithIds.put(R.id.service_points_info, 31);
        sViewsWithIds.put(R.id.tv_rider_invoiceNo, 32);
        sViewsWithIds.put(R.id.billed_by_idisha_rl, 33);
        sViewsWithIds.put(R.id.idisha_org_txt, 34);
        sViewsWithIds.put(R.id.taxIdTv, 35);
    }

    /**
     * The slot count of 36 must be one more than the highest index in sViewsWithIds (35), so that
     * every mapped view has a place in the array.
     */
    public RideTakersBillingInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    /**
     * Passes 0 local fields, so onFieldChange has nothing to observe. Each cast assumes the mapped
     * id names a view of that type; a mismatch throws ClassCastException during construction.
     */
    private RideTakersBillingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[26]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.RelativeLayout) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // The tag on the root LinearLayout is cleared first, then setRootTag records this binding
        // on the root view.
        setRootTag(root);
        // Marks the binding dirty right after construction and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the value is nonzero matters, because hasPendingBindings tests for
                // nonzero and executeBindings clears the whole word.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings to run later instead of running it immediately.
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
        // Only variable id 9 is accepted, and it is routed to setViewHolder. Any other id returns
        // false, so the caller can tell the value was not applied. A value of the wrong type makes
        // the cast throw.
        if (9 == variableId) {
            setViewHolder((com.syvitia.quickride.androidapp.account.RideTakersBillingInfoAdapter.RideTakersBillingInfoHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(com.syvitia.quickride.androidapp.account.RideTakersBillingInfoAdapter.RideTakersBillingInfoHolder ViewHolder) {
        // Stores the holder only. No dirty flag is set, so assigning a holder requests no rebind.
        this.mViewHolder = ViewHolder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no local fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After the flags are cleared under the lock, hasPendingBindings reports false; no
            // view is refreshed here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
