/*
 * Binds the video_image_lyt tree using a two-slot table: the root sits at slot 0 and the image
 * view at slot 1, and the private constructor casts slot 1 into the superclass field. No variables
 * or observed fields exist, so the dirty flags only record a pending full invalidation.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class VideoImageLytBindingImpl extends VideoImageLytBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only image_view_1 is mapped, to slot 1, so mapBindings is asked for 2 slots to cover it
        // and the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_1, 1);
    }

    public VideoImageLytBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private VideoImageLytBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                );
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the lone invalidate-all bit. executeBindings just clears it, since there is
        // nothing to set on the views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
