/*
 * Concrete binding for referral_report_adapter. The constructor maps the view tree once into an
 * array indexed by the numbers in sViewsWithIds, hands the matching slots to the parent
 * constructor, and then schedules a first rebind. No method here writes to a view. mDirtyFlags,
 * guarded by synchronized(this), is the only state: invalidateAll sets it to 1 and executeBindings
 * clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ReferralReportAdapterBindingImpl extends ReferralReportAdapterBinding {

    /**
     * Slot 0 of the bindings array is left for the root, so these 12 ids fill slots 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_second_layout, 1);
        sViewsWithIds.put(R.id.rl_user_image, 2);
        sViewsWithIds.put(R.id.userImageResults, 3);
        sViewsWithIds.put(R.id.verification_layout, 4);
        sViewsWithIds.put(R.id.usernameResults, 5);
        sViewsWithIds.put(R.id.verification_status_imageView, 6);
        sViewsWithIds.put(R.id.companyNameTextView, 7);
        sViewsWithIds.put(R.id.tv_points, 8);
        sViewsWithIds.put(R.id.points1, 9);
        sViewsWithIds.put(R.id.tv_ride_points, 10);
        sViewsWithIds.put(R.id.points2, 11);
        sViewsWithIds.put(R.id.view, 12);
    }

    public ReferralReportAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ReferralReportAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order. Slot 7, which
        // R.id.companyNameTextView maps to, comes first as companyNameTextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[12]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on root, and invalidateAll then marks it dirty and asks
        // for a first rebind.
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
        // No observable field is registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, so hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
