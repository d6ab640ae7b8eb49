/*
 * Concrete binding that gathers the page's four mapped views and its root into a five-slot array
 * and passes them to the parent by position. The layout has no variables, so the dirty flags only
 * track a pending rebind, which clears them.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ReferShareSlidePageBindingImpl extends ReferShareSlidePageBinding  {

    /**
     * Ids fill slots 1 to 4; the root LinearLayout goes to slot 0.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.refer_offer_layout, 1);
        viewIdToIndex.put(R.id.refer_image, 2);
        viewIdToIndex.put(R.id.refer_tittle, 3);
        viewIdToIndex.put(R.id.refer_sub_tittle, 4);
    }

    public long dirtyFlags = -1L;

    public ReferShareSlidePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 5 is the four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }
    private ReferShareSlidePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: referImage comes from slot 2 and
        // referTittle from slot 3, matching their ids.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its layout tag was cleared, so the binding can be
        // looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit so hasPendingBindings reports true until the next
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to evaluate, executing bindings only resets the flags under lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
