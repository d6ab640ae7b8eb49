/*
 * Builds the create-profile binding. The static table assigns 32 view ids to slots 1 to 32,
 * mapBindings walks the inflated tree into a 33-slot array, and the private constructor casts each
 * slot and passes it to ActivityQrCreateProfileBinding in that class's parameter order. The layout
 * has no variables or observed fields, so mDirtyFlags is the only state: invalidateAll sets it and
 * asks for a rebind, and executeBindings clears it without touching any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActivityQrCreateProfileBindingImpl extends ActivityQrCreateProfileBinding  {

    /**
     * Keys are view ids and values are indices into the bindings array. Slot 0 belongs to the
     * root, which needs no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_user_view, 1);
        sViewsWithIds.put(R.id.ll_create_profile_text, 2);
        sViewsWithIds.put(R.id.tv_create_profile_text, 3);
        sViewsWithIds.put(R.id.center_point, 4);
        sViewsWithIds.put(R.id.ll_google, 5);
        sViewsWithIds.put(R.id.ll_facebook, 6);
        sViewsWithIds.put(R.id.or_layout, 7);
        sViewsWithIds.put(R.id.ll_name, 8);
        sViewsWithIds.put(R.id.input_name, 9);
        sViewsWithIds.put(R.id.ll_email_for_communication, 10);
        sViewsWithIds.put(R.id.email_for_communication, 11);
        sViewsWithIds.put(R.id.gender_layout, 12);
        sViewsWithIds.put(R.id.select_gender_textView, 13);
        sViewsWithIds.put(R.id.gender_radio_group, 14);
        sViewsWithIds.put(R.id.gender_male_btn, 15);
        sViewsWithIds.put(R.id.male_img, 16);
        sViewsWithIds.put(R.id.male_text_view, 17);
        sViewsWithIds.put(R.id.gender_female_btn, 18);
        sViewsWithIds.put(R.id.female_img, 19);
        sViewsWithIds.put(R.id.female_text, 20);
        sViewsWithIds.put(R.id.gender_nottosay_btn, 21);
        sViewsWithIds.put(R.id.not_to_say_img, 22);
        sViewsWithIds.put(R.id.gender_not_to_say_text, 23);
        sViewsWithIds.put(R.id.promo_code_layout, 24);
        sViewsWithIds.put(R.id.refferal_code_link_textView, 25);
        sViewsWithIds.put(R.id.applied_promo_layout, 26);
        sViewsWithIds.put(R.id.applied_promo, 27);
        sViewsWithIds.put(R.id.cancel_promo, 28);
        sViewsWithIds.put(R.id.bonus_message, 29);
        sViewsWithIds.put(R.id.welcome_animation_layout, 30);
        sViewsWithIds.put(R.id.welcome_animation, 31);
        sViewsWithIds.put(R.id.sign_up_button, 32);
    }

    public ActivityQrCreateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root plus 32 ids; if a higher slot is added without raising this count, the
        // new slot falls past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ActivityQrCreateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, not slot order: the first argument is
        // bindings[27] (applied_promo) and the second is bindings[26] (applied_promo_layout).
        // Reordering either list mismatches views or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared above, this records the binding on root, so a later
        // lookup on the same view returns it.
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending in hasPendingBindings; 0x1 is the single
                // bit this class sets.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run inline, so repeated calls before the next frame
        // lead to one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id, known or not, returns true and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; the views keep whatever the inflater and callers gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
