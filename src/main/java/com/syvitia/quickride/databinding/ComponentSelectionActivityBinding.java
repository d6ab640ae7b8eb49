/*
 * Declares the view fields for the component selection layout and the static factories that
 * produce a binding for it, either by inflating the layout or by binding an already inflated root.
 * Each factory without a component argument reads the mapper holder, then forwards to its
 * deprecated overload with a null component. That overload calls the base class with
 * R.layout.component_selection_activity and casts the result to this type. The view fields are
 * final and set once by the constructor, which a concrete subclass calls with views taken from the
 * inflated tree.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ComponentSelectionActivityBinding extends ViewDataBinding {

    /**
     * Parameters arrive in this fixed order from the subclass. Reordering them here means changing
     * the subclass's argument list too.
     */
    public ComponentSelectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView carpoolImg
        , android.widget.RelativeLayout carpoolTitleRl
        , androidx.appcompat.widget.AppCompatImageView chevronLeftCarpool
        , androidx.appcompat.widget.AppCompatImageView leftIconTaxi
        , androidx.appcompat.widget.AppCompatImageView taxiImg
        , android.widget.RelativeLayout taxiTitleRl
        , androidx.appcompat.widget.AppCompatTextView tvTitleText
    ) {
        // _localFieldCount is the number of observed fields the base class sets up listener slots
        // for; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.carpoolImg = carpoolImg;
        this.carpoolTitleRl = carpoolTitleRl;
        this.chevronLeftCarpool = chevronLeftCarpool;
        this.leftIconTaxi = leftIconTaxi;
        this.taxiImg = taxiImg;
        this.taxiTitleRl = taxiTitleRl;
        this.tvTitleText = tvTitleText;
    }
    public static ComponentSelectionActivityBinding bind(@NonNull View root) {
        // ensures the binding mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(root, null);
    }

    /**
     * The cast holds only if the mapper returns this type for the component_selection_activity
     * layout id.
     */
    @Deprecated
    public static ComponentSelectionActivityBinding bind(
        @NonNull View root, @Nullable Object component) {
        return (ComponentSelectionActivityBinding)bind(component, root, R.layout.component_selection_activity);
    }
    /**
     * With no parent, the root's layout parameters are not resolved against any container, and the
     * view is returned detached.
     */
    public static ComponentSelectionActivityBinding inflate(
        @NonNull LayoutInflater inflater) {
        // ensures the binding mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static ComponentSelectionActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ComponentSelectionActivityBinding)inflateInternal(inflater, R.layout.component_selection_activity, null, false, component);
    }
    
    /**
     * When attachToRoot is true and root is non-null, the inflated view is added to root.
     */
    public static ComponentSelectionActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // ensures the binding mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ComponentSelectionActivityBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ComponentSelectionActivityBinding)inflateInternal(inflater, R.layout.component_selection_activity, root, attachToRoot, component);
    }

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView carpoolImg;
    @NonNull
    public final android.widget.RelativeLayout carpoolTitleRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView chevronLeftCarpool;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIconTaxi;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView taxiImg;
    @NonNull
    public final android.widget.RelativeLayout taxiTitleRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitleText;

}
