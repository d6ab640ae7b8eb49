/*
 * Concrete binding for verify_organization_fragment that finds the layout's views and hands them
 * to the abstract parent. A static map gives each view id a slot in a 31-entry array that
 * mapBindings fills, and the private constructor casts each slot into the matching parent
 * parameter. No expressions are applied, so the dirty flags only record that a rebind was asked
 * for. invalidateAll sets a bit and schedules a rebind, executeBindings clears the bits, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class VerifyOrganizationFragmentBindingImpl extends VerifyOrganizationFragmentBinding  {

    /**
     * Slot 0 is the root and slots 1 to 30 are the ids listed below; the 31 passed to mapBindings
     * must stay one more than the highest slot.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Starts with every bit set (-1), so hasPendingBindings is true even before invalidateAll
     * runs; after that, bit 0x1 alone marks a requested rebind.
     */
    public long mDirtyFlags = -1L;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.verify_profile_layout, 1);
        viewIdIndexMap.put(R.id.verification_info, 2);
        viewIdIndexMap.put(R.id.ll_org_email, 3);
        viewIdIndexMap.put(R.id.enter_org_email_id, 4);
        viewIdIndexMap.put(R.id.rl_dont_have_org, 5);
        viewIdIndexMap.put(R.id.ll_verify_id_card, 6);
        viewIdIndexMap.put(R.id.org_company_id, 7);
        viewIdIndexMap.put(R.id.organizationId_arrow, 8);
        viewIdIndexMap.put(R.id.rl_otp_verification, 9);
        viewIdIndexMap.put(R.id.tv_otp_sent_text, 10);
        viewIdIndexMap.put(R.id.ic_edit_email, 11);
        viewIdIndexMap.put(R.id.check_spam, 12);
        viewIdIndexMap.put(R.id.ll_otp_enter_layout, 13);
        viewIdIndexMap.put(R.id.wrong_verification_code, 14);
        viewIdIndexMap.put(R.id.timer, 15);
        viewIdIndexMap.put(R.id.resend_otp, 16);
        viewIdIndexMap.put(R.id.otp_sent_to_email_text, 17);
        viewIdIndexMap.put(R.id.verified_users_count_text, 18);
        viewIdIndexMap.put(R.id.resend_loading, 19);
        viewIdIndexMap.put(R.id.view_divider, 20);
        viewIdIndexMap.put(R.id.didnt_recieve_otp, 21);
        viewIdIndexMap.put(R.id.try_below_options, 22);
        viewIdIndexMap.put(R.id.vrfy_by_sending_mail, 23);
        viewIdIndexMap.put(R.id.view_divider1, 24);
        viewIdIndexMap.put(R.id.ll_verify_by_org_id, 25);
        viewIdIndexMap.put(R.id.verify_by_org_id_img, 26);
        viewIdIndexMap.put(R.id.ll_congrats_animation, 27);
        viewIdIndexMap.put(R.id.congrats_animation, 28);
        viewIdIndexMap.put(R.id.verified_text, 29);
        viewIdIndexMap.put(R.id.btn_send_otp, 30);
    }

    public VerifyOrganizationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and puts each view whose id is in the map into
        // its slot, so bindings[30] ends up as the btn_send_otp view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, viewIdIndexMap));
    }

    /**
     * Slots are passed in the parent's parameter order, not slot order: the first argument,
     * btnSendOtp, comes from slot 30, and the second, checkSpam, from slot 12. localFieldCount is
     * 0 because nothing here is observed.
     */
    private VerifyOrganizationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.mukesh.OtpView) bindings[13]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's tag was cleared just before this. setRootTag now tags the root with this
        // binding, so later lookups on the same view find this instance.
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the instance lock, so invalidateAll,
        // hasPendingBindings and executeBindings each see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; the method returns true for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags change: clearing them ends the pending state, and no view is updated
            // from expressions.
            mDirtyFlags = 0;
        }
    }

}
