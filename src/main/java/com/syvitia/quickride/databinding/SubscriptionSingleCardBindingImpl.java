/*
 * Concrete binding for the single subscription card: it finds the root and the included card
 * through mapBindings, then forwards invalidation, pending checks, the lifecycle owner and binding
 * execution to that child. It keeps a bit mask in mDirtyFlags, guarded by synchronizing on this.
 * Bit 0x1 marks a change reported by the child and bit 0x2 marks a full invalidation. It binds no
 * variables or expressions of its own, so executeBindings only clears the mask and has the child
 * run its own bindings.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class SubscriptionSingleCardBindingImpl extends SubscriptionSingleCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two binding slots: index 0 is the root and index 1 the included card; setIncludes
        // records that the root holds the include tagged subscription_card_view at slot 1 with
        // layout subscription_card_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] {"subscription_card_view"},
                new int[] {1},
                new int[] {R.layout.subscription_card_view});
    }

    public SubscriptionSingleCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 2-element array using sIncludes; no views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private SubscriptionSingleCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, which is the included card, so its notifications
        // arrive in onFieldChange.
        super(bindingComponent, root, 1
                , (SubscriptionCardViewBinding) bindings[1]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the child so it is executed as part of this binding's pass; then the root is
        // tagged and a first full rebind is scheduled.
        setContainedBinding(this.subscriptionLyt);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, leaving only the full-invalidation
                // bit 0x2; the child is invalidated as well so its views refresh too.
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
        // Pending if either this mask or the included card has work; for example, a mask of 0 with
        // a dirty child still yields true.
        if (subscriptionLyt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is handled here; every call reports the variable as set and changes
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included card so both bindings share one lifecycle owner.
        subscriptionLyt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included card; any other id is ignored and returns false.
                return onChangeSubscriptionLyt((SubscriptionCardViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscriptionLyt(SubscriptionCardViewBinding SubscriptionLyt, int fieldId) {
        // Only field id 0 from the child sets bit 0x1 and reports a change by returning true;
        // other field ids are ignored.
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
            // The mask is cleared before the child runs, so changes arriving during the child's
            // pass set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(subscriptionLyt);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionLyt
        flag 1 (0x2L): null
    flag mapping end*/
}
