/*
 * Holds typed references to the views of the regular_taxi_ride_guidelines_dialog layout: three
 * description texts, each with a dot icon, plus a title, an icon, a divider and an OK button.
 * Static factories either inflate the layout or bind an existing view. The non-deprecated ones
 * pass a null binding component to deprecated overloads, which do the work through ViewDataBinding
 * and cast the result. A concrete subclass supplies the views through the constructor, which
 * stores them in final fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RegularTaxiRideGuidelinesDialogBinding extends ViewDataBinding {

    public final AppCompatTextView desc1;
    public final AppCompatTextView desc2;
    public final AppCompatTextView desc3;
    public final AppCompatImageView dotIcon1;
    public final AppCompatImageView dotIcon2;
    public final AppCompatImageView dotIcon3;
    public final AppCompatImageView iconTitle;
    public final AppCompatButton okBtn;
    public final AppCompatTextView titleTxt;
    public final View viewLine;

    /**
     * The constructor takes the three desc and dotIcon views as matching pairs by number, in the
     * order desc1 to desc3 and then dotIcon1 to dotIcon3. The int is passed unchanged to
     * ViewDataBinding.
     */
    public RegularTaxiRideGuidelinesDialogBinding(Object obj, View view, int i, AppCompatTextView desc1, AppCompatTextView desc2, AppCompatTextView desc3, AppCompatImageView dotIcon1, AppCompatImageView dotIcon2, AppCompatImageView dotIcon3, AppCompatImageView iconTitle, AppCompatButton okBtn, AppCompatTextView titleTxt, View viewLine) {
        super(obj, view, i);
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.desc3 = desc3;
        this.dotIcon1 = dotIcon1;
        this.dotIcon2 = dotIcon2;
        this.dotIcon3 = dotIcon3;
        this.iconTitle = iconTitle;
        this.okBtn = okBtn;
        this.titleTxt = titleTxt;
        this.viewLine = viewLine;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view somewhere.
     */
    public static RegularTaxiRideGuidelinesDialogBinding inflate(LayoutInflater layoutInflater) {
        // Makes sure the shared mapper is loaded before inflating
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static RegularTaxiRideGuidelinesDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (RegularTaxiRideGuidelinesDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.regular_taxi_ride_guidelines_dialog, null, false, obj);
    }

    /**
     * When z is true the root is added to viewGroup immediately. When z is false, viewGroup is
     * used only to generate layout parameters.
     */
    public static RegularTaxiRideGuidelinesDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Makes sure the shared mapper is loaded before inflating
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static RegularTaxiRideGuidelinesDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RegularTaxiRideGuidelinesDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.regular_taxi_ride_guidelines_dialog, viewGroup, z, obj);
    }

    /**
     * Binds an already inflated regular_taxi_ride_guidelines_dialog tree instead of creating new
     * views.
     */
    public static RegularTaxiRideGuidelinesDialogBinding bind(View view) {
        // Makes sure the shared mapper is loaded before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static RegularTaxiRideGuidelinesDialogBinding bind(View view, Object obj) {
        return (RegularTaxiRideGuidelinesDialogBinding) ViewDataBinding.bind(obj, view, R.layout.regular_taxi_ride_guidelines_dialog);
    }
}
