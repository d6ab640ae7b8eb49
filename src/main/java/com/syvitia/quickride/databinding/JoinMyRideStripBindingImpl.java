/*
 * Concrete binding for join_my_ride_strip. At construction it scans the root's view tree once,
 * matching view ids against viewIdToIndex to fill a five-slot array, and passes slots 1 to 4 up to
 * the parent constructor. The layout declares no variables, so the only binding state is a dirty
 * bit. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class JoinMyRideStripBindingImpl extends JoinMyRideStripBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings builds. Slot 0 holds the
     * root, which is why mapBindings is called with a size of 5 for four child views.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.rupee, 1);
        viewIdToIndex.put(R.id.invite_pal_text, 2);
        viewIdToIndex.put(R.id.referral_info, 3);
        viewIdToIndex.put(R.id.invite_card, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings returns true even before the constructor
     * calls invalidateAll. All reads and writes below happen inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    public JoinMyRideStripBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }
    private JoinMyRideStripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((CardView) bindings[0]).setTag(null);
        // The root's tag is cleared just above so that setRootTag can then attach this binding to
        // it. invalidateAll is called last, once every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable can change on its own; any nonzero
                // value counts as pending.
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

    /**
     * Returns true for any variableId and stores nothing, since the layout has no variable to
     * receive the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable field is registered on this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags. There is no expression to evaluate, so the views keep the values
        // the layout gave them.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
