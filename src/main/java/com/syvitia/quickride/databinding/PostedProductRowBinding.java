/*
 * Holds typed references to the views of the posted_product_row layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.posted_product_row. The
 * data binding library then builds PostedProductRowBindingImpl, which finds the views and passes
 * them into the constructor here, so every final field is set once at construction.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class PostedProductRowBinding extends ViewDataBinding {
    public final CardView coverPhotoCardview;

    /**
     * includeRent and includeSell are plain View references with no nested binding, so their inner
     * views have to be looked up from these roots.
     */
    public final View includeRent;

    public final View includeSell;

    public final AppCompatImageView ivProductImage;

    public final LinearLayout postedProductLl;

    public final RadioButton radioButton;

    public final TextView requestTitle;

    public final TextView tvFarePerday;

    public final TextView tvFarePermonth;

    public final TextView tvFareSell;

    public final View view1;

    /**
     * Views arrive by position: the Impl casts each slot of its mapped array to the matching
     * parameter type, so any reordering here has to be mirrored there or the casts fail or views
     * get swapped.
     */
    public PostedProductRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView coverPhotoCardview, View includeRent, View includeSell,
        AppCompatImageView ivProductImage, LinearLayout postedProductLl, RadioButton radioButton,
        TextView requestTitle, TextView tvFarePerday, TextView tvFarePermonth, TextView tvFareSell,
        View view1) {
        // _localFieldCount sizes the library's table of observed fields; the Impl passes 0 because
        // this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverPhotoCardview = coverPhotoCardview;
        this.includeRent = includeRent;
        this.includeSell = includeSell;
        this.ivProductImage = ivProductImage;
        this.postedProductLl = postedProductLl;
        this.radioButton = radioButton;
        this.requestTitle = requestTitle;
        this.tvFarePerday = tvFarePerday;
        this.tvFarePermonth = tvFarePermonth;
        this.tvFareSell = tvFareSell;
        this.view1 = view1;
    }

    /**
     * Passes a null component to the overload below. When parent is non-null, its layout params
     * are applied to the root, and with attachToParent true the root is also added to parent.
     */
    public static PostedProductRowBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Reading the mapper makes sure its holder class is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static PostedProductRowBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        // Every inflate path reaches this call, which inflates the layout and returns the binding
        // the library builds for that layout id.
        return (PostedProductRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.posted_product_row, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and without attaching, so layout_ attributes on the layout's root
     * are ignored until a parent adds the view.
     */
    public static PostedProductRowBinding inflate(LayoutInflater inflater) {
        // Reading the mapper makes sure its holder class is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static PostedProductRowBinding inflate(LayoutInflater inflater,
        Object component) {
        return (PostedProductRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.posted_product_row, null, false, component);
    }

    /**
     * The view passed in has to be the root of a posted_product_row inflation, because the layout
     * id given below selects which binding class is built.
     */
    public static PostedProductRowBinding bind(View view) {
        // Reading the mapper makes sure its holder class is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static PostedProductRowBinding bind(View view, Object component) {
        return (PostedProductRowBinding)bind(component, view, R.layout.posted_product_row);
    }
}
