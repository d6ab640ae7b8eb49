/*
 * Concrete binding for the upcoming taxi ride row: it finds the row's views once and passes them
 * to NewMyTaxiRideUpcomingSingleRowBinding. mapBindings walks the inflated tree and fills a
 * 40-slot array. The root goes in slot 0, a tagged RelativeLayout in slot 1, and each id-mapped
 * view in the slot that sViewsWithIds gives for it. The private constructor then casts each slot
 * to its view type, in the order the base constructor expects. No data is bound, so after
 * construction the only state is the dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class NewMyTaxiRideUpcomingSingleRowBindingImpl extends NewMyTaxiRideUpcomingSingleRowBinding  {

    /**
     * Starts at 2 because slots 0 and 1 hold views found through their tags rather than their ids.
     * For example, R.id.card_view goes to slot 4, which the constructor passes on as cardView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overlapping_image_view, 2);
        sViewsWithIds.put(R.id.tv_day, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.ll_status, 5);
        sViewsWithIds.put(R.id.tv_day2, 6);
        sViewsWithIds.put(R.id.ll_started, 7);
        sViewsWithIds.put(R.id.ll_delayed, 8);
        sViewsWithIds.put(R.id.otp_view, 9);
        sViewsWithIds.put(R.id.taxi_otp_text, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.rl_internal, 12);
        sViewsWithIds.put(R.id.rl_office_home_address, 13);
        sViewsWithIds.put(R.id.tv_home_address, 14);
        sViewsWithIds.put(R.id.iv_arrow_address, 15);
        sViewsWithIds.put(R.id.tv_office_address, 16);
        sViewsWithIds.put(R.id.rl_office_home, 17);
        sViewsWithIds.put(R.id.tv_home, 18);
        sViewsWithIds.put(R.id.iv_arrow, 19);
        sViewsWithIds.put(R.id.tv_office, 20);
        sViewsWithIds.put(R.id.status_update_rl, 21);
        sViewsWithIds.put(R.id.rl_number_tick, 22);
        sViewsWithIds.put(R.id.rl_confirm_number, 23);
        sViewsWithIds.put(R.id.iv_circle, 24);
        sViewsWithIds.put(R.id.tv_confirmed_number, 25);
        sViewsWithIds.put(R.id.iv_check, 26);
        sViewsWithIds.put(R.id.tv_ride_status, 27);
        sViewsWithIds.put(R.id.tv_status_schedule, 28);
        sViewsWithIds.put(R.id.taxi_pool_vehicle_details_rl, 29);
        sViewsWithIds.put(R.id.taxi_car_image, 30);
        sViewsWithIds.put(R.id.taxi_vehicle_details_tv, 31);
        sViewsWithIds.put(R.id.iv_more, 32);
        sViewsWithIds.put(R.id.rv_find_matches, 33);
        sViewsWithIds.put(R.id.iv_find_matches, 34);
        sViewsWithIds.put(R.id.tv_find_matches, 35);
        sViewsWithIds.put(R.id.taxi_pool_ride_participants, 36);
        sViewsWithIds.put(R.id.spin_kit_loading_matches, 37);
        sViewsWithIds.put(R.id.iv_share_ride, 38);
        sViewsWithIds.put(R.id.view_below_trip, 39);
    }

    public NewMyTaxiRideUpcomingSingleRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty slots cover indexes 0 to 39, 39 being the highest index in the table
        // (view_below_trip).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private NewMyTaxiRideUpcomingSingleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot listed for that view's id; for example, bindings[19] holds
        // iv_arrow and becomes ivArrow. A slot holding a view of another type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[37]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[39]
            );
        ((RelativeLayout) bindings[1]).setTag(null);
        // rlMain is the root in slot 0; its plain tag is cleared, as is the slot-1 layout's,
        // before setRootTag stores the binding.
        this.rlMain.setTag(null);
        // Stores this binding on the root view, so later lookups of that view's binding return
        // this instance.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind; the all-ones value given at declaration
        // never survives construction.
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
        // Shares the lock on this with invalidateAll and executeBindings, so the flag is read and
        // written consistently across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since the binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (local field count 0), so there is never a change
        // to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched, so hasPendingBindings turns false after
            // the first rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
