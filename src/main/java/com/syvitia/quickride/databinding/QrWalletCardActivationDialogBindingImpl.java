/*
 * Fills fifteen slots for the card activation dialog from an id map and an include table, and also
 * drives the nested card binding. The parent receives slot 2 as that nested binding rather than as
 * a view. Each state change is passed on: invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner all reach cardDetails. A change that cardDetails reports on local field 0 sets
 * the value 1 in dirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

public class QrWalletCardActivationDialogBindingImpl extends QrWalletCardActivationDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    static  {
        // 15 slots in total: the root ScrollView in 0, cardActivatedRl in 1, the included card in
        // 2 and the mapped ids in 3 to 14.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts = includes;
        // Under the view in slot 1, the named included layout goes into slot 2 with the given
        // layout id. mapBindings therefore stores a binding object in slot 2 instead of a view.
        includes.setIncludes(1, new String[]{"qr_wallet_activated_card_view"}, new int[]{2}, new int[]{R.layout.qr_wallet_activated_card_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.dob_email_input_rl, 3);
        viewIdToIndex.put(R.id.close_image, 4);
        viewIdToIndex.put(R.id.image, 5);
        viewIdToIndex.put(R.id.dob_ll, 6);
        viewIdToIndex.put(R.id.dob_input_txt, 7);
        viewIdToIndex.put(R.id.email_edit_ll, 8);
        viewIdToIndex.put(R.id.email_edit_txt, 9);
        viewIdToIndex.put(R.id.proceed_button, 10);
        viewIdToIndex.put(R.id.card_activating_rl, 11);
        viewIdToIndex.put(R.id.activating_txt, 12);
        viewIdToIndex.put(R.id.card_activate_animation, 13);
        viewIdToIndex.put(R.id.activated_txt, 14);
    }

    /**
     * The value 1 marks a change in cardDetails, invalidateAll writes 2 and executeBindings clears
     * everything. Any nonzero value means work is pending.
     */
    public long dirtyFlags;

    public QrWalletCardActivationDialogBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, includedLayouts, viewIdToIndex));
    }

    private boolean onChangeCardDetails(QrWalletActivatedCardViewBinding qrWalletActivatedCardViewBinding, int i) {
        // Only change id 0 counts; other ids return false, so no rebind follows.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Flushes the nested binding right after clearing this binding's own flags, so both update
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.cardDetails);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Marks the nested binding dirty as well before asking for this binding's own rebind.
        this.cardDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear at this point, but pending work in the nested binding
        // still counts as pending.
        if (this.cardDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    private QrWalletCardActivationDialogBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The 1 is the count of observed local fields: the nested binding at field id 0.
        // cardActivatedRl comes from slot 1, which the id map does not list.
        super(component, view, 1, (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[12], (LottieAnimationView) objArr[13], (RelativeLayout) objArr[1], (RelativeLayout) objArr[11], (QrWalletActivatedCardViewBinding) objArr[2], (AppCompatImageView) objArr[4], (LinearLayout) objArr[3], (AppCompatEditText) objArr[7], (LinearLayout) objArr[6], (LinearLayout) objArr[8], (AppCompatEditText) objArr[9], (AppCompatImageView) objArr[5], (Button) objArr[10]);
        this.dirtyFlags = -1;
        this.cardActivatedRl.setTag(null);
        // Registers cardDetails as contained in this binding so the two are handled together.
        setContainedBinding(this.cardDetails);
        ((ScrollView) objArr[0]).setTag(null);
        setRootTag(view);
        // Starts with everything dirty, including the nested binding, so the first rebind runs on
        // both.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes the same lifecycle as this one.
        this.cardDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the nested binding; any other field id is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeCardDetails((QrWalletActivatedCardViewBinding) obj, i2);
    }
}
