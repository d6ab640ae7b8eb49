/*
 * Holds the five views of the duplicate_ride_create_alert layout (title, description, two buttons
 * and the root container) and provides the static inflate and bind entry points. The plain
 * overloads pass a null component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so each instance
 * matches this layout. The subclass locates the views and hands them in through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class DuplicateRideCreateAlertBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final TextView title;
    /**
     * This is the root of the layout: the subclass passes its bindings[0] here.
     */
    @NonNull
    public final LinearLayout updateUerNameLl;

    /**
     * Keeps the view references in final fields. The local field count goes unchanged to
     * ViewDataBinding, and the subclass passes 0.
     */
    public DuplicateRideCreateAlertBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView description, Button negativeButton, Button positiveButton,
        TextView title, LinearLayout updateUerNameLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
        this.updateUerNameLl = updateUerNameLl;
    }

    @NonNull
    public static DuplicateRideCreateAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared mapper so it is initialized before inflating.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component to the overload that inflates by layout id.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DuplicateRideCreateAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared mapper so it is initialized before inflating.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null becomes the component argument, so inflation uses no parent and attachToRoot
        // false.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DuplicateRideCreateAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DuplicateRideCreateAlertBinding>inflateInternal(inflater, R.layout.duplicate_ride_create_alert, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DuplicateRideCreateAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DuplicateRideCreateAlertBinding>inflateInternal(inflater, R.layout.duplicate_ride_create_alert, null, false, component);
    }

    public static DuplicateRideCreateAlertBinding bind(@NonNull View view) {
        // Reads the shared mapper so it is initialized before binding.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component; the other overload casts the bound result to this type.
        return bind(view, null);
    }

    @Deprecated
    public static DuplicateRideCreateAlertBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DuplicateRideCreateAlertBinding)bind(component, view, R.layout.duplicate_ride_create_alert);
    }
}
