/*
 * Binds a CardView layout holding two TextViews, and accepts a view holder as its only variable.
 * The constructor maps the inflated tree into three slots, passes them to the parent, clears the
 * root's binding tag, tags the root with this binding and marks everything dirty. executeBindings
 * then only clears the dirty bits and writes nothing to the views.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RentalOptionsDisplayDetailsBindingImpl extends RentalOptionsDisplayDetailsBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, so
     * rental_time lands in slot 1 and rental_km in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rental_time, 1);
        sViewsWithIds.put(R.id.rental_km, 2);
    }

    public RentalOptionsDisplayDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RentalOptionsDisplayDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: slot 2 comes first, then
        // the root CardView, then slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            );
        this.rentalOptionsView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 9 is accepted, and its object is cast to the view holder type, so an object of
        // another type throws ClassCastException; any other id returns false.
        if (9 == variableId) {
            setViewHolder((com.syvitia.quickride.androidapp.RentalOptionsDisplayAdapter.RentalOptionsDisplayViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(com.syvitia.quickride.androidapp.RentalOptionsDisplayAdapter.RentalOptionsDisplayViewHolder ViewHolder) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested.
        this.mViewHolder = ViewHolder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
