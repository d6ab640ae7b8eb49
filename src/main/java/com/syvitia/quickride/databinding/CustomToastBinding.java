/*
 * Wraps the custom_toast layout, whose single TextView customToastMessage is exposed as a final
 * field. Static factories inflate the layout or bind an existing view. Each public factory
 * delegates to a deprecated overload with a null component, which passes R.layout.custom_toast to
 * ViewDataBinding to obtain the CustomToastBindingImpl instance.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so that CustomToastBindingImpl can find the text view and pass it to the constructor.
 */
public abstract class CustomToastBinding extends ViewDataBinding {
    public final TextView customToastMessage;
    /**
     * _localFieldCount is forwarded to ViewDataBinding; the Impl passes 0 because nothing is
     * observed.
     */
    public CustomToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView customToastMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customToastMessage = customToastMessage;
    }
    /**
     * attachToRoot true adds the toast view to root; false keeps it detached and uses root only
     * for layout parameters.
     */
    public static CustomToastBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the root element's XML layout parameters are dropped.
     */
    public static CustomToastBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Works only for a view inflated from custom_toast, since the result is cast to this type.
     */
    public static CustomToastBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Target of the public inflate overloads; component may be null.
     */
    @Deprecated
    public static CustomToastBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_toast, root, attachToRoot, component);
    }

    /**
     * Equivalent to the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    public static CustomToastBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_toast, null, false, component);
    }

    @Deprecated
    public static CustomToastBinding bind(View view, Object component) {
        return (CustomToastBinding)bind(component, view, R.layout.custom_toast);
    }
}
