/*
 * Concrete binding for the subscription card wrapper. The include table tells mapBindings that the
 * root holds one included subscription_card_view, whose binding fills slot 1 and becomes
 * subscriptionLyt. This binding registers that child as contained and forwards invalidation,
 * pending checks and the lifecycle owner to it. On executeBindings it clears its own flags and
 * then runs the child's bindings, and a full-change notice from the child sets bit 0.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class CustomSubscriptionCardViewBindingImpl extends CustomSubscriptionCardViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots are needed, 0 for the root and 1 for the included binding, matching the array
        // size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"subscription_card_view"},
            new int[] {1},
            new int[] {R.layout.subscription_card_view});
    }
    // bit 0: included layout changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public CustomSubscriptionCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private CustomSubscriptionCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because the included binding is watched as local field
        // 0, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.syvitia.quickride.databinding.SubscriptionCardViewBinding) bindings[1]
            );
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes the child send its rebind requests through this binding, so both rebind together.
        setContainedBinding(this.subscriptionLyt);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        subscriptionLyt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subscriptionLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subscriptionLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionLyt((com.syvitia.quickride.databinding.SubscriptionCardViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionLyt(com.syvitia.quickride.databinding.SubscriptionCardViewBinding SubscriptionLyt, int fieldId) {
        // fieldId 0 means every field of the child changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings even though this binding has no view
        // work of its own.
        executeBindingsOn(subscriptionLyt);
    }
}
