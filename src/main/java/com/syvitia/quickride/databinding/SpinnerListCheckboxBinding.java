/*
 * Gives typed access to the checkbox and text view of the spinner_list_checkbox layout. The
 * component-less bind and inflate methods read DataBinderMapperHolder.mapper and then call the
 * deprecated overloads with a null component. Those overloads hand the layout id to the data
 * binding library and cast the result.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class SpinnerListCheckboxBinding extends ViewDataBinding {

    public final CheckBox checkbox;
    public final TextView text;

    /**
     * The concrete binding passes the checkbox and text views it located. They are stored as the
     * checkbox and text fields, and localFieldCount goes to ViewDataBinding.
     */
    public SpinnerListCheckboxBinding(Object obj, View view, int localFieldCount, CheckBox checkBox, TextView textView) {
        super(obj, view, localFieldCount);
        this.checkbox = checkBox;
        this.text = textView;
    }

    public static SpinnerListCheckboxBinding bind(View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * When attachToParent is false, viewGroup only supplies layout parameters for the returned
     * root.
     */
    public static SpinnerListCheckboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * obj is the binding component, null when reached from bind(View). The view must come from
     * spinner_list_checkbox for the cast to hold.
     */
    @Deprecated
    public static SpinnerListCheckboxBinding bind(View view, Object obj) {
        return (SpinnerListCheckboxBinding) ViewDataBinding.bind(obj, view, R.layout.spinner_list_checkbox);
    }

    @Deprecated
    public static SpinnerListCheckboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (SpinnerListCheckboxBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.spinner_list_checkbox, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent, so the root is unattached and has no parent-derived layout
     * parameters.
     */
    public static SpinnerListCheckboxBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static SpinnerListCheckboxBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SpinnerListCheckboxBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.spinner_list_checkbox, null, false, obj);
    }
}
