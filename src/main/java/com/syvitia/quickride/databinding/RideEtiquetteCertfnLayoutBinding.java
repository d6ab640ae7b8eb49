/*
 * Wraps the ride_etiquette_certfn_layout layout, exposing its one Button, and offers static ways
 * to inflate the layout or bind an existing view. Public overloads read the mapper holder and
 * forward with a null component to Deprecated overloads, which call the ViewDataBinding helpers
 * with this layout id. The subclass finds the button and passes it to the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract because the subclass maps the button out of the inflated tree; callers use only the
 * field.
 */
public abstract class RideEtiquetteCertfnLayoutBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final Button rideEtqtGetStartedBtn;

    /**
     * The subclass looks the button up in slot 1 of its bindings array and passes it here.
     */
    public RideEtiquetteCertfnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  Button rideEtqtGetStartedBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rideEtqtGetStartedBtn = rideEtqtGetStartedBtn;
    }

    public static RideEtiquetteCertfnLayoutBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RideEtiquetteCertfnLayoutBinding inflate(LayoutInflater inflater,
                                                              ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout under root; when attachToRoot is false, root only provides layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_etiquette_certfn_layout,
                root, attachToRoot, component);
    }

    public static RideEtiquetteCertfnLayoutBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // null selects the two-argument component overload, so the layout is inflated with no
        // parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static RideEtiquetteCertfnLayoutBinding inflate(LayoutInflater inflater,
                                                              Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_etiquette_certfn_layout,
                null, false, component);
    }

    public static RideEtiquetteCertfnLayoutBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Same null-component forwarding as inflate.
        return bind(view, null);
    }

    @Deprecated
    public static RideEtiquetteCertfnLayoutBinding bind(View view, Object component) {
        // Binds the view as this layout and narrows the result to this type.
        return (RideEtiquetteCertfnLayoutBinding)bind(component, view, R.layout.ride_etiquette_certfn_layout);
    }
}
