/*
 * Concrete binding for the cancellation-fee screen: it finds each view once and keeps a dirty-flag
 * state for the rebind cycle. The static table gives each view id a slot. The public constructor
 * has mapBindings fill a 49-slot array from the view tree, and the private constructor casts those
 * slots into the parent's fields in the parent's parameter order. Setting the view model, directly
 * or through setVariable, only stores the reference, and executeBindings just clears the flags
 * because no view reads a bound value. Every read and write of mDirtyFlags goes through a block
 * synchronized on the binding.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActivityCancellationFeeInfoBindingImpl extends ActivityCancellationFeeInfoBinding {

    /**
     * Static and shared by all instances; the code here reads it only through the mapBindings
     * call.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are taken by views without ids, so ids start at slot 2. The highest slot,
        // 48, fixes the array size of 49 used below.
        sViewsWithIds.put(R.id.rl_actionbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_ride_completed, 4);
        sViewsWithIds.put(R.id.tv_cancelled, 5);
        sViewsWithIds.put(R.id.tv_cancel_time, 6);
        sViewsWithIds.put(R.id.placeholders, 7);
        sViewsWithIds.put(R.id.cancellation_report_layout, 8);
        sViewsWithIds.put(R.id.tv_ride_details, 9);
        sViewsWithIds.put(R.id.rl_to_from_address, 10);
        sViewsWithIds.put(R.id.user_image, 11);
        sViewsWithIds.put(R.id.user_name, 12);
        sViewsWithIds.put(R.id.verification_layout, 13);
        sViewsWithIds.put(R.id.verification_status_imageView, 14);
        sViewsWithIds.put(R.id.tv_from_address, 15);
        sViewsWithIds.put(R.id.iv_arrow_address, 16);
        sViewsWithIds.put(R.id.tv_to_address, 17);
        sViewsWithIds.put(R.id.no_riders, 18);
        sViewsWithIds.put(R.id.view_divider, 19);
        sViewsWithIds.put(R.id.ll_ride_amount, 20);
        sViewsWithIds.put(R.id.tv_ride_amount, 21);
        sViewsWithIds.put(R.id.ride_amount_details_rider, 22);
        sViewsWithIds.put(R.id.participants, 23);
        sViewsWithIds.put(R.id.dotted_view, 24);
        sViewsWithIds.put(R.id.cancellation_fee_deducted_text, 25);
        sViewsWithIds.put(R.id.view_divider1, 26);
        sViewsWithIds.put(R.id.rl_cancellation_history, 27);
        sViewsWithIds.put(R.id.tv_cancellation_history, 28);
        sViewsWithIds.put(R.id.rv_cancellation_history, 29);
        sViewsWithIds.put(R.id.view_divider2, 30);
        sViewsWithIds.put(R.id.ll_refund_details, 31);
        sViewsWithIds.put(R.id.ride_amount_details_passenger, 32);
        sViewsWithIds.put(R.id.total_refunded_text, 33);
        sViewsWithIds.put(R.id.total_refunded_points, 34);
        sViewsWithIds.put(R.id.refund_details, 35);
        sViewsWithIds.put(R.id.cancellation_fee_incorrect, 36);
        sViewsWithIds.put(R.id.view_divider4, 37);
        sViewsWithIds.put(R.id.no_matches_included, 38);
        sViewsWithIds.put(R.id.tv_about_refer_and_earn, 39);
        sViewsWithIds.put(R.id.ll_copy_text, 40);
        sViewsWithIds.put(R.id.tv_refer_info, 41);
        sViewsWithIds.put(R.id.refer_rlay, 42);
        sViewsWithIds.put(R.id.refer_button, 43);
        sViewsWithIds.put(R.id.view_divider3, 44);
        sViewsWithIds.put(R.id.need_help, 45);
        sViewsWithIds.put(R.id.help_icon, 46);
        sViewsWithIds.put(R.id.tv_no_data_found, 47);
        sViewsWithIds.put(R.id.start_chat_layout, 48);
    }

    public ActivityCancellationFeeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the highest slot (48) plus one. Giving another view an id needs a new slot and a
        // larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }
    /**
     * Each cast must line up with the parent's parameter list. For example, bindings[25] comes
     * first because cancellationFeeDeductedText is the parent's first view parameter, and the
     * table puts cancellation_fee_deducted_text at slot 25.
     */
    private ActivityCancellationFeeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The setTag(null) calls above drop the layout tags that mapBindings used to find the root
        // views; setRootTag then records this binding on the root so DataBindingUtil.getBinding
        // can find it later.
        setRootTag(root);
        // Marks the binding stale and schedules a first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this single bit replaces whatever bits were set
                // before; hasPendingBindings then reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so another thread never sees a
            // half-written long and always sees the latest flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the viewModel variable
        if (12 == variableId) {
            // A value of another type for this id throws ClassCastException, while null is
            // accepted and clears the model.
            setViewModel((com.syvitia.quickride.androidapp.account.bill.viewmodel.UserCancellationReportViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.syvitia.quickride.androidapp.account.bill.viewmodel.UserCancellationReportViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so this call
        // refreshes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, because the constructor passed 0 local fields and no
        // observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every flag is the entire pass; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
