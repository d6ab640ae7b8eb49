/*
 * Builds the report issue binding from an inflated ScrollView tree. It maps the root into slot 0
 * and three id-tagged containers into slots 1 to 3, then passes them to the base class in that
 * class's parameter order. With no variables or observed fields, mDirtyFlags only moves between 1
 * after invalidateAll and 0 after executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class QuickrideReportIssueBindingImpl extends QuickrideReportIssueBinding {

    /**
     * The slot order here differs from the base constructor's parameter order, which is why the
     * constructor reorders slots.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.faq_layout, 1);
        sparseIntArray.put(R.id.submit_issue_layout, 2);
        sparseIntArray.put(R.id.feedback_layout, 3);
    }

    public QuickrideReportIssueBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 is the root slot plus three id slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private QuickrideReportIssueBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Worked order: feedback_layout sits in slot 3 but is the second parameter,
        // feedbackLayout, so bindings[3] comes before bindings[2].
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[2]);
        // All bits are set until invalidateAll below writes 1.
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to apply, so executing only clears the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 and schedules the rebind that resets it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field count is 0, so every change report is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Accepts every id without storing anything.
        return true;
    }
}
