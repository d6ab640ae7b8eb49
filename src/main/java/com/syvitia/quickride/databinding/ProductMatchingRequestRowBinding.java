/*
 * Holds typed, final references to the thirteen views of the product_matching_request_row layout,
 * and offers static factories that inflate that layout or bind a tree that already exists. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.product_matching_request_row and casts the result to this type. The overloads without a
 * component read DataBinderMapperHolder.mapper first and then delegate with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract, so its fields are filled only by a subclass constructor such as
 * ProductMatchingRequestRowBindingImpl.
 */
public abstract class ProductMatchingRequestRowBinding extends ViewDataBinding {
    public final TextView companyName;
    public final TextView distanceTv;
    public final AppCompatImageView ivLocationIcon;
    public final AppCompatImageView ivStar;
    public final AppCompatImageView ivVer;
    public final LinearLayout llTop;
    public final LinearLayout matchingRequestLl;
    public final TextView rating;
    public final TextView requestedTimeTv;
    public final TextView requesterName;
    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library, not from the Android
     * framework.
     */
    public final CircleImageView requesterProfileImage;
    public final TextView tvNewLabel;
    /**
     * Typed as a plain View, so only the base View methods are available on it without a cast.
     */
    public final View view1;

    /**
     * The view parameters follow the alphabetical field order. In the implementation,
     * matchingRequestLl is the layout's root and arrives from slot 0.
     */
    public ProductMatchingRequestRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView companyName, android.widget.TextView distanceTv, androidx.appcompat.widget.AppCompatImageView ivLocationIcon, androidx.appcompat.widget.AppCompatImageView ivStar, androidx.appcompat.widget.AppCompatImageView ivVer, android.widget.LinearLayout llTop, android.widget.LinearLayout matchingRequestLl, android.widget.TextView rating, android.widget.TextView requestedTimeTv, android.widget.TextView requesterName, de.hdodenhof.circleimageview.CircleImageView requesterProfileImage, android.widget.TextView tvNewLabel, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyName = companyName;
        this.distanceTv = distanceTv;
        this.ivLocationIcon = ivLocationIcon;
        this.ivStar = ivStar;
        this.ivVer = ivVer;
        this.llTop = llTop;
        this.matchingRequestLl = matchingRequestLl;
        this.rating = rating;
        this.requestedTimeTv = requestedTimeTv;
        this.requesterName = requesterName;
        this.requesterProfileImage = requesterProfileImage;
        this.tvNewLabel = tvNewLabel;
        this.view1 = view1;
    }

    /**
     * Inflates the row under root and attaches it only when attachToRoot is true.
     */
    public static ProductMatchingRequestRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the shared mapper makes sure it is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ProductMatchingRequestRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ProductMatchingRequestRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_matching_request_row, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attaches nothing, so the caller must place the returned root
     * view.
     */
    public static ProductMatchingRequestRowBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    @Deprecated
    public static ProductMatchingRequestRowBinding inflate(LayoutInflater inflater, Object component) {
        return (ProductMatchingRequestRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.product_matching_request_row, null, false, component);
    }
    /**
     * Binds a product_matching_request_row tree that is already inflated instead of inflating a
     * new one.
     */
    public static ProductMatchingRequestRowBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static ProductMatchingRequestRowBinding bind(View view, Object component) {
        // Passes the component first and the view second, the reverse of this method's parameter
        // order.
        return (ProductMatchingRequestRowBinding)ViewDataBinding.bind(component, view, R.layout.product_matching_request_row);
    }
}
