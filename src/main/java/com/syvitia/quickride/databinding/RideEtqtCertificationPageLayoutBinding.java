/*
 * Gives typed access to seven views of the ride_etqt_certification_page_layout layout, including
 * the RelativeLayout root itself, plus static inflate and bind entry points. The public overloads
 * read the mapper holder, then forward with a null component to Deprecated overloads, which pass
 * this layout id to the ViewDataBinding helpers. A subclass resolves the views from its bindings
 * array and hands them to the constructor in the order of its parameters.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so inflating can return the subclass that knows each view's slot; callers only read the
 * fields.
 */
public abstract class RideEtqtCertificationPageLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView backButtonClick;
    public final TextView certificationDate;
    public final Button certificationShareBtn;
    public final AppCompatImageView image;
    public final TextView nameText;
    /**
     * The subclass passes the root view itself, slot 0, into this field.
     */
    public final RelativeLayout rideEtqtFullLayout;
    /**
     * The subclass passes the view from slot 2 here.
     */
    public final LinearLayout rlTextLayout;

    /**
     * Parameter order differs from slot order; for example, backButtonClick comes from slot 1 and
     * certificationDate from slot 4, so changes must match in both classes.
     */
    public RideEtqtCertificationPageLayoutBinding(Object _bindingComponent, View _root,
                                                        int _localFieldCount, AppCompatImageView backButtonClick,
                                                        TextView certificationDate,
                                                        Button certificationShareBtn,
                                                        AppCompatImageView image, TextView nameText,
                                                        RelativeLayout rideEtqtFullLayout,
                                                        LinearLayout rlTextLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButtonClick = backButtonClick;
        this.certificationDate = certificationDate;
        this.certificationShareBtn = certificationShareBtn;
        this.image = image;
        this.nameText = nameText;
        this.rideEtqtFullLayout = rideEtqtFullLayout;
        this.rlTextLayout = rlTextLayout;
    }

    public static RideEtqtCertificationPageLayoutBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RideEtqtCertificationPageLayoutBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the page under root; root only lends layout parameters unless attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_etqt_certification_page_layout, root, attachToRoot, component);
    }

    public static RideEtqtCertificationPageLayoutBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null resolves to the two-argument component overload, so the page is inflated with
        // no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static RideEtqtCertificationPageLayoutBinding inflate(LayoutInflater inflater,
                                                                 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_etqt_certification_page_layout, null,
                false, component);
    }

    public static RideEtqtCertificationPageLayoutBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Same null-component forwarding as the inflate overloads.
        return bind(view, null);
    }

    @Deprecated
    public static RideEtqtCertificationPageLayoutBinding bind(View view, Object component) {
        // Resolves the view against this layout id and narrows the result to this type.
        return (RideEtqtCertificationPageLayoutBinding)bind(component, view,
                R.layout.ride_etqt_certification_page_layout);
    }
}
