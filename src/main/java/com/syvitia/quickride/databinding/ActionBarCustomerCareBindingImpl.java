/*
 * Concrete binding for action_bar_customer_care. It locates the eight id-tagged views, hands them
 * to the parent as typed fields, and tracks only whether a rebind is pending. The layout declares
 * no variables or observable fields, so setVariable, onFieldChange and executeBindings do no
 * binding work beyond managing mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ActionBarCustomerCareBindingImpl extends ActionBarCustomerCareBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives each of the eight ids a slot from 1 to 8; slot 0 holds the root. For example,
        // customer_care_searchEt maps to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_back, 1);
        sViewsWithIds.put(R.id.customer_care_tittle, 2);
        sViewsWithIds.put(R.id.customer_care_searchEt, 3);
        sViewsWithIds.put(R.id.cancel_search, 4);
        sViewsWithIds.put(R.id.action_bar_search_icon, 5);
        sViewsWithIds.put(R.id.taxi_call_layout, 6);
        sViewsWithIds.put(R.id.iv_call_option, 7);
        sViewsWithIds.put(R.id.call_image, 8);
    }

    public ActionBarCustomerCareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: the root plus eight views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActionBarCustomerCareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot. bindings[3] is the search EditText, bindings[2] the title
        // TextView and bindings[6] the taxi call RelativeLayout, while the image views come from
        // slots 1, 5, 8, 4 and 7 in the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after its earlier tag is cleared.
        setRootTag(root);
        // Runs after mDirtyFlags has been initialised to all ones, so the flag ends at 1 and a
        // rebind is scheduled.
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
            // Any non-zero value, including the initial all-ones value, counts as pending.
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
        // The switch is empty because the layout has no observable fields, so no change is ever
        // handled.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
