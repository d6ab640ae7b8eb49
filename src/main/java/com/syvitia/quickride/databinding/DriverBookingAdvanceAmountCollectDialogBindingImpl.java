/*
 * Binds the advance-amount dialog layout, including a nested wallet-details binding that it
 * creates and keeps in step with itself. Slot 0 of the bindings array is the root, slot 1 holds
 * the included binding and slots 2 to 14 hold the views with ids. In mDirtyFlags, bit 0x1 records
 * a change reported by the included binding and bit 0x2 records a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to the child as well, so parent and child refresh together.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class DriverBookingAdvanceAmountCollectDialogBindingImpl extends DriverBookingAdvanceAmountCollectDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the bindings array. setIncludes records that the view in slot 0
        // contains one include of linked_wallet_payment_details, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"linked_wallet_payment_details"},
            new int[] {1},
            new int[] {R.layout.linked_wallet_payment_details});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 is taken by the include.
        sViewsWithIds.put(R.id.points, 2);
        sViewsWithIds.put(R.id.booking_amount, 3);
        sViewsWithIds.put(R.id.booking_amount_info, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.payment_method, 6);
        sViewsWithIds.put(R.id.add_wallet_view, 7);
        sViewsWithIds.put(R.id.ll_shareLayout, 8);
        sViewsWithIds.put(R.id.tv_titlePayment, 9);
        sViewsWithIds.put(R.id.tv_payment_desc, 10);
        sViewsWithIds.put(R.id.rl_addPayment, 11);
        sViewsWithIds.put(R.id.inviteButton, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.button_pay_now, 14);
    }

    public DriverBookingAdvanceAmountCollectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The same 15 must be used here as in IncludedLayouts. Passing sIncludes makes mapBindings
        // create the child binding and place it in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DriverBookingAdvanceAmountCollectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included binding, which is
        // the id onFieldChange switches on. bindings[1] is cast to
        // LinkedWalletPaymentDetailsBinding because mapBindings stores the binding object there,
        // not a view.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.syvitia.quickride.databinding.LinkedWalletPaymentDetailsBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            );
        // This registers this binding as the child's container, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.linkedWalletDetails);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. The child is invalidated right after, so its
                // views refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        linkedWalletDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts even when no local flag is set, because executeBindings
        // is what runs the child's pass.
        if (linkedWalletDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist. The argument is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the child the same lifecycle as this binding.
        linkedWalletDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only one; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLinkedWalletDetails((com.syvitia.quickride.databinding.LinkedWalletPaymentDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinkedWalletDetails(LinkedWalletPaymentDetailsBinding LinkedWalletDetails, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing the bit keeps a pending 0x2 from an earlier invalidateAll. Returning
                    // true requests a rebind, while any fieldId other than 0 is ignored.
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
        // The local flags are cleared first, then the child runs its own pending bindings. This
        // binding has no expressions of its own, so that is the whole pass.
        executeBindingsOn(linkedWalletDetails);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
