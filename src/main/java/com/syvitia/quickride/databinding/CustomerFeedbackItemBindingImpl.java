/*
 * Concrete binding for the feedback item layout. mapBindings fills a four-element array from the
 * static id table, with the root RelativeLayout at index 0, and the private constructor passes
 * slots 1 to 3 to the parent. No variables or observed fields exist, so the binding only keeps a
 * dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class CustomerFeedbackItemBindingImpl extends CustomerFeedbackItemBinding  {

    /**
     * Slots 1 to 3 line up with the indices read in the private constructor; the root at slot 0
     * makes the array size 4.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Nonzero means a pass is pending; the constructor's invalidateAll turns the initial -1 into
     * 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.customBackgroundView_rl, 1);
        viewIdToIndex.put(R.id.feed_back_image, 2);
        viewIdToIndex.put(R.id.feedbackLabel, 3);
    }

    public CustomerFeedbackItemBindingImpl(DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdToIndex
                ));
    }
    private CustomerFeedbackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and parent order agree: slot 1 is customBackgroundView_rl, slot 2
        // feed_back_image and slot 3 feedbackLabel.
        super(bindingComponent, root, 0
, (RelativeLayout) bindings[1],(AppCompatImageView) bindings[2],(AppCompatTextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The cast above throws unless the root is a RelativeLayout. setRootTag then attaches this
        // binding to the root view.
        this.setRootTag(root);
        // Leaves the binding dirty so that a first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // The rebind is only scheduled here; the flag stays 1 until executeBindings runs.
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
        // No variable fields exist, so the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means nothing can report a change, so false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bindings to apply, so the pass only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
