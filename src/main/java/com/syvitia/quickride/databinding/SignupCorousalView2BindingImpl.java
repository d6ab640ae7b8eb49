/*
 * Concrete binding for signup_corousal_view2 that only locates views and tracks a dirty mask,
 * because nothing in it is bound to data. The constructor maps six slots, clears the root
 * RelativeLayout's tag and invalidates. Each executeBindings pass clears the mask.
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

public class SignupCorousalView2BindingImpl extends SignupCorousalView2Binding {

    /**
     * Ids fill slots 1 to 5. Slot 0, the root, is not listed and is found by its tag.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.corousal_image, 1);
        viewIdMap.put(R.id.corousal_title_text, 2);
        viewIdMap.put(R.id.view_line, 3);
        viewIdMap.put(R.id.corousal_text, 4);
        viewIdMap.put(R.id.corousal_text1, 5);
    }

    public SignupCorousalView2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private SignupCorousalView2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: image 1, text 4, text1 5, title 2, viewLine 3.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[3]);
        // -1 lasts only until invalidateAll below sets the mask to 1.
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so clearing the mask is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, since this binding has no variable fields.
        return true;
    }
}
