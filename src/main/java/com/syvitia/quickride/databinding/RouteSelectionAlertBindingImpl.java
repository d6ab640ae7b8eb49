/*
 * Builds the alert binding from an inflated tree. The id table gives the four views slots 1 to 4,
 * `mapBindings` fills a five-slot array with the root at 0, and the private constructor casts the
 * slots into the parent's fields. The layout has no variables, so the dirty flag only marks
 * whether `executeBindings` still has to run, and that method just clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RouteSelectionAlertBindingImpl extends RouteSelectionAlertBinding {

    /**
     * Numbering starts at 1 because the root owns slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_name, 1);
        sViewsWithIds.put(R.id.route_name_editText, 2);
        sViewsWithIds.put(R.id.allow_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }

    public RouteSelectionAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = root plus four ids. Adding an id without raising this count would overrun the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RouteSelectionAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent: the allow button from slot 3, the cancel view from 4, the
        // input layout from 1 and the edit text from 2. The root in slot 0 is cast to
        // `LinearLayout`.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from the view.
        setRootTag(root);
        // The initializer leaves all ones, and this sets 1 and schedules a pass, so work is
        // pending from the start.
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
            // Zero means a pass has run since the last invalidation.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id, and nothing is kept, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so it never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
