/*
 * Concrete binding for the number-verification layout. A static table gives each view id a slot,
 * the public constructor has mapBindings walk the inflated tree into an array of sixteen slots,
 * and the private constructor casts those slots into the base class's fields. The rebind cycle
 * runs through mDirtyFlags under the object's lock: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, since this class holds no
 * variables or observed fields to evaluate.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActivityQrNumberVerificationBindingImpl extends ActivityQrNumberVerificationBinding  {

    /**
     * Slot 0 is kept for the root view, so the fifteen ids here take slots 1 to 15 and mapBindings
     * is asked for 16.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_verify_number, 1);
        sViewsWithIds.put(R.id.tv_verify_number_text, 2);
        sViewsWithIds.put(R.id.otp_image, 3);
        sViewsWithIds.put(R.id.tv_otp_sent_text, 4);
        sViewsWithIds.put(R.id.ll_otp_enter_layout, 5);
        sViewsWithIds.put(R.id.loading_anim, 6);
        sViewsWithIds.put(R.id.tv_otp_error, 7);
        sViewsWithIds.put(R.id.ll_resend_needhelp, 8);
        sViewsWithIds.put(R.id.resend_otp, 9);
        sViewsWithIds.put(R.id.need_support_text, 10);
        sViewsWithIds.put(R.id.verified_view, 11);
        sViewsWithIds.put(R.id.awesome_animation, 12);
        sViewsWithIds.put(R.id.verified_text, 13);
        sViewsWithIds.put(R.id.welcome_animation_layout, 14);
        sViewsWithIds.put(R.id.welcome_animation, 15);
    }

    public ActivityQrNumberVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means no included layouts are mapped into the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityQrNumberVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the table: R.id.awesome_animation was put at 12, so bindings[12] is
        // passed first as awesomeAnimation, and the root in bindings[0] becomes container.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.mukesh.OtpView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the plain tag on the root view; setRootTag then records this binding on the root
        // so it can be found from the view later.
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and schedules the first
        // executeBindings.
        invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable fields exist here, so the id and value are ignored and true is returned for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The observed-field count given to the base class is 0, so nothing is watched and no change
     * can mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs after a requested rebind; with no expressions to evaluate it only resets the flags, so
     * hasPendingBindings stays false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
