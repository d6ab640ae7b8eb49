/*
 * Implements the binding for qr_wallet_activation_info, whose root holds one included layout with
 * its own child binding. mapBindings fills an eight-slot array from the id table and the include
 * table: slot 1 gets the child binding, and slots 2 to 7 get the views with ids. Invalidation,
 * pending checks, the lifecycle owner and execution are each forwarded to the child. A
 * whole-binding change reported for the child sets bit 0 here.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.R;

public class QrWalletActivationInfoBindingImpl extends QrWalletActivationInfoBinding {

    /**
     * setIncludes says that the view in slot 0 contains an include named
     * qr_wallet_activate_info_view. Its binding goes to slot 1 and is inflated from
     * R.layout.qr_wallet_activate_info_view. The size 8 matches the binding array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 1 is absent here because the child is found through sIncludes, and slot 0 is not looked
     * up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"qr_wallet_activate_info_view"},
            new int[] {1},
            new int[] {R.layout.qr_wallet_activate_info_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_image, 2);
        sViewsWithIds.put(R.id.activate_qr_wallet_above_txt, 3);
        sViewsWithIds.put(R.id.activate_qr_wallet_above_sub_txt, 4);
        sViewsWithIds.put(R.id.activate_button, 5);
        sViewsWithIds.put(R.id.change_payment_method_txt, 6);
        sViewsWithIds.put(R.id.terms_and_condn_txt, 7);
    }

    public QrWalletActivationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Both tables are passed so that mapBindings can fill the id slots and the include slot; 8
        // is one past the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QrWalletActivationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, numbered 0, and onFieldChange treats that number as the
        // child binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.syvitia.quickride.databinding.QrWalletActivateInfoViewBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Links the child to this binding, so that rebind requests from the child go through this
        // one.
        setContainedBinding(this.activateInfoView);
        setRootTag(root);
        // Called last, so the child is linked and the root is tagged before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the general invalidation flag; bit 0 is reserved for changes of
                // the child.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it has to be invalidated explicitly; otherwise this
        // call would leave it unmarked.
        activateInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a dirty child alone still reports pending
        // work.
        if (activateInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child uses the same lifecycle owner as this binding.
        activateInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the child binding; any other id falls through and returns
                // false.
                return onChangeActivateInfoView((com.syvitia.quickride.databinding.QrWalletActivateInfoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivateInfoView(QrWalletActivateInfoViewBinding ActivateInfoView, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0, so a pending general flag (0x2) is kept.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change raised while the child
            // binds sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass as this one.
        executeBindingsOn(activateInfoView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activateInfoView
        flag 1 (0x2L): null
    flag mapping end*/
}
