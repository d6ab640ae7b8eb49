/*
 * Holds typed references to ten views of the refer_and_earn_levels_recycler_view layout, among
 * them a RecyclerView and an empty-screen RelativeLayout. Static inflate and bind helpers return
 * the typed binding. Each non-deprecated helper passes a null component to a deprecated overload
 * that calls ViewDataBinding with R.layout.refer_and_earn_levels_recycler_view. The concrete
 * subclass supplies every view through the constructor, and the final fields keep those references
 * for the binding's life.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ReferAndEarnLevelsRecyclerViewBinding extends ViewDataBinding {

    public final AppCompatImageView backButtonClick;

    public final TextView desc;

    public final FrameLayout flTopBar;

    public final AppCompatImageView iv;

    public final RelativeLayout rlEmptyScreen;

    public final RecyclerView rvLevel;

    public final TextView tvSupport;

    public final TextView tvTitle;

    public final TextView tvTitleEmpty;

    public final View viewOne;

    public ReferAndEarnLevelsRecyclerViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView backButtonClick, TextView desc,
        FrameLayout flTopBar, AppCompatImageView iv, RelativeLayout rlEmptyScreen,
        RecyclerView rvLevel, TextView tvSupport, TextView tvTitle, TextView tvTitleEmpty,
        View viewOne) {
        // The base class stores the root and the observed-field count; the concrete subclass
        // passes zero because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButtonClick = backButtonClick;
        this.desc = desc;
        this.flTopBar = flTopBar;
        this.iv = iv;
        this.rlEmptyScreen = rlEmptyScreen;
        this.rvLevel = rvLevel;
        this.tvSupport = tvSupport;
        this.tvTitle = tvTitle;
        this.tvTitleEmpty = tvTitleEmpty;
        this.viewOne = viewOne;
    }

    public static ReferAndEarnLevelsRecyclerViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With attachToRoot true the inflated hierarchy is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ReferAndEarnLevelsRecyclerViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id fixes which views the fields refer to; a different id would not match the
        // ten fields.
        return ViewDataBinding.inflateInternal(inflater, R.layout.refer_and_earn_levels_recycler_view, root, attachToRoot, component);
    }

    public static ReferAndEarnLevelsRecyclerViewBinding inflate(LayoutInflater inflater) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates without a parent, so the returned root has no parent layout parameters.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ReferAndEarnLevelsRecyclerViewBinding inflate(LayoutInflater inflater,
        Object component) {
        // Same as the four-argument form with a null root and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.refer_and_earn_levels_recycler_view, null, false, component);
    }

    public static ReferAndEarnLevelsRecyclerViewBinding bind(View view) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps an existing view instead of inflating, which suits a hierarchy that was already
        // inflated elsewhere.
        return bind(view, null);
    }

    @Deprecated
    public static ReferAndEarnLevelsRecyclerViewBinding bind(View view, Object component) {
        // The binding class is chosen from this layout id, so the cast holds only for the root of
        // a refer_and_earn_levels_recycler_view hierarchy.
        return (ReferAndEarnLevelsRecyclerViewBinding)ViewDataBinding.bind(component, view, R.layout.refer_and_earn_levels_recycler_view);
    }
}
