/*
 * Concrete binding for the taxi customer feedback layout. It resolves the four id-tagged views and
 * the root into a five-slot array and passes them to the base class, where the root doubles as the
 * dropDownImageRl field. With no variables or observed fields, its single dirty flag only records
 * whether a rebind is pending, and executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TaxiCustomerFeedbackViewBindingImpl extends TaxiCustomerFeedbackViewBinding {

    /**
     * Slots 1 to 4 follow the order of the puts, and slot 0 is the root. For example,
     * R.id.recyclerView lands in bindings[2].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_experience_text, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.drop_down_text, 3);
        sViewsWithIds.put(R.id.dropDownImage, 4);
    }
    /**
     * The value -1 sets all bits until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public TaxiCustomerFeedbackViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TaxiCustomerFeedbackViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the root's layout tag through this field, since the root and dropDownImageRl are
        // the same view. This happens before setRootTag claims the root for this binding.
        this.dropDownImageRl.setTag(null);
        setRootTag(root);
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
        // A nonzero value means invalidateAll has run since the last executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
}
