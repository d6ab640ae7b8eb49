/*
 * Concrete binding for the pledge layout: mapBindings fills a six-slot array from the inflated
 * tree using the id table, the private constructor casts slots 1 to 5 into the base fields and
 * leaves the root in slot 0 unstored, and mDirtyFlags under the object's lock tracks whether a
 * rebind is pending, which executeBindings clears since there is nothing to evaluate.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActivityQrPledgeBindingImpl extends ActivityQrPledgeBinding  {

    /**
     * Five ids take slots 1 to 5; slot 0 holds the root, hence the 6 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pledge_text, 1);
        sViewsWithIds.put(R.id.tv_create_profile_text, 2);
        sViewsWithIds.put(R.id.recycleview_pledge, 3);
        sViewsWithIds.put(R.id.shadow, 4);
        sViewsWithIds.put(R.id.agree_button, 5);
    }

    public ActivityQrPledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityQrPledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.agree_button sits at 5, so bindings[5] is passed first as agreeButton; the order
        // follows the base constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root has no field, so its tag was cleared through a local cast before this call
        // records the binding on it.
        setRootTag(root);
        // Turns the all-ones initial flags into 1 and schedules the first executeBindings.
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
     * No variable fields exist, so any id returns true without storing anything.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
