/*
 * Connects the onboarding ride-preference layout to typed view references. A static table gives
 * each view id a slot, mapBindings fills a 21-slot array by walking the inflated tree, and the
 * private constructor hands those slots to the superclass in its parameter order. The layout
 * declares no variables or observable fields, so mDirtyFlags is the only state: invalidateAll sets
 * it, requestRebind schedules executeBindings, and executeBindings only clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActivityOnboardRidePreferenceBindingImpl extends ActivityOnboardRidePreferenceBinding  {

    /**
     * Maps R.id values to indices in the bindings array. Slot 0 is kept for the root, so ids run
     * from 1 to 20, and the array size passed below must stay one more than the highest slot.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_text, 1);
        sViewsWithIds.put(R.id.tv_title_text, 2);
        sViewsWithIds.put(R.id.sub_title, 3);
        sViewsWithIds.put(R.id.selectPreference, 4);
        sViewsWithIds.put(R.id.rl_ride_taker, 5);
        sViewsWithIds.put(R.id.rideTaker_layout, 6);
        sViewsWithIds.put(R.id.ride_taker_text, 7);
        sViewsWithIds.put(R.id.ride_taker_selected, 8);
        sViewsWithIds.put(R.id.simpl_offer, 9);
        sViewsWithIds.put(R.id.simpl_checkbox, 10);
        sViewsWithIds.put(R.id.simpl_def_text, 11);
        sViewsWithIds.put(R.id.simpl_terms, 12);
        sViewsWithIds.put(R.id.whatis_simple, 13);
        sViewsWithIds.put(R.id.rl_ride_giver, 14);
        sViewsWithIds.put(R.id.ride_giver_text, 15);
        sViewsWithIds.put(R.id.vehicle_image, 16);
        sViewsWithIds.put(R.id.vehicle_details, 17);
        sViewsWithIds.put(R.id.ic_cancel_img, 18);
        sViewsWithIds.put(R.id.car_img, 19);
        sViewsWithIds.put(R.id.continue_button, 20);
    }

    public ActivityOnboardRidePreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root at 0 plus the twenty ids above. mapBindings returns the
        // views found under root at those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityOnboardRidePreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, and each position must match the
        // superclass parameter order; for example, the third argument is bindings[18], the view
        // with R.id.ic_cancel_img. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just above, then setRootTag records this binding on root, so a
        // later lookup on the same view returns it instead of building another.
        setRootTag(root);
        // Starts the binding in a pending state until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which any thread calling these methods can read or write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, so this is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; the id is ignored, nothing is stored, and true is
        // returned for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, which makes
        // hasPendingBindings return false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
