/*
 * Builds the participant row binding by walking the inflated tree once. mapBindings fills a
 * 20-slot array from the id table, with slot 0 as the root RelativeLayout, and the private
 * constructor casts each slot into the parent's constructor. The layout declares no variables and
 * no observable fields, so the only state is mDirtyFlags. invalidateAll sets it and
 * executeBindings clears it, both under the object's lock.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class AdapterTripReportRideParticipantsBindingImpl extends AdapterTripReportRideParticipantsBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers decide which constructor argument each view becomes. For example,
        // add_compliments maps to 19, so bindings[19] is passed first and ends up in
        // addCompliments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user, 1);
        sViewsWithIds.put(R.id.user_image, 2);
        sViewsWithIds.put(R.id.fav_user_icon, 3);
        sViewsWithIds.put(R.id.favourite_layout, 4);
        sViewsWithIds.put(R.id.favourite_text, 5);
        sViewsWithIds.put(R.id.name_layout, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.delemeter, 8);
        sViewsWithIds.put(R.id.points, 9);
        sViewsWithIds.put(R.id.multi_user_trip_report_menu_layout, 10);
        sViewsWithIds.put(R.id.iv_menu, 11);
        sViewsWithIds.put(R.id.ll_payment_pending, 12);
        sViewsWithIds.put(R.id.tv_payment_pending, 13);
        sViewsWithIds.put(R.id.iv_info, 14);
        sViewsWithIds.put(R.id.ratingbar_multi_user_layout, 15);
        sViewsWithIds.put(R.id.ratingbar_multi_user, 16);
        sViewsWithIds.put(R.id.ll_add_compliments, 17);
        sViewsWithIds.put(R.id.iv_add, 18);
        sViewsWithIds.put(R.id.add_compliments, 19);
    }

    public AdapterTripReportRideParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: 19 child ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AdapterTripReportRideParticipantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class used in the layout; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RatingBar) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root so that DataBindingUtil.getBinding on that view
        // can find it.
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it inline, so executeBindings does
        // the work later.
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
        // The layout has no variables, so nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass: no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
