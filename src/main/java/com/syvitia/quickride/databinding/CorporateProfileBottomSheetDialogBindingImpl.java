/*
 * Binds the views of the corporate-profile bottom-sheet layout to typed fields, with no bound
 * variables. A static table maps each view id to a slot in the array that mapBindings fills, and
 * the private constructor casts those slots into the base class fields. Dirty flags then follow
 * the usual ViewDataBinding cycle: invalidateAll schedules a rebind and executeBindings clears it,
 * with nothing written to the views in between.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class CorporateProfileBottomSheetDialogBindingImpl extends CorporateProfileBottomSheetDialogBinding {

    /**
     * Slot 0 is kept for the root layout, so the ids take slots 1 to 13, and mapBindings is given
     * 14 as the array size to cover all of them.
     */
    public static final SparseIntArray idToIndex;
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.corporate_image, 1);
        idToIndex.put(R.id.corporate_profile_rl, 2);
        idToIndex.put(R.id.corporate_profile_tv, 3);
        idToIndex.put(R.id.choose_the_profile_text, 4);
        idToIndex.put(R.id.otp_send_to_text, 5);
        idToIndex.put(R.id.ll_org_email, 6);
        idToIndex.put(R.id.enter_org_email_id, 7);
        idToIndex.put(R.id.ll_otp_enter_layout, 8);
        idToIndex.put(R.id.timer, 9);
        idToIndex.put(R.id.wrong_verification_code, 10);
        idToIndex.put(R.id.resend_otp, 11);
        idToIndex.put(R.id.submit_email_btn, 12);
        idToIndex.put(R.id.submit_otp_btn, 13);
    }
    public long mDirtyFlags;

    public CorporateProfileBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, idToIndex));
    }
    private CorporateProfileBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.mukesh.OtpView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Starting at -1 marks every bit dirty until invalidateAll narrows the flags to the single
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has no variables or observables, so only one flag bit exists and any
                // nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
