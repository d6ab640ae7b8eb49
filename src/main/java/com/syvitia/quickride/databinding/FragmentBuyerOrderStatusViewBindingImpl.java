/*
 * Builds and runs the binding for the buyer order status layout. Two static tables tell
 * mapBindings where to place each view and the included timeline, and the constructor casts the
 * resulting 84-slot array into the parent's fields. The class sets no view values of its own, so
 * its overrides only keep the nested timeline binding in step. mDirtyFlags is shared state guarded
 * by synchronized(this): bit 0x1 marks a whole-object change reported by the timeline binding, and
 * bit 0x2 marks a full invalidation. Changes enter through onFieldChange or invalidateAll, a
 * rebind is scheduled, and executeBindings clears the flags and runs the child.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.BR;
import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class FragmentBuyerOrderStatusViewBindingImpl extends FragmentBuyerOrderStatusViewBinding {

    /**
     * Shared by every instance, this table describes which included layouts exist and which slots
     * of the bindings array receive their bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexes;
    static {
        // 84 is the length of the bindings array, slots 0 to 83. It must equal the count passed to
        // mapBindings in the public constructor, or the slot indexes below would fall outside the
        // array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(84);
        // The include sits inside the view in slot 1, and the binding for buyer_order_timeline is
        // stored in slot 5. The private constructor casts slot 5 to BuyerOrderTimelineBinding and
        // passes it on as sequenceLayout.
        includedLayouts.setIncludes(1,
            new String[] {"buyer_order_timeline"},
            new int[] {5},
            new int[] {R.layout.buyer_order_timeline});
        // Maps view ids to array slots for views found by id. Slots 0 to 2 are absent because
        // those views are reached by their tags, which the constructor later clears with
        // setTag(null). Slot 5 is filled by the include.
        viewIdIndexes = new SparseIntArray();
        // include_rent and include_sell are looked up by id as ordinary views, so they become
        // plain View fields rather than nested bindings like slot 5.
        viewIdIndexes.put(R.id.include_rent, 3);
        viewIdIndexes.put(R.id.include_sell, 4);
        viewIdIndexes.put(R.id.rl_product_details, 6);
        viewIdIndexes.put(R.id.et_posted_time, 7);
        viewIdIndexes.put(R.id.tv_product_id, 8);
        viewIdIndexes.put(R.id.cover_photo_cardview, 9);
        viewIdIndexes.put(R.id.iv_product_image, 10);
        viewIdIndexes.put(R.id.ll_total_points, 11);
        viewIdIndexes.put(R.id.tv_title, 12);
        viewIdIndexes.put(R.id.tv_fare_perday, 13);
        viewIdIndexes.put(R.id.tv_fare_sell, 14);
        viewIdIndexes.put(R.id.ll_request_sent, 15);
        viewIdIndexes.put(R.id.iv_circle_icon_first, 16);
        viewIdIndexes.put(R.id.tv_req_sent, 17);
        viewIdIndexes.put(R.id.view1, 18);
        viewIdIndexes.put(R.id.et_posted_by, 19);
        viewIdIndexes.put(R.id.rl_product_details2, 20);
        viewIdIndexes.put(R.id.cover_photo_cardview2, 21);
        viewIdIndexes.put(R.id.user_image, 22);
        viewIdIndexes.put(R.id.iv_arrow2, 23);
        viewIdIndexes.put(R.id.ll_total_points2, 24);
        viewIdIndexes.put(R.id.tv_user_name, 25);
        viewIdIndexes.put(R.id.iv_profile_verify, 26);
        viewIdIndexes.put(R.id.tv_company, 27);
        viewIdIndexes.put(R.id.tv_new_label, 28);
        viewIdIndexes.put(R.id.iv_star, 29);
        viewIdIndexes.put(R.id.tv_user_rating, 30);
        viewIdIndexes.put(R.id.view2, 31);
        viewIdIndexes.put(R.id.et_status, 32);
        viewIdIndexes.put(R.id.view_rent_period, 33);
        viewIdIndexes.put(R.id.et_rent_period, 34);
        viewIdIndexes.put(R.id.et_rent_days, 35);
        viewIdIndexes.put(R.id.view4, 36);
        viewIdIndexes.put(R.id.et_delivery_type, 37);
        viewIdIndexes.put(R.id.et_self_pickup, 38);
        viewIdIndexes.put(R.id.et_address, 39);
        viewIdIndexes.put(R.id.view5, 40);
        viewIdIndexes.put(R.id.ll_rating, 41);
        viewIdIndexes.put(R.id.ratingBar, 42);
        viewIdIndexes.put(R.id.tv_give_feedback, 43);
        viewIdIndexes.put(R.id.view7, 44);
        viewIdIndexes.put(R.id.et_payment, 45);
        viewIdIndexes.put(R.id.cl_break_up, 46);
        viewIdIndexes.put(R.id.et_rental_per_day_text, 47);
        viewIdIndexes.put(R.id.et_rental_per_day_value, 48);
        viewIdIndexes.put(R.id.et_no_days_text, 49);
        viewIdIndexes.put(R.id.et_no_days_value, 50);
        viewIdIndexes.put(R.id.et_total_rent_text, 51);
        viewIdIndexes.put(R.id.et_total_rent_value, 52);
        viewIdIndexes.put(R.id.et_deposit_text, 53);
        viewIdIndexes.put(R.id.et_deposit_value, 54);
        viewIdIndexes.put(R.id.view8, 55);
        viewIdIndexes.put(R.id.total_amount_text, 56);
        viewIdIndexes.put(R.id.total_amount_value, 57);
        viewIdIndexes.put(R.id.view9, 58);
        viewIdIndexes.put(R.id.payment_details, 59);
        viewIdIndexes.put(R.id.paid_rl, 60);
        viewIdIndexes.put(R.id.paid_amount_tv, 61);
        viewIdIndexes.put(R.id.paid_value_tv, 62);
        viewIdIndexes.put(R.id.paid_value_desc_tv, 63);
        viewIdIndexes.put(R.id.view10, 64);
        viewIdIndexes.put(R.id.balance_paid_rl, 65);
        viewIdIndexes.put(R.id.balance_amount_tv, 66);
        viewIdIndexes.put(R.id.balance_value_tv, 67);
        viewIdIndexes.put(R.id.balance_value_desc_tv, 68);
        viewIdIndexes.put(R.id.cancel_order_rl, 69);
        viewIdIndexes.put(R.id.view_cancel_order, 70);
        viewIdIndexes.put(R.id.cancel_order_tv, 71);
        viewIdIndexes.put(R.id.view11, 72);
        viewIdIndexes.put(R.id.total_paid_rl, 73);
        viewIdIndexes.put(R.id.total_amount_tv, 74);
        viewIdIndexes.put(R.id.total_value_tv, 75);
        viewIdIndexes.put(R.id.view12, 76);
        viewIdIndexes.put(R.id.refunded_rl, 77);
        viewIdIndexes.put(R.id.refunded_amount_tv, 78);
        viewIdIndexes.put(R.id.refunded_value_tv, 79);
        viewIdIndexes.put(R.id.refunded_value_desc_tv, 80);
        viewIdIndexes.put(R.id.shadow_overlay, 81);
        // Example trace: a view with id ib_call lands in slot 82, which the private constructor
        // casts to AppCompatImageButton and passes on as ibCall.
        viewIdIndexes.put(R.id.ib_call, 82);
        viewIdIndexes.put(R.id.ib_message, 83);
    }

    /**
     * Builds the binding from an existing view tree. mapBindings walks root and fills an 84-slot
     * array using the two static tables, and that array goes to the private constructor.
     */
    public FragmentBuyerOrderStatusViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, includedLayouts, viewIdIndexes));
    }

    /**
     * Each argument casts one slot to the parent's field type, in the parent's parameter order. If
     * the layout holds a different widget type in a slot, that cast throws ClassCastException.
     */
    private FragmentBuyerOrderStatusViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field id 0, which onFieldChange maps to
        // sequenceLayout.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
                , (android.widget.RelativeLayout) bindings[65]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
                , (android.widget.RelativeLayout) bindings[69]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[82]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[83]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
                , (android.widget.RelativeLayout) bindings[60]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
                , (android.widget.RatingBar) bindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
                , (android.widget.RelativeLayout) bindings[77]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[20]
                , (com.syvitia.quickride.databinding.BuyerOrderTimelineBinding) bindings[5]
                , (android.view.View) bindings[81]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
                , (android.widget.RelativeLayout) bindings[73]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[64]
                , (android.view.View) bindings[72]
                , (android.view.View) bindings[76]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[40]
                , (android.view.View) bindings[44]
                , (android.view.View) bindings[55]
                , (android.view.View) bindings[58]
                , (android.view.View) bindings[70]
                , (android.view.View) bindings[33]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // Makes this binding the container of the timeline binding, so a rebind the child requests
        // is routed through this one.
        setContainedBinding(this.sequenceLayout);
        // Stores this binding as the root view's tag, which is how a later bind on the same view
        // finds it.
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against writers on other threads. 0x2 is the flag mapped to
        // null, meaning a full refresh that is not tied to any variable.
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the child is dropped. The child's
                // own invalidateAll below covers that change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both trees rebind in the same pass.
        sequenceLayout.invalidateAll();
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true after construction (flags 0x2) until executeBindings clears the flags. With
        // flags at 0, the answer depends only on the child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the child guards its own state.
        if (sequenceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing: every variable id, known or not, gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so observation in the timeline binding follows the same
        // lifecycle as this one.
        sequenceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the timeline binding, is observed. Any other id returns false, so
        // the base class requests no rebind for it.
        switch (localFieldId) {
            case 0 :
                return onChangeSequenceLayout((com.syvitia.quickride.databinding.BuyerOrderTimelineBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, sets flag 0x1 and returns true so that a rebind is
     * requested. A change to a single field id of the child returns false and leaves the flags as
     * they are. Example: flags of 0x2 after construction become 0x3 after such a change.
     */
    private boolean onChangeSequenceLayout(com.syvitia.quickride.databinding.BuyerOrderTimelineBinding SequenceLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the work, so a change that arrives while the child executes
        // sets a flag again instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // No view of this layout is set here. The only work is running the timeline binding's
        // pending bindings.
        executeBindingsOn(sequenceLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sequenceLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
