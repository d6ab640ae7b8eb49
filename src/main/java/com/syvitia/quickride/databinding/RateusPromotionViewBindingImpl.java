/*
 * Builds the concrete binding by collecting the layout's views into an array in one pass, then
 * handing them to the parent constructor by position. Dirty flags record whether a rebind is
 * pending. The layout has no variables or expressions, so a rebind only clears the flags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class RateusPromotionViewBindingImpl extends RateusPromotionViewBinding  {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root
     * layout, so six ids need seven slots.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.gift_icon, 1);
        viewIdToIndex.put(R.id.desc_layout, 2);
        viewIdToIndex.put(R.id.freeride_info, 3);
        viewIdToIndex.put(R.id.freeride_text, 4);
        viewIdToIndex.put(R.id.rate_us, 5);
        viewIdToIndex.put(R.id.leave_feedback, 6);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    public RateusPromotionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root once and fills a 7-element array, placing each
        // view whose id appears in viewIdToIndex at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdToIndex));
    }
    private RateusPromotionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: descLayout takes slot 2
        // because desc_layout maps to 2, while giftIcon takes slot 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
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
            // Nonzero flags, including the initial -1, mean a rebind was requested and
            // executeBindings has not yet cleared them.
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
        synchronized(this) {
            // With no expressions to evaluate, the only work is clearing the flags under the same
            // lock that invalidateAll uses.
            this.dirtyFlags = 0;
        }
    }
}
