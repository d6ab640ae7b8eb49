/*
 * Exposes five views of the call_history layout, one of them a RecyclerView, as public final
 * fields so callers can reach them without findViewById. An instance comes either from inflating
 * R.layout.call_history or from binding an existing tree of that layout. Overloads without a
 * component argument first read the shared mapper, then delegate to the deprecated forms with a
 * null component. The concrete subclass finds the views and passes them to the constructor in a
 * fixed order.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class CallHistoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout callHitoryLl;

    @NonNull
    public final RecyclerView callHitoryRecyclerView;

    @NonNull
    public final RelativeLayout noCallsLayout;

    @NonNull
    public final AppCompatImageView noGroupsImage;

    @NonNull
    public final TextView noRidesTextView;

    /**
     * Parameter order is positional: the subclass's super call must list the views in exactly this
     * order, or a field will receive the wrong view and fail its cast.
     */
    public CallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout callHitoryLl
        , RecyclerView callHitoryRecyclerView
        , RelativeLayout noCallsLayout
        , AppCompatImageView noGroupsImage
        , TextView noRidesTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callHitoryLl = callHitoryLl;
        this.callHitoryRecyclerView = callHitoryRecyclerView;
        this.noCallsLayout = noCallsLayout;
        this.noGroupsImage = noGroupsImage;
        this.noRidesTextView = noRidesTextView;
    }

    @NonNull
    public static CallHistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null component, so no custom DataBindingComponent is used for this binding.
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static CallHistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated tree becomes a child of root. Otherwise root
        // only shapes the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.call_history, root, attachToParent, component);
    }

    @NonNull
    public static CallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Goes through the two-argument overload with a null component, which inflates with no
        // parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the layout_ attributes on the root element are not turned into layout
        // parameters until the tree is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.call_history, null, false, component);
    }

    public static CallHistoryBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static CallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views that already exist instead of creating new ones, using the call_history
        // layout id to pick the binding.
        return (CallHistoryBinding)ViewDataBinding.bind(component, view, R.layout.call_history);
    }
}
