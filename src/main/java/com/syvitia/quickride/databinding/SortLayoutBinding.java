/*
 * Gives typed access to the sort_layout resource, whose views are a container of apply and clear
 * buttons plus a radio group of seven sort choices. The bind and inflate overloads without a
 * component read DataBinderMapperHolder.mapper and then fall through to the deprecated overloads
 * with a null component. Those overloads give the layout id to the data binding library and cast
 * the returned binding to this type. The eleven view fields are final and are filled only by the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class SortLayoutBinding extends ViewDataBinding {

    public final LinearLayout buttons;
    public final LinearLayout llApplyButton;
    public final LinearLayout llClearButton;
    public final RadioButton passengerRouteHighToLow;
    public final RadioButton pickuppointDistanceLowHigh;
    public final RadioButton pickuptimeLowToHigh;
    public final RadioButton rbLastActive;
    public final RadioButton rbPointsHighToLow;
    public final RadioButton rbRecommnd;
    public final RadioButton rbRouteHighToLow;
    public final RadioGroup sortRadioButtonGroup;

    /**
     * The eleven view parameters are ordered alphabetically by field name. Each one is stored as
     * given, and localFieldCount goes straight to ViewDataBinding.
     */
    public SortLayoutBinding(Object obj, View view, int localFieldCount, LinearLayout buttons, LinearLayout llApplyButton, LinearLayout llClearButton, RadioButton passengerRouteHighToLow, RadioButton pickuppointDistanceLowHigh, RadioButton pickuptimeLowToHigh, RadioButton rbLastActive, RadioButton rbPointsHighToLow, RadioButton rbRecommnd, RadioButton rbRouteHighToLow, RadioGroup sortRadioButtonGroup) {
        super(obj, view, localFieldCount);
        this.buttons = buttons;
        this.llApplyButton = llApplyButton;
        this.llClearButton = llClearButton;
        this.passengerRouteHighToLow = passengerRouteHighToLow;
        this.pickuppointDistanceLowHigh = pickuppointDistanceLowHigh;
        this.pickuptimeLowToHigh = pickuptimeLowToHigh;
        this.rbLastActive = rbLastActive;
        this.rbPointsHighToLow = rbPointsHighToLow;
        this.rbRecommnd = rbRecommnd;
        this.rbRouteHighToLow = rbRouteHighToLow;
        this.sortRadioButtonGroup = sortRadioButtonGroup;
    }

    public static SortLayoutBinding bind(View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Inflates under viewGroup. When attachToParent is false the parent only shapes layout
     * parameters and the caller adds the root.
     */
    public static SortLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * obj is the binding component, which is null through bind(View). The cast means the view must
     * have been inflated from sort_layout.
     */
    @Deprecated
    public static SortLayoutBinding bind(View view, Object obj) {
        return (SortLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.sort_layout);
    }

    /**
     * Every inflate call that has a parent ends here with the sort_layout id.
     */
    @Deprecated
    public static SortLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (SortLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sort_layout, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent, so the root is detached and carries no parent-derived layout
     * parameters.
     */
    public static SortLayoutBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static SortLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SortLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sort_layout, null, false, obj);
    }
}
