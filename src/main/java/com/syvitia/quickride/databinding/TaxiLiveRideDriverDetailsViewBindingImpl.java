/*
 * Binds the taxi live-ride driver details layout. The static tables tell mapBindings which of 62
 * slots each view and each included waiting_timer layout lands in, and the constructor hands those
 * slots to the parent class's fields. Setting the fragment or the details view sets a dirty bit
 * and requests a rebind. executeBindings then snapshots the bits and reattaches click listeners
 * that forward taps to the fragment or to the details view. Both included timer bindings are
 * invalidated, checked for pending work, rebound and given the lifecycle owner together with this
 * binding.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDriverDetailsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import de.hdodenhof.circleimageview.CircleImageView;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class TaxiLiveRideDriverDetailsViewBindingImpl extends TaxiLiveRideDriverDetailsViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes the included layouts. The waiting_timer inside the view at slot 1 is stored at
        // slot 7, and the one inside slot 2 is stored at slot 8. The 62 must match the slot count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        String[] layouts = new String[]{"waiting_timer"};
        int[] indexes = new int[]{7};
        final int[] layoutIds = new int[]{R.layout.waiting_timer};
        String rentalLayouts[] = new String[]{"waiting_timer"};
        int[] rentalIndexes = new int[]{8};
        int[] rentalLayoutIds = new int[]{R.layout.waiting_timer};
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sIncludes.setIncludes(2, rentalLayouts, rentalIndexes, rentalLayoutIds);
        // Views found by resource id rather than by binding tag take slots 9 to 61. Slots 0 to 8
        // hold the root, the tagged views and the two includes, so adding a view means extending
        // this table and the slot count of 62.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wait_charges_card, 9);
        sViewsWithIds.put(R.id.waiting_charges_alert, 10);
        sViewsWithIds.put(R.id.cancel_action, 11);
        sViewsWithIds.put(R.id.pickup_time, 12);
        sViewsWithIds.put(R.id.pickup_address, 13);
        sViewsWithIds.put(R.id.otp_view_local, 14);
        sViewsWithIds.put(R.id.taxi_otp_text, 15);
        sViewsWithIds.put(R.id.otp_View, 16);
        sViewsWithIds.put(R.id.drop_eta, 17);
        sViewsWithIds.put(R.id.dest_img, 18);
        sViewsWithIds.put(R.id.taxi_speed_below_eta, 19);
        sViewsWithIds.put(R.id.drop_otp_view, 20);
        sViewsWithIds.put(R.id.taxi_drop_otp_text, 21);
        sViewsWithIds.put(R.id.rental_outstation_otp_details, 22);
        sViewsWithIds.put(R.id.odometer_view, 23);
        sViewsWithIds.put(R.id.start_meter, 24);
        sViewsWithIds.put(R.id.end_odometer_reading_ll, 25);
        sViewsWithIds.put(R.id.end_meter, 26);
        sViewsWithIds.put(R.id.distance_travelled_tv, 27);
        sViewsWithIds.put(R.id.rental_outstation_otp_view, 28);
        sViewsWithIds.put(R.id.rental_outstation_otp_text, 29);
        sViewsWithIds.put(R.id.confirm_end_otp, 30);
        sViewsWithIds.put(R.id.view_divider, 31);
        sViewsWithIds.put(R.id.taxi_driver_and_vehicle_rl, 32);
        sViewsWithIds.put(R.id.taxi_driver_name_rl, 33);
        sViewsWithIds.put(R.id.taxi_speed, 34);
        sViewsWithIds.put(R.id.taxi_car_number_details_tv, 35);
        sViewsWithIds.put(R.id.vehicle_manufacturer, 36);
        sViewsWithIds.put(R.id.vehicle_taxi_points_tv, 37);
        sViewsWithIds.put(R.id.driver_name, 38);
        sViewsWithIds.put(R.id.taxi_driver_name_tv, 39);
        sViewsWithIds.put(R.id.driver_rating_view, 40);
        sViewsWithIds.put(R.id.rating, 41);
        sViewsWithIds.put(R.id.taxi_driver_call_layout, 42);
        sViewsWithIds.put(R.id.iv_call_option, 43);
        sViewsWithIds.put(R.id.call_image, 44);
        sViewsWithIds.put(R.id.alert_quick_ride_support, 45);
        sViewsWithIds.put(R.id.open_alter_alert, 46);
        sViewsWithIds.put(R.id.alert_customer_text, 47);
        sViewsWithIds.put(R.id.ll_message, 48);
        sViewsWithIds.put(R.id.chat_ll, 49);
        sViewsWithIds.put(R.id.open_message_logo, 50);
        sViewsWithIds.put(R.id.open_message_count, 51);
        sViewsWithIds.put(R.id.unread_message_text, 52);
        sViewsWithIds.put(R.id.change_driver_requested_tv, 53);
        sViewsWithIds.put(R.id.raised_risk_view, 54);
        sViewsWithIds.put(R.id.taxipool_boarding_point_rl, 55);
        sViewsWithIds.put(R.id.taxi_pickup_board_iv, 56);
        sViewsWithIds.put(R.id.taxi_boarding_tv, 57);
        sViewsWithIds.put(R.id.taxi_support_call_layout, 58);
        sViewsWithIds.put(R.id.iv_support_call_option, 59);
        sViewsWithIds.put(R.id._support_call_image, 60);
        sViewsWithIds.put(R.id.taxi_pool_co_riders_above_view, 61);
    }

    /**
     * Dirty bits are 1 and 2 for the two observed local fields, 4 for the fragment, 8 for the
     * details view and 32 for a full rebind. The field starts with every bit set, and the
     * constructor's invalidateAll replaces that with 32.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each listener object is created on the first bind that needs it and then reused, with only
     * its target swapped by setValue.
     */
    @Nullable
    public OnClickListenerImpl supportCallListener;
    @Nullable
    public OnClickListenerImpl1 destinationListener;
    @Nullable
    public OnClickListenerImpl2 raisedAlertsListener;
    @Nullable
    public OnClickListenerImpl3 messageDriverListener;

    public TaxiLiveRideDriverDetailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once through mapBindings to fill the 62-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }

    private TaxiLiveRideDriverDetailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Casts each slot to the parent's field types in parameter order, so a view whose type
        // changes in the layout makes its cast throw ClassCastException. The 2 is the number of
        // observed local fields, which matches the ids handled in onFieldChange.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[60], (TextView) bindings[47], (CardView) bindings[45], (AppCompatImageView) bindings[44], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[53], (CardView) bindings[49], (AppCompatTextView) bindings[30], (AppCompatImageView) bindings[18], (AppCompatTextView) bindings[27], (RelativeLayout) bindings[38], (LinearLayout) bindings[40], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[17], (CardView) bindings[20], (RelativeLayout) bindings[2], (AppCompatTextView) bindings[26], (LinearLayout) bindings[25], (AppCompatImageView) bindings[43], (AppCompatImageView) bindings[59], (LinearLayout) bindings[48], (LinearLayout) bindings[23], (AppCompatImageView) bindings[46], (AppCompatImageView) bindings[51], (AppCompatImageView) bindings[50], (AppCompatTextView) bindings[16], (CardView) bindings[14], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (RelativeLayout) bindings[1], (TextView) bindings[6], (View) bindings[54], (TextView) bindings[41], (AppCompatTextView) bindings[4], (RelativeLayout) bindings[22], (AppCompatTextView) bindings[29], (CardView) bindings[28], (AppCompatTextView) bindings[24], (TextView) bindings[57], (TextView) bindings[35], (RelativeLayout) bindings[32], (RelativeLayout) bindings[42], (RelativeLayout) bindings[33], (AppCompatTextView) bindings[39], (TextView) bindings[21], (AppCompatTextView) bindings[15], (AppCompatImageView) bindings[56], (View) bindings[61], (CircleImageView) bindings[5], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[19], (RelativeLayout) bindings[58], (RelativeLayout) bindings[55], (AppCompatTextView) bindings[52], (TextView) bindings[36], (TextView) bindings[37], (View) bindings[31], (CardView) bindings[9], (TextView) bindings[10], (WaitingTimerBinding) bindings[7], (WaitingTimerBinding) bindings[8]);
        // The tagged views are cleared of the lookup tags they carried for mapping, now that they
        // have been found.
        this.dropAddress.setTag(null);
        this.dropView.setTag(null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.pickupView.setTag(null);
        this.raisedRiskTv.setTag(null);
        this.rentalHelp.setTag(null);
        this.taxiPoolDriverIv.setTag(null);
        // Registers both included timers as children, so a rebind requested by either one is
        // routed through this binding.
        this.setContainedBinding(this.waitingTimerLocalLyt);
        this.setContainedBinding(this.waitingTimerRentalLyt);
        // Stores this binding on the root, so a later lookup of the binding from that view finds
        // it.
        this.setRootTag(root);
        // Schedules the first bind, which attaches all the click listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them. Bit 32 alone makes every mask in
            // executeBindings match, because 32 & 36 and 32 & 40 are both nonzero.
            this.mDirtyFlags = 32L;
        }

        // The included timers are invalidated too, so a full rebind also refreshes them.
        this.waitingTimerLocalLyt.invalidateAll();
        this.waitingTimerRentalLyt.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included timer counts as pending for this binding.
        return this.waitingTimerLocalLyt.hasPendingBindings() || this.waitingTimerRentalLyt.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id not handled here, so the caller learns the variable is not part
        // of this layout. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            this.setFragment((TaxiLiveRideFragment) variable);
        } else if (8 == variableId) {
            this.setView((TaxiLiveRideDriverDetailsView) variable);
        } else if (12 == variableId) {
            this.setViewmodel((TaxiLiveRideViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 maps to bit 1, and local field 1 maps to bit 2 through
        // onRentalWaitingTimerChanged. Only a whole-object change (fieldId 0) marks a bit, and
        // returning true asks the base class to rebind.
        switch(localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                return false;
            case 1:
                return this.onRentalWaitingTimerChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 2 when observed local field 1 reports field id 0. Any other field id returns false,
     * so no rebind is requested.
     */
    public final boolean onRentalWaitingTimerChanged(int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setFragment(@Nullable TaxiLiveRideFragment Fragment) {
        // Bit 4 makes the next executeBindings rebuild the three fragment listeners.
        // notifyPropertyChanged tells observers of this binding that property 4 changed.
        this.mFragment = Fragment;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and clears the flags under the lock, so a setter that runs during binding leaves
        // its bit set for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TaxiLiveRideFragment Fragment = this.mFragment;
        TaxiLiveRideDriverDetailsView View = this.mView;
        View.OnClickListener viewFragmentSupportCallClicked = null;
        View.OnClickListener viewFragmentAddOrChangeDestinationAndroidViewViewMainThread = null;
        View.OnClickListener viewViewDisplayRaisedAlertsAndroidViewView = null;
        View.OnClickListener viewFragmentCallMessageDriverPopupClickedAndroidViewViewMainThread = null;
        // Mask 36 is bit 4 (fragment) plus bit 32 (full rebind). With a null fragment the three
        // listeners stay null. Example: after setView alone the flags are 8, and 8 & 36 is 0, so
        // this block is skipped.
        if ((dirtyFlags & 36L) != 0L && Fragment != null) {
            // setValue retargets the listener and returns the listener itself, because the
            // fragment is not null inside this block.
            viewFragmentSupportCallClicked = this.supportCallListener == null ? (this.supportCallListener = new OnClickListenerImpl()).setValue(Fragment) : this.supportCallListener.setValue(Fragment);
            viewFragmentAddOrChangeDestinationAndroidViewViewMainThread = this.destinationListener == null ? (this.destinationListener = new OnClickListenerImpl1()).setValue(Fragment) : this.destinationListener.setValue(Fragment);
            viewFragmentCallMessageDriverPopupClickedAndroidViewViewMainThread = this.messageDriverListener == null ? (this.messageDriverListener = new OnClickListenerImpl3()).setValue(Fragment) : this.messageDriverListener.setValue(Fragment);
        }

        // Mask 40 is bit 8 (details view) plus bit 32. After setFragment alone, 4 & 40 is 0, so
        // the raised-risk listener keeps its current value.
        if ((dirtyFlags & 40L) != 0L && View != null) {
            viewViewDisplayRaisedAlertsAndroidViewView = this.raisedAlertsListener == null ? (this.raisedAlertsListener = new OnClickListenerImpl2()).setValue(View) : this.raisedAlertsListener.setValue(View);
        }

        // Runs even when the fragment is null, so clearing the fragment removes these three click
        // handlers.
        if ((dirtyFlags & 36L) != 0L) {
            this.dropAddress.setOnClickListener(viewFragmentAddOrChangeDestinationAndroidViewViewMainThread);
            this.rentalHelp.setOnClickListener(viewFragmentSupportCallClicked);
            this.taxiPoolDriverIv.setOnClickListener(viewFragmentCallMessageDriverPopupClickedAndroidViewViewMainThread);
        }

        if ((dirtyFlags & 40L) != 0L) {
            this.raisedRiskTv.setOnClickListener(viewViewDisplayRaisedAlertsAndroidViewView);
        }

        // The included timers are bound on every pass, after this layout's own listeners, whatever
        // bits were set.
        executeBindingsOn(this.waitingTimerLocalLyt);
        executeBindingsOn(this.waitingTimerRentalLyt);
    }

    @Override
    public void setView(@Nullable TaxiLiveRideDriverDetailsView View) {
        // Bit 8 makes executeBindings refresh only the raised-risk listener.
        this.mView = View;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable TaxiLiveRideViewModel Viewmodel) {
        // Only stores the view model. Unlike the other two setters, it sets no dirty bit and
        // requests no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included timers, so they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.waitingTimerLocalLyt.setLifecycleOwner(lifecycleOwner);
        this.waitingTimerRentalLyt.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Forwards clicks on rentalHelp to the fragment's supportCallClicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public TaxiLiveRideFragment value;

        public OnClickListenerImpl() {
        }

        public TaxiLiveRideDriverDetailsViewBindingImpl.OnClickListenerImpl setValue(TaxiLiveRideFragment value) {
            this.value = value;
            // Returns null for a null target, so the view ends up with no click handler at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is not null here, because setValue hands out this listener only after a
            // non-null target has been stored.
            this.value.supportCallClicked(view);
        }
    }

    /**
     * Forwards clicks on dropAddress to the fragment's addOrChangeDestination.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public TaxiLiveRideFragment value;

        public OnClickListenerImpl1() {
        }

        public TaxiLiveRideDriverDetailsViewBindingImpl.OnClickListenerImpl1 setValue(TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.addOrChangeDestination(view);
        }
    }

    /**
     * Forwards clicks on raisedRiskTv to displayRaisedAlerts on the details view rather than on
     * the fragment.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public TaxiLiveRideDriverDetailsView value;

        public OnClickListenerImpl2() {
        }

        public TaxiLiveRideDriverDetailsViewBindingImpl.OnClickListenerImpl2 setValue(TaxiLiveRideDriverDetailsView value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.displayRaisedAlerts(view);
        }
    }

    /**
     * Forwards clicks on taxiPoolDriverIv to the fragment's callMessageDriverPopupClicked.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        public TaxiLiveRideFragment value;

        public OnClickListenerImpl3() {
        }

        public TaxiLiveRideDriverDetailsViewBindingImpl.OnClickListenerImpl3 setValue(TaxiLiveRideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.callMessageDriverPopupClicked(view);
        }
    }
}
