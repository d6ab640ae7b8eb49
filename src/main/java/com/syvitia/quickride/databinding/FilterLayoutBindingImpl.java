/*
 * Builds the concrete binding for filter_layout. It finds the tagged views once through a static
 * id-to-slot table and hands them to the parent constructor. It also implements the dirty-flag
 * cycle the base class drives: invalidateAll marks the binding dirty and asks for a rebind,
 * hasPendingBindings reports that state, and executeBindings clears it. The layout has no
 * variables or observable fields, so executeBindings has nothing to evaluate.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class FilterLayoutBindingImpl extends FilterLayoutBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * layout root, so the ids use slots 1 through 38.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id buttons is stored in bindings[1], and the constructor then
        // casts that slot into the buttons field.
        sViewsWithIds.put(R.id.buttons, 1);
        sViewsWithIds.put(R.id.ll_clear_button, 2);
        sViewsWithIds.put(R.id.ll_apply_button, 3);
        sViewsWithIds.put(R.id.filter_dialog, 4);
        sViewsWithIds.put(R.id.time_range_layout, 5);
        sViewsWithIds.put(R.id.ll_15min, 6);
        sViewsWithIds.put(R.id.tv_15min, 7);
        sViewsWithIds.put(R.id.ll_30min, 8);
        sViewsWithIds.put(R.id.tv_30min, 9);
        sViewsWithIds.put(R.id.ll_45min, 10);
        sViewsWithIds.put(R.id.tv_45min, 11);
        sViewsWithIds.put(R.id.ll_1hr, 12);
        sViewsWithIds.put(R.id.tv_1hr, 13);
        // The parent field ll15hr is fed from this slot, because the constructor passes
        // bindings[14] as the sixth view argument.
        sViewsWithIds.put(R.id.ll_1_5hr, 14);
        sViewsWithIds.put(R.id.tv_1_5hr, 15);
        sViewsWithIds.put(R.id.ll_2hr, 16);
        sViewsWithIds.put(R.id.tv_2hr, 17);
        sViewsWithIds.put(R.id.ll_route_match, 18);
        sViewsWithIds.put(R.id.tv_route_match, 19);
        sViewsWithIds.put(R.id.ll_viaStartEnd, 20);
        sViewsWithIds.put(R.id.ll_starting_point, 21);
        sViewsWithIds.put(R.id.tv_starting_point, 22);
        sViewsWithIds.put(R.id.ll_end_point, 23);
        sViewsWithIds.put(R.id.tv_end_point, 24);
        sViewsWithIds.put(R.id.switch_verified_users_only, 25);
        sViewsWithIds.put(R.id.switch_active_users, 26);
        sViewsWithIds.put(R.id.switch_favourites, 27);
        sViewsWithIds.put(R.id.ll_vehicle_option_layout, 28);
        sViewsWithIds.put(R.id.ll_all_vehicle_layout, 29);
        sViewsWithIds.put(R.id.ll_car_layout, 30);
        sViewsWithIds.put(R.id.iv_car_vehicle, 31);
        sViewsWithIds.put(R.id.tv_vehicle_type_car_only, 32);
        sViewsWithIds.put(R.id.ll_bike_layout, 33);
        sViewsWithIds.put(R.id.iv_bike_vehicle, 34);
        sViewsWithIds.put(R.id.tv_vehicle_type_bike_only, 35);
        sViewsWithIds.put(R.id.tv_minimum_rating, 36);
        sViewsWithIds.put(R.id.feedback_userRating, 37);
        sViewsWithIds.put(R.id.switch_same_gender_only, 38);
    }

    /**
     * 39 is the array size: 38 mapped ids plus slot 0 for the root.
     */
    public FilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private FilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order. For
        // example, feedbackUserRating is the second view argument but comes from slot 37. A wrong
        // slot here would raise a ClassCastException only when the slot's type differs.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RatingBar) bindings[37]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared just above, and this call stores the binding on the
        // root so a later bind call on the same view can find it.
        setRootTag(root);
        // The mDirtyFlags initializer runs after super(...) returns, so this call leaves the flags
        // at 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * The flag is set under the instance lock so that a concurrent executeBindings cannot clear it
     * halfway. requestRebind comes after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings resets the flags to 0.
     */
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
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * With zero local fields registered, no observable ever reports changes, so there is nothing
     * to mark dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags, which turns hasPendingBindings false again; no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
