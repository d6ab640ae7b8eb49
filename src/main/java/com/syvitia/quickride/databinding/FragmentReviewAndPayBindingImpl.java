/*
 * Holds the views of the review-and-pay screen for the data binding runtime, with no variables or
 * expressions to evaluate. The static table gives each view with an id a slot in a 47-element
 * array, which the public constructor fills by walking the root view. The private constructor then
 * hands those slots to the superclass in the superclass's parameter order. Binding state is one
 * dirty-flag word: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class FragmentReviewAndPayBindingImpl extends FragmentReviewAndPayBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 2 through 46 come from here;
     * slots 0 and 1 are not listed, and the constructor reads them as the root ConstraintLayout
     * and an inner LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_rent, 2);
        sViewsWithIds.put(R.id.include_sell, 3);
        sViewsWithIds.put(R.id.rl_product_details, 4);
        sViewsWithIds.put(R.id.et_posted_time, 5);
        sViewsWithIds.put(R.id.tv_product_id, 6);
        sViewsWithIds.put(R.id.cover_photo_cardview, 7);
        sViewsWithIds.put(R.id.iv_product_image, 8);
        sViewsWithIds.put(R.id.ll_total_points, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_fare_perday, 11);
        sViewsWithIds.put(R.id.tv_fare_sell, 12);
        sViewsWithIds.put(R.id.view_rent_period, 13);
        sViewsWithIds.put(R.id.rl_rent_period, 14);
        sViewsWithIds.put(R.id.tv_rent_period_title, 15);
        sViewsWithIds.put(R.id.tv_rent_period, 16);
        sViewsWithIds.put(R.id.tv_edit_dates, 17);
        sViewsWithIds.put(R.id.delivery_type_layout, 18);
        sViewsWithIds.put(R.id.delivery_type_title, 19);
        sViewsWithIds.put(R.id.tv_pickup_edit, 20);
        sViewsWithIds.put(R.id.tv_pickup_address, 21);
        sViewsWithIds.put(R.id.view_breakup, 22);
        sViewsWithIds.put(R.id.fare_breakup_layout, 23);
        sViewsWithIds.put(R.id.et_rental_per_day_text, 24);
        sViewsWithIds.put(R.id.et_rental_per_day_value, 25);
        sViewsWithIds.put(R.id.et_no_days_text, 26);
        sViewsWithIds.put(R.id.et_no_days_value, 27);
        sViewsWithIds.put(R.id.et_total_rent_text_above_view, 28);
        sViewsWithIds.put(R.id.et_total_rent_text, 29);
        sViewsWithIds.put(R.id.et_total_rent_value, 30);
        sViewsWithIds.put(R.id.deposit_text_above_view, 31);
        sViewsWithIds.put(R.id.deposit_text, 32);
        sViewsWithIds.put(R.id.deposit_value, 33);
        sViewsWithIds.put(R.id.payment_details_layout, 34);
        sViewsWithIds.put(R.id.advanced_payment_rl, 35);
        sViewsWithIds.put(R.id.rb_advance_pay, 36);
        sViewsWithIds.put(R.id.tv_payment_percentage, 37);
        sViewsWithIds.put(R.id.tv_amount_after_per, 38);
        sViewsWithIds.put(R.id.advanced_payment_below_view, 39);
        sViewsWithIds.put(R.id.rb_total_pay, 40);
        sViewsWithIds.put(R.id.tv_security_added_text, 41);
        sViewsWithIds.put(R.id.tv_total_amount, 42);
        sViewsWithIds.put(R.id.view, 43);
        sViewsWithIds.put(R.id.total_amount_to_pay, 44);
        sViewsWithIds.put(R.id.tv_total_payable, 45);
        sViewsWithIds.put(R.id.continue_button, 46);
    }

    /**
     * -1L sets every bit, so a binding counts as pending from the moment the field is initialized.
     * The constructor's invalidateAll then narrows it to bit 0, and executeBindings drops it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentReviewAndPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 47 is one more than the highest slot in sViewsWithIds (46, the continue
        // button), so every mapped index fits the array. The null argument means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }
    private FragmentReviewAndPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. The first
        // view passed is bindings[39], which sViewsWithIds ties to
        // R.id.advanced_payment_below_view, and the last is bindings[13], R.id.view_rent_period.
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[39]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.Button) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[40]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[13]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Attaches this binding to the root view's tag, after the tags of slots 0 and 1 have been
        // cleared.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to apply, running the bindings only clears the
            // pending flag. The lock orders this write with the one in invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending. After
            // executeBindings the answer stays false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The passed variable is not stored, and nothing is invalidated.
            return variableSet;
    }

}
