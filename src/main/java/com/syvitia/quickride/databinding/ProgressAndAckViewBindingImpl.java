/*
 * Binds the progress-and-ack layout by mapping its root LinearLayout and two id-bearing views into
 * a three-slot array and passing the views to ProgressAndAckViewBinding. Afterwards the binding
 * registers on the root and keeps only mDirtyFlags as state, which executeBindings clears without
 * setting any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ProgressAndAckViewBindingImpl extends ProgressAndAckViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The animation takes slot 1 and the text view slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rider_taker_pickedup_anim, 1);
        sViewsWithIds.put(R.id.ack_textview, 2);
    }

    public ProgressAndAckViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ProgressAndAckViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view from bindings[2] goes first because the superclass takes ackTextview
        // before riderTakerPickedupAnim; slot numbers do not set argument order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from all ones to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
