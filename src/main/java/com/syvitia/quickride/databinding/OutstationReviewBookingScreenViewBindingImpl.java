/*
 * Concrete binding for the review booking layout. Static tables map each view id, and the one
 * include, to a slot index, and the constructor resolves all 41 slots in one mapBindings pass. It
 * then passes the slots to the parent fields in parameter order. The only observed object is the
 * included payment binding, as local field 0. A change there sets a dirty bit, and executeBindings
 * clears the bits and runs the include's pending bindings. The fragment and view model are stored,
 * but nothing in executeBindings reads them, so setting them causes no rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationReviewFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationReviewViewmodel;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class OutstationReviewBookingScreenViewBindingImpl extends OutstationReviewBookingScreenViewBinding {

    /**
     * Describes where included layouts sit among the 41 slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The view in slot 2 contains the include, {4} is the slot that receives the include's
        // binding, and the layout id tells mapBindings which binding class to create for it.
        sIncludes.setIncludes(
            2, new String[] {"outstation_booking_payment_view"}, new int[] {4}, new int[] {com.syvitia.quickride.R.layout.outstation_booking_payment_view});
        // Maps each view id to the slot the constructor reads. Slots 3 to 40 are found by id,
        // while slots 0 to 2 have no id entry and are found through view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outstion_inclusion, 3);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.booking_tittle, 6);
        sViewsWithIds.put(R.id.vehicle_class, 7);
        sViewsWithIds.put(R.id.car_details_rl, 8);
        sViewsWithIds.put(R.id.iv_car_type_image, 9);
        sViewsWithIds.put(R.id.tv_taxi_model_details, 10);
        sViewsWithIds.put(R.id.taxi_capacity_tv, 11);
        sViewsWithIds.put(R.id.trip_address_detail_ll, 12);
        sViewsWithIds.put(R.id.iv_green_circle, 13);
        sViewsWithIds.put(R.id.tv_from_location, 14);
        sViewsWithIds.put(R.id.iv_red_circle, 15);
        sViewsWithIds.put(R.id.tv_to_location, 16);
        sViewsWithIds.put(R.id.trip_time_ll, 17);
        sViewsWithIds.put(R.id.rl_date_one_way, 18);
        sViewsWithIds.put(R.id.iv_time_one_way, 19);
        sViewsWithIds.put(R.id.tv_date_time_one_way, 20);
        sViewsWithIds.put(R.id.rl_date_round_trip, 21);
        sViewsWithIds.put(R.id.iv_time_round_trip, 22);
        sViewsWithIds.put(R.id.tv_date_time_round_trip, 23);
        sViewsWithIds.put(R.id.top_driver_rl, 24);
        sViewsWithIds.put(R.id.clean_car_rl, 25);
        sViewsWithIds.put(R.id.customer_support_rl, 26);
        sViewsWithIds.put(R.id.estimated_fare_rl, 27);
        sViewsWithIds.put(R.id.tv_estimated_fare_tittle, 28);
        sViewsWithIds.put(R.id.tv_estimated_fare, 29);
        sViewsWithIds.put(R.id.tv_distance, 30);
        sViewsWithIds.put(R.id.rv_fare_break_up, 31);
        sViewsWithIds.put(R.id.view_bottom, 32);
        sViewsWithIds.put(R.id.support_call_rl, 33);
        sViewsWithIds.put(R.id.taxi_pool_join_layout, 34);
        sViewsWithIds.put(R.id.twenty_percent_payment_ll, 35);
        sViewsWithIds.put(R.id.twenty_percent_tv, 36);
        sViewsWithIds.put(R.id.twenty_percent_prize, 37);
        sViewsWithIds.put(R.id.view_devider, 38);
        sViewsWithIds.put(R.id.view_devider_payment, 39);
        sViewsWithIds.put(R.id.book_outstation_taxi, 40);
    }

    /**
     * Resolves every slot before delegating, because the array has to exist before the private
     * constructor's super call can read it.
     */
    public OutstationReviewBookingScreenViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private OutstationReviewBookingScreenViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used by paymentView. The
        // argument order must match the parent constructor: for example, slot 40 becomes
        // bookOutstationTaxi and slot 5 becomes backButton.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Button) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.view.View) bindings[3]
            , (com.syvitia.quickride.databinding.OutstationBookingPaymentViewBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.RelativeLayout) bindings[2]).setTag(null);
        // Registers paymentView as local field 0, so its notifications reach onFieldChange with
        // localFieldId 0. The lines just above cleared the tags that were used to locate the
        // untagged slots 0 to 2.
        setContainedBinding(this.paymentView);
        // Attaches this binding to the root view, so the library can later return it for that view
        // instead of building a new one.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. This call replaces
        // that value with 0x8 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true. Bit 0x8 is set only here, apart
                // from bit 0x1, which onChangePaymentView uses.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the include as well; without this, its views would not be refreshed by a
        // full invalidation of the outer binding.
        paymentView.invalidateAll();
        // Schedules executeBindings to run later rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll, onChangePaymentView and executeBindings
            // hold when they write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here even when this binding's own flags are zero.
        if (paymentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 routes to setFragment and id 10 to setViewModel. An object of the wrong
        // class throws ClassCastException from the cast.
        if (4 == variableId) {
            setFragment((TaxiBookingOutStationReviewFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((TaxiBookingOutStationReviewViewmodel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout declares no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(TaxiBookingOutStationReviewFragment Fragment) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(TaxiBookingOutStationReviewViewmodel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that anything lifecycle-aware inside the payment layout is observed with
        // the same owner.
        paymentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, paymentView, is registered; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentView((com.syvitia.quickride.databinding.OutstationBookingPaymentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentView(com.syvitia.quickride.databinding.OutstationBookingPaymentViewBinding PaymentView, int fieldId) {
        // For fieldId 0 this sets bit 0x1, and returning true lets the base class request a
        // rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit first, so a change that arrives after this point sets its bit again
            // and leads to another pass.
            mDirtyFlags = 0;
        }
        // This binding evaluates no expressions of its own. The call runs the include's bindings,
        // which the library skips when the include has nothing pending.
        executeBindingsOn(paymentView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
