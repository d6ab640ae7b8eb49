/*
 * Implements the wallet screen binding. It builds a 55-slot array in which slot 0 is the root,
 * slot 1 the container of an included layout, slot 2 that layout's binding, and slots 3 to 54 the
 * id'd views. It passes these to the parent in alphabetical field order. The included binding is
 * its only observed local field: invalidation, pending checks, lifecycle owner and execution are
 * all forwarded to it, and a change it reports sets bit 0x1. executeBindings clears the flags and
 * runs the nested binding, but writes no view-model value into any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;

import androidx.databinding.ViewDataBinding;
public class QrWalletFragmentBindingImpl extends QrWalletFragmentBinding {

    /**
     * Describes the included layouts for mapBindings. It is sized to the same 55 slots as the
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        // The view in slot 1 hosts an include of qr_wallet_activate_info_view, and that include's
        // binding is placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"qr_wallet_activate_info_view"}, new int[]{2},
            new int[]{R.layout.qr_wallet_activate_info_view});
        sViewsWithIds = new SparseIntArray();
        // Indices start at 3 because slots 0, 1 and 2 are taken by the root, the include container
        // and the included binding.
        sViewsWithIds.put(R.id.activated_qr_wallet_rl, 3);
        sViewsWithIds.put(R.id.wallet_activated_view, 4);
        sViewsWithIds.put(R.id.qr_wallet_balance_rl, 5);
        sViewsWithIds.put(R.id.wallet_tv, 6);
        sViewsWithIds.put(R.id.verify_to_claim_txt, 7);
        sViewsWithIds.put(R.id.qr_points, 8);
        sViewsWithIds.put(R.id.full_kyc_status, 9);
        sViewsWithIds.put(R.id.qr_wallet_rv, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.add_money_rl, 12);
        sViewsWithIds.put(R.id.add_money_txt, 13);
        sViewsWithIds.put(R.id.ll_enter_amount, 14);
        sViewsWithIds.put(R.id.rs_txt, 15);
        sViewsWithIds.put(R.id.money_input, 16);
        sViewsWithIds.put(R.id.add_money_input, 17);
        sViewsWithIds.put(R.id.add_100_money, 18);
        sViewsWithIds.put(R.id.add_200_money, 19);
        sViewsWithIds.put(R.id.add_1000_money, 20);
        sViewsWithIds.put(R.id.proceed_add_money_btn, 21);
        sViewsWithIds.put(R.id.add_money_upi_txt, 22);
        sViewsWithIds.put(R.id.add_money_upi, 23);
        sViewsWithIds.put(R.id.copy_upi, 24);
        sViewsWithIds.put(R.id.add_account_as_beneficary_txt, 25);
        sViewsWithIds.put(R.id.see_account_details, 26);
        sViewsWithIds.put(R.id.wallet_expired_view, 27);
        sViewsWithIds.put(R.id.wallet_status_txt, 28);
        sViewsWithIds.put(R.id.wallet_status_desc, 29);
        sViewsWithIds.put(R.id.activate_expired_wallet_btn, 30);
        sViewsWithIds.put(R.id.view_below_add_money, 31);
        sViewsWithIds.put(R.id.transaction_details_rl, 32);
        sViewsWithIds.put(R.id.qr_wallet_tv, 33);
        sViewsWithIds.put(R.id.no_transactions_txt, 34);
        sViewsWithIds.put(R.id.viewall_tv, 35);
        sViewsWithIds.put(R.id.qr_wallet_hstry, 36);
        sViewsWithIds.put(R.id.view3, 37);
        sViewsWithIds.put(R.id.full_kyc_details_rl, 38);
        sViewsWithIds.put(R.id.qr_wallet_image, 39);
        sViewsWithIds.put(R.id.kyc_title, 40);
        sViewsWithIds.put(R.id.following_benefits, 41);
        sViewsWithIds.put(R.id.ic_right1, 42);
        sViewsWithIds.put(R.id.first_point, 43);
        sViewsWithIds.put(R.id.ic_right2, 44);
        sViewsWithIds.put(R.id.second_point, 45);
        sViewsWithIds.put(R.id.ic_right3, 46);
        sViewsWithIds.put(R.id.third_point, 47);
        sViewsWithIds.put(R.id.fourth_rl, 48);
        sViewsWithIds.put(R.id.ic_right4, 49);
        sViewsWithIds.put(R.id.fourth_point, 50);
        sViewsWithIds.put(R.id.kyc_txt, 51);
        sViewsWithIds.put(R.id.activate_qr_txt, 52);
        sViewsWithIds.put(R.id.activate_button, 53);
        sViewsWithIds.put(R.id.terms_and_condn_txt, 54);
    }

    public QrWalletFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 55 slots are needed: the root, the include container and the included binding, plus the
        // 52 ids in slots 3 through 54.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private QrWalletFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field: the included binding, observed as field 0 in onFieldChange. The
        // casts follow the parent's alphabetical order, not slot order. For example, add1000Money
        // is slot 20 while add100Money is slot 18.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.Button) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.syvitia.quickride.databinding.QrWalletActivateInfoViewBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Resets the tags on slot 1 and the root. These two views have no entry in sViewsWithIds,
        // and mapBindings located them by tag.
        this.activateQrWalletRl.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the nested binding as part of this one. The parent constructor has already set
        // the field, so it is non-null here.
        setContainedBinding(this.qrWalletActivateView);
        setRootTag(root);
        // Marks this binding and the nested one dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4. Bit 0x1 is set only later, by a change that the
                // included binding reports.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so both rebind in the same pass.
        qrWalletActivateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, even when this
        // binding's own flags are 0.
        if (qrWalletActivateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 14, the view model, is accepted. Id 6, which the mobile-number binding takes as
        // a fragment, returns false here.
        if (14 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.qrwallet.QRWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.syvitia.quickride.androidapp.qrwallet.QRWalletViewModel Viewmodel) {
        // Only stores the reference. Nothing is marked dirty and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the included binding, so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        qrWalletActivateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the single field reserved in the constructor. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQrWalletActivateView((com.syvitia.quickride.databinding.QrWalletActivateInfoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrWalletActivateView(com.syvitia.quickride.databinding.QrWalletActivateInfoViewBinding QrWalletActivateView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled. Any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the nested binding. If a change is reported during
            // that run, it sets bit 0x1 again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work. This binding writes no view values of its own.
        executeBindingsOn(qrWalletActivateView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
