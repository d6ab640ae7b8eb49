/*
 * Gives typed access to the three views of the fare-change dialog layout (an icon, a title and a
 * description) and offers static ways to get a binding for it. The plain bind and inflate
 * overloads pass a null binding component to the deprecated overloads. Those hand
 * R.layout.taxi_booking_fare_change_dialog to the data binding library, which builds the concrete
 * subclass and supplies the resolved view references through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiBookingFareChangeDialogBinding extends ViewDataBinding {

    public final AppCompatImageView boostRideIcon;
    public final AppCompatTextView desc;
    public final AppCompatTextView title;

    /**
     * The views arrive already resolved from the inflated hierarchy. The fields are final, so each
     * name refers to the same view for the binding's whole life.
     */
    public TaxiBookingFareChangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView boostRideIcon,
                                                 AppCompatTextView desc, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boostRideIcon = boostRideIcon;
        this.desc = desc;
        this.title = title;
    }

    /**
     * The view must come from the taxi_booking_fare_change_dialog layout, because the deprecated
     * overload binds by that layout id.
     */
    public static TaxiBookingFareChangeDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * When attachToParent is true, the inflated root is added to viewGroup. With false, viewGroup
     * only supplies layout parameters, and the caller attaches the root itself.
     */
    public static TaxiBookingFareChangeDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * The component is passed through to the library as given. The non-deprecated overloads always
     * pass null here.
     */
    @Deprecated
    public static TaxiBookingFareChangeDialogBinding bind(View view, Object component) {
        return (TaxiBookingFareChangeDialogBinding) bind(component, view, R.layout.taxi_booking_fare_change_dialog);
    }

    @Deprecated
    public static TaxiBookingFareChangeDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (TaxiBookingFareChangeDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.taxi_booking_fare_change_dialog, viewGroup, attachToParent, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view
     * in a hierarchy.
     */
    public static TaxiBookingFareChangeDialogBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static TaxiBookingFareChangeDialogBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (TaxiBookingFareChangeDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.taxi_booking_fare_change_dialog, null, false, component);
    }
}
