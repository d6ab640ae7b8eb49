/*
 * Concrete onboarding binding that joins an included activate-info layout to this one. mapBindings
 * uses sIncludes to build the nested binding at slot 1 and sViewsWithIds to find the plain views
 * at slots 2 to 4, with the root at slot 0. The child is registered as local field 0, so a change
 * in it reaches onFieldChange and sets a dirty bit. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each also act on the child, which keeps the two bindings
 * in step.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class QrWalletOnboardingViewBindingImpl extends QrWalletOnboardingViewBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the five binding slots. Slot 0, the root, holds an include tagged
        // qr_wallet_activate_info_view; its binding goes into slot 1 and is inflated from that
        // layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"qr_wallet_activate_info_view"},
            new int[] {1},
            new int[] {com.syvitia.quickride.R.layout.qr_wallet_activate_info_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip_txt, 2);
        sViewsWithIds.put(R.id.terms_and_condn_txt, 3);
        sViewsWithIds.put(R.id.activate_btn, 4);
    }

    public QrWalletOnboardingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the included binding and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QrWalletOnboardingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which the included binding uses as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.syvitia.quickride.databinding.QrWalletActivateInfoViewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the child's container, so rebind requests from the child go through
        // this binding.
        setContainedBinding(this.qrWalletActivateView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here, and 0x1 only by a change in the included binding. The
                // child is invalidated as well, so its views refresh in the same pass.
                mDirtyFlags = 0x8L;
        }
        qrWalletActivateView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have pending work even when this binding's own flags are clear.
        if (qrWalletActivateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 14 are the only variable ids accepted here; any other id leaves variableSet false,
        // which tells the caller the value was not taken.
        if (6 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.qrwallet.OnBoardingQRWalletActivateFragment) variable);
        }
        else if (14 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.qrwallet.OnBoardQRWalletActivateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.qrwallet.OnBoardingQRWalletActivateFragment Fragment) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.qrwallet.OnBoardQRWalletActivateViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so LiveData in the included layout is observed under this
        // lifecycle.
        this.qrWalletActivateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQrWalletActivateView((com.syvitia.quickride.databinding.QrWalletActivateInfoViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrWalletActivateView(com.syvitia.quickride.databinding.QrWalletActivateInfoViewBinding binding, int fieldId) {
        // field id 0 stands for a change of all properties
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
        // Runs the child's pending bindings after this binding's flags are cleared, so one call
        // covers both.
        executeBindingsOn(qrWalletActivateView);
    }
    // pending rebind flags; all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
