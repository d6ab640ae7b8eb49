/*
 * Concrete binding for signup_corousal_view_1 with nothing to bind; it only locates the views and
 * keeps the dirty mask. The constructor maps three slots, clears the root's tag and invalidates.
 * Each later executeBindings pass just clears the mask.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.corousalviews.SignUpCorousalOneView;

public class SignupCorousalView1BindingImpl extends SignupCorousalView1Binding {

    /**
     * Logo and RecyclerView come from ids in slots 1 and 2. Slot 0 is the root, a
     * SignUpCorousalOneView, found by its tag.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.logo, 1);
        viewIdMap.put(R.id.rv_corousal_view, 2);
    }

    public SignupCorousalView1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SignupCorousalView1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RecyclerView) bindings[2]);
        // -1 lasts only until invalidateAll below sets the mask to 1.
        this.dirtyFlags = -1;
        ((SignUpCorousalOneView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the mask is the whole pass and
            // turns hasPendingBindings false.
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
        // Accepts any id and stores nothing, since this binding has no variable fields to set.
        return true;
    }
}
