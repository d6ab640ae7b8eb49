/*
 * Builds FragmentUserDetailBinding from an inflated fragment_user_detail tree; the layout declares
 * no variables or expressions, so apart from filling fields the binding only tracks a pending
 * flag. A static table gives view ids slots 2 to 55 of a 56-entry array, and mapBindings fills it.
 * The private constructor casts each slot into the superclass parameter order, clears the tags on
 * slots 0 and 1, registers itself on root and marks itself dirty. executeBindings then only resets
 * the flag, so binding writes nothing to any view.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class FragmentUserDetailBindingImpl extends FragmentUserDetailBinding {

    /**
     * Maps each view id to its slot; the 54 entries run in order from include_rent at 2 to iv_more
     * at 55, leaving 0 and 1 without an entry. For example bt_accept goes to 54, and the
     * constructor passes bindings[54] third, into btAccept.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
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
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.rl_user_details, 14);
        sViewsWithIds.put(R.id.cover_photo_cardview2, 15);
        sViewsWithIds.put(R.id.user_image, 16);
        sViewsWithIds.put(R.id.iv_arrow2, 17);
        sViewsWithIds.put(R.id.ll_total_points2, 18);
        sViewsWithIds.put(R.id.tv_user_name, 19);
        sViewsWithIds.put(R.id.iv_ver, 20);
        sViewsWithIds.put(R.id.tv_company, 21);
        sViewsWithIds.put(R.id.tv_new_label, 22);
        sViewsWithIds.put(R.id.iv_star, 23);
        sViewsWithIds.put(R.id.tv_user_rating, 24);
        sViewsWithIds.put(R.id.view_rent_period, 25);
        sViewsWithIds.put(R.id.et_rent_period, 26);
        sViewsWithIds.put(R.id.et_rent_days, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.et_delivery_type, 29);
        sViewsWithIds.put(R.id.et_self_pickup, 30);
        sViewsWithIds.put(R.id.et_address, 31);
        sViewsWithIds.put(R.id.view3, 32);
        sViewsWithIds.put(R.id.payment_details_tv, 33);
        sViewsWithIds.put(R.id.cl_payment_paid, 34);
        sViewsWithIds.put(R.id.amount_paid_tv, 35);
        sViewsWithIds.put(R.id.amount_paid_value_tv, 36);
        sViewsWithIds.put(R.id.paid_details_desc_tv, 37);
        sViewsWithIds.put(R.id.view4, 38);
        sViewsWithIds.put(R.id.et_payment, 39);
        sViewsWithIds.put(R.id.cl_break_up, 40);
        sViewsWithIds.put(R.id.et_rental_per_day_text, 41);
        sViewsWithIds.put(R.id.et_rental_per_day_value, 42);
        sViewsWithIds.put(R.id.et_no_days_text, 43);
        sViewsWithIds.put(R.id.et_no_days_value, 44);
        sViewsWithIds.put(R.id.et_total_rent_text, 45);
        sViewsWithIds.put(R.id.et_total_rent_value, 46);
        sViewsWithIds.put(R.id.view6, 47);
        sViewsWithIds.put(R.id.total_amount_name, 48);
        sViewsWithIds.put(R.id.total_amount, 49);
        sViewsWithIds.put(R.id.shadow_overlay, 50);
        sViewsWithIds.put(R.id.rl_bottom, 51);
        sViewsWithIds.put(R.id.ib_call, 52);
        sViewsWithIds.put(R.id.ib_message, 53);
        sViewsWithIds.put(R.id.bt_accept, 54);
        sViewsWithIds.put(R.id.iv_more, 55);
    }

    public FragmentUserDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is one past the highest slot, 55, so every index read below is in range; a slot that
        // mapBindings does not fill stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, null, sViewsWithIds));
    }
    private FragmentUserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts follow the superclass parameter order,
        // not slot order, so a reordering on either side must be matched here, and a view of the
        // wrong class throws ClassCastException. Slots 0 and 1 are not passed on; they are only
        // read to clear their tags.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.Button) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[53]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[25]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Stores this binding on root for later lookup from the view, then invalidateAll marks it
        // dirty and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings; 0x1
        // replaces the all-ones start value, and either value is nonzero for hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or invalidateAll until executeBindings clears the flags; there is
        // no other state to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps nothing and reports true for every id; no variable exists for executeBindings to read,
     * and a caller cannot use the result to tell whether an id is declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With 0 observed local fields there is no field whose change could need a rebind, so the
     * answer is always false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound expressions; only the pending flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
