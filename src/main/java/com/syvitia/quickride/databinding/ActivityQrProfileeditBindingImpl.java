/*
 * Fills the profile editing binding from an inflated view tree. The constructor collects 26 slots:
 * slot 0 is the root RelativeLayout and slots 1 to 25 come from the id table. It passes these to
 * the parent in the parent's parameter order and then flags a full rebind. The layout declares no
 * variables, includes or observed fields, so the dirty flag only signals that a rebind is pending,
 * and executing bindings just clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityQrProfileeditBindingImpl extends ActivityQrProfileeditBinding  {

    /**
     * Slot numbers rise from 1 to 25 in listing order; the root is not listed and takes slot 0,
     * which is why the array needs 26 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvitia.quickride.R.id.user_profile_edit_imageView, 1);
        sViewsWithIds.put(com.syvitia.quickride.R.id.edit_profile_image, 2);
        sViewsWithIds.put(com.syvitia.quickride.R.id.user_info, 3);
        sViewsWithIds.put(com.syvitia.quickride.R.id.name_field, 4);
        sViewsWithIds.put(com.syvitia.quickride.R.id.designation, 5);
        sViewsWithIds.put(com.syvitia.quickride.R.id.rl_dob_view, 6);
        sViewsWithIds.put(com.syvitia.quickride.R.id.tv_birthday, 7);
        sViewsWithIds.put(com.syvitia.quickride.R.id.v_0, 8);
        sViewsWithIds.put(com.syvitia.quickride.R.id.img_dob_gift, 9);
        sViewsWithIds.put(com.syvitia.quickride.R.id.email_id, 10);
        sViewsWithIds.put(com.syvitia.quickride.R.id.spam_text, 11);
        sViewsWithIds.put(com.syvitia.quickride.R.id.gender_info_title, 12);
        sViewsWithIds.put(com.syvitia.quickride.R.id.gender_radio_group, 13);
        sViewsWithIds.put(com.syvitia.quickride.R.id.gender_male_btn, 14);
        sViewsWithIds.put(com.syvitia.quickride.R.id.gender_female_btn, 15);
        sViewsWithIds.put(com.syvitia.quickride.R.id.gender_nottosay_btn, 16);
        sViewsWithIds.put(com.syvitia.quickride.R.id.role_info_title, 17);
        sViewsWithIds.put(com.syvitia.quickride.R.id.role_rider_btn, 18);
        sViewsWithIds.put(com.syvitia.quickride.R.id.role_passenger_btn, 19);
        sViewsWithIds.put(com.syvitia.quickride.R.id.role_both_btn, 20);
        sViewsWithIds.put(com.syvitia.quickride.R.id.email_for_communication, 21);
        sViewsWithIds.put(com.syvitia.quickride.R.id.social_layout, 22);
        sViewsWithIds.put(com.syvitia.quickride.R.id.user_profile_edit_facebookprofile, 23);
        sViewsWithIds.put(com.syvitia.quickride.R.id.view_update_profile, 24);
        sViewsWithIds.put(com.syvitia.quickride.R.id.updateProfile, 25);
    }

    /**
     * Starts at -1 with every bit set, so the binding counts as pending even before invalidateAll
     * runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityQrProfileeditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null means this layout has no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityQrProfileeditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Example: R.id.designation maps to slot 5, so bindings[5] is
        // cast to EditText and becomes the first view argument, designation.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[21]
            , (com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.RadioGroup) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[24]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full rebind, since there are no expression bits to track.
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
        // With no observed fields, no change is ever reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is applied: clearing the flag is the whole of the work, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
