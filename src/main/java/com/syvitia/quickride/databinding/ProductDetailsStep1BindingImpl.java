/*
 * Builds the concrete binding for product_details_step1. ViewDataBinding.mapBindings gathers each
 * view that has an id into a 54-slot array, and the private constructor casts those slots to their
 * view types and passes them to the abstract parent's constructor. sViewsWithIds supplies the
 * id-to-slot table that mapBindings reads, and the constructor reorders the slots into the
 * parent's alphabetical parameter list. No variables or expressions are bound, so the remaining
 * methods only record that a rebind is pending, and executeBindings just clears that record.
 * mDirtyFlags is the only mutable state, and every access to it outside its declaration
 * synchronizes on the binding itself.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ProductDetailsStep1BindingImpl extends ProductDetailsStep1Binding  {

    /**
     * Maps each view's resource id to its index in the bindings array. The indices run from 1 to
     * 53 without gaps, because slot 0 belongs to the root view, which is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; mapBindings only reads it afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_2, 1);
        sViewsWithIds.put(R.id.suggest_cat_linearlayout, 2);
        sViewsWithIds.put(R.id.et_suggest_category, 3);
        sViewsWithIds.put(R.id.title_linearlayout, 4);
        sViewsWithIds.put(R.id.et_product_title, 5);
        sViewsWithIds.put(R.id.photo_type_libnear_layout, 6);
        sViewsWithIds.put(R.id.cover_photo_cardview, 7);
        sViewsWithIds.put(R.id.iv_image_1, 8);
        sViewsWithIds.put(R.id.iv_default_image_1, 9);
        sViewsWithIds.put(R.id.iv_image_cross_1, 10);
        sViewsWithIds.put(R.id.leftside_angle_photo_cardview, 11);
        sViewsWithIds.put(R.id.iv_image_2, 12);
        sViewsWithIds.put(R.id.iv_default_image_2, 13);
        sViewsWithIds.put(R.id.iv_image_cross_2, 14);
        sViewsWithIds.put(R.id.rightsde_angle_photo_cardview, 15);
        sViewsWithIds.put(R.id.iv_image_3, 16);
        sViewsWithIds.put(R.id.iv_default_image_3, 17);
        sViewsWithIds.put(R.id.iv_image_cross_3, 18);
        sViewsWithIds.put(R.id.down_side_image_view_ll, 19);
        sViewsWithIds.put(R.id.wideangle_photo_cardview, 20);
        sViewsWithIds.put(R.id.iv_image_4, 21);
        sViewsWithIds.put(R.id.iv_default_image_4, 22);
        sViewsWithIds.put(R.id.iv_image_cross_4, 23);
        sViewsWithIds.put(R.id.other_photo_cardview, 24);
        sViewsWithIds.put(R.id.iv_image_5, 25);
        sViewsWithIds.put(R.id.iv_default_image_5, 26);
        sViewsWithIds.put(R.id.iv_image_cross_5, 27);
        sViewsWithIds.put(R.id.other_photo_cardview_hidden, 28);
        sViewsWithIds.put(R.id.iv_image_5_hidden, 29);
        sViewsWithIds.put(R.id.iv_image_cross_5_hidden, 30);
        sViewsWithIds.put(R.id.add_video_before_layout, 31);
        sViewsWithIds.put(R.id.add_video_image, 32);
        sViewsWithIds.put(R.id.add_video_text, 33);
        sViewsWithIds.put(R.id.add_video_details, 34);
        sViewsWithIds.put(R.id.video_delete_text, 35);
        sViewsWithIds.put(R.id.et_product_description, 36);
        sViewsWithIds.put(R.id.available_for_linearlayout, 37);
        sViewsWithIds.put(R.id.available_radio_group, 38);
        sViewsWithIds.put(R.id.rent_texview, 39);
        sViewsWithIds.put(R.id.sell_textview, 40);
        sViewsWithIds.put(R.id.both_texview, 41);
        sViewsWithIds.put(R.id.donate_text, 42);
        sViewsWithIds.put(R.id.ll_contact_details, 43);
        sViewsWithIds.put(R.id.et_product_contact, 44);
        sViewsWithIds.put(R.id.ll_condition_details, 45);
        sViewsWithIds.put(R.id.rl_condition, 46);
        sViewsWithIds.put(R.id.sp_condition, 47);
        sViewsWithIds.put(R.id.ll_year_purchase, 48);
        sViewsWithIds.put(R.id.rl_year, 49);
        sViewsWithIds.put(R.id.spin_year, 50);
        sViewsWithIds.put(R.id.ll_model_link_url, 51);
        sViewsWithIds.put(R.id.et_product_url, 52);
        // The highest slot is 53. Adding a view needs a new unique index here, a larger count than
        // 54 in the mapBindings call, and a cast at the matching alphabetical position in the
        // parent constructor call.
        sViewsWithIds.put(R.id.continue_button_product_step1, 53);
    }

    /**
     * Public entry point. It walks root once through mapBindings to collect the views by id, then
     * chains to the private constructor with the resulting array.
     */
    public ProductDetailsStep1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 54 is the array length, made of 53 id entries plus slot 0 for the root. The null
        // argument means that no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }
    /**
     * Each argument is the slot that the matching field's id maps to. For example,
     * addVideoBeforeLayout receives bindings[31] because add_video_before_layout maps to 31, and
     * linearLayout2 receives bindings[1]. Each cast must match the real view class, or
     * construction throws a ClassCastException.
     */
    private ProductDetailsStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked, so onFieldChange never
        // has a field to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.Button) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[47]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[50]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[20]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 0 is the root LinearLayout, whose plain tag is cleared just before this call.
        // setRootTag then records this binding on root.
        setRootTag(root);
        // Runs after the field initialisers, so it replaces the all-ones starting value of
        // mDirtyFlags with 1 and requests a rebind.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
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
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then replaces this value with
     * 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
