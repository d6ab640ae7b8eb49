/*
 * Concrete binding for the settings layout. mapBindings collects thirty-seven views, with index 0
 * the root RelativeLayout and indices 1 to 36 the ids in sViewsWithIds, and the private
 * constructor passes them to the parent in its parameter order. It then clears the root tag,
 * stores itself on the root and calls invalidateAll, which schedules a rebind. executeBindings
 * only clears mDirtyFlags, and the view model stored by setViewmodel is held but never read here.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletSettingsViewModel;

public class QrWalletSettingsViewBindingImpl extends QrWalletSettingsViewBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 36 with none repeated, leaving 0 for the root. A repeated index
        // would overwrite another view's slot, and one of 37 or more would fall outside the array
        // sized in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.kyc_status, 3);
        sViewsWithIds.put(R.id.view6, 4);
        sViewsWithIds.put(R.id.receive_transaction_info_rl, 5);
        sViewsWithIds.put(R.id.receive_trans_txt, 6);
        sViewsWithIds.put(R.id.transaction_notification_spinner, 7);
        sViewsWithIds.put(R.id.notification_type_selected, 8);
        sViewsWithIds.put(R.id.drop_down_img, 9);
        sViewsWithIds.put(R.id.view7, 10);
        sViewsWithIds.put(R.id.linked_apps_rl, 11);
        sViewsWithIds.put(R.id.arrow_right, 12);
        sViewsWithIds.put(R.id.view8, 13);
        sViewsWithIds.put(R.id.transaction_limit_rl, 14);
        sViewsWithIds.put(R.id.transaction_limit, 15);
        sViewsWithIds.put(R.id.limit_title_ll, 16);
        sViewsWithIds.put(R.id.debit_day_limit_ll, 17);
        sViewsWithIds.put(R.id.day_count_limit_rl, 18);
        sViewsWithIds.put(R.id.day_count_limit_et, 19);
        sViewsWithIds.put(R.id.day_amount_limit_rl, 20);
        sViewsWithIds.put(R.id.day_amount_limit_et, 21);
        sViewsWithIds.put(R.id.debit_month_limit_ll, 22);
        sViewsWithIds.put(R.id.month_count_limit_rl, 23);
        sViewsWithIds.put(R.id.month_count_limit_et, 24);
        sViewsWithIds.put(R.id.month_amount_limit_rl, 25);
        sViewsWithIds.put(R.id.month_amount_limit_et, 26);
        sViewsWithIds.put(R.id.debit_year_limit_ll, 27);
        sViewsWithIds.put(R.id.year_count_limit_rl, 28);
        sViewsWithIds.put(R.id.year_count_limit_et, 29);
        sViewsWithIds.put(R.id.year_amount_limit_rl, 30);
        sViewsWithIds.put(R.id.year_amount_limit_et, 31);
        sViewsWithIds.put(R.id.debit_limit_update_btn, 32);
        sViewsWithIds.put(R.id.view_below_transaction_limit, 33);
        sViewsWithIds.put(R.id.close_wallet_rl, 34);
        sViewsWithIds.put(R.id.close_wallet_img, 35);
        sViewsWithIds.put(R.id.close_wallet_txt, 36);
    }

    public QrWalletSettingsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the 36 mapped ids plus the root at index 0. Adding an id to the table without
        // raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private QrWalletSettingsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot whose id matches the parent's parameter at that position. For
        // example, arrowRight is the first parameter and R.id.arrow_right maps to 12, so
        // bindings[12] comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Spinner) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root's tag was cleared on the line before. setRootTag now stores this binding on the
        // root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2). Since executeBindings evaluates nothing, the bit matters
                // only in being nonzero for hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id for viewmodel, and any other id returns false to report that this layout
        // has no such variable. A value that is not a QRWalletSettingsViewModel fails the cast
        // with ClassCastException instead of returning false.
        if (14 == variableId) {
            setViewmodel((QRWalletSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was built with zero local observable fields, so no
        // field change is ever tracked.
        return false;
    }

    @Override
    public void setViewmodel(@Nullable QRWalletSettingsViewModel Viewmodel) {
        // Stores the reference only. It sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mViewmodel = Viewmodel;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // set bits mark a pending rebind; all bits are set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
