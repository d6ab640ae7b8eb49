/*
 * Builds the contacts overlapping image binding from an inflated root. The static id table gives
 * each of five views a slot in a 6-entry array, and the root RelativeLayout takes slot 0. The
 * private constructor then passes the slots to the parent. No variables or observed fields exist,
 * so a rebind only clears the dirty flags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ContactsOverlappingImageViewBindingImpl extends ContactsOverlappingImageViewBinding  {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // rl_inner is slot 1, yet it is the fourth parent argument, because the parent orders its
        // views by field name.
        viewIdToIndex.put(R.id.rl_inner, 1);
        viewIdToIndex.put(R.id.ic_user_image, 2);
        viewIdToIndex.put(R.id.ic_user_image2, 3);
        viewIdToIndex.put(R.id.ic_user_image3, 4);
        viewIdToIndex.put(R.id.tv_name, 5);
    }
    /**
     * Nonzero from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ContactsOverlappingImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }
    private ContactsOverlappingImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Flags are set before the rebind is requested, so a pending check made in between already
        // reports true.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Never reports a change: with a local field count of 0 there are no observed fields to react
     * to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
