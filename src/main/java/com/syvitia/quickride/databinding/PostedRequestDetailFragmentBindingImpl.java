/*
 * Concrete binding for posted_request_detail_fragment. It maps the layout into 35 slots, one of
 * which holds the nested comment-layout binding, and makes the outer and inner bindings behave as
 * one unit. Invalidation, the pending check, the lifecycle owner and execution all reach
 * includeChat through this class. A bit in mDirtyFlags records changes reported for includeChat.
 * No view of the outer layout is written during executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class PostedRequestDetailFragmentBindingImpl extends PostedRequestDetailFragmentBinding {

    /**
     * Sized to the same 35 slots. setIncludes(1, ...) says the view in slot 1 holds one include of
     * product_comment_layout, whose binding goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(1, 
            new String[] {"product_comment_layout"},
            new int[] {2},
            new int[] {R.layout.product_comment_layout});
        // Ids start at slot 3: 0 is the root, 1 is rlMain1 found by tag, and 2 is the include's
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.request_detail_rl, 3);
        sViewsWithIds.put(R.id.duration, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
        sViewsWithIds.put(R.id.ll_buy_sell, 7);
        sViewsWithIds.put(R.id.tv_rent, 8);
        sViewsWithIds.put(R.id.tv_sell, 9);
        sViewsWithIds.put(R.id.tv_description, 10);
        sViewsWithIds.put(R.id.request_detail_below_view, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.location_detail_below_view, 14);
        sViewsWithIds.put(R.id.tv_edit_post, 15);
        sViewsWithIds.put(R.id.matching_product_ll, 16);
        sViewsWithIds.put(R.id.tv_matching_product, 17);
        sViewsWithIds.put(R.id.rv_matching_product, 18);
        sViewsWithIds.put(R.id.tv_more_matching_product_count, 19);
        sViewsWithIds.put(R.id.tv_posted_by_text, 20);
        sViewsWithIds.put(R.id.rl_product_details2, 21);
        sViewsWithIds.put(R.id.cover_photo_cardview, 22);
        sViewsWithIds.put(R.id.iv_user_image, 23);
        sViewsWithIds.put(R.id.iv_arrow2, 24);
        sViewsWithIds.put(R.id.ll_total_points2, 25);
        sViewsWithIds.put(R.id.tv_user_name, 26);
        sViewsWithIds.put(R.id.iv_ver, 27);
        sViewsWithIds.put(R.id.tv_user_company, 28);
        sViewsWithIds.put(R.id.tv_new_label, 29);
        sViewsWithIds.put(R.id.iv_star, 30);
        sViewsWithIds.put(R.id.tv_user_rating, 31);
        sViewsWithIds.put(R.id.view, 32);
        sViewsWithIds.put(R.id.shadow_overlay, 33);
        sViewsWithIds.put(R.id.offer_product, 34);
    }

    /**
     * All bits set until the constructor's invalidateAll, so early pending checks report true.
     */
    public long mDirtyFlags = -1L;
    public PostedRequestDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 = root + rlMain1 + included binding + 32 ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PostedRequestDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field (index 0) is the one onFieldChange maps to includeChat.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (com.syvitia.quickride.databinding.ProductCommentLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (View) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (View) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (View) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (View) bindings[32]
            );
        // Makes this binding the container of includeChat, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.includeChat);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Both slot 0 and slot 1 were located through tags, and those tags are cleared once
        // mapping is done.
        this.rlMain1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and 0x1 is kept for changes reported by includeChat.
                // For example, a full invalidation gives 0x2, and a later child change makes it
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the next pass rebinds the whole tree rather than only the
        // outer layout.
        includeChat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding counts as pending while the child is, even when its own flags are
        // clear.
        if (includeChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so that anything it observes follows the same
        // lifecycle.
        includeChat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is includeChat, the only local field.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeChat((com.syvitia.quickride.databinding.ProductCommentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeChat(com.syvitia.quickride.databinding.ProductCommentLayoutBinding IncludeChat, int fieldId) {
        // fieldId 0 is the library's id for a change to the whole object. It sets bit 0x1, and
        // returning true asks the library to schedule a rebind. Any other fieldId is ignored and
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's flags first, so an invalidation that arrives while the child
            // is executing stays pending.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, so its views update together with
        // this binding.
        executeBindingsOn(includeChat);
    }
}
