/*
 * Binds the views of the product details fragment layout to typed fields, and keeps one included
 * comment-layout binding in step with this outer binding. The two static tables tell `mapBindings`
 * where each view goes in a 42-slot array. The private constructor casts those slots and passes
 * them to the superclass. It then registers the include and calls `invalidateAll`, which sets the
 * dirty bits and schedules a rebind. No variables belong to this layout, so `executeBindings` has
 * only the include's pending work to run. Change notices from the include come back through
 * `onFieldChange` as local field 0.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class FragmentMyProductDetailsBindingImpl extends FragmentMyProductDetailsBinding {

    /**
     * Sized to the same 42 slots as the bindings array. The `setIncludes` call says that the view
     * in slot 1, the `LinearLayout` the constructor later untags, hosts the
     * `product_comment_layout` include, whose binding object is stored in slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1, 
            new String[] {"product_comment_layout"},
            new int[] {2},
            new int[] {R.layout.product_comment_layout});
        // Maps each plain view id to its slot. For example, `R.id.imageSlider` goes to slot 3,
        // which the constructor casts to `SliderView`. Slots 0 to 2 are absent here: 0 is the root
        // `ConstraintLayout`, 1 is the include's container and 2 is the include itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageSlider, 3);
        sViewsWithIds.put(R.id.iv_comments, 4);
        sViewsWithIds.put(R.id.tv_comments, 5);
        sViewsWithIds.put(R.id.iv_eye, 6);
        sViewsWithIds.put(R.id.tv_views, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.tv_image_count, 9);
        sViewsWithIds.put(R.id.et_posted_time, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.rl_free_text, 12);
        sViewsWithIds.put(R.id.ll_daily, 13);
        sViewsWithIds.put(R.id.tv_daily_amount, 14);
        sViewsWithIds.put(R.id.ll_monthly, 15);
        sViewsWithIds.put(R.id.tv_monthly_amount, 16);
        sViewsWithIds.put(R.id.ll_sell, 17);
        sViewsWithIds.put(R.id.tv_sell_price, 18);
        sViewsWithIds.put(R.id.ll_refundable_deposit, 19);
        sViewsWithIds.put(R.id.tv_refund_amount, 20);
        sViewsWithIds.put(R.id.ll_refundable_deposit2, 21);
        sViewsWithIds.put(R.id.tv_refund_amount2, 22);
        sViewsWithIds.put(R.id.iv_status_color, 23);
        sViewsWithIds.put(R.id.tv_product_status, 24);
        sViewsWithIds.put(R.id.tv_product_condition, 25);
        sViewsWithIds.put(R.id.ll_url, 26);
        sViewsWithIds.put(R.id.tv_product_url, 27);
        sViewsWithIds.put(R.id.tv_check_url, 28);
        sViewsWithIds.put(R.id.view_url, 29);
        sViewsWithIds.put(R.id.ll_add_description, 30);
        sViewsWithIds.put(R.id.tv_add_description_link, 31);
        sViewsWithIds.put(R.id.ll_added_description_view, 32);
        sViewsWithIds.put(R.id.tv_edit, 33);
        sViewsWithIds.put(R.id.tv_description, 34);
        sViewsWithIds.put(R.id.tv_location, 35);
        sViewsWithIds.put(R.id.view_below_location, 36);
        sViewsWithIds.put(R.id.tv_edit_post, 37);
        sViewsWithIds.put(R.id.matching_request_ll, 38);
        sViewsWithIds.put(R.id.tv_matching_request, 39);
        sViewsWithIds.put(R.id.rv_matching_request, 40);
        sViewsWithIds.put(R.id.tv_more_matching_request_count, 41);
    }

    /**
     * Starts with every bit set, then `invalidateAll` in the constructor overwrites it with 0x2.
     * Bit 0x1 is set only when the include reports a change.
     */
    public long mDirtyFlags = -1L;

    public FragmentMyProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the inflated tree under `root` and fills a 42-element array using
        // `sIncludes` and `sViewsWithIds`. The private constructor then reads views from fixed
        // indices of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentMyProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. It is only `includeChat`, which
        // `onFieldChange` sees as `localFieldId` 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (com.smarteist.autoimageslider.SliderView) bindings[3]
            , (com.syvitia.quickride.databinding.ProductCommentLayoutBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[29]
            );
        // Must follow the `super` call, because `includeChat` is assigned there. Registering it as
        // contained routes its property changes into `onFieldChange`.
        setContainedBinding(this.includeChat);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Tagging the root and invalidating come last, so the first rebind is scheduled only after
        // every field and tag is in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of `mDirtyFlags` in this class happens under this object's lock, so
        // a flag set on one thread is seen by `executeBindings` on another.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes a full refresh reach the comment layout's views,
        // not just this layout.
        includeChat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or if the include still has
            // bindings to run. The include check is done outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as accepted while nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Handing the same owner to the include lets its lifecycle-aware observers follow this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeChat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is watched. Any other id returns `false`, which tells
        // the caller that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeChat((com.syvitia.quickride.databinding.ProductCommentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeChat(com.syvitia.quickride.databinding.ProductCommentLayoutBinding includeChat, int fieldId) {
        // Field id 0 means every property of the included binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing keeps a 0x2 from `invalidateAll` that is still pending. Returning
                    // `true` asks the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before any work runs. A change that arrives while the include
            // executes therefore sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so executing means only running the include's
        // pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeChat);
    }
}
