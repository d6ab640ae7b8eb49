/*
 * Binds the max-fare layout to its fragment, with a single job: routing the agree button's click
 * to the fragment's fareConfirmed. The constructor maps nine views from the root and hands eight
 * to the superclass. It then clears tags on the button and the root RelativeLayout and marks
 * everything dirty with bit 0x4. setFragment sets bit 0x1 and schedules a rebind. executeBindings
 * takes and clears the bits under a lock and applies a cached listener when mask 0x5 matches. The
 * viewmodel is stored only and never read here.
 */
package com.syvitia.quickride.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiBookingMaxFareFragmentBindingImpl extends TaxiBookingMaxFareFragmentBinding  {

    /**
     * View IDs fill slots 2 through 8. The constructor also reads slot 0, the root RelativeLayout,
     * and slot 1, the agree button.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.fare, 5);
        sViewsWithIds.put(R.id.fare_seeker, 6);
        sViewsWithIds.put(R.id.fare_min, 7);
        sViewsWithIds.put(R.id.fare_max, 8);
    }
    public OnClickListenerImpl mFragmentFareConfirmedAndroidViewViewOnClickListener;

    public TaxiBookingMaxFareFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private TaxiBookingMaxFareFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.SeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.agreeButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after all fields are set, since it schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Mask 0x5 contains it, so 0x4 & 0x5 = 0x4 and the
                // button listener is applied on the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // ID 4 selects the fragment and ID 12 the viewmodel. Other IDs return false, and a wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingMaxFareFragment) variable);
        }
        else if (12 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingMaxFareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingMaxFareFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is the only bit a setter sets here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingMaxFareViewModel Viewmodel) {
        // No dirty bit or rebind is triggered, and executeBindings never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as 0 local fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock lets a setter call made during binding schedule a
        // further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingMaxFareFragment fragment = mFragment;
        OnClickListenerImpl fragmentFareConfirmedAndroidViewViewOnClickListener = null;
        // Mask 0x5 covers the fragment bit 0x1 and the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                if (fragment != null) {
                    // read fragment::fareConfirmed
                    if (mFragmentFareConfirmedAndroidViewViewOnClickListener == null) {
                        mFragmentFareConfirmedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    fragmentFareConfirmedAndroidViewViewOnClickListener = mFragmentFareConfirmedAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        // If the fragment is null, the local stays null and the button's listener is removed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.agreeButton.setOnClickListener(fragmentFareConfirmedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingMaxFareFragment value;
        public OnClickListenerImpl setValue(com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingMaxFareFragment value) {
            this.value = value;
            // A null target yields a null listener rather than an instance with nothing to call.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's fareConfirmed.
            this.value.fareConfirmed(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
