/*
 * Exposes the back icon container and the matched pickup and drop text views of the
 * pick_up_drop_info layout, together with static factories that inflate or bind it. The
 * convenience inflate and bind overloads read the shared mapper and then pass a null binding
 * component to the deprecated overloads. Those deprecated overloads do the work through
 * ViewDataBinding using R.layout.pick_up_drop_info.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class PickUpDropInfoBinding extends ViewDataBinding {

    /**
     * Typed as a LinearLayout, so it is a container that holds the icon, not an image view itself.
     */
    public final LinearLayout backIcon;
    public final TextView matchedDrop;
    public final TextView matchedPickup;

    public PickUpDropInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout backIcon
            , TextView matchedDrop
            , TextView matchedPickup
    ) {
        // Each view field is final, so it can be assigned only here, once, right after the
        // superclass is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.matchedDrop = matchedDrop;
        this.matchedPickup = matchedPickup;
    }

    public static PickUpDropInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null binding component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static PickUpDropInfoBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, null);
    }

    @Deprecated
    public static PickUpDropInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (PickUpDropInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pick_up_drop_info, null, false, bindingComponent);
    }

    @Deprecated
    public static PickUpDropInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.pick_up_drop_info and casts the resulting binding to this type.
        return (PickUpDropInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pick_up_drop_info, root, attachToRoot, bindingComponent);
    }

    public static PickUpDropInfoBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Expects a view already inflated from pick_up_drop_info and passes a null binding
        // component.
        return bind(view, null);
    }

    @Deprecated
    public static PickUpDropInfoBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for this layout id on the given view.
        return (PickUpDropInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.pick_up_drop_info);
    }

}
