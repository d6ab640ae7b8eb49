/*
 * Fills the circle-row binding from an inflated tree. The id table assigns the five views slots 1
 * to 5, `mapBindings` gathers them with the root at slot 0 into a six-slot array, and the private
 * constructor casts them into the parent's fields. The layout declares no variables, so the flag
 * methods only track whether `executeBindings`, which merely clears the flag, has run since the
 * last invalidation.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RowCircleBindingImpl extends RowCircleBinding {

    /**
     * The root keeps slot 0, so numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_section_header, 1);
        sViewsWithIds.put(R.id.circle_icon, 2);
        sViewsWithIds.put(R.id.circle_name, 3);
        sViewsWithIds.put(R.id.circle_member_count, 4);
        sViewsWithIds.put(R.id.circle_status, 5);
    }

    public RowCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = root plus five ids. Any added id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RowCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order, traced: icon from slot 2, member count from 4, name from 3, header from 1,
        // status from 5. The root in slot 0 is cast to `LinearLayout`.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Puts this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        // Sets the all-ones initial flags to 1 and schedules a pass, so work is pending after
        // construction.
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
            // Returns false only once `executeBindings` has reset the flag to 0.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, since no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
