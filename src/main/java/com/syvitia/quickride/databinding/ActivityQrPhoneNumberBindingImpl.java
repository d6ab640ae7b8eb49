/*
 * Concrete binding for the phone-number layout. A static table assigns slots 1 to 19 to view ids,
 * the public constructor has mapBindings fill a twenty-slot array from the inflated tree, and the
 * private constructor casts the slots into the base class's fields, leaving the root in slot 0
 * unstored. mDirtyFlags, guarded by the object's lock, drives the rebind cycle: invalidateAll sets
 * it and requests a rebind, hasPendingBindings tests it, and executeBindings clears it, as no
 * variables or observed fields exist to evaluate.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActivityQrPhoneNumberBindingImpl extends ActivityQrPhoneNumberBinding  {

    /**
     * Nineteen ids take slots 1 to 19; slot 0 is the root, which is why 20 slots are requested
     * below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_verification_layout, 1);
        sViewsWithIds.put(R.id.login_layout, 2);
        sViewsWithIds.put(R.id.tv_enter_phone_text, 3);
        sViewsWithIds.put(R.id.ll_mobile_num, 4);
        sViewsWithIds.put(R.id.customer_number_text_view, 5);
        sViewsWithIds.put(R.id.country_code_rl, 6);
        sViewsWithIds.put(R.id.ccp, 7);
        sViewsWithIds.put(R.id.center_view, 8);
        sViewsWithIds.put(R.id.tv_mobile_num_edit_text, 9);
        sViewsWithIds.put(R.id.tv_mobile_num_error, 10);
        sViewsWithIds.put(R.id.otp_info, 11);
        sViewsWithIds.put(R.id.whatsap_img, 12);
        sViewsWithIds.put(R.id.toggle_whatsapp_switch, 13);
        sViewsWithIds.put(R.id.verified_view, 14);
        sViewsWithIds.put(R.id.awesome_animation, 15);
        sViewsWithIds.put(R.id.verified_text, 16);
        sViewsWithIds.put(R.id.welcome_animation_layout, 17);
        sViewsWithIds.put(R.id.welcome_animation, 18);
        sViewsWithIds.put(R.id.next_button, 19);
    }

    public ActivityQrPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityQrPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table by slot, not by argument order: R.id.next_button was put at 19,
        // so bindings[19] becomes nextButton, the eighth view argument.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root in slot 0 has no base-class field, so its tag was cleared through a local cast;
        // this call then records the binding on the root view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
