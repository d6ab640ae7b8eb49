/*
 * Connects a seller order status layout to one binding object: each of 75 numbered views is found
 * once, cast and passed to the superclass constructor, and one nested timeline binding is tracked.
 * The static tables tell mapBindings where each view lands in the array. Two bits in mDirtyFlags
 * track pending work: bit 0 for a change in the nested timeline binding and bit 1 for a full
 * invalidate. executeBindings clears the bits and then only runs the nested binding. Lifecycle
 * owner, invalidation and pending-binding checks are all passed on to that nested binding.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class FragmentSellerOrderStatusViewBindingImpl extends FragmentSellerOrderStatusViewBinding {

    /**
     * Declares which array slots hold included layouts, so mapBindings can build their bindings
     * instead of storing plain views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding tag to array slots. Slots 0 to 2 are absent
     * because those views are found by their tags, which the constructor clears afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 75 is the size of the bindings array, so valid slots run from 0 to 74, matching the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        // The view in slot 1 contains the seller_order_timeline include, and its binding goes into
        // slot 5. The constructor later casts slot 5 to SellerOrderTimelineBinding.
        sIncludes.setIncludes(1, new String[]{"seller_order_timeline"}, new int[]{5}, new int[]{R.layout.seller_order_timeline});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_rent, 3);
        sViewsWithIds.put(R.id.include_sell, 4);
        sViewsWithIds.put(R.id.rl_product_details, 6);
        sViewsWithIds.put(R.id.et_posted_time, 7);
        sViewsWithIds.put(R.id.tv_product_id, 8);
        sViewsWithIds.put(R.id.cover_photo_cardview, 9);
        sViewsWithIds.put(R.id.iv_product_image, 10);
        sViewsWithIds.put(R.id.ll_total_points, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_fare_perday, 13);
        sViewsWithIds.put(R.id.tv_fare_sell, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.et_posted_by, 16);
        sViewsWithIds.put(R.id.rl_product_details2, 17);
        sViewsWithIds.put(R.id.cover_photo_cardview2, 18);
        sViewsWithIds.put(R.id.user_image, 19);
        sViewsWithIds.put(R.id.iv_arrow2, 20);
        sViewsWithIds.put(R.id.ll_total_points2, 21);
        sViewsWithIds.put(R.id.tv_user_name, 22);
        sViewsWithIds.put(R.id.iv_ver, 23);
        sViewsWithIds.put(R.id.tv_company, 24);
        sViewsWithIds.put(R.id.tv_new_label, 25);
        sViewsWithIds.put(R.id.iv_star, 26);
        sViewsWithIds.put(R.id.tv_user_rating, 27);
        sViewsWithIds.put(R.id.view_rent_period, 28);
        sViewsWithIds.put(R.id.et_rent_period, 29);
        sViewsWithIds.put(R.id.et_rent_days, 30);
        sViewsWithIds.put(R.id.view2, 31);
        sViewsWithIds.put(R.id.et_delivery_type, 32);
        sViewsWithIds.put(R.id.et_self_pickup, 33);
        sViewsWithIds.put(R.id.et_address, 34);
        sViewsWithIds.put(R.id.view3, 35);
        sViewsWithIds.put(R.id.et_status, 36);
        sViewsWithIds.put(R.id.view5, 37);
        sViewsWithIds.put(R.id.payment_details_tv, 38);
        sViewsWithIds.put(R.id.cl_payment_paid, 39);
        sViewsWithIds.put(R.id.amount_paid_tv, 40);
        sViewsWithIds.put(R.id.amount_paid_value_tv, 41);
        sViewsWithIds.put(R.id.paid_details_desc_tv, 42);
        sViewsWithIds.put(R.id.view_below_paid_details_desc, 43);
        sViewsWithIds.put(R.id.et_payment, 44);
        sViewsWithIds.put(R.id.cl_break_up, 45);
        sViewsWithIds.put(R.id.et_rental_per_day_text, 46);
        sViewsWithIds.put(R.id.et_rental_per_day_value, 47);
        sViewsWithIds.put(R.id.et_no_days_text, 48);
        sViewsWithIds.put(R.id.et_no_days_value, 49);
        sViewsWithIds.put(R.id.et_total_rent_text, 50);
        sViewsWithIds.put(R.id.et_total_rent_value, 51);
        sViewsWithIds.put(R.id.view6, 52);
        sViewsWithIds.put(R.id.total_amount_text, 53);
        sViewsWithIds.put(R.id.total_amount_value, 54);
        sViewsWithIds.put(R.id.cancel_order_rl, 55);
        sViewsWithIds.put(R.id.view_cancel_order, 56);
        sViewsWithIds.put(R.id.cancel_order_tv, 57);
        sViewsWithIds.put(R.id.view7, 58);
        sViewsWithIds.put(R.id.payment_break_up, 59);
        sViewsWithIds.put(R.id.payment_breakup_text, 60);
        sViewsWithIds.put(R.id.total_rent_text, 61);
        sViewsWithIds.put(R.id.total_rent_value, 62);
        sViewsWithIds.put(R.id.damage_charges_text, 63);
        sViewsWithIds.put(R.id.damage_charge_value, 64);
        sViewsWithIds.put(R.id.service_fees_text, 65);
        sViewsWithIds.put(R.id.service_fees_value, 66);
        sViewsWithIds.put(R.id.gst_text, 67);
        sViewsWithIds.put(R.id.gst_value, 68);
        sViewsWithIds.put(R.id.view8, 69);
        sViewsWithIds.put(R.id.total_credited_amount_text, 70);
        sViewsWithIds.put(R.id.total_credited_amount_value, 71);
        sViewsWithIds.put(R.id.shadow_overlay, 72);
        sViewsWithIds.put(R.id.ib_call, 73);
        sViewsWithIds.put(R.id.ib_message, 74);
    }

    /**
     * Walks the root view once through mapBindings and hands the filled array to the private
     * constructor, so no later findViewById calls are needed.
     */
    public FragmentSellerOrderStatusViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves one observed field, localFieldId 0, which is the nested
     * timeline binding. The casts must follow the superclass parameter order exactly: if a slot is
     * moved, a view of the wrong type fails with ClassCastException at runtime, or a same-typed
     * view is silently assigned to the wrong field.
     */
    private FragmentSellerOrderStatusViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[74]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.syvitia.quickride.databinding.SellerOrderTimelineBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (android.view.View) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[28]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // Links the nested timeline binding to this binding as its container. Its property changes
        // then arrive through onFieldChange with localFieldId 0.
        setContainedBinding(this.sequenceLayout);
        // Stores this binding in the root view's tag, so a later bind on the same root can find
        // it.
        setRootTag(root);
        // Schedules the first binding pass. It also replaces the all-ones starting value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending bit 0. That is harmless because
                // the next line invalidates the nested binding directly.
                mDirtyFlags = 0x2L;
        }
        sequenceLayout.invalidateAll();
        // Asks the library to run executeBindings later, instead of binding synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that every writer in this class takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no dirty bits, pending work in the nested timeline binding
        // counts as pending here.
        if (sequenceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value. Callers therefore cannot
        // use the result to tell whether a variable belongs to this layout.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding, so its lifecycle-aware observers follow
        // this fragment's lifecycle too.
        sequenceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 is registered, matching the count of 1 given to super. Any other id
        // falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSequenceLayout((com.syvitia.quickride.databinding.SellerOrderTimelineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the library to schedule a rebind. Any nonzero fieldId is ignored and
     * triggers no work.
     */
    private boolean onChangeSequenceLayout(com.syvitia.quickride.databinding.SellerOrderTimelineBinding SequenceLayout, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs the bit in so a pending full invalidate is kept. For example, flags of
                    // 0x2 become 0x3 rather than 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the work runs, so a change that arrives during
            // executeBindingsOn sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the nested timeline binding. No view in this layout gets a
        // value directly here.
        executeBindingsOn(sequenceLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sequenceLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
