/*
 * Builds the voice support binding from an inflated ScrollView tree. It maps the root into slot 0
 * and five id-tagged views into slots 1 to 5, then reorders them into the base class's
 * alphabetical parameter list. With no variables or observed fields, mDirtyFlags only moves
 * between 1 after invalidateAll and 0 after executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class QuickrideVoiceSupportBindingImpl extends QuickrideVoiceSupportBinding {

    /**
     * The constructor's casts depend on these slots: 1, 3 and 4 are cast to LinearLayout, 2 to
     * View and 5 to AppCompatTextView.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.faq_layout, 1);
        sparseIntArray.put(R.id.helpVideosDivider, 2);
        sparseIntArray.put(R.id.report_issue_layout, 3);
        sparseIntArray.put(R.id.call_us_layout, 4);
        sparseIntArray.put(R.id.voice_support_timing, 5);
    }

    public QuickrideVoiceSupportBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 is the root slot plus the five id slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private QuickrideVoiceSupportBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Worked order: call_us_layout maps to slot 4, so bindings[4] is passed first as
        // callUsLayout, and voice_support_timing's slot 5 comes last.
        super(bindingComponent, view, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[1], (View) bindings[2], (LinearLayout) bindings[3], (AppCompatTextView) bindings[5]);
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
        // Local field count is 0, so every change report returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Accepts every id without storing anything.
        return true;
    }
}
