/*
 * Concrete binding for user_level_reached_referral. mapBindings fills a 7-slot array, and the
 * private constructor casts each slot into the parent's fields. The layout has no variables and no
 * observed fields, so mDirtyFlags only records whether a rebind is pending and executeBindings
 * only clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class UserLevelReachedReferralBindingImpl extends UserLevelReachedReferralBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x1, set by invalidateAll, is ever used; zero means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        // Ids map to slots 1 to 6; slot 0 is the root, filled by mapBindings without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.tv_current_lvl, 2);
        sViewsWithIds.put(R.id.tv_levels, 3);
        sViewsWithIds.put(R.id.tv_continie_to_invite, 4);
        sViewsWithIds.put(R.id.rl_check_benefits, 5);
        sViewsWithIds.put(R.id.refer_button, 6);
    }

    public UserLevelReachedReferralBindingImpl(DataBindingComponent component, @NonNull View view) {
        // 7 slots: the root plus the six views in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private UserLevelReachedReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. bottomSheet is slot 0, so the exposed
        // LinearLayout is the root view itself.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // Clears the binding tag on the root so it is not read as a binding marker again.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a notification never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every id, including ids this layout does not
        // declare.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all that execution does, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

}
