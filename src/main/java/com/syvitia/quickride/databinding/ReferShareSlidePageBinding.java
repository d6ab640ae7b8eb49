/*
 * Holds typed references to four views of the refer_share_slide_page layout: an image, a
 * LinearLayout and two TextViews. Static inflate and bind helpers return the typed binding, each
 * passing a null component to a deprecated overload that calls ViewDataBinding with
 * R.layout.refer_share_slide_page. The concrete subclass fills the final fields once, in the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ReferShareSlidePageBinding extends ViewDataBinding {

    public final AppCompatImageView referImage;

    public final LinearLayout referOfferLayout;

    public final TextView referSubTittle;

    public final TextView referTittle;

    public ReferShareSlidePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView referImage, LinearLayout referOfferLayout, TextView referSubTittle,
        TextView referTittle) {
        // The base class stores the root and the observed-field count, which the concrete subclass
        // passes as zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.referImage = referImage;
        this.referOfferLayout = referOfferLayout;
        this.referSubTittle = referSubTittle;
        this.referTittle = referTittle;
    }

    public static ReferShareSlidePageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With attachToRoot false, root only supplies layout parameters, and the caller attaches
        // the view later.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ReferShareSlidePageBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Every inflate path ends with this layout id, so the fields always refer to this page's
        // views.
        return ViewDataBinding.inflateInternal(inflater, R.layout.refer_share_slide_page, root, attachToRoot, component);
    }

    public static ReferShareSlidePageBinding inflate(LayoutInflater inflater) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // No parent is given, so the returned root is detached and has no parent layout
        // parameters.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ReferShareSlidePageBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument form with a null root and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.refer_share_slide_page, null, false, component);
    }

    public static ReferShareSlidePageBinding bind(View view) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps a view that is already inflated instead of creating a new hierarchy.
        return bind(view, null);
    }

    @Deprecated
    public static ReferShareSlidePageBinding bind(View view, Object component) {
        // The cast relies on the view being the root of a refer_share_slide_page hierarchy, since
        // ViewDataBinding.bind chooses the binding class from this layout id.
        return (ReferShareSlidePageBinding)ViewDataBinding.bind(component, view, R.layout.refer_share_slide_page);
    }
}
