/*
 * Builds a CallHistoryBinding from an inflated call_history tree. mapBindings places each view
 * listed in sViewsWithIds into its slot of a six-slot array, with the LinearLayout root in slot 0.
 * The private constructor then casts the slots and passes them to the parent in its parameter
 * order. A dirty bit under this object's lock tracks whether a binding pass is pending, and a pass
 * only clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public class CallHistoryBindingImpl extends CallHistoryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Worked example: noCallsLayout gets slot 1, and the constructor passes bindings[1] as the
        // RelativeLayout argument. The list views use slots 4 and 5.
        sViewsWithIds.put(R.id.noCallsLayout, 1);
        sViewsWithIds.put(R.id.no_groups_image, 2);
        sViewsWithIds.put(R.id.noRidesTextView, 3);
        sViewsWithIds.put(R.id.call_hitory_ll, 4);
        sViewsWithIds.put(R.id.call_hitory_recyclerView, 5);
    }

    public CallHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus the five ids listed above. Any slot without a view would stay
        // null and break the non-null field contract.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CallHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root tag is cleared and this binding is attached to the root. It sets the
        // dirty bit to 0x1 and asks the library to schedule a pass.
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
            // Any nonzero value counts as pending, including the all-ones starting value.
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
        // Clearing the bit is all a pass does here, since nothing in this class feeds values to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
