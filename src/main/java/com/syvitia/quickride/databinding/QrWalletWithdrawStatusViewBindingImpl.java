/*
 * Binds the withdraw-status layout. A static table maps 19 view ids to slots 1 through 19 of the
 * array that mapBindings fills, and slot 0 holds the root LinearLayout. The private constructor
 * casts those slots and hands them to the base class. One dirty-flag long, guarded by the instance
 * lock, tracks pending work: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. setVariable routes id 14 to setViewmodel and rejects any other id.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class QrWalletWithdrawStatusViewBindingImpl extends QrWalletWithdrawStatusViewBinding   {

    /**
     * Maps each view id to its slot in the bindings array, and a mapped view lands at that index.
     * The slot numbers here must agree with the casts in the private constructor, or a view would
     * be cast to the wrong type.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transfer_txt, 1);
        sViewsWithIds.put(R.id.transfer_status_txt, 2);
        sViewsWithIds.put(R.id.transfer_amount_txt, 3);
        sViewsWithIds.put(R.id.user_to_name, 4);
        sViewsWithIds.put(R.id.user_bank_ac_txt, 5);
        sViewsWithIds.put(R.id.user_bank_ac_no_txt, 6);
        sViewsWithIds.put(R.id.from_wallet_title, 7);
        sViewsWithIds.put(R.id.from_wallet_txt, 8);
        sViewsWithIds.put(R.id.paid_at_txt, 9);
        sViewsWithIds.put(R.id.order_id_txt, 10);
        sViewsWithIds.put(R.id.order_id_no_txt, 11);
        sViewsWithIds.put(R.id.order_id_copy_txt, 12);
        sViewsWithIds.put(R.id.money_transfer_rl, 13);
        sViewsWithIds.put(R.id.money_transfer_status, 14);
        sViewsWithIds.put(R.id.money_transfer_status_img, 15);
        sViewsWithIds.put(R.id.money_transfer_txt, 16);
        sViewsWithIds.put(R.id.money_transferred_rl, 17);
        sViewsWithIds.put(R.id.money_transferred_status_img, 18);
        sViewsWithIds.put(R.id.money_transferred_txt, 19);
    }

    public QrWalletWithdrawStatusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 is one more than the highest slot, 19, because slot 0 holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private QrWalletWithdrawStatusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, bindings[7]
        // (from R.id.from_wallet_title) comes first, and bindings[1] (from R.id.transfer_txt)
        // comes sixteenth. The leading 0 is the count of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);


        // Attaches this binding to the root view so it can be found from that view later.
        // invalidateAll then marks the binding dirty and asks for a first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with just 0x2. Because this runs in the constructor after
                // field initializers, the all-ones start value of mDirtyFlags never survives
                // construction.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to schedule executeBindings rather than running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by invalidateAll, means a rebind is still owed
            // until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 is the binding id of the viewmodel variable
        if (14 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.qrwallet.QRWalletWithdrawStatusViewModel) variable);
        }
        else {
            // For any id other than 14, nothing is stored and the caller gets false back.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.syvitia.quickride.androidapp.qrwallet.QRWalletWithdrawStatusViewModel Viewmodel) {
        // Only stores the reference in mViewmodel. Nothing here touches mDirtyFlags or requests a
        // rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all pending bits. No view values are written, so the mapped views keep
            // whatever the layout or other code gave them.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds the pending-rebind bits and is read and written only under the instance lock. The
     * all-ones initializer is replaced by invalidateAll before the constructor returns.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
