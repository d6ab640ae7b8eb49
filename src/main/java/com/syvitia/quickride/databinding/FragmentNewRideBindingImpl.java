/*
 * Maps the new-ride layout's view tree into a 54-slot array and passes each slot, cast to its view
 * type, to the superclass constructor so that every view field is filled once. Slots 0 and 1 hold
 * views found by binding tag, namely the root coordinator layout and the ride details layout.
 * Slots 2 to 53 come from the id table built when the class loads. The binding has no included
 * layouts and observes no fields, so its dirty-flag word only records whether a first or forced
 * rebind is pending, and a rebind pass just clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class FragmentNewRideBindingImpl extends FragmentNewRideBinding {

    /**
     * Maps each view id to its slot. For example, R.id.tv_days goes to slot 48, and bindings[48]
     * is the argument that fills tvDays.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fl_map_view, 2);
        viewsWithIds.put(R.id.ride_lyt, 3);
        viewsWithIds.put(R.id.card_view_edit_route, 4);
        viewsWithIds.put(R.id.iv_curr_location, 5);
        viewsWithIds.put(R.id.cv_base, 6);
        viewsWithIds.put(R.id.second_level_rv, 7);
        viewsWithIds.put(R.id.iv_green_circle, 8);
        viewsWithIds.put(R.id.tv_from_location, 9);
        viewsWithIds.put(R.id.view_from, 10);
        viewsWithIds.put(R.id.iv_from_location, 11);
        viewsWithIds.put(R.id.iv_red_circle, 12);
        viewsWithIds.put(R.id.tv_to_location, 13);
        viewsWithIds.put(R.id.view_to, 14);
        viewsWithIds.put(R.id.iv_to_location, 15);
        viewsWithIds.put(R.id.rl_date_vehicle, 16);
        viewsWithIds.put(R.id.iv_time, 17);
        viewsWithIds.put(R.id.tv_date_time, 18);
        viewsWithIds.put(R.id.view_date, 19);
        viewsWithIds.put(R.id.iv_change_date_or_time, 20);
        viewsWithIds.put(R.id.add_vehicle_btn, 21);
        viewsWithIds.put(R.id.add_vehicle_txt, 22);
        viewsWithIds.put(R.id.iv_seat_or_car, 23);
        viewsWithIds.put(R.id.tv_seats_or_number, 24);
        viewsWithIds.put(R.id.view_seats, 25);
        viewsWithIds.put(R.id.iv_change_seats, 26);
        viewsWithIds.put(R.id.iv_change_vehicle, 27);
        viewsWithIds.put(R.id.apply_promo, 28);
        viewsWithIds.put(R.id.devider, 29);
        viewsWithIds.put(R.id.rl_apply_promo_code, 30);
        viewsWithIds.put(R.id.rl_promo_applied, 31);
        viewsWithIds.put(R.id.promo_ack, 32);
        viewsWithIds.put(R.id.cancel, 33);
        viewsWithIds.put(R.id.show_wallet, 34);
        viewsWithIds.put(R.id.icon, 35);
        viewsWithIds.put(R.id.account_name_ll, 36);
        viewsWithIds.put(R.id.name, 37);
        viewsWithIds.put(R.id.balance, 38);
        viewsWithIds.put(R.id.green_arrow, 39);
        viewsWithIds.put(R.id.rl_rec_vehicle, 40);
        viewsWithIds.put(R.id.iv_seat_or_car_rec, 41);
        viewsWithIds.put(R.id.tv_seats_or_number_rec, 42);
        viewsWithIds.put(R.id.view_seats_rec, 43);
        viewsWithIds.put(R.id.iv_change_vehicle_rec, 44);
        viewsWithIds.put(R.id.rl_recurring_ride, 45);
        viewsWithIds.put(R.id.iv_refresh, 46);
        viewsWithIds.put(R.id.ll_recurringride, 47);
        viewsWithIds.put(R.id.tv_days, 48);
        viewsWithIds.put(R.id.enable_recurring_ride, 49);
        viewsWithIds.put(R.id.view_days, 50);
        viewsWithIds.put(R.id.btn_ride_create, 51);
        viewsWithIds.put(R.id.iv_swap, 52);
        viewsWithIds.put(R.id.drive_u_disclaimer, 53);
    }
    /**
     * All bits are set at first, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x1 and a later executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentNewRideBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes null for included layouts because this layout has none; 54 covers slots 0 through
        // 53, the highest index in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, null, viewsWithIds));
    }

    // receives the views already mapped from the layout, indexed as in viewsWithIds
    private FragmentNewRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange has nothing to handle.
        // Each cast must match the superclass parameter at the same position:
        // coordinatorLayoutMain takes bindings[0] and rideDetailsLyt takes bindings[1], the two
        // tagged views.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (android.widget.Button) bindings[51]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.view.View) bindings[29]
                , (android.widget.LinearLayout) bindings[53]
                , (androidx.appcompat.widget.SwitchCompat) bindings[49]
                , (android.view.View) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[47]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[45]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[50]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[43]
                , (android.view.View) bindings[14]
                );
        // Clears the binding tags on the two views that were found by tag rather than by id.
        this.coordinatorLayoutMain.setTag(null);
        this.rideDetailsLyt.setTag(null);
        // Attaches this binding to the root view so a lookup from that view returns it.
        setRootTag(root);
        // Marks the binding dirty and queues the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets; no variable or field gives any other bit
                // a meaning.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is only this flag word; there is no nested binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing the value or touching the flags.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field id leads to a handler, so the result is always
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is all a rebind pass does here, since no view
            // values are set from expressions.
            mDirtyFlags = 0;
        }
    }
}
