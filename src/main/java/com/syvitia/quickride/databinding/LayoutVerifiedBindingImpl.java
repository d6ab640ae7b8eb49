/*
 * Concrete binding for layout_verified. The constructor maps the root's tree into four slots
 * through viewIdToIndex and passes slots 1 to 3 up. Slot 0, a RelativeLayout, is only used to
 * clear its tag. With no layout variables, one dirty bit ties invalidateAll, which sets it and
 * requests a rebind, to executeBindings, which clears it, and hasPendingBindings tests it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class LayoutVerifiedBindingImpl extends LayoutVerifiedBinding {

    /**
     * Three child ids take slots 1 to 3; slot 0 is the root, hence the size of 4 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.verified_image, 1);
        viewIdToIndex.put(R.id.verified_text, 2);
        viewIdToIndex.put(R.id.view_line, 3);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before any bind; accessed under
     * synchronized(this).
     */
    public long dirtyFlags = -1L;

    public LayoutVerifiedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }
    private LayoutVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Comes after the root's tag is cleared, so the binding stored by setRootTag is the root's
        // only tag. invalidateAll follows once the fields are set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value counts as pending.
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
        // Accepts every id, keeps nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags without touching any view.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
