/*
 * Gives typed access to the sort_bottom_sheet_layout resource: a radio group and six radio
 * buttons, one per sort order. The component-less bind and inflate overloads read
 * DataBinderMapperHolder.mapper and then delegate with a null component. The deprecated overloads
 * pass the layout id to the data binding library and cast what it returns. The concrete subclass
 * supplies the views once through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class SortBottomSheetLayoutBinding extends ViewDataBinding {

    public final RadioButton passengerRouteHighToLow;
    public final RadioButton pickuptimeHighToLow;
    public final RadioButton pickuptimeLowToHigh;
    public final RadioButton pointsLowToHigh;
    public final RadioButton responseTimeHighToLow;
    public final RadioButton routesHighToLow;
    public final RadioGroup sortRadioButtonGroup;

    /**
     * The parameters are ordered alphabetically by field name, not by position in the layout, so
     * callers must pass each view into its matching slot. localFieldCount is forwarded unchanged
     * to ViewDataBinding.
     */
    public SortBottomSheetLayoutBinding(Object obj, View view, int localFieldCount, RadioButton passengerRouteHighToLow, RadioButton pickuptimeHighToLow, RadioButton pickuptimeLowToHigh, RadioButton pointsLowToHigh, RadioButton responseTimeHighToLow, RadioButton routesHighToLow, RadioGroup sortRadioButtonGroup) {
        super(obj, view, localFieldCount);
        this.passengerRouteHighToLow = passengerRouteHighToLow;
        this.pickuptimeHighToLow = pickuptimeHighToLow;
        this.pickuptimeLowToHigh = pickuptimeLowToHigh;
        this.pointsLowToHigh = pointsLowToHigh;
        this.responseTimeHighToLow = responseTimeHighToLow;
        this.routesHighToLow = routesHighToLow;
        this.sortRadioButtonGroup = sortRadioButtonGroup;
    }

    public static SortBottomSheetLayoutBinding bind(View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * With attachToParent false, viewGroup only supplies layout parameters and the returned root
     * stays detached.
     */
    public static SortBottomSheetLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Binds an already inflated view using the component obj, which is null when called from
     * bind(View). The cast requires the view to come from sort_bottom_sheet_layout.
     */
    @Deprecated
    public static SortBottomSheetLayoutBinding bind(View view, Object obj) {
        return (SortBottomSheetLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.sort_bottom_sheet_layout);
    }

    /**
     * All inflate paths end here or in the parentless overload below, and each passes the same
     * layout id.
     */
    @Deprecated
    public static SortBottomSheetLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (SortBottomSheetLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sort_bottom_sheet_layout, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent, so the root has no container-derived layout parameters and is not
     * attached.
     */
    public static SortBottomSheetLayoutBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static SortBottomSheetLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SortBottomSheetLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sort_bottom_sheet_layout, null, false, obj);
    }
}
