/*
 * Finds the thirty-six views of security_new that have ids and keeps a pending-rebind flag. The
 * static table gives each view id a slot from 1 to 36. mapBindings fills a 37-slot array, with
 * slot 0 for the root. The private constructor passes the slots to the parent in its own parameter
 * order. The layout binds no variables, so the rebind cycle only sets and clears mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class SecurityNewBindingImpl extends SecurityNewBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots follow the layout's order of views, from the receive-calls row at 1 to the
        // restore-default text at 36. The parent's parameters refer to them by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1. The parent's constructor gets it as the twenty-third argument.
        sViewsWithIds.put(R.id.receiveCallsLayout, 1);
        sViewsWithIds.put(R.id.receiveCallsTextView, 2);
        sViewsWithIds.put(R.id.callFeatureInfo, 3);
        sViewsWithIds.put(R.id.safegaurd_number_switch, 4);
        sViewsWithIds.put(R.id.safeguardNo_seperator, 5);
        sViewsWithIds.put(R.id.belt_alert_switch, 6);
        sViewsWithIds.put(R.id.allow_chat_call_switch, 7);
        sViewsWithIds.put(R.id.unVerifiedUsers_switch, 8);
        sViewsWithIds.put(R.id.company_VerifiedUsers_switch, 9);
        sViewsWithIds.put(R.id.gender_switch, 10);
        sViewsWithIds.put(R.id.sameCompanyLayout, 11);
        sViewsWithIds.put(R.id.company_switch, 12);
        sViewsWithIds.put(R.id.viewBelowSameCompany, 13);
        sViewsWithIds.put(R.id.sameGroupCompaniesLayout, 14);
        sViewsWithIds.put(R.id.sameComapniesTextView, 15);
        sViewsWithIds.put(R.id.trustedCompaniesWhatsthis, 16);
        sViewsWithIds.put(R.id.sameLevelCompany_switch, 17);
        sViewsWithIds.put(R.id.viewBelowSameGroup, 18);
        sViewsWithIds.put(R.id.emergency_title, 19);
        sViewsWithIds.put(R.id.emergency_desc, 20);
        sViewsWithIds.put(R.id.emergency_contact_rl, 21);
        sViewsWithIds.put(R.id.contact_img, 22);
        sViewsWithIds.put(R.id.selected_emergency_contact, 23);
        sViewsWithIds.put(R.id.clear_emergency_number1, 24);
        sViewsWithIds.put(R.id.btn_add_emergency_contact, 25);
        sViewsWithIds.put(R.id.emergency_iniate_title, 26);
        sViewsWithIds.put(R.id.emergency_switch_lyt, 27);
        sViewsWithIds.put(R.id.emergencyRideNotCompletedWhatThis, 28);
        sViewsWithIds.put(R.id.emergencyRideNotCompletedSwitch, 29);
        sViewsWithIds.put(R.id.emergency_switch_lyt2, 30);
        sViewsWithIds.put(R.id.emergencyRiderDeviatesWhatThis, 31);
        sViewsWithIds.put(R.id.emergencyRiderDeviatesSwitch, 32);
        sViewsWithIds.put(R.id.emergencyContactPref, 33);
        sViewsWithIds.put(R.id.blocked_user_layout, 34);
        sViewsWithIds.put(R.id.blockedUsersTextView, 35);
        // This is the last entry, so the array needs 36 + 1 = 37 slots.
        sViewsWithIds.put(R.id.restoreDefaultTextView, 36);
    }

    public SecurityNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 must equal the highest slot plus one. A smaller value would leave no room for the
        // later ids in the table. Null means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    /**
     * The casts here must match the view types in the layout. A wrong type fails with
     * ClassCastException at construction.
     */
    private SecurityNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind on the same view can return it.
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting all-ones value with bit 0 alone.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This covers the all-ones start before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply. Clearing the flags marks the binding as up to
            // date.
            mDirtyFlags = 0;
        }
    }
    // bit 0: a full rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
