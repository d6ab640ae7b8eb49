/*
 * Exposes the back control and a FrameLayout container of the travelled_path layout, and provides
 * the usual factories to inflate the layout or bind an existing tree. Each public factory loads
 * the holder's mapper and forwards with a null component to a deprecated overload. That overload
 * passes R.layout.travelled_path to ViewDataBinding and returns or casts the binding it builds.
 * Both view fields are final and set once by the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TravelledPathBinding extends ViewDataBinding {

    public final LinearLayout backIcon;
    public final FrameLayout flMapView;

    /**
     * The back control is a LinearLayout, not a button, so click handling is attached to the
     * layout view itself.
     */
    public TravelledPathBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout backIcon, FrameLayout flMapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.flMapView = flMapView;
    }

    public static TravelledPathBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With attachToRoot false, root only lends layout parameters; with true, the tree is added
        // to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TravelledPathBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.travelled_path, root, attachToRoot, component);
    }

    public static TravelledPathBinding inflate(LayoutInflater inflater) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Detached inflation: the caller must place the returned root view.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TravelledPathBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.travelled_path, null, false, component);
    }

    public static TravelledPathBinding bind(View view) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps a view tree already inflated from travelled_path.
        return bind(view, null);
    }

    @Deprecated
    public static TravelledPathBinding bind(View view, Object component) {
        // The cast narrows the generic binding to TravelledPathBinding.
        return (TravelledPathBinding) bind(component, view, R.layout.travelled_path);
    }
}
