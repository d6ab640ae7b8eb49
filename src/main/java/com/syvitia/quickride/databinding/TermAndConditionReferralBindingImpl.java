/*
 * Collects the bullet and terms text views of the referral terms layout and keeps a dirty flag for
 * a layout with no bound expressions. The constructor maps the views, fills the parent's fields,
 * tags the root and calls invalidateAll. Later, executeBindings only clears the flag, because
 * nothing has to be written into the views.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TermAndConditionReferralBindingImpl extends TermAndConditionReferralBinding {
    public static final SparseIntArray termAndConditionViewIds;
    static {
        termAndConditionViewIds = new SparseIntArray();
        termAndConditionViewIds.put(R.id.tv_bullet, 1);
        termAndConditionViewIds.put(R.id.tv_terms_condition, 2);
    }

    public TermAndConditionReferralBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3: the root at index 0 plus tv_bullet at 1 and tv_terms_condition at 2. The root is
        // cast to RelativeLayout just below, so changing the layout's root element type makes
        // construction throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, termAndConditionViewIds));
    }
    private TermAndConditionReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value makes
                // hasPendingBindings true.
                termAndConditionDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (termAndConditionDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments and reports success for any id, since this binding keeps no
        // variable state.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there are no observed fields whose change
        // could mark the views dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.termAndConditionDirtyFlags = 0;
        }
    }
    // dirty flag
    public long termAndConditionDirtyFlags = 0xffffffffffffffffL;
}
