/*
 * Builds the verification dialog binding: mapBindings sorts the layout's views into a
 * fourteen-slot array by the ids in sViewsWithIds, and the private constructor casts each slot to
 * the type the parent constructor expects. The root RelativeLayout in slot 0 is only cleared of
 * its tag. The layout has no variables or observed fields, so executeBindings merely zeroes
 * mDirtyFlags, the flag invalidateAll sets and hasPendingBindings reads, all under the instance
 * lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class VerificationCodeEntryDialogBindingImpl extends VerificationCodeEntryDialogBinding {

    /**
     * For example verificationCodeAlertEditText1 maps to slot 4, and objects[4] is passed as the
     * ninth view argument, after the eight views whose field names sort before it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.referral_code_alert_title, 1);
        sViewsWithIds.put(R.id.tv_enter_otp_title, 2);
        sViewsWithIds.put(R.id.input_otp, 3);
        sViewsWithIds.put(R.id.verificationCodeAlertEditText1, 4);
        sViewsWithIds.put(R.id.verificationCodeAlertEditText2, 5);
        sViewsWithIds.put(R.id.verificationCodeAlertEditText3, 6);
        sViewsWithIds.put(R.id.verificationCodeAlertEditText4, 7);
        sViewsWithIds.put(R.id.tv_wrong_otp, 8);
        sViewsWithIds.put(R.id.tv_verification_dialog_extra_info, 9);
        sViewsWithIds.put(R.id.linksLayout, 10);
        sViewsWithIds.put(R.id.resendLink, 11);
        sViewsWithIds.put(R.id.helpLink, 12);
        sViewsWithIds.put(R.id.verifyButton, 13);
    }


    public VerificationCodeEntryDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the top slot, 13 for verifyButton, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private VerificationCodeEntryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (TextView) objects[12],
                (LinearLayout) objects[3],
                (LinearLayout) objects[10],
                (TextView) objects[1],
                (TextView) objects[11],
                (TextView) objects[2],
                (TextView) objects[9],
                (TextView) objects[8],
                (EditText) objects[4],
                (EditText) objects[5],
                (EditText) objects[6],
                (EditText) objects[7],
                (Button) objects[13]);
        ((RelativeLayout) objects[0]).setTag(null);
        this.setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a pass, so a new binding reports pending work until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, as 0 was passed as the local field count, so this
        // never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
