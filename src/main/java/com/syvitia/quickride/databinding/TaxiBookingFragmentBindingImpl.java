/*
 * Connects the main taxi booking screen's views to a TaxiBookingFragment by installing four click
 * listeners, and drives the bindings of the two included layouts. Construction maps the layout
 * into a 23-slot array via the include table and viewIdMap, casts each slot into the parent
 * constructor, links the included bindings, and invalidates everything. All state lives in one
 * dirty bitmask guarded by synchronized(this): 0x1 and 0x2 mark changes in the payment and content
 * bindings, 0x4 a new fragment, and 0x10 a full invalidate. executeBindings snapshots and clears
 * the mask, rebuilds the listeners when 0x4 or 0x10 is set, then runs both included bindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;


import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
public class TaxiBookingFragmentBindingImpl extends TaxiBookingFragmentBinding  {

    /**
     * Slot layout for the includes: the view in slot 6 contains the content layout, whose binding
     * goes in slot 9. The view in slot 7 contains the payment layout, whose binding goes in slot
     * 10.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        // 23 is the total slot count, the same number this class passes to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(23);
        includes.setIncludes(6, 
            new String[] {"taxi_booking_content_view"}, 
            new int[] {9}, 
            new int[] { R.layout.taxi_booking_content_view});
        includes.setIncludes(7, 
            new String[] {"taxi_booking_payment_view"}, 
            new int[] {10}, 
            new int[] { R.layout.taxi_booking_payment_view});
        // These views are located by id rather than by tag. Their slots, 8 and 11 through 22, fill
        // the part of the array not taken by tagged views 0 to 7 or by includes 9 and 10.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fl_map_view, 8);
        viewIdMap.put(R.id.booking_for_someone_layout, 11);
        viewIdMap.put(R.id.booking_for_user_name, 12);
        viewIdMap.put(R.id.current_location_button, 13);
        viewIdMap.put(R.id.expand_contract_image, 14);
        viewIdMap.put(R.id.shadow, 15);
        viewIdMap.put(R.id.booking_view_card, 16);
        viewIdMap.put(R.id.view_separator, 17);
        viewIdMap.put(R.id.payment_view_separator, 18);
        viewIdMap.put(R.id.ll_mask, 19);
        viewIdMap.put(R.id.book_taxi_card_view, 20);
        viewIdMap.put(R.id.booking_progress_bar, 21);
        viewIdMap.put(R.id.book_taxi_button, 22);
    }
    /**
     * Each listener is created on the first bind that has a non-null fragment and is then kept.
     * Later binds only swap the fragment it forwards to.
     */
    public TaxiBookingFragmentBindingImpl.OnClickListenerImpl expandContractListener;
    public TaxiBookingFragmentBindingImpl.OnClickListenerImpl1 editRouteListener;
    public TaxiBookingFragmentBindingImpl.OnClickListenerImpl2 backClickListener;
    public TaxiBookingFragmentBindingImpl.OnClickListenerImpl3 recenterListener;

    public TaxiBookingFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewIdMap));
    }
    private TaxiBookingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields: 0 is paymentView and 1 is
        // taxiBookingContentView, as onFieldChange routes them.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.syvitia.quickride.androidapp.util.MaxHeightRelativeView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.syvitia.quickride.databinding.TaxiBookingPaymentViewBinding) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            , (com.syvitia.quickride.databinding.TaxiBookingContentViewBinding) bindings[9]
            , (android.view.View) bindings[17]
        );
        // Clears the layout tags that mapBindings used to find these views, since the views are
        // now held directly in fields.
        this.backButtonClick.setTag(null);
        this.bookingView.setTag(null);
        this.bottomSheet.setTag(null);
        this.cardViewCurrentPathRideview.setTag(null);
        this.cardViewEditRoute.setTag(null);
        this.cardViewExpandContract.setTag(null);
        this.coordinatorLayoutMain.setTag(null);
        this.main.setTag(null);
        // Links each included binding to this one, so a rebind requested by either is carried out
        // through this binding.
        setContainedBinding(this.paymentView);
        setContainedBinding(this.taxiBookingContentView);
        setRootTag(root);
        // Sets the full-invalidate bit so the first binding pass processes the listeners even
        // before any fragment is set, in which case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Assigning rather than OR-ing drops 0x1 and 0x2,
                // which is harmless because the included bindings run on every pass anyway.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated explicitly
        // before this binding requests its rebind.
        taxiBookingContentView.invalidateAll();
        paymentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set or either included binding
        // still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taxiBookingContentView.hasPendingBindings()) {
            return true;
        }
        if (paymentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 12 are this layout's variable ids for fragment and viewmodel. Any other id
        // returns false, so the caller learns it is not a variable here. For example,
        // setVariable(12, vm) calls setViewmodel and returns true.
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment) variable);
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
    public void setFragment(TaxiBookingFragment Fragment) {
        // Bit 0x4 makes the next executeBindings rebuild the four listeners.
        // notifyPropertyChanged(4) tells observers of this binding that the fragment variable
        // changed.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(TaxiBookingViewModel Viewmodel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads only the fragment.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that their observation of lifecycle-aware data
        // follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        taxiBookingContentView.setLifecycleOwner(lifecycleOwner);
        paymentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library that the change needs a rebind. Any other local field
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentView((com.syvitia.quickride.databinding.TaxiBookingPaymentViewBinding) object, fieldId);
            case 1 :
                return onChangeTaxiBookingContentView(fieldId);
        }
        return false;
    }
    private boolean onChangePaymentView(com.syvitia.quickride.databinding.TaxiBookingPaymentViewBinding PaymentView, int fieldId) {
        // Only fieldId 0, the all-properties id, counts. It sets 0x1, which executeBindings does
        // not test, so its effect is a pending pass in which the included bindings run again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTaxiBookingContentView(int fieldId) {
        switch (fieldId) {
            // Same as the payment case, except that it sets bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under the lock means a flag set while binding runs
        // survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four listeners in this pass use the same fragment even if setFragment
        // runs meanwhile.
        com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment fragment = mFragment;
        TaxiBookingFragmentBindingImpl.OnClickListenerImpl expandContractContractlistenerAndroidViewViewOnClickListener = null;
        TaxiBookingFragmentBindingImpl.OnClickListenerImpl1 editRouteContractlistenerAndroidViewViewOnClickListener = null;
        TaxiBookingFragmentBindingImpl.OnClickListenerImpl2 backClickContractlistenerAndroidViewViewOnClickListener = null;
        TaxiBookingFragmentBindingImpl.OnClickListenerImpl3 recenterMapViewContractlistenerAndroidViewViewOnClickListener = null;

        // 0x14 is 0x10 | 0x4. After construction the mask is 0x10, and 0x10 & 0x14 = 0x10 is
        // nonzero, so the listeners are recomputed. A change reported only as 0x1 gives 0x1 & 0x14
        // = 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null fragment all four locals stay null, so the setOnClickListener calls
                // that follow remove every listener.
                if (fragment != null) {



                    // read fragment::toggleViewHeight
                    expandContractContractlistenerAndroidViewViewOnClickListener = expandContractListener;
                    if (expandContractContractlistenerAndroidViewViewOnClickListener == null) {
                        expandContractListener = expandContractContractlistenerAndroidViewViewOnClickListener = new TaxiBookingFragmentBindingImpl.OnClickListenerImpl();
                    }
                    // setValue returns the same listener object for a non-null fragment, so
                    // repeated binds reuse one object per view.
                    expandContractContractlistenerAndroidViewViewOnClickListener = expandContractContractlistenerAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::editRoute
                    editRouteContractlistenerAndroidViewViewOnClickListener = editRouteListener;
                    if (editRouteContractlistenerAndroidViewViewOnClickListener == null) {
                        editRouteListener = editRouteContractlistenerAndroidViewViewOnClickListener = new TaxiBookingFragmentBindingImpl.OnClickListenerImpl1();
                    }
                    editRouteContractlistenerAndroidViewViewOnClickListener = editRouteContractlistenerAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::backClick
                    backClickContractlistenerAndroidViewViewOnClickListener = backClickListener;
                    if (backClickContractlistenerAndroidViewViewOnClickListener == null) {
                        backClickListener = backClickContractlistenerAndroidViewViewOnClickListener = new TaxiBookingFragmentBindingImpl.OnClickListenerImpl2();
                    }
                    backClickContractlistenerAndroidViewViewOnClickListener = backClickContractlistenerAndroidViewViewOnClickListener.setValue(fragment);
                    // read fragment::recenterMapView
                    recenterMapViewContractlistenerAndroidViewViewOnClickListener = recenterListener;
                    if (recenterMapViewContractlistenerAndroidViewViewOnClickListener == null) {
                        recenterListener = recenterMapViewContractlistenerAndroidViewViewOnClickListener = new TaxiBookingFragmentBindingImpl.OnClickListenerImpl3();
                    }
                    recenterMapViewContractlistenerAndroidViewViewOnClickListener = recenterMapViewContractlistenerAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // Uses the same mask as the computation above, so views get new listeners exactly when
        // they were recomputed. A null local clears that view's listener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.backButtonClick.setOnClickListener(backClickContractlistenerAndroidViewViewOnClickListener);
            this.cardViewCurrentPathRideview.setOnClickListener(recenterMapViewContractlistenerAndroidViewViewOnClickListener);
            this.cardViewEditRoute.setOnClickListener(editRouteContractlistenerAndroidViewViewOnClickListener);
            this.cardViewExpandContract.setOnClickListener(expandContractContractlistenerAndroidViewViewOnClickListener);
        }
        // The included bindings run after this binding's own views, on every pass, whatever bits
        // were set.
        executeBindingsOn(taxiBookingContentView);
        executeBindingsOn(paymentView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public TaxiBookingFragment value;
        /**
         * Returns null for a null fragment, so no listener is installed whose onClick would
         * dereference a null value.
         */
        public OnClickListenerImpl setValue(TaxiBookingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to whatever fragment the last bind set.
            this.value.toggleViewHeight(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public TaxiBookingFragment value;
        /**
         * Same null rule as the other listeners: a null fragment yields no listener.
         */
        public OnClickListenerImpl1 setValue(TaxiBookingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's editRoute with the clicked view.
            this.value.editRoute(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public TaxiBookingFragment value;
        /**
         * Same null rule: a null fragment makes setValue return null.
         */
        public OnClickListenerImpl2 setValue(TaxiBookingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's backClick with the clicked view.
            this.value.backClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public TaxiBookingFragment value;
        /**
         * Same null rule: a null fragment makes setValue return null.
         */
        public OnClickListenerImpl3 setValue(TaxiBookingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the fragment's recenterMapView with the clicked view.
            this.value.recenterMapView(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
