/*
 * Concrete binding for the help-video layout: the constructor gathers thirteen views into an
 * array, casts them into the parent's fields, stores itself on the root and then flags a rebind.
 * No variables are bound, so executing bindings only clears the dirty flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActivityHelpVideoBindingImpl extends ActivityHelpVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each id a slot from 1 to 12; slot 0 holds the root ScrollView, which is why
        // mapBindings is asked for 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generalQuickRideLayout2, 1);
        sViewsWithIds.put(R.id.signupQuickRideLayout2, 2);
        sViewsWithIds.put(R.id.offerridevidLayout2, 3);
        sViewsWithIds.put(R.id.manageridevidLayout2, 4);
        sViewsWithIds.put(R.id.findridevidLayout2, 5);
        sViewsWithIds.put(R.id.managefindridevidLayout2, 6);
        sViewsWithIds.put(R.id.setProfilevidLayout2, 7);
        sViewsWithIds.put(R.id.settingprofile, 8);
        sViewsWithIds.put(R.id.regularridevidLayout2, 9);
        sViewsWithIds.put(R.id.customRoutevidLayout2, 10);
        sViewsWithIds.put(R.id.rechargevidLayout2, 11);
        sViewsWithIds.put(R.id.encashLayout2, 12);
    }

    public ActivityHelpVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityHelpVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of sequence, for
        // example slot 10 feeds customRoutevidLayout2 and slot 8 the RobotoLightTextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.syvitia.quickride.androidapp.util.RobotoLightTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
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
                // Any nonzero value counts as pending: all bits set right after field
                // initialization, 0x1 after invalidateAll, 0 only after executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, matching the local field count
        // of 0 passed to the parent.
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
