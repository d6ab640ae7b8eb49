/*
 * Walks the layout's view tree once through mapBindings, casts each found view to its type and
 * hands them all to the parent constructor, which keeps them as typed fields. The layout declares
 * no variables or expressions, so the rest of the class only tracks one dirty flag. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings clears it without touching any view. The flag is read and written under the
 * binding's own lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActivityQrRechargeBindingImpl extends ActivityQrRechargeBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 2 are not
     * listed because those views are found by their binding tags instead, so the 47 id entries
     * plus 3 tagged views give the 50 slots requested below. Example: bt_buy_now maps to 8, and
     * the constructor casts bindings[8] to a Button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_due_amount_view, 3);
        sViewsWithIds.put(R.id.payments_methods_view, 4);
        sViewsWithIds.put(R.id.default_refund_method_view, 5);
        sViewsWithIds.put(R.id.lv_commute_pass_offer, 6);
        sViewsWithIds.put(R.id.pass_discount_percent, 7);
        sViewsWithIds.put(R.id.bt_buy_now, 8);
        sViewsWithIds.put(R.id.lv_commute_pass_offer_active, 9);
        sViewsWithIds.put(R.id.bt_activated, 10);
        sViewsWithIds.put(R.id.tv_commute_pass_name_wallet, 11);
        sViewsWithIds.put(R.id.tv_no_of_rides, 12);
        sViewsWithIds.put(R.id.tv_no_of_days, 13);
        sViewsWithIds.put(R.id.rl_linked_wallet_balance, 14);
        sViewsWithIds.put(R.id.iv_linked_wallet, 15);
        sViewsWithIds.put(R.id.tv_linked_points_title, 16);
        sViewsWithIds.put(R.id.iv_linked_wallet_menu, 17);
        sViewsWithIds.put(R.id.qr_wallet_activate_rl, 18);
        sViewsWithIds.put(R.id.view_card, 19);
        sViewsWithIds.put(R.id.activate_txt, 20);
        sViewsWithIds.put(R.id.quickride_wallet_txt, 21);
        sViewsWithIds.put(R.id.view_below_activate_qr_rl, 22);
        sViewsWithIds.put(R.id.tv_title_purchase_points, 23);
        sViewsWithIds.put(R.id.rl_recharge, 24);
        sViewsWithIds.put(R.id.rl_wallet_balance, 25);
        sViewsWithIds.put(R.id.iv_wallet, 26);
        sViewsWithIds.put(R.id.tv_points_title, 27);
        sViewsWithIds.put(R.id.qr_balance, 28);
        sViewsWithIds.put(R.id.ll_denom_layout, 29);
        sViewsWithIds.put(R.id.recharge_points_editText, 30);
        sViewsWithIds.put(R.id.points100, 31);
        sViewsWithIds.put(R.id.points200, 32);
        sViewsWithIds.put(R.id.points500, 33);
        sViewsWithIds.put(R.id.points1000, 34);
        sViewsWithIds.put(R.id.rl_payment_options, 35);
        sViewsWithIds.put(R.id.rv_payment_options, 36);
        sViewsWithIds.put(R.id.recharge_button, 37);
        sViewsWithIds.put(R.id.recharge_offer, 38);
        sViewsWithIds.put(R.id.transactions, 39);
        sViewsWithIds.put(R.id.view_divider_transactions, 40);
        sViewsWithIds.put(R.id.other_methods, 41);
        sViewsWithIds.put(R.id.view_all_txns, 42);
        sViewsWithIds.put(R.id.account_statement_list, 43);
        sViewsWithIds.put(R.id.view_above_default_refund, 44);
        sViewsWithIds.put(R.id.pay_for_ride_lyt, 45);
        sViewsWithIds.put(R.id.view_divider_pay_for_ride, 46);
        sViewsWithIds.put(R.id.icon, 47);
        sViewsWithIds.put(R.id.pay_for_ride, 48);
        sViewsWithIds.put(R.id.back, 49);
    }
    /**
     * Starts with every bit set, is replaced by 0x1 when the constructor calls invalidateAll, and
     * is zeroed by executeBindings. Only zero versus nonzero matters here, because no view reads
     * any single bit.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings returns an Object array of 50 slots filled by tag and by sViewsWithIds; the null
     * argument means the layout has no included layouts.
     */
    public ActivityQrRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, null, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order exactly. A slot whose view
     * has another type throws ClassCastException here, and a reorder among same-typed views
     * compiles but puts views in the wrong fields. A local field count of 0 means nothing is
     * observed.
     */
    private ActivityQrRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.EditText) bindings[30]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[40]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Like the two casts above, this clears a binding tag that mapBindings used to find the
        // view, so the view no longer carries that tag.
        this.rlView.setTag(null);
        // Records this binding on the root view so the library can return this instance for that
        // view later instead of mapping it again.
        setRootTag(root);
        // Construction ends by marking the binding dirty and scheduling its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is under the same lock as the reset in executeBindings, so a set and a clear
        // from different threads cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings runs; there is no included
     * binding to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored, and any id returns true while the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, this only clears the flag, and views keep whatever values
     * the activity sets on them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
