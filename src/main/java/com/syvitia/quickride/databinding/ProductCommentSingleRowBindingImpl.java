/*
 * Implements the product comment single row binding. One tree walk fills a 10-entry array, each
 * view that carries an id is cast into its parent parameter, and the RelativeLayout root at slot 0
 * has its tag cleared before the binding records itself on it. With no variables or observed
 * fields, executeBindings only resets the dirty flag that invalidateAll sets.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ProductCommentSingleRowBindingImpl extends ProductCommentSingleRowBinding {

    /**
     * Maps nine view ids to slots 1 to 9, and slot 0 holds the root, so mapBindings receives 10.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.ll_1st, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.ll_detail, 5);
        sViewsWithIds.put(R.id.tv_days_ago, 6);
        sViewsWithIds.put(R.id.chat_dot_iv, 7);
        sViewsWithIds.put(R.id.iv_reply, 8);
        sViewsWithIds.put(R.id.ll_answer, 9);
    }

    public ProductCommentSingleRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * Slot and parameter orders differ. For example, chatDotIv comes from slot 7 and tvName from
     * slot 3, so the static map and these casts must change together.
     */
    private ProductCommentSingleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // mDirtyFlags is all ones at this point because field initializers ran after super.
        // invalidateAll then replaces it with 0x1.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id, stores nothing and reports true every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With only a default branch, every field change is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, and no view is changed.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
