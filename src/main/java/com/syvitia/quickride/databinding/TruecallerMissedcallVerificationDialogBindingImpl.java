/*
 * Builds the concrete binding for the missed-call verification dialog. The table maps five view
 * ids to slots, mapBindings fills a six-slot array from the inflated tree, and the private
 * constructor passes those slots to the parent in the parent's parameter order. No layout
 * variables or observed fields exist, so the remaining methods only set, test or clear dirtyFlags
 * under the object's lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

public class TruecallerMissedcallVerificationDialogBindingImpl extends TruecallerMissedcallVerificationDialogBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.login_layout, 1);
        viewIndexMap.put(R.id.tv_enter_phone_text, 2);
        viewIndexMap.put(R.id.awesome_phone_animation, 3);
        viewIndexMap.put(R.id.wait_for_verification_text, 4);
        viewIndexMap.put(R.id.truecaller_terms_and_conditions, 5);
    }

    public TruecallerMissedcallVerificationDialogBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }
    private TruecallerMissedcallVerificationDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot numbers follow the table, not the argument order. Slot 3 (awesome_phone_animation)
        // goes first because the parent lists awesomePhoneAnimation first, while slot 1
        // (login_layout) comes second.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[3]
            , (LinearLayout) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 0 is the RelativeLayout root, whose tag is cleared just above; setRootTag then
        // stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
