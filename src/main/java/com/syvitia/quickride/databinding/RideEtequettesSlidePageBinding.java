/*
 * Gives typed access to the six views of one ride_etequettes_slide_page layout: two
 * AppCompatImageViews and four TextViews. Every public inflate and bind overload reads the mapper
 * holder, then forwards with a null component to a Deprecated overload. That overload passes
 * R.layout.ride_etequettes_slide_page to the ViewDataBinding helpers, and the concrete subclass
 * fills the fields through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so that inflating can return the subclass that maps slots to views; callers only read
 * the fields below.
 */
public abstract class RideEtequettesSlidePageBinding extends ViewDataBinding {

    public final AppCompatImageView descrImg;
    public final TextView eteqtDescription;
    public final TextView eteqtHeader;
    public final TextView etequetteTittle;
    public final AppCompatImageView etequitteImage;
    public final TextView subEtDescr;

    /**
     * The subclass resolves each argument from the inflated tree before calling this; the order
     * here differs from the slot numbers, so the two must be changed together.
     */
    public RideEtequettesSlidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                AppCompatImageView descrImg, TextView eteqtDescription,
                                                TextView eteqtHeader, TextView etequetteTittle,
                                                AppCompatImageView etequitteImage, TextView subEtDescr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descrImg = descrImg;
        this.eteqtDescription = eteqtDescription;
        this.eteqtHeader = eteqtHeader;
        this.etequetteTittle = etequetteTittle;
        this.etequitteImage = etequitteImage;
        this.subEtDescr = subEtDescr;
    }

    public static RideEtequettesSlidePageBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RideEtequettesSlidePageBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root, boolean attachToRoot,
                                                            Object component) {
        // Inflates the slide page under root; root only lends layout parameters unless
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_etequettes_slide_page, root,
                attachToRoot, component);
    }

    public static RideEtequettesSlidePageBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null makes the two-argument component overload run, so the page is inflated with no
        // parent and is left unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static RideEtequettesSlidePageBinding inflate(LayoutInflater inflater,
                                                            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_etequettes_slide_page, null, false,
                component);
    }

    public static RideEtequettesSlidePageBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Same null-component forwarding as the inflate overloads.
        return bind(view, null);
    }

    @Deprecated
    public static RideEtequettesSlidePageBinding bind(View view, Object component) {
        // Treats the view as a ride_etequettes_slide_page root and narrows the result to this
        // type.
        return (RideEtequettesSlidePageBinding)bind(component, view, R.layout.ride_etequettes_slide_page);
    }
}
