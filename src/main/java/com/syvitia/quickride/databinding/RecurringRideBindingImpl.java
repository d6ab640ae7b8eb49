/*
 * Concrete binding for recurring_ride that turns the fragment variable into a click listener on
 * the root layout. setFragment or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under lock, builds or reuses a single
 * OnClickListenerImpl aimed at the current fragment, and installs it on rootLayout. A null
 * fragment leaves the root with no click listener.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;

public class RecurringRideBindingImpl extends RecurringRideBinding  {

    /**
     * Five child ids fill slots 1 to 5; the root takes slot 0, so six slots in all.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.recurring_ride_view_separator_view, 1);
        viewIdToIndex.put(R.id.regular_taxi, 2);
        viewIdToIndex.put(R.id.ic_daily, 3);
        viewIdToIndex.put(R.id.tv_daily_txt, 4);
        viewIdToIndex.put(R.id.tv_days, 5);
    }

    /**
     * Created on the first bind with a non-null fragment and reused afterwards; later binds change
     * only its target fragment.
     */
    public OnClickListenerImpl mFragmentSelectRecurringTaxiAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a changed fragment and bit 0x2 a full invalidation; the initial -1 has both
     * set.
     */
    public long dirtyFlags = -1L;
    /**
     * The root RelativeLayout is kept because it receives the click listener.
     */
    public final RelativeLayout rootLayout;

    public RecurringRideBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }
    private RecurringRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: icDaily comes from slot 3 because
        // ic_daily maps to 3, and the separator view comes from slot 1.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (View) bindings[1]
            , (RelativeLayout) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        // The root has no entry in viewIdToIndex, so mapBindings places it in slot 0.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, but executeBindings tests both bits with the 0x3 mask, so a full
                // invalidation and a fragment change lead to the same work.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false, so the caller can tell that
        // nothing was stored.
        if (6 == variableId) {
            setFragment((TaxiLiveRideFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(TaxiLiveRideFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps any pending invalidation bit: if 0x2 was already set, the flags become 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 6, the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setFragment arriving during this
            // method sets a fresh bit and requests another pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TaxiLiveRideFragment fragment = mFragment;
        OnClickListenerImpl fragmentSelectRecurringTaxiAndroidViewViewOnClickListener = null;

        // Example: after setFragment(f) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is created if needed, aimed at f, and returned by setValue.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    fragmentSelectRecurringTaxiAndroidViewViewOnClickListener = this.mFragmentSelectRecurringTaxiAndroidViewViewOnClickListener;
                    if (fragmentSelectRecurringTaxiAndroidViewViewOnClickListener == null) {
                        fragmentSelectRecurringTaxiAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mFragmentSelectRecurringTaxiAndroidViewViewOnClickListener = fragmentSelectRecurringTaxiAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself here, because the fragment has already
                    // been checked for null.
                    fragmentSelectRecurringTaxiAndroidViewViewOnClickListener = fragmentSelectRecurringTaxiAndroidViewViewOnClickListener.setValue(fragment);
                }
        }

        // Uses the same condition; when the fragment is null the local listener is still null, so
        // this removes any earlier listener from rootLayout.
        if ((dirtyFlags & 0x3L) != 0) {
                this.rootLayout.setOnClickListener(fragmentSelectRecurringTaxiAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards each click to the fragment's selectRecurringTaxi, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public TaxiLiveRideFragment value;

        public OnClickListenerImpl setValue(TaxiLiveRideFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener rather than one
            // whose target is null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings
            // assigns it only after checking the fragment.
            this.value.selectRecurringTaxi(arg0);
        }
    }
}
