/*
 * Creates the etiquette row binding from an inflated root. It maps the root and four child views
 * into an array and passes slots 1 to 4 to the parent constructor. Only a dirty flag changes:
 * invalidateAll sets it and requests a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is still set.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class EtiquetteFullRowBindingImpl extends EtiquetteFullRowBinding  {

    /**
     * Child view id to bindings slot, with slot 0 reserved for the root, so mapBindings needs 5
     * slots. For example, R.id.progressbar maps to 4, so bindings[4] becomes progressbar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_1, 1);
        sViewsWithIds.put(R.id.vide_view, 2);
        sViewsWithIds.put(R.id.video_view_1, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
    }

    public EtiquetteFullRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private EtiquetteFullRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ProgressBar) bindings[4]
            , (RelativeLayout) bindings[2]
            , (VideoView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root from bindings[0], whose tag was just cleared, now gets this binding stored on
        // it.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first rebind.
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
     * Returns true for any variable id without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes no view values; it only clears the pending flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
