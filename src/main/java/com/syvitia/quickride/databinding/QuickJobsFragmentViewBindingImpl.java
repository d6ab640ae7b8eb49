/*
 * Wires the quick_jobs_fragment_view layout: the WebView is mapped to slot 1 and the LinearLayout
 * to slot 2, while slot 0 holds the root RelativeLayout. The constructor passes slot 2 and then
 * slot 1 to the base class. No variables exist, so the dirty flag only records that the initial
 * rebind is pending until executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class QuickJobsFragmentViewBindingImpl extends QuickJobsFragmentViewBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quick_jobs_webview, 1);
        sViewsWithIds.put(R.id.offer_display_lyt, 2);
    }

    public QuickJobsFragmentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses 3 slots: the root at 0, the WebView at 1 and the LinearLayout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private QuickJobsFragmentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base constructor's order, with offerDisplayLyt first, so slot 2 is passed
        // before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);


        setRootTag(root);
        // After setRootTag links this binding to its root view, this marks the binding dirty and
        // requests a rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared here. Any id is answered with true, and nothing is stored.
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
            // Only clears the pending bit, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 in invalidateAll before construction ends, and set back to 0 by
     * executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
