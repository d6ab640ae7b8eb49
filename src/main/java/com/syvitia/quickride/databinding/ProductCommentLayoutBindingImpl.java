/*
 * Implements the product comment binding. One tree walk fills a 13-entry array, each view that
 * carries an id is cast into its parent parameter, and the root at slot 0 has its tag cleared
 * before the binding records itself on the root. With no variables and no observed fields,
 * executeBindings has nothing to apply. The dirty flag only shows that a rebind was requested
 * until executeBindings resets it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ProductCommentLayoutBindingImpl extends ProductCommentLayoutBinding {

    /**
     * view id to slot; 12 ids plus the root at slot 0, hence 13 in mapBindings
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.tv_comments, 2);
        sViewsWithIds.put(R.id.relativeLayout3, 3);
        sViewsWithIds.put(R.id.iv_my_image, 4);
        sViewsWithIds.put(R.id.tv_comment_post, 5);
        sViewsWithIds.put(R.id.iv_send, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.ll_dynamic_comments, 8);
        sViewsWithIds.put(R.id.ll_reply_to, 9);
        sViewsWithIds.put(R.id.ll_reply_txt, 10);
        sViewsWithIds.put(R.id.ll_reply_et, 11);
        sViewsWithIds.put(R.id.tv_chat_to, 12);
    }

    public ProductCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the private constructor because that constructor's super call
        // needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ProductCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters through the ids registered in the static block. For example,
        // bindings[1] becomes imageView2, bindings[4] becomes ivMyImage and bindings[12] becomes
        // tvChatTo.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the field initializer has set mDirtyFlags to all ones. invalidateAll then
        // replaces that value with 0x1.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable has its own flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still pending, and executeBindings resets it to
            // 0.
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
        // Only the default branch exists, so no field change triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
