/*
 * Wires the taxi booking local layout's views to a booking fragment and a local view object by
 * attaching click listeners. The constructor looks up 21 views from the root and passes them to
 * the superclass. It then clears their tags and marks every binding dirty with bit 0x8.
 * setFragment sets bit 0x1 and setView sets bit 0x2, and each schedules a rebind. executeBindings
 * takes and clears those bits under a lock, then re-points cached listener objects only for the
 * groups whose bits are set. The viewmodel is stored but never read during binding.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiBookingLocalViewBindingImpl extends TaxiBookingLocalViewBinding   {

    /**
     * Maps layout view IDs to slots in the bindings array. The IDs listed here land in slots 8
     * through 20, and the constructor reads slots 0 through 20 from that same array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_time_view_rl, 8);
        sViewsWithIds.put(R.id.ic_start_time, 9);
        sViewsWithIds.put(R.id.onward, 10);
        sViewsWithIds.put(R.id.book_now_return, 11);
        sViewsWithIds.put(R.id.ic_return_start_time, 12);
        sViewsWithIds.put(R.id.return_taxi, 13);
        sViewsWithIds.put(R.id.cancel_action, 14);
        sViewsWithIds.put(R.id.ic_daily, 15);
        sViewsWithIds.put(R.id.tv_daily_txt, 16);
        sViewsWithIds.put(R.id.iv_refresh, 17);
        sViewsWithIds.put(R.id.ll_recurring_taxi, 18);
        sViewsWithIds.put(R.id.tv_days, 19);
        sViewsWithIds.put(R.id.recurring_ride_time, 20);
    }
    /**
     * The listener objects are cached across rebinds, so each pass re-points an existing instance
     * through setValue instead of allocating a new one.
     */
    public OnClickListenerImpl mViewSelectReturnPickTimeAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mViewSelectRecurringTaxiAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mViewSelectPickTimeAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mFragmentExtraPickupFareAndroidViewViewOnClickListener;

    public TaxiBookingLocalViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one more than the highest slot index used, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private TaxiBookingLocalViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to react to.
        // The argument order must match the superclass constructor. For example, the first view
        // passed is slot 11, which sViewsWithIds fills from R.id.book_now_return.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags these views carried in the layout, so the views hold no tag once mapping
        // is done.
        this.extraInfo1.setTag(null);
        this.regularTaxi.setTag(null);
        this.returnTimeTv.setTag(null);
        this.rlRecurringRide.setTag(null);
        this.startTimeView.setTag(null);
        this.timeTv.setTag(null);
        this.tvReturnStartTime.setTag(null);
        this.tvStartTime.setTag(null);
        // Attaches this binding to the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // Must run last, after all view fields are assigned, because it schedules the first
        // executeBindings pass, which touches those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both masks used in executeBindings, 0x9 and 0xa,
                // contain it, so 0x8 & 0x9 = 0x8 and 0x8 & 0xa = 0x8, and both listener groups are
                // applied.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable IDs 4, 8 and 12 select fragment, view and viewmodel. Any other ID returns false
        // so the caller knows it was not handled. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment) variable);
        }
        else if (8 == variableId) {
            setView((com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView) variable);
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
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks only the fragment group. executeBindings tests it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 4 before scheduling the rebind, so they see the new
        // fragment before views are updated.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks only the view group. executeBindings tests it through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel Viewmodel) {
        // Only stores the reference. No dirty bit is set, nothing is notified and no rebind is
        // requested, and executeBindings never reads mViewmodel, so setting it leaves the views
        // unchanged.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered 0 observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags under the same lock the setters use. A setter called
        // during this pass then sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment fragment = mFragment;
        com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView view = mView;
        // The locals start null. If fragment or view is null, the matching views receive a null
        // listener, which removes any earlier click handling.
        OnClickListenerImpl3 fragmentExtraPickupFareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewSelectRecurringTaxiAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewSelectPickTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewSelectReturnPickTimeAndroidViewViewOnClickListener = null;
        // True when the fragment bit 0x1 or the invalidate-all bit 0x8 is set.
        if ((dirtyFlags & 0x9L) != 0) {
                if (fragment != null) {
                    // read fragment::extraPickupFare
                    if (mFragmentExtraPickupFareAndroidViewViewOnClickListener == null) {
                        mFragmentExtraPickupFareAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    // setValue points the cached listener at the current fragment and returns that
                    // same instance.
                    fragmentExtraPickupFareAndroidViewViewOnClickListener = mFragmentExtraPickupFareAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        // True when the view bit 0x2 or the invalidate-all bit 0x8 is set.
        if ((dirtyFlags & 0xaL) != 0) {
                if (view != null) {
                    // read view::selectReturnPickTime
                    if (mViewSelectReturnPickTimeAndroidViewViewOnClickListener == null) {
                        mViewSelectReturnPickTimeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewSelectReturnPickTimeAndroidViewViewOnClickListener = mViewSelectReturnPickTimeAndroidViewViewOnClickListener.setValue(view);

                    // read view::selectRecurringTaxi
                    if (mViewSelectRecurringTaxiAndroidViewViewOnClickListener == null) {
                        mViewSelectRecurringTaxiAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewSelectRecurringTaxiAndroidViewViewOnClickListener = mViewSelectRecurringTaxiAndroidViewViewOnClickListener.setValue(view);

                    // read view::selectPickTime
                    if (mViewSelectPickTimeAndroidViewViewOnClickListener == null) {
                        mViewSelectPickTimeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewSelectPickTimeAndroidViewViewOnClickListener = mViewSelectPickTimeAndroidViewViewOnClickListener.setValue(view);
            }
        }
        // Applied whenever the mask matches, even when fragment was null, so a cleared fragment
        // also clears the listener.
        if ((dirtyFlags & 0x9L) != 0) {
            this.extraInfo1.setOnClickListener(fragmentExtraPickupFareAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Views share listeners in pairs. regularTaxi and rlRecurringRide share the recurring
            // one, returnTimeTv and tvReturnStartTime share the return-time one, and timeTv and
            // tvStartTime share the pick-time one.
            this.regularTaxi.setOnClickListener(viewSelectRecurringTaxiAndroidViewViewOnClickListener);
            this.returnTimeTv.setOnClickListener(viewSelectReturnPickTimeAndroidViewViewOnClickListener);
            this.rlRecurringRide.setOnClickListener(viewSelectRecurringTaxiAndroidViewViewOnClickListener);
            this.timeTv.setOnClickListener(viewSelectPickTimeAndroidViewViewOnClickListener);
            this.tvReturnStartTime.setOnClickListener(viewSelectReturnPickTimeAndroidViewViewOnClickListener);
            this.tvStartTime.setOnClickListener(viewSelectPickTimeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Mutable target. onClick calls whatever the most recent setValue stored.
         */
        public com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView value;
        public OnClickListenerImpl setValue(com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView value) {
            this.value = value;
            // Returns null for a null target, so the view is given no listener at all rather than
            // one with nothing to call.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the local view's selectReturnPickTime.
            this.value.selectReturnPickTime(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView value;
        public OnClickListenerImpl1 setValue(com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the local view's selectRecurringTaxi. This instance
            // serves two views.
            this.value.selectRecurringTaxi(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView value;
        public OnClickListenerImpl2 setValue(com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the local view's selectPickTime.
            this.value.selectPickTime(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment value;
        public OnClickListenerImpl3 setValue(com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Targets the fragment rather than the local view, forwarding the click to
            // extraPickupFare.
            this.value.extraPickupFare(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
