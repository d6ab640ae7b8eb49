/*
 * Implements the taxi_option_available binding. It maps the inflated views into numbered slots,
 * points the info icon's click listener at the local-taxi view holder, and forwards lifecycle,
 * invalidation and execution to the included fare-change binding. The long bitmask mDirtyFlags
 * records what changed: setViewholder sets 0x2, a change reported by fareChangeView sets 0x1, and
 * invalidateAll sets 0x10. Setters and field callbacks mark bits and request a rebind.
 * executeBindings later takes the mask under the object's lock and applies only the work whose
 * bits are set.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.AvailableRentalTaxiRecyclerViewAdapter;
import com.syvitia.quickride.androidapp.taxi.booking.AvailableTaxiRecyclerViewAdapter;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class TaxiOptionAvailableBindingImpl extends TaxiOptionAvailableBinding  {

    /**
     * Tells mapBindings that slot 0, the root, contains the include taxi_fare_change_view and that
     * its binding goes into slot 2. The size 15 matches the slot count the constructor passes to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
            new String[] {"taxi_fare_change_view"},
            new int[] {2},
            new int[] {R.layout.taxi_fare_change_view});
        // Maps view ids to slots 3 through 14. Slots 0 (root) and 1 (info) are absent from this
        // table, and the constructor clears the tags on contentView and info after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicle_type_rl, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.taxi_info, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.booking_info, 8);
        sViewsWithIds.put(R.id.fare_progress_animation, 9);
        sViewsWithIds.put(R.id.fare_view, 10);
        sViewsWithIds.put(R.id.payable_fare, 11);
        sViewsWithIds.put(R.id.iv_offer_lable, 12);
        sViewsWithIds.put(R.id.initial_fare, 13);
        sViewsWithIds.put(R.id.viewLine, 14);
    }
    // variables
    @Nullable
    public OnClickListenerImpl mViewholderShowInfoAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns a 15-slot array, which the private constructor casts into
     * the typed fields.
     */
    public TaxiOptionAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TaxiOptionAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field example: bindings[8] becomes bookingInfo, bindings[1] becomes info and
        // bindings[2] becomes fareChangeView. The local field count of 1 reserves observer id 0
        // for fareChangeView.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.syvitia.quickride.databinding.TaxiFareChangeViewBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[14]
            );
        this.contentView.setTag(null);
        // Registers fareChangeView as a contained binding, so rebinds it requests are routed
        // through this binding.
        setContainedBinding(this.fareChangeView);
        this.info.setTag(null);
        // Tags root with this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        // Forces a first pass, which attaches the info click listener if a holder is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are replaced by 0x10, and 0x10
                // alone still passes the 0x12 mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Cascades the invalidation so the included fare-change views are recomputed in the same
        // pass.
        fareChangeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own mask is zero.
        if (fareChangeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 7 and 12 select the view holder, the rental holder and the view model. Any other
        // id returns false, signalling that the variable does not belong to this layout.
        if (11 == variableId) {
            setViewholder((com.syvitia.quickride.androidapp.taxi.booking.AvailableTaxiRecyclerViewAdapter.AvailableLocalTaxiViewHolder) variable);
        }
        else if (7 == variableId) {
            setRentalPackageViewHolder((com.syvitia.quickride.androidapp.taxi.booking.AvailableRentalTaxiRecyclerViewAdapter.AvailableRentalTaxiPackageViewHolder) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRentalPackageViewHolder(@Nullable AvailableRentalTaxiRecyclerViewAdapter.AvailableRentalTaxiPackageViewHolder RentalPackageViewHolder) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.mRentalPackageViewHolder = RentalPackageViewHolder;
    }
    @Override
    public void setViewholder(@Nullable AvailableTaxiRecyclerViewAdapter.AvailableLocalTaxiViewHolder Viewholder) {
        // Bit 0x2 is set under the lock before the rebind is requested, so the pending pass sees
        // the new holder. notifyPropertyChanged(11) uses the same id that setVariable maps to this
        // setter.
        this.mViewholder = Viewholder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable TaxiBookingViewModel Viewmodel) {
        // The value is only stored, like the rental holder; nothing in executeBindings reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner to the included binding so its observers follow the same lifecycle.
        fareChangeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is fareChangeView, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeFareChangeView((com.syvitia.quickride.databinding.TaxiFareChangeViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFareChangeView(TaxiFareChangeViewBinding FareChangeView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind. That bit lies outside
        // the 0x12 mask, so the next pass leaves the info listener alone and only re-runs the
        // include.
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
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvitia.quickride.androidapp.taxi.booking.AvailableTaxiRecyclerViewAdapter.AvailableLocalTaxiViewHolder viewholder = mViewholder;
        android.view.View.OnClickListener viewholderShowInfoAndroidViewViewOnClickListener = null;

        // Trace: after setViewholder the mask is 0x2, 0x2 & 0x12 is nonzero, and the listener is
        // refreshed. After only a fare-change event the mask is 0x1, 0x1 & 0x12 is 0, and this
        // block is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
                // With a null holder the local listener stays null, so the next statement clears
                // the click listener on info rather than leaving it pointed at an old holder.
                if (viewholder != null) {
                    // read viewholder::showInfo
                    viewholderShowInfoAndroidViewViewOnClickListener = (((mViewholderShowInfoAndroidViewViewOnClickListener == null) ? (mViewholderShowInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewholderShowInfoAndroidViewViewOnClickListener).setValue(viewholder));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.info.setOnClickListener(viewholderShowInfoAndroidViewViewOnClickListener);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(fareChangeView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public AvailableTaxiRecyclerViewAdapter.AvailableLocalTaxiViewHolder value;
        /**
         * Returns null for a null value, so the caller's assignment clears the listener; otherwise
         * returns this same instance aimed at the new holder.
         */
        public OnClickListenerImpl setValue(AvailableTaxiRecyclerViewAdapter.AvailableLocalTaxiViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the holder's showInfo. executeBindings attaches this
            // listener only after setValue has received a non-null holder.
            this.value.showInfo(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
