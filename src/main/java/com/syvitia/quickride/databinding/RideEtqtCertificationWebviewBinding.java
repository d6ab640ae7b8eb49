/*
 * Exposes the close icon and the WebView of the ride_etqt_certification_webview layout and offers
 * static ways to inflate it or bind an existing view. Each public overload reads the mapper
 * holder, then forwards with a null component to a Deprecated overload, which passes this layout
 * id to the ViewDataBinding helpers. The concrete subclass pulls both views from the inflated tree
 * and passes them to the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract because the subclass does the view lookup; callers read only the two fields.
 */
public abstract class RideEtqtCertificationWebviewBinding extends ViewDataBinding {

    public final AppCompatImageView crossIcon;
    public final WebView rideEtqtWebview;

    /**
     * Both views are resolved by the subclass before this runs, then kept as final fields for the
     * life of the binding.
     */
    public RideEtqtCertificationWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     AppCompatImageView crossIcon, WebView rideEtqtWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crossIcon = crossIcon;
        this.rideEtqtWebview = rideEtqtWebview;
    }

    public static RideEtqtCertificationWebviewBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RideEtqtCertificationWebviewBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout under root; with attachToRoot false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_etqt_certification_webview, root,
                attachToRoot, component);
    }

    public static RideEtqtCertificationWebviewBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // null resolves to the two-argument component overload, so the layout has no parent and is
        // not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static RideEtqtCertificationWebviewBinding inflate(LayoutInflater inflater,
                                                                 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_etqt_certification_webview, null,
                false, component);
    }

    public static RideEtqtCertificationWebviewBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Same null-component forwarding as the inflate overloads.
        return bind(view, null);
    }

    @Deprecated
    public static RideEtqtCertificationWebviewBinding bind(View view,
                                                              Object component) {
        // Binds the view as this layout and narrows the result to this type.
        return (RideEtqtCertificationWebviewBinding)bind(component, view,
                R.layout.ride_etqt_certification_webview);
    }
}
