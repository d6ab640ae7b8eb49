/*
 * Concrete binding for user_subscription_dialogue. mapBindings fills a 5-slot array, and the
 * private constructor casts slots 1 to 4 into the parent's fields. The root in slot 0 is a
 * RelativeLayout that is not exposed as a field. With no variables and no observed fields,
 * mDirtyFlags only records whether a rebind is pending.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class UserSubscriptionDialogueBindingImpl extends UserSubscriptionDialogueBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x1, set by invalidateAll, is used; zero means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        // Ids map to slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_msg_body, 1);
        sViewsWithIds.put(R.id.subscribe, 2);
        sViewsWithIds.put(R.id.email_icon, 3);
        sViewsWithIds.put(R.id.email, 4);
    }

    public UserSubscriptionDialogueBindingImpl(DataBindingComponent component, @NonNull View view) {
        // 5 slots: the root plus the four views in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private UserSubscriptionDialogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: email is slot 4 and subscribe is slot 2, so each
        // cast must use the slot of its own id.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared.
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
        // Nothing is observed, so no notification marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Execution only clears the pending flag; no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

}
