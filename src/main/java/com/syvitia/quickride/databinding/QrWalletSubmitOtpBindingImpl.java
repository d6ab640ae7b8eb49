/*
 * Concrete OTP binding: seven slots are mapped and handed to the parent constructor, with index 0
 * the root RelativeLayout and 1 to 6 the ids in sViewsWithIds. After tagging the root, it calls
 * invalidateAll so that a rebind is scheduled. setVariable routes id 6 to setFragment and id 14 to
 * setViewmodel. Both setters only store references, and executeBindings does no more than clear
 * mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.verification.QRWalletValidateOTPFragment;
import com.syvitia.quickride.androidapp.qrwallet.verification.QRWalletValidateOTPViewModel;

public class QrWalletSubmitOtpBindingImpl extends QrWalletSubmitOtpBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.otp_image, 1);
        sViewsWithIds.put(R.id.tv_otp_sent_text, 2);
        sViewsWithIds.put(R.id.otp_text_view, 3);
        sViewsWithIds.put(R.id.loading_anim, 4);
        sViewsWithIds.put(R.id.tv_otp_error, 5);
        sViewsWithIds.put(R.id.resend_otp, 6);
    }

    public QrWalletSubmitOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private QrWalletSubmitOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent's parameters. loadingAnim needs R.id.loading_anim, which
        // maps to 4, so bindings[4] is passed first.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mukesh.OtpView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its tag was cleared on the line before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4). Any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A value of the wrong class for a known id fails the cast with
        // ClassCastException instead.
        if (6 == variableId) {
            setFragment((QRWalletValidateOTPFragment) variable);
        }
        else if (14 == variableId) {
            setViewmodel((QRWalletValidateOTPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(@Nullable QRWalletValidateOTPFragment Fragment) {
        // A plain store that sets no dirty bit and requests no rebind. The same holds for
        // setViewmodel below.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(@Nullable QRWalletValidateOTPViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // set bits mark a pending rebind; all bits are set until the first invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
