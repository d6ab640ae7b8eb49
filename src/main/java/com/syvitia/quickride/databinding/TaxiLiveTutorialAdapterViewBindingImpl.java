/*
 * Implements the tutorial item binding with no variables and no observed fields. Construction maps
 * six views and marks the binding dirty. A binding pass only clears that flag, so no view is ever
 * updated from data.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;


import androidx.databinding.DataBindingComponent;
public class TaxiLiveTutorialAdapterViewBindingImpl extends TaxiLiveTutorialAdapterViewBinding {

    /**
     * Maps layout ids to slots 1–5. Slot 0 is the root LinearLayout, which is reached by its tag
     * instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvitia.quickride.R.id.content_card_view, 1);
        sViewsWithIds.put(com.syvitia.quickride.R.id.rl_main, 2);
        sViewsWithIds.put(com.syvitia.quickride.R.id.feature_title, 3);
        sViewsWithIds.put(com.syvitia.quickride.R.id.feature_desc, 4);
        sViewsWithIds.put(com.syvitia.quickride.R.id.feature_icon, 5);
    }

    public TaxiLiveTutorialAdapterViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots with no included layouts, so null is passed for the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TaxiLiveTutorialAdapterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the root's marker tag and stores this binding on the root so a later bind on the
        // same view finds it.
        this.bookingRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting flag 0x1 makes hasPendingBindings report true until the next executeBindings clears
     * it.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
