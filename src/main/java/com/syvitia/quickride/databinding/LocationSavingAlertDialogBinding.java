/*
 * Gives typed access to the location saving alert dialog's views. These are two LinearLayouts
 * named for the title and the buttons, a location type image, a title text, and positive and
 * negative buttons. The plain inflate and bind overloads read DataBinderMapperHolder.mapper and
 * delegate with a null binding component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.location_saving_alert_dialog and cast the result to this type.
 * LocationSavingAlertDialogBindingImpl provides the concrete views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class LocationSavingAlertDialogBinding extends ViewDataBinding {

    public final LinearLayout buttonsView;

    public final TextView locationSavingAlertTitleTv;

    public final AppCompatImageView locationTypeImageView;

    public final Button negativeButton;

    public final Button positiveButton;

    public final LinearLayout titleLayout;

    /**
     * Stores the views in the order given. The subclass passes negativeButton from slot 6 ahead of
     * positiveButton from slot 5.
     */
    public LocationSavingAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonsView
        , TextView locationSavingAlertTitleTv
        , AppCompatImageView locationTypeImageView
        , Button negativeButton
        , Button positiveButton
        , LinearLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsView = buttonsView;
        this.locationSavingAlertTitleTv = locationSavingAlertTitleTv;
        this.locationTypeImageView = locationTypeImageView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleLayout = titleLayout;
    }

    public static LocationSavingAlertDialogBinding inflate(LayoutInflater inflater) {
        // Loads DataBindingUtil so its binder mapper is set up first.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null argument picks inflate(LayoutInflater, Object), inflating with no parent and no
        // attachment.
        return inflate(inflater, null);
    }


    public static LocationSavingAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToParent, null);
    }


    @Deprecated
    public static LocationSavingAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        return (LocationSavingAlertDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.location_saving_alert_dialog, root, attachToParent, bindingComponent);
    }

    @Deprecated
    public static LocationSavingAlertDialogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LocationSavingAlertDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.location_saving_alert_dialog, null, false, bindingComponent);
    }

    public static LocationSavingAlertDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates to the deprecated bind with no binding component. The view is expected to be
        // inflated from location_saving_alert_dialog.
        return bind(view, null);
    }

    @Deprecated
    public static LocationSavingAlertDialogBinding bind(View view, Object bindingComponent) {
        return (LocationSavingAlertDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.location_saving_alert_dialog);
    }
}
