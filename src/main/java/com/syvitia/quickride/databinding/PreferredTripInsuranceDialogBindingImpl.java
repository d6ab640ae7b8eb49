/*
 * Binds the preferred trip insurance dialog layout by collecting its root ScrollView and 26
 * id-bearing views into an array. The views are then passed to PreferredTripInsuranceDialogBinding
 * in that class's constructor order. Construction runs mapBindings with the static id-to-slot
 * table, then registers the binding on the root and marks it dirty. Dirty state sits in
 * mDirtyFlags under a lock on this; since executeBindings only clears it, the views keep whatever
 * the layout or other code gives them.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class PreferredTripInsuranceDialogBindingImpl extends PreferredTripInsuranceDialogBinding  {

    /**
     * Slot numbers start at 1 because slot 0 is the root. For example,
     * R.id.accident_death_insurance maps to 17, and bindings[17] is the first view passed up,
     * landing in accidentDeathInsurance.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_pass_price, 1);
        sViewsWithIds.put(R.id.back_button_click, 2);
        sViewsWithIds.put(R.id.how_it_works_tc, 3);
        sViewsWithIds.put(R.id.trip_insurance_switch, 4);
        sViewsWithIds.put(R.id.insurance_fee_ll, 5);
        sViewsWithIds.put(R.id.insurance_cost, 6);
        sViewsWithIds.put(R.id.check_download_policy, 7);
        sViewsWithIds.put(R.id.view_line_2, 8);
        sViewsWithIds.put(R.id.nominee_details, 9);
        sViewsWithIds.put(R.id.add_nominee, 10);
        sViewsWithIds.put(R.id.nominee_show_lay, 11);
        sViewsWithIds.put(R.id.display_nominee_name, 12);
        sViewsWithIds.put(R.id.display_nominee_details, 13);
        sViewsWithIds.put(R.id.view_line_3, 14);
        sViewsWithIds.put(R.id.policy_highlight_title, 15);
        sViewsWithIds.put(R.id.policy_highlights_desc, 16);
        sViewsWithIds.put(R.id.accident_death_insurance, 17);
        sViewsWithIds.put(R.id.insurance_txt1, 18);
        sViewsWithIds.put(R.id.insurance1_desc, 19);
        sViewsWithIds.put(R.id.insurance_txt2, 20);
        sViewsWithIds.put(R.id.insurance2_desc, 21);
        sViewsWithIds.put(R.id.insurance_txt3, 22);
        sViewsWithIds.put(R.id.insurance3_desc, 23);
        sViewsWithIds.put(R.id.insurance_txt4, 24);
        sViewsWithIds.put(R.id.insurance4_desc, 25);
        sViewsWithIds.put(R.id.policy_terms_txt, 26);
    }

    public PreferredTripInsuranceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover the root plus slots 1 through 26, so a new id with a higher slot needs
        // this raised. The null argument means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private PreferredTripInsuranceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from constructor order; for example, bindings[4] becomes
        // tripInsuranceSwitch near the end of the list. Each cast must match the layout widget or
        // ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Runs after the root tag is cleared and stores this binding on the root view so it can be
        // retrieved from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flags.
     */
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
     * Accepts any variable id and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, so no field change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole rebind; no view is written.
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
