/*
 * Builds the top leaders row binding. A static table gives each of the thirteen row views a slot,
 * mapBindings fills those slots from the inflated row, and the private constructor casts them into
 * the parent's fields. A single dirty flag guarded by synchronized(this) is the only mutable
 * state: invalidateAll sets it to 0x1, hasPendingBindings tests it, and executeBindings resets it
 * to 0, with no view values to write.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TopLeadersAdapterBindingImpl extends TopLeadersAdapterBinding {
    /**
     * Slot numbers run 1 to 13 in table order. Slot 0 is the root, so the array size is 14.
     */
    public static final SparseIntArray topLeadersAdapterViewIds;
    static {
        topLeadersAdapterViewIds = new SparseIntArray();
        topLeadersAdapterViewIds.put(R.id.ll_second_layout, 1);
        topLeadersAdapterViewIds.put(R.id.tv_rank, 2);
        topLeadersAdapterViewIds.put(R.id.star, 3);
        topLeadersAdapterViewIds.put(R.id.rl_user_image, 4);
        topLeadersAdapterViewIds.put(R.id.userImageResults, 5);
        topLeadersAdapterViewIds.put(R.id.verification_layout, 6);
        topLeadersAdapterViewIds.put(R.id.usernameResults, 7);
        topLeadersAdapterViewIds.put(R.id.verification_status_imageView, 8);
        topLeadersAdapterViewIds.put(R.id.companyNameTextView, 9);
        topLeadersAdapterViewIds.put(R.id.iv_dot, 10);
        topLeadersAdapterViewIds.put(R.id.tv_total_referrals, 11);
        topLeadersAdapterViewIds.put(R.id.tv_points, 12);
        topLeadersAdapterViewIds.put(R.id.view, 13);
    }

    public TopLeadersAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 13 mapped ids plus the root. The table and this count must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, topLeadersAdapterViewIds));
    }
    private TopLeadersAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order: companyNameTextView from slot 9 comes
        // first, then ivDot from slot 10. userImageResults must be a CircleImageView and the root
        // a RelativeLayout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[13]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts the row with a pending rebind, replacing the all-ones initial flag with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                topLeadersAdapterDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (topLeadersAdapterDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and keeps nothing, since the row binds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the local field count of 0, so no field change can dirty
        // the row.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens; the adapter code sets the row's content
            // directly on the public fields.
            this.topLeadersAdapterDirtyFlags = 0;
        }
    }
    // dirty flag
    public long topLeadersAdapterDirtyFlags = 0xffffffffffffffffL;
}
