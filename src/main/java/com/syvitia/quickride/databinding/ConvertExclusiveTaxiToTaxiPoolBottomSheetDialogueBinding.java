/*
 * Holds typed references to the eight views of the bottom sheet layout
 * convert_exclusive_taxi_to_taxi_pool_bottom_sheet_dialogue. It also offers static factories that
 * either inflate that layout or bind a view already inflated from it. Each public factory forwards
 * to a deprecated overload with a null binding component. Those overloads pass the layout id to
 * ViewDataBinding, whose mapper builds the concrete Impl subclass that locates the views. The
 * fields are final and are set once in the constructor, so callers read them after inflate or bind
 * returns.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract because finding the views happens in
 * ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBindingImpl; this type only stores the views
 * that subclass passes up.
 */
public abstract class ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding extends ViewDataBinding {
    public final AppCompatImageView cancelBtn;
    public final AppCompatImageView carIcon;
    public final AppCompatButton poolMyTaxi;
    public final AppCompatTextView skipButton;
    public final RelativeLayout taxiPoolAlert;
    public final AppCompatTextView taxiPoolAlertText;
    public final AppCompatTextView taxiPoolAlertText1;
    public final AppCompatTextView taxiPoolAlertText2;
    /**
     * Expects every view already cast to its declared type. _localFieldCount goes straight to
     * ViewDataBinding, which sizes its observable-field tracking from it; the Impl passes 0.
     */
    public ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView cancelBtn, AppCompatImageView carIcon, AppCompatButton poolMyTaxi,
            AppCompatTextView skipButton, RelativeLayout taxiPoolAlert, AppCompatTextView taxiPoolAlertText,
            AppCompatTextView taxiPoolAlertText1, AppCompatTextView taxiPoolAlertText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.carIcon = carIcon;
        this.poolMyTaxi = poolMyTaxi;
        this.skipButton = skipButton;
        this.taxiPoolAlert = taxiPoolAlert;
        this.taxiPoolAlertText = taxiPoolAlertText;
        this.taxiPoolAlertText1 = taxiPoolAlertText1;
        this.taxiPoolAlertText2 = taxiPoolAlertText2;
    }
    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters, and the caller must add the view itself.
     */
    public static ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the layout parameters written on the root element are not
     * applied until the view is placed in a container.
     */
    public static ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * The view must have been inflated from this same layout, because the two-argument bind casts
     * the lookup result to this type.
     */
    public static ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Common target of the public inflate overloads. component is handed to inflateInternal
     * unchanged, and the public callers always pass null.
     */
    @Deprecated
    public static ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.convert_exclusive_taxi_to_taxi_pool_bottom_sheet_dialogue, root, attachToRoot, component);
    }

    /**
     * Behaves like the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    public static ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.convert_exclusive_taxi_to_taxi_pool_bottom_sheet_dialogue, null, false, component);
    }

    /**
     * Passes the layout id so the data binding lookup can match the view to this layout before the
     * cast.
     */
    @Deprecated
    public static ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding bind(View view,
            Object component) {
        return (ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding)bind(component, view, R.layout.convert_exclusive_taxi_to_taxi_pool_bottom_sheet_dialogue);
    }
}
