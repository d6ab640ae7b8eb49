/*
 * Concrete binding for the card details layout. Static tables give the included layout and each
 * id'd view a slot in the array that mapBindings fills, and the private constructor casts those
 * slots into the base-class fields. A long dirty mask, read and written while synchronized on
 * this, records pending work. invalidateAll sets the mask, onChangeCardDetailsRl ORs in bit 1 when
 * the included binding reports field 0, and executeBindings clears the mask and then runs the
 * nested binding. The nested binding also receives invalidateAll and the lifecycle owner, and its
 * pending state counts toward this binding's.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletCardDetailsFragment;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletCardDetailsViewModel;

import androidx.databinding.ViewDataBinding;
public class QrWalletCardDetailsViewBindingImpl extends QrWalletCardDetailsViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // all bits set until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        String[] includedLayouts = {"qr_wallet_activated_card_view"};
        // Registers the include under the root (index 0), in binding slot 1, with the
        // qr_wallet_activated_card_view layout, so bindings[1] becomes a
        // QrWalletActivatedCardViewBinding.
        sIncludes.setIncludes(0, includedLayouts, new int[]{1}, new int[]{R.layout.qr_wallet_activated_card_view});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices cast in the private constructor, e.g.
        // card_options goes to slot 2 and becomes cardOptions, and qr_wallet_hstry goes to slot 7
        // and becomes qrWalletHstry.
        sViewsWithIds.put(R.id.card_options, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.transaction_hstry_txt, 4);
        sViewsWithIds.put(R.id.qr_wallet_no_transcations, 5);
        sViewsWithIds.put(R.id.viewall_tv, 6);
        sViewsWithIds.put(R.id.qr_wallet_hstry, 7);
    }

    public QrWalletCardDetailsViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QrWalletCardDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1 ,(QrWalletActivatedCardViewBinding) bindings[1] ,(RecyclerView) bindings[2] ,(RecyclerView) bindings[7] ,(TextView) bindings[5] ,(TextView) bindings[4] ,(View) bindings[3] ,(TextView) bindings[6] );
        // Registers the nested binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.cardDetailsRl);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole mask, so any bit set by onChangeCardDetailsRl is dropped;
                // any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 8L;
        }
        cardDetailsRl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the nested binding keeps its own mask.
        if (cardDetailsRl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 goes to setFragment and id 14 to setViewmodel; any other id returns false. An
        // object of the wrong type for 6 or 14 throws ClassCastException.
        if (6 == variableId) {
            setFragment((QRWalletCardDetailsFragment) variable);
        }
        else if (14 == variableId) {
            setViewmodel((QRWalletCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable QRWalletCardDetailsFragment Fragment) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(@Nullable QRWalletCardDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardDetailsRl((QrWalletActivatedCardViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardDetailsRl(QrWalletActivatedCardViewBinding CardDetailsRl, int fieldId) {
        // Only field 0 of the nested binding marks this one dirty. Returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the nested pass, so a change reported during that pass sets bit 1
            // again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardDetailsRl);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Base class first, then the nested binding, so both observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        cardDetailsRl.setLifecycleOwner(lifecycleOwner);
    }
}
