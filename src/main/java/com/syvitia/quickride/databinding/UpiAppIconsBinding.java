/*
 * Holds a text view and an image view from the UPI app icon layout. It offers static methods that
 * inflate R.layout.upi_app_icons or attach to an existing view. Every public overload hands a null
 * component to a deprecated overload, which calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The concrete subclass fills both fields.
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

public abstract class UpiAppIconsBinding extends ViewDataBinding {
    public final AppCompatTextView appName;
    public final AppCompatImageView upiAppImage;

    /**
     * Stores the views in field order, appName then upiAppImage. This is the reverse of their
     * slots in the layout scan.
     */
    public UpiAppIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView appName, AppCompatImageView upiAppImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appName = appName;
        this.upiAppImage = upiAppImage;
    }

    /**
     * Inflates under root with a null component; with attachToRoot false, root only supplies
     * layout parameters.
     */
    public static UpiAppIconsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the icon view has no layout parameters until it is added.
     */
    public static UpiAppIconsBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Builds a binding over a view that must be the root of this layout.
     */
    public static UpiAppIconsBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * End point of the three-argument inflate.
     */
    @Deprecated
    public static UpiAppIconsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<UpiAppIconsBinding>inflateInternal(inflater, R.layout.upi_app_icons, root, attachToRoot, component);
    }

    /**
     * Inflates with the parent fixed to null and no attachment.
     */
    @Deprecated
    public static UpiAppIconsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<UpiAppIconsBinding>inflateInternal(inflater, R.layout.upi_app_icons, null, false, component);
    }

    /**
     * The cast holds because the layout id selects this binding type.
     */
    @Deprecated
    public static UpiAppIconsBinding bind(View view, Object component) {
        return (UpiAppIconsBinding)bind(component, view, R.layout.upi_app_icons);
    }
}
