/*
 * Declares a typed holder for the quickride_booking_fragment layout, exposing its ViewPager2 as a
 * final field set by the constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast the library's
 * lookup result for the same id, passing a null component when none is given.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class QuickrideBookingFragmentBinding extends ViewDataBinding {

    /**
     * The implementation fills this from slot 1, mapped from R.id.viewpager_qr_booking.
     */
    public final androidx.viewpager2.widget.ViewPager2 viewpagerQrBooking;

    public QuickrideBookingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewpagerQrBooking
        ) {
        // _localFieldCount is the number of observable fields the base class tracks. The
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpagerQrBooking = viewpagerQrBooking;
    }

    public static QuickrideBookingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies a null component, so no DataBindingComponent is handed to inflation.
        return inflate(inflater, root, attachToRoot, null);
    }


    public static QuickrideBookingFragmentBinding inflate(LayoutInflater inflater) {
        // Ends with a null parent and attachToRoot false, so the caller attaches the returned
        // root.
        return inflate(inflater, null);
    }

    @Deprecated
    public static QuickrideBookingFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.quickride_booking_fragment, null, false, component);
    }

    @Deprecated
    public static QuickrideBookingFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.quickride_booking_fragment, root, attachToRoot, component);
    }

    public static QuickrideBookingFragmentBinding bind(View view) { return bind(view, null);
    }

    @Deprecated
    public static QuickrideBookingFragmentBinding bind(View view, Object component) {
        // Valid only for a view inflated from quickride_booking_fragment, the layout id passed to
        // the lookup.
        return (QuickrideBookingFragmentBinding) bind(component, view, R.layout.quickride_booking_fragment);
    }
}
