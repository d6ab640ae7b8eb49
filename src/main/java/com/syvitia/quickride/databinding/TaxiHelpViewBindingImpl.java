/*
 * Concrete binding for the help row. A four-entry id table places the row's views into a five-slot
 * array, and the constructor passes them to the base fields and marks the binding dirty. Two
 * variables, ids 6 and 9, are accepted and stored in base class fields; neither setter raises a
 * dirty flag, and executeBindings only clears the flags.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiHelpViewBindingImpl extends TaxiHelpViewBinding {

    // View ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root is slot 0, so four ids plus the root give the size 5 used in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_tv, 1);
        sViewsWithIds.put(R.id.item_textview, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }

    /**
     * All bits are set until invalidateAll replaces them with 0x4, so the binding reports a
     * pending rebind from construction.
     */
    public long mDirtyFlags = -1L;

    public TaxiHelpViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TaxiHelpViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the table: slot 3 (icon) goes
        // first, slot 1 (item_tv) third.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[4]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each value is cast from Object, so passing the wrong type for id 6 or 9 throws
        // ClassCastException here.
        if (6 == variableId) {
            setPosition((Integer) variable);
        } else if (9 == variableId) {
            setViewHolder((com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpAdapter.TaxiHelpViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public void setViewHolder(com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpAdapter.TaxiHelpViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; the stored position and holder are not
            // written to any view.
            mDirtyFlags = 0;
        }
    }
}
