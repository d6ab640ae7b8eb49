/*
 * Holds the views of one eco row in a trip report: an icon, its text and a divider inside a
 * wrapping RelativeLayout. It also provides the static bind and inflate helpers for
 * R.layout.adapter_trip_report_eco. The overloads without a component forward null to the
 * deprecated variants, which call the base class's bind or inflateInternal and cast the result to
 * this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class AdapterTripReportEcoBinding extends ViewDataBinding {

    public final AppCompatImageView ivIcons;
    public final RelativeLayout rlWholeLayout;
    public final AppCompatTextView tvContent;
    public final View viewLine;

    /**
     * Subclasses must pass the four views in this parameter order; each is stored once in a final
     * field.
     */
    public AdapterTripReportEcoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatImageView ivIcons, RelativeLayout rlWholeLayout,
                                          AppCompatTextView tvContent, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcons = ivIcons;
        this.rlWholeLayout = rlWholeLayout;
        this.tvContent = tvContent;
        this.viewLine = viewLine;
    }

    /**
     * Wraps an already inflated view, which must be the root of this layout for the cast in
     * bind(View, Object) to hold.
     */
    public static AdapterTripReportEcoBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * The parent builds the root's layout parameters; attachToParent decides whether the root is
     * added to it now.
     */
    public static AdapterTripReportEcoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static AdapterTripReportEcoBinding bind(View view, Object component) {
        return (AdapterTripReportEcoBinding) bind(component, view, R.layout.adapter_trip_report_eco);
    }

    @Deprecated
    public static AdapterTripReportEcoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent, Object component) {
        return (AdapterTripReportEcoBinding) inflateInternal(inflater, R.layout.adapter_trip_report_eco, parent,
                attachToParent, component);
    }

    /**
     * Inflates without a parent and without attaching, so the returned root is not yet in any
     * hierarchy.
     */
    public static AdapterTripReportEcoBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static AdapterTripReportEcoBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the three-argument deprecated form, with null as the parent and false for
        // attachment.
        return (AdapterTripReportEcoBinding) inflateInternal(inflater, R.layout.adapter_trip_report_eco, null,
                false, component);
    }
}
