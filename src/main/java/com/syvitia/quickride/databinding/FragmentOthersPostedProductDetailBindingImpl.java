/*
 * Wires a product detail layout to a binding that holds no variables and computes no expressions
 * of its own, so its work is bookkeeping for two included sub-layouts. The public constructor has
 * the library walk the inflated view tree into a 78-slot array, using sIncludes for the nested
 * bindings and sViewsWithIds for plain id lookups. The private constructor then hands each slot to
 * the superclass fields by position. Changes reported by either include set a bit in mDirtyFlags
 * through onFieldChange, and executeBindings clears the bits before rebinding both includes.
 * Invalidation, pending checks and the lifecycle owner all fan out to the same two includes.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class FragmentOthersPostedProductDetailBindingImpl extends FragmentOthersPostedProductDetailBinding {

    /**
     * Records which nested layouts sit inside which tagged parent view. The 78 matches the slot
     * count later given to mapBindings, and each setIncludes call names the parent index, the
     * include tag, the slot its binding lands in, and the layout resource.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to the slot its view takes in the bindings array, for views that are
     * found by id rather than by tag. Slots 0 to 3 are tagged views and 6 and 7 are include slots,
     * so the id slots here are 4, 5 and 8 through 77.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(78);
        // Example: the product_comment_layout include inside the view at index 1 gets its binding
        // stored in slot 7, which the private constructor casts to ProductCommentLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"product_comment_layout"},
            new int[] {7},
            new int[] {R.layout.product_comment_layout});
        // Likewise, the how_rental_works_layout include inside the view at index 3 ends up in slot
        // 6, cast to HowRentalWorksLayoutBinding.
        sIncludes.setIncludes(3, 
            new String[] {"how_rental_works_layout"},
            new int[] {6},
            new int[] {R.layout.how_rental_works_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // include_rent and include_sell are mapped by id here rather than through sIncludes, so
        // their slots hold plain View objects and not nested bindings.
        sViewsWithIds.put(R.id.include_rent, 4);
        sViewsWithIds.put(R.id.include_sell, 5);
        sViewsWithIds.put(R.id.imageSlider, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.iv_comments, 10);
        sViewsWithIds.put(R.id.tv_comments, 11);
        sViewsWithIds.put(R.id.iv_eye, 12);
        sViewsWithIds.put(R.id.tv_views, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.tv_image_count, 15);
        sViewsWithIds.put(R.id.rl_image_tag, 16);
        sViewsWithIds.put(R.id.image_tag, 17);
        sViewsWithIds.put(R.id.tv_condition, 18);
        sViewsWithIds.put(R.id.iv_time, 19);
        sViewsWithIds.put(R.id.tv_posted_time, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.tv_new_label, 22);
        sViewsWithIds.put(R.id.iv_star, 23);
        sViewsWithIds.put(R.id.tv_customer_rating, 24);
        sViewsWithIds.put(R.id.rl_free_text, 25);
        sViewsWithIds.put(R.id.ll_daily, 26);
        sViewsWithIds.put(R.id.tv_daily_amount, 27);
        sViewsWithIds.put(R.id.ll_monthly, 28);
        sViewsWithIds.put(R.id.tv_monthly_amount, 29);
        sViewsWithIds.put(R.id.ll_sell, 30);
        sViewsWithIds.put(R.id.tv_sell, 31);
        sViewsWithIds.put(R.id.ll_refundable_deposit, 32);
        sViewsWithIds.put(R.id.tv_refund_amount, 33);
        sViewsWithIds.put(R.id.ll_refundable_deposit2, 34);
        sViewsWithIds.put(R.id.tv_refund_amount2, 35);
        sViewsWithIds.put(R.id.rl_product_details, 36);
        sViewsWithIds.put(R.id.iv_location, 37);
        sViewsWithIds.put(R.id.tv_purchase, 38);
        sViewsWithIds.put(R.id.ll_total_points, 39);
        sViewsWithIds.put(R.id.tv_distance, 40);
        sViewsWithIds.put(R.id.tv_address, 41);
        sViewsWithIds.put(R.id.tv_dec_text, 42);
        sViewsWithIds.put(R.id.tv_description, 43);
        sViewsWithIds.put(R.id.ll_url, 44);
        sViewsWithIds.put(R.id.tv_product_url, 45);
        sViewsWithIds.put(R.id.tv_check_url, 46);
        sViewsWithIds.put(R.id.rl_product_details2, 47);
        sViewsWithIds.put(R.id.cover_photo_cardview, 48);
        sViewsWithIds.put(R.id.iv_user_image, 49);
        sViewsWithIds.put(R.id.iv_arrow2, 50);
        sViewsWithIds.put(R.id.ll_total_points2, 51);
        sViewsWithIds.put(R.id.tv_user_name, 52);
        sViewsWithIds.put(R.id.iv_ver, 53);
        sViewsWithIds.put(R.id.tv_user_company, 54);
        sViewsWithIds.put(R.id.tv_new_label2, 55);
        sViewsWithIds.put(R.id.iv_star2, 56);
        sViewsWithIds.put(R.id.tv_user_rating, 57);
        sViewsWithIds.put(R.id.tv_report_product, 58);
        sViewsWithIds.put(R.id.rl_rent_works_above_view, 59);
        sViewsWithIds.put(R.id.tv_how_text, 60);
        sViewsWithIds.put(R.id.rl_short_how_it_works, 61);
        sViewsWithIds.put(R.id.tv_rent_buy, 62);
        sViewsWithIds.put(R.id.tv_rent_buy_desc, 63);
        sViewsWithIds.put(R.id.tv_more_desc, 64);
        sViewsWithIds.put(R.id.rl_step_number, 65);
        sViewsWithIds.put(R.id.iv_circle_icon_first, 66);
        sViewsWithIds.put(R.id.tv_number_first, 67);
        sViewsWithIds.put(R.id.status_view_line_iv, 68);
        sViewsWithIds.put(R.id.similar_product_ll, 69);
        sViewsWithIds.put(R.id.tv_similar_prod_view_all_link, 70);
        sViewsWithIds.put(R.id.iv_similar_product, 71);
        sViewsWithIds.put(R.id.shadow_overlay, 72);
        sViewsWithIds.put(R.id.ll_bottom, 73);
        sViewsWithIds.put(R.id.ib_call, 74);
        sViewsWithIds.put(R.id.ib_chat, 75);
        sViewsWithIds.put(R.id.tv_rent, 76);
        sViewsWithIds.put(R.id.tv_buy, 77);
    }
    // dirty bits: 0x1 how-it-works include, 0x2 chat include, 0x4 whole layout
    public long mDirtyFlags = -1L;

    /**
     * This is the entry point the library uses. The root view is scanned once into the 78-slot
     * array; any slot that is not filled stays null, and the casts below pass null through
     * unchanged.
     */
    public FragmentOthersPostedProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    private FragmentOthersPostedProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one observer slot per include, matching ids 0 and 1 in
        // onFieldChange. The arguments are positional, so their order must match the superclass
        // constructor exactly, and two slots of the same view type could be swapped without a
        // compile error.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[75]
            , (com.smarteist.autoimageslider.SliderView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.syvitia.quickride.databinding.ProductCommentLayoutBinding) bindings[7]
            , (com.syvitia.quickride.databinding.HowRentalWorksLayoutBinding) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[59]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.view.View) bindings[72]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[13]
            );
        // Registers both includes as children of this binding, so a rebind they request is routed
        // through this parent and runs as part of its executeBindings.
        setContainedBinding(this.includeChat);
        setContainedBinding(this.includeHowItWorks);
        // Clears the tags the layout used to mark these views for mapping, leaving the tags free
        // for other use once mapping is done.
        this.llTop.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        this.rlRentWorks.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Replaces the -1 start value with the whole-layout bit and invalidates both includes, so
        // the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment rather than an OR: the per-include bits are dropped because the
        // whole-layout bit already covers them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own dirty flags, so each must be invalidated separately; this is
        // done after this binding's lock is released.
        includeHowItWorks.invalidateAll();
        includeChat.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    /**
     * Returns true if this binding or either include still has work. For example, with flags 0
     * here but the chat include marked dirty, the result is still true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHowItWorks.hasPendingBindings()) {
            return true;
        }
        if (includeChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id gets the same true result and the value is
     * discarded.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so anything they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeHowItWorks.setLifecycleOwner(lifecycleOwner);
        includeChat.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks which observed include changed (0 is how-it-works, 1 is chat); any other
     * id returns false and marks nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHowItWorks((com.syvitia.quickride.databinding.HowRentalWorksLayoutBinding) object, fieldId);
            case 1 :
                com.syvitia.quickride.databinding.ProductCommentLayoutBinding includeChatBinding = (com.syvitia.quickride.databinding.ProductCommentLayoutBinding) object;
                return onChangeIncludeChat(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole included binding, sets bit 0x1. A single-property
     * change returns false, so the library schedules no rebind for it.
     */
    private boolean onChangeIncludeHowItWorks(com.syvitia.quickride.databinding.HowRentalWorksLayoutBinding IncludeHowItWorks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the how-it-works handler but sets 0x2, and takes only the field id
     * because the binding object is not needed to set the bit.
     */
    public final boolean onChangeIncludeChat(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before the includes run. A change reported while they
     * rebind therefore sets its bit again and gets another pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so rebinding means running the two includes:
        // how-it-works first, then chat.
        executeBindingsOn(includeHowItWorks);
        executeBindingsOn(includeChat);
    }
}
