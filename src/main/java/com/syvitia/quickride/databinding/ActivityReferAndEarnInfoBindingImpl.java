/*
 * Connects the refer-and-earn info layout's views to the fields of its superclass and tracks
 * pending rebinds. The public constructor asks mapBindings for a 20-slot array. Slots 1 to 19 are
 * filled from sViewsWithIds, and the root is found by tag in slot 0. The private constructor then
 * casts the slots into the superclass in parameter order. There are no variables or observed
 * fields, so mDirtyFlags is the only state: invalidateAll sets it and executeBindings clears it,
 * both under the object's lock.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class ActivityReferAndEarnInfoBindingImpl extends ActivityReferAndEarnInfoBinding {

    /**
     * Null since the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to LinearLayout and passed fifth, as llReferAndEarnInfo; the slot and the
        // view type must agree.
        sViewsWithIds.put(R.id.ll_refer_and_earn_info, 1);
        sViewsWithIds.put(R.id.rl_refer_image, 2);
        sViewsWithIds.put(R.id.ll_with_points_earned, 3);
        sViewsWithIds.put(R.id.back_button_click, 4);
        sViewsWithIds.put(R.id.refer_image, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.linear_view_refer_details, 7);
        sViewsWithIds.put(R.id.text_view_referral_code, 8);
        sViewsWithIds.put(R.id.view_line_below_ref_code, 9);
        sViewsWithIds.put(R.id.rl_titletext, 10);
        sViewsWithIds.put(R.id.comma_start, 11);
        sViewsWithIds.put(R.id.tv_headingText, 12);
        sViewsWithIds.put(R.id.comma_end, 13);
        sViewsWithIds.put(R.id.tv_how_it_work, 14);
        sViewsWithIds.put(R.id.rv_work_steps, 15);
        sViewsWithIds.put(R.id.sample_email, 16);
        sViewsWithIds.put(R.id.terms_and_conditions, 17);
        sViewsWithIds.put(R.id.rl_refer_button, 18);
        sViewsWithIds.put(R.id.refer_button, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReferAndEarnInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one past the highest slot, 19 for refer_button; giving a view slot 20 or higher
        // requires raising this.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityReferAndEarnInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order: slot 4 (back_button_click)
        // comes first as a Button, then slots 13 and 11 as the two comma images.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        // The root RelativeLayout has no id entry and is found by tag in slot 0; its tag is
        // cleared once it is held.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root; invalidateAll then replaces the all-ones initial flags with
        // 0x1 and schedules the first rebind.
        setRootTag(root);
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
        // Reads under the same lock as invalidateAll and executeBindings; stays true until the
        // first executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so nothing is kept and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * With no expressions to evaluate, binding only clears the flags.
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
