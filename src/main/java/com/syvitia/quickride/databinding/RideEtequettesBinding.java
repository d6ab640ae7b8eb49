/*
 * Exposes the three views of the ride_etequettes layout as final fields and offers static ways to
 * inflate that layout or attach to a view already inflated from it. Each public overload reads the
 * mapper holder, then forwards with a null component to a Deprecated overload, which passes the
 * layout id to the ViewDataBinding helpers. A concrete subclass finds the views and passes them up
 * through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.CirclePageIndicator;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract because inflating returns a subclass that knows where each child view sits in the tree;
 * callers work only with these fields.
 */
public abstract class RideEtequettesBinding extends ViewDataBinding {

    public final CirclePageIndicator circleIndicatorRefer;
    public final LinearLayout promoSlideText;
    public final ViewPager viewPagerRefer;

    /**
     * Keeps the views it is given as final fields, so they are set once per binding and never
     * reassigned; the subclass resolves them before this runs.
     */
    public RideEtequettesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CirclePageIndicator circleIndicatorRefer, LinearLayout promoSlideText,
                                       ViewPager viewPagerRefer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleIndicatorRefer = circleIndicatorRefer;
        this.promoSlideText = promoSlideText;
        this.viewPagerRefer = viewPagerRefer;
    }

    public static RideEtequettesBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RideEtequettesBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot,
                                                   Object component) {
        // Inflates ride_etequettes under root; when attachToRoot is false, root only supplies
        // layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_etequettes, root,
                attachToRoot, component);
    }

    public static RideEtequettesBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With only two arguments, null resolves to the component overload, so the layout is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static RideEtequettesBinding inflate(LayoutInflater inflater,
                                                   Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ride_etequettes, null, false,
                component);
    }

    public static RideEtequettesBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static RideEtequettesBinding bind(View view, Object component) {
        // Resolves the view against ride_etequettes and narrows the result to this type.
        return (RideEtequettesBinding)bind(component, view, R.layout.ride_etequettes);
    }
}
