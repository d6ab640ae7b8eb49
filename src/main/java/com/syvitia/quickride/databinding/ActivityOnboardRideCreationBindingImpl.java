/*
 * Concrete binding for R.layout.activity_onboard_ride_creation. A static id table tells
 * mapBindings where to put each view, and the private constructor casts the 33 collected slots
 * into the parent's fields. setVariable routes variable ids to the fragment and view-model
 * setters. invalidateAll, hasPendingBindings and executeBindings use dirtyFlags under this
 * object's monitor. invalidateAll sets bit 2 and requests a rebind, and executeBindings clears the
 * flags without updating any view.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingRideCreationViewModel;

public class ActivityOnboardRideCreationBindingImpl extends ActivityOnboardRideCreationBinding {

    /**
     * Id-to-slot table. For example, R.id.continue_button maps to 32, so the button is found in
     * _bindings[32] and passed on as continueButton. Slot 0 is not in the table and holds the root
     * RelativeLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.back_icon_iv, 2);
        sViewsWithIds.put(R.id.ll_title_text, 3);
        sViewsWithIds.put(R.id.tv_title_text, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.sub_title, 6);
        sViewsWithIds.put(R.id.route_details, 7);
        sViewsWithIds.put(R.id.rl_set_home_location, 8);
        sViewsWithIds.put(R.id.location_from, 9);
        sViewsWithIds.put(R.id.from_current_location_image, 10);
        sViewsWithIds.put(R.id.home_carpoolers_count, 11);
        sViewsWithIds.put(R.id.rl_set_office_location, 12);
        sViewsWithIds.put(R.id.location_to, 13);
        sViewsWithIds.put(R.id.to_current_location_image, 14);
        sViewsWithIds.put(R.id.office_carpoolers_count, 15);
        sViewsWithIds.put(R.id.home_location_above_set_home, 16);
        sViewsWithIds.put(R.id.rl_set_home_leaving_time, 17);
        sViewsWithIds.put(R.id.leave_home_at, 18);
        sViewsWithIds.put(R.id.home_location_above_set_office, 19);
        sViewsWithIds.put(R.id.rl_set_office_leaving_time, 20);
        sViewsWithIds.put(R.id.leave_office_at, 21);
        sViewsWithIds.put(R.id.rl_recurring_switch, 22);
        sViewsWithIds.put(R.id.repeat_days_text, 23);
        sViewsWithIds.put(R.id.switch_on_off, 24);
        sViewsWithIds.put(R.id.regular_week_day_view, 25);
        sViewsWithIds.put(R.id.ic_cancel_img, 26);
        sViewsWithIds.put(R.id.location_image_rl, 27);
        sViewsWithIds.put(R.id.location_img, 28);
        sViewsWithIds.put(R.id.skip_button_above_continue, 29);
        sViewsWithIds.put(R.id.shadow, 30);
        sViewsWithIds.put(R.id.skip_button, 31);
        sViewsWithIds.put(R.id.continue_button, 32);
    }

    public long dirtyFlags;

    public ActivityOnboardRideCreationBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 33 slots: the root at 0 plus the 32 ids numbered 1 to 32. The null argument passes no
        // include bindings.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 33, null, sViewsWithIds));
    }

    private ActivityOnboardRideCreationBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                                   Object[] _bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. The first
        // argument is slot 1 (backIcon), but the third is slot 32 (continueButton). A new view
        // therefore needs its table slot and its argument position matched by hand.
        super(_bindingComponent, _root, 0
                , (android.widget.LinearLayout) _bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) _bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) _bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) _bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) _bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[21]
                , (android.widget.RelativeLayout) _bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[9]
                , (android.widget.RelativeLayout) _bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) _bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) _bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[23]
                , (android.widget.RelativeLayout) _bindings[22]
                , (android.widget.RelativeLayout) _bindings[17]
                , (android.widget.RelativeLayout) _bindings[8]
                , (android.widget.RelativeLayout) _bindings[20]
                , (android.widget.RelativeLayout) _bindings[12]
                , (android.widget.LinearLayout) _bindings[7]
                , (android.view.View) _bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[6]
                , (androidx.appcompat.widget.SwitchCompat) _bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) _bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) _bindings[4]
                , (android.view.View) _bindings[5]
        );
        // All bits are set while the views are handed over and the root tags are set up.
        // invalidateAll then replaces them with 0b100 (4) and schedules executeBindings.
        dirtyFlags = -1;
        ((RelativeLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) is the only bit this class sets. hasPendingBindings only tests for
            // non-zero, so the choice of bit does not change its answer.
            dirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 goes to setFragment and id 14 to setViewmodel. Any other id returns false, telling
        // the caller this binding has no such variable. A value of the wrong type for 6 or 14
        // throws ClassCastException at the cast.
        if (6 == variableId) {
            setFragment((OnBoardingRideCreationFragment) variable);
        } else if (14 == variableId) {
            setViewmodel((OnBoardingRideCreationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable OnBoardingRideCreationFragment Fragment) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    public void setViewmodel(@Nullable OnBoardingRideCreationViewModel Viewmodel) {
        // Like setFragment, this changes only the field and leaves dirtyFlags as it was.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false. No view is written here,
            // so the fragment and view model stored above do not reach the views through this
            // method.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent received a local field count of 0, so no observable field is registered and
        // there is no change to handle.
        return false;
    }

}
