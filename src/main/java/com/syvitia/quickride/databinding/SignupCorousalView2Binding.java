/*
 * Typed handle for the signup_corousal_view2 layout, exposing its image, three text views and a
 * plain View named viewLine. All five are stored once by the constructor. As in the other layout
 * bindings in this package, each short bind or inflate overload reads the holder's mapper field
 * and forwards a null component to a deprecated overload. That overload calls ViewDataBinding with
 * this layout's resource id and casts the result. There are no variables, so the view fields are
 * the whole interface.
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
public abstract class SignupCorousalView2Binding extends ViewDataBinding {

    public final AppCompatImageView corousalImage;

    public final TextView corousalText;

    public final TextView corousalText1;

    public final TextView corousalTitleText;

    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    public final View viewLine;

    /**
     * The implementation fills these parameters from array slots in a different order, so a new
     * view must be added both here and in its slot mapping.
     */
    public SignupCorousalView2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView corousalImage, TextView corousalText, TextView corousalText1, TextView corousalTitleText, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.corousalImage = corousalImage;
        this.corousalText = corousalText;
        this.corousalText1 = corousalText1;
        this.corousalTitleText = corousalTitleText;
        this.viewLine = viewLine;
    }

    public static SignupCorousalView2Binding bind(View view) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Null component: no custom binding component is supplied.
        return bind(view, null);
    }

    public static SignupCorousalView2Binding inflate(LayoutInflater layoutInflater) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(layoutInflater, null);
    }

    public static SignupCorousalView2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // z decides whether the root is added to viewGroup. Otherwise viewGroup only supplies
        // layout parameters.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static SignupCorousalView2Binding bind(View view, Object obj) {
        // Binds to a view already inflated from this layout id.
        return (SignupCorousalView2Binding) ViewDataBinding.bind(obj, view, R.layout.signup_corousal_view2);
    }

    @Deprecated
    public static SignupCorousalView2Binding inflate(LayoutInflater layoutInflater, Object obj) {
        // Fixes the parent to null and attach to false.
        return (SignupCorousalView2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.signup_corousal_view2, null, false, obj);
    }

    @Deprecated
    public static SignupCorousalView2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Lets the caller choose the parent and whether to attach to it.
        return (SignupCorousalView2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.signup_corousal_view2, viewGroup, z, obj);
    }
}
