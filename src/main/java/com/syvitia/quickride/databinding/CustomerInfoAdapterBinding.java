/*
 * Exposes the four views of the customer_info_adapter layout — a container, its text, an indicator
 * image and a view below the title — as final fields. Static factories inflate the layout or bind
 * an existing view. Each public factory delegates to a deprecated overload with a null component,
 * which hands R.layout.customer_info_adapter to ViewDataBinding to get the
 * CustomerInfoAdapterBindingImpl instance.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so that CustomerInfoAdapterBindingImpl can find the views and supply them through the
 * constructor.
 */
public abstract class CustomerInfoAdapterBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    public final View belowTitle;
    public final AppCompatImageView indicator;
    public final LinearLayout infoLayout;
    public final TextView infoText;
    /**
     * Parameters are in alphabetical order of field name, and the Impl's casts must follow this
     * order.
     */
    public CustomerInfoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View belowTitle, AppCompatImageView indicator, LinearLayout infoLayout, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.belowTitle = belowTitle;
        this.indicator = indicator;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
    }
    /**
     * With attachToRoot true the row is added to root; with false, root supplies only layout
     * parameters.
     */
    public static CustomerInfoAdapterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so layout parameters declared on the root element are not applied.
     */
    public static CustomerInfoAdapterBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * The view must come from customer_info_adapter, since the result is cast to this type.
     */
    public static CustomerInfoAdapterBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Common target of the public inflate overloads; null is accepted for component.
     */
    @Deprecated
    public static CustomerInfoAdapterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.customer_info_adapter, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    public static CustomerInfoAdapterBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.customer_info_adapter, null, false, component);
    }

    /**
     * Passes the layout id so the lookup can check the view before the cast.
     */
    @Deprecated
    public static CustomerInfoAdapterBinding bind(View view,
            Object component) {
        return (CustomerInfoAdapterBinding)bind(component, view, R.layout.customer_info_adapter);
    }
}
