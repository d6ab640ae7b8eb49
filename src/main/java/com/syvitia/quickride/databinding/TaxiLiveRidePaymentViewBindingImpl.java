/*
 * Concrete binding for the payment layout. The constructor resolves the layout's views into
 * numbered slots, registers the included pay-view binding and marks everything dirty so the first
 * pass wires every listener. Setting the fragment or the payment view stores it, records a dirty
 * bit and schedules a rebind; executeBindings then copies and clears the bits and resets click
 * listeners only for the parts that changed. The fragment drives one listener shared by the
 * extra-fare text and the info icon, and the payment view drives the listener on the
 * change-payment-method text. The included binding is invalidated, executed and given the
 * lifecycle owner together with this one.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePaymentView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class TaxiLiveRidePaymentViewBindingImpl extends TaxiLiveRidePaymentViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        // 40 is the total slot count; the include says that the view in slot 1 contains
        // taxi_live_ride_pay_view, whose binding is placed in slot 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(40);
        includedLayouts.setIncludes(
                1, new String[]{"taxi_live_ride_pay_view"}, new int[]{8}, new int[]{R.layout.taxi_live_ride_pay_view});
        // Maps view ids to slots for views found by id. Slots 0 to 5 are not listed because those
        // views are found through binding tags instead, which is why the constructor clears the
        // tags of exactly those six views.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.taxi_fare_summary_view, 6);
        viewIdIndexes.put(R.id.outstation_inclusion_excusion_view, 7);
        viewIdIndexes.put(R.id.title, 9);
        viewIdIndexes.put(R.id.payment_online, 10);
        viewIdIndexes.put(R.id.total_fare_layout, 11);
        viewIdIndexes.put(R.id.total_fare, 12);
        viewIdIndexes.put(R.id.discount_points_info, 13);
        viewIdIndexes.put(R.id.total_amount, 14);
        viewIdIndexes.put(R.id.tv_discounted_amount, 15);
        viewIdIndexes.put(R.id.advance_paid_layout, 16);
        viewIdIndexes.put(R.id.advance_paid_fare, 17);
        viewIdIndexes.put(R.id.advance_paid_fare_time, 18);
        viewIdIndexes.put(R.id.advance_paid_fare_value, 19);
        viewIdIndexes.put(R.id.cash_paid_layout, 20);
        viewIdIndexes.put(R.id.cash_paid_fare, 21);
        viewIdIndexes.put(R.id.cash_paid_fare_time, 22);
        viewIdIndexes.put(R.id.cash_paid_fare_value, 23);
        viewIdIndexes.put(R.id.rv_paid_payments, 24);
        viewIdIndexes.put(R.id.extra_fare_rl, 25);
        viewIdIndexes.put(R.id.total_fare_amount_paid, 26);
        viewIdIndexes.put(R.id.total_fare_paid, 27);
        viewIdIndexes.put(R.id.extra_paid_refund_tv, 28);
        viewIdIndexes.put(R.id.balance_to_be_paid_layout, 29);
        viewIdIndexes.put(R.id.balance_to_be_paid, 30);
        viewIdIndexes.put(R.id.balance_to_be_paid_value, 31);
        viewIdIndexes.put(R.id.payment_ack, 32);
        viewIdIndexes.put(R.id.inclusion_exclusion_separator, 33);
        viewIdIndexes.put(R.id.inclusion_exclusions, 34);
        viewIdIndexes.put(R.id.arrow_image, 35);
        viewIdIndexes.put(R.id.payment_link_view, 36);
        viewIdIndexes.put(R.id.direct_payment, 37);
        viewIdIndexes.put(R.id.taxi_pool_co_riders_above_view, 38);
        viewIdIndexes.put(R.id.amount_paid_by_enterprise_text, 39);
    }

    /**
     * Bits: 0x1 means the included binding reported a change, 0x2 the fragment was set, 0x4 the
     * view was set and 0x10 a full invalidation. The value starts as -1 (every bit) until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public OnClickListenerImpl fragmentClickListener;
    @Nullable
    public OnClickListenerImpl1 viewClickListener;

    public TaxiLiveRidePaymentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once, using the include and id tables above, and returns the
        // 40-slot array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, includedLayouts, viewIdIndexes));
    }

    private TaxiLiveRidePaymentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, index 0, which is the included binding handled
        // in onFieldChange; every slot index cast below matches the tag or id mapping in the
        // static block.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (RelativeLayout) bindings[16]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[39]
                , (AppCompatImageView) bindings[35]
                , (AppCompatTextView) bindings[30]
                , (RelativeLayout) bindings[29]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[23]
                , (RelativeLayout) bindings[20]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[37]
                , (AppCompatTextView) bindings[13]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[25]
                , (AppCompatTextView) bindings[28]
                , (View) bindings[33]
                , (RelativeLayout) bindings[34]
                , (AppCompatImageView) bindings[4]
                , (View) bindings[7]
                , (AppCompatTextView) bindings[32]
                , (RelativeLayout) bindings[36]
                , (AppCompatTextView) bindings[10]
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[24]
                , (View) bindings[6]
                , (TaxiLiveRidePayViewBinding) bindings[8]
                , (RelativeLayout) bindings[0]
                , (View) bindings[38]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[26]
                , (RelativeLayout) bindings[11]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[15]
        );
        // These views were located by binding tags; now that the references are held, their tags
        // are reset to null.
        this.allPaymentDetailsRl.setTag(null);
        this.changePaymentMethod.setTag(null);
        this.extraFare.setTag(null);
        this.infoIcon.setTag(null);
        this.paymentView.setTag(null);
        // Registers the child binding so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.taxiLiveRidePayView);
        this.taxiLiveRidePaymentView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets all listeners, even while
        // the fragment and view are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-invalidation bit already covers every
            // listener branch: both the 0x12 and the 0x14 tests include 0x10.
            dirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so that both layouts rebind on the same pass.
        taxiLiveRidePayView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it too.
        if (taxiLiveRidePayView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false, so a caller can tell that the variable does not belong to this layout, and a
        // value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        } else if (8 == variableId) {
            setView((TaxiLiveRidePaymentView) variable);
        } else if (12 == variableId) {
            setViewmodel((TaxiLiveRideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner.
        taxiLiveRidePayView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Example: on a clean binding, setFragment(f) leaves dirtyFlags at 0x2. The next
     * executeBindings matches 0x12 but not 0x14, so only the extra-fare text and info icon get
     * their listener reset.
     */
    public void setFragment(@Nullable TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setView(@Nullable TaxiLiveRidePaymentView View) {
        this.mView = View;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit, no property notification and no rebind, and
     * executeBindings never reads it.
     */
    public void setViewmodel(@Nullable TaxiLiveRideViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaxiLiveRidePayView((TaxiLiveRidePayViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the child sets bit 0x1 and returns true, and any other id is ignored;
     * no branch in executeBindings tests 0x1, and the child is executed on every pass regardless.
     */
    private boolean onChangeTaxiLiveRidePayView(TaxiLiveRidePayViewBinding TaxiLiveRidePayView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a setter called while bindings run sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into locals so that both listener branches work from the same snapshot of the
        // variables.
        TaxiLiveRideFragment fragment = mFragment;
        TaxiLiveRidePaymentView view = mView;

        OnClickListenerImpl fragmentOnExtraPickupFareAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null fragment the listener stays null, so the calls below remove the
                // click handlers rather than leave them pointing at an older fragment.
                if (fragment != null) {
                    // read fragment::extraPickupFare
                    // read fragment != null ? fragment::extraPickupFare : null
                    {
                        if (fragmentClickListener == null) {
                            fragmentClickListener = new OnClickListenerImpl();
                        }
                        // setValue retargets the shared listener and returns it, or returns null
                        // when given null.
                        OnClickListenerImpl    fragmentOnExtraPickupFareAndroidViewViewOnClickListener1 = fragmentClickListener.setValue(fragment);
                        fragmentOnExtraPickupFareAndroidViewViewOnClickListener = fragmentOnExtraPickupFareAndroidViewViewOnClickListener1;
                    }
                }

        }
        OnClickListenerImpl1 viewShowWalletAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x14L) != 0) {



                if (view != null) {
                    // read view::showWallet
                    // read view != null ? view::showWallet : null
                    {
                        if (viewClickListener == null) {
                            viewClickListener = new OnClickListenerImpl1();
                        }
                        OnClickListenerImpl1    viewShowWalletAndroidViewViewOnClickListener1 = viewClickListener.setValue(view);
                        viewShowWalletAndroidViewViewOnClickListener = viewShowWalletAndroidViewViewOnClickListener1;
                    }
                }

        }
        // Example: after setView(v) the flags are 0x4; 0x4 & 0x14 is nonzero and 0x4 & 0x12 is
        // zero, so only changePaymentMethod receives a new listener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.changePaymentMethod.setOnClickListener(viewShowWalletAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Both views share one listener, so a tap on either calls the fragment's
            // extraPickupFare with the tapped view.
            this.extraFare.setOnClickListener(fragmentOnExtraPickupFareAndroidViewViewOnClickListener);
            this.infoIcon.setOnClickListener(fragmentOnExtraPickupFareAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending work after this layout's own, whichever bits were
        // set.
        executeBindingsOn(taxiLiveRidePayView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Click target, replaced by setValue on each pass that rebuilds the fragment listener.
         */
        public TaxiLiveRideFragment value;
        public OnClickListenerImpl setValue(TaxiLiveRideFragment value) {
            this.value = value;
            // Returning null for a null target lets the caller hand the result straight to
            // setOnClickListener to remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The binding installs this listener only after setValue was given a non-null
            // fragment, so value is set whenever a click reaches here.
            this.value.extraPickupFare(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public TaxiLiveRidePaymentView value;
        public OnClickListenerImpl1 setValue(TaxiLiveRidePaymentView value) {
            // Same retargeting as the fragment listener, but aimed at the payment view object.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the payment view's showWallet.
            this.value.showWallet(arg0); 
        }
    }
}
