/*
 * Builds the component selection binding by locating its seven child views through a static id
 * table and passing them to the abstract parent's constructor. mapBindings fills an 8-slot array
 * with the root in slot 0. The layout declares no variables, so the only state is the dirty flag
 * word that marks a pending rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ComponentSelectionActivityBindingImpl extends ComponentSelectionActivityBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        // tv_title_text maps to 1, so bindings[1] becomes tvTitleText, the last constructor
        // argument. The table slots and the casts below must agree.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tv_title_text, 1);
        viewIdToIndex.put(R.id.carpool_title_rl, 2);
        viewIdToIndex.put(R.id.carpool_img, 3);
        viewIdToIndex.put(R.id.chevron_left_carpool, 4);
        viewIdToIndex.put(R.id.taxi_title_rl, 5);
        viewIdToIndex.put(R.id.taxi_img, 6);
        viewIdToIndex.put(R.id.left_icon_taxi, 7);
    }
    /**
     * -1 until invalidateAll in the constructor sets it to 1; executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ComponentSelectionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }
    private ComponentSelectionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, and schedules the first executeBindings pass.
        invalidateAll();
    }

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

    /**
     * Returns true for every id without storing anything, because the layout binds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
