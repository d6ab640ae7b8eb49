/*
 * Exposes the ten views of the trip type selection sheet. There is a header text view, then two
 * parallel groups, each with a RelativeLayout row, an image, a text and a radio button. A plain
 * View sits between the groups. The static inflate and bind methods all lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.trip_type_selection_bottom_sheet_dialog. The concrete subclass supplies the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TripTypeSelectionBottomSheetDialogBinding extends ViewDataBinding {
    public final AppCompatImageView businessTypeImage;
    public final AppCompatRadioButton businessTypeRadioButton;
    public final RelativeLayout businessTypeRl;
    public final AppCompatTextView businessTypeText;
    public final AppCompatImageView personalTypeImage;
    public final AppCompatRadioButton personalTypeRadioButton;
    public final RelativeLayout personalTypeRl;
    public final AppCompatTextView personalTypeText;
    public final AppCompatTextView tripTypeText;
    /**
     * Typed only as View, so callers get the generic View methods and nothing widget-specific.
     */
    public final View view1;

    /**
     * Takes the ten views in field order: the business group first, then the personal group, then
     * tripTypeText and view1. The subclass must match this order exactly, since several arguments
     * share a type and a swap would still compile.
     */
    public TripTypeSelectionBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView businessTypeImage, AppCompatRadioButton businessTypeRadioButton,
            RelativeLayout businessTypeRl, AppCompatTextView businessTypeText,
            AppCompatImageView personalTypeImage, AppCompatRadioButton personalTypeRadioButton,
            RelativeLayout personalTypeRl, AppCompatTextView personalTypeText,
            AppCompatTextView tripTypeText, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessTypeImage = businessTypeImage;
        this.businessTypeRadioButton = businessTypeRadioButton;
        this.businessTypeRl = businessTypeRl;
        this.businessTypeText = businessTypeText;
        this.personalTypeImage = personalTypeImage;
        this.personalTypeRadioButton = personalTypeRadioButton;
        this.personalTypeRl = personalTypeRl;
        this.personalTypeText = personalTypeText;
        this.tripTypeText = tripTypeText;
        this.view1 = view1;
    }

    /**
     * Inflates under root with a null component. When attachToRoot is false, root supplies only
     * layout parameters.
     */
    public static TripTypeSelectionBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so layout parameters are missing until the caller adds the view to
     * a container.
     */
    public static TripTypeSelectionBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Binds a view already inflated from this layout; it must be the layout's root.
     */
    public static TripTypeSelectionBottomSheetDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * End point of the three-argument inflate; the component is passed through to inflateInternal
     * unchanged.
     */
    @Deprecated
    public static TripTypeSelectionBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<TripTypeSelectionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.trip_type_selection_bottom_sheet_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with the parent fixed to null and attachToRoot to false.
     */
    @Deprecated
    public static TripTypeSelectionBottomSheetDialogBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<TripTypeSelectionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.trip_type_selection_bottom_sheet_dialog, null, false, component);
    }

    /**
     * The cast is valid because the layout id picks this binding type.
     */
    @Deprecated
    public static TripTypeSelectionBottomSheetDialogBinding bind(View view, Object component) {
        return (TripTypeSelectionBottomSheetDialogBinding)bind(component, view, R.layout.trip_type_selection_bottom_sheet_dialog);
    }
}
