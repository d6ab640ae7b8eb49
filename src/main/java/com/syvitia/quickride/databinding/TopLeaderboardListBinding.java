/*
 * Holds the views of the leaderboard list screen and provides the factories that inflate or bind
 * the top_leaderboard_list layout. The views are a top bar with back image and title, a tab row, a
 * RecyclerView, a divider view, and an empty-state block with image, title, description and
 * support text. Each public factory loads the holder's mapper and forwards to a deprecated
 * overload with a null component. That overload passes the layout id to ViewDataBinding and casts
 * or returns the binding it builds.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TopLeaderboardListBinding extends ViewDataBinding {

    public final AppCompatImageView backButtonClick;
    public final TextView desc;
    public final FrameLayout flTopBar;
    public final AppCompatImageView iv;
    public final LinearLayout llTabs;
    public final RecyclerView recyclerview;
    public final RelativeLayout rlEmptyScreen;
    public final TextView tvSupport;
    public final TextView tvTitle;
    public final TextView tvTitleEmpty;
    public final View viewOne;

    /**
     * Eleven view references, in alphabetical field order. They are final, so a binding cannot be
     * pointed at other views after construction.
     */
    public TopLeaderboardListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backButtonClick, TextView desc, FrameLayout flTopBar, AppCompatImageView iv, LinearLayout llTabs, RecyclerView recyclerview, RelativeLayout rlEmptyScreen, TextView tvSupport, TextView tvTitle, TextView tvTitleEmpty, View viewOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButtonClick = backButtonClick;
        this.desc = desc;
        this.flTopBar = flTopBar;
        this.iv = iv;
        this.llTabs = llTabs;
        this.recyclerview = recyclerview;
        this.rlEmptyScreen = rlEmptyScreen;
        this.tvSupport = tvSupport;
        this.tvTitle = tvTitle;
        this.tvTitleEmpty = tvTitleEmpty;
        this.viewOne = viewOne;
    }

    public static TopLeaderboardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // attachToRoot decides whether the new tree is added to root or only given root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TopLeaderboardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result's type comes from the mapper registered for this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.top_leaderboard_list, root, attachToRoot, component);
    }

    public static TopLeaderboardListBinding inflate(LayoutInflater inflater) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null root, so the new tree is detached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TopLeaderboardListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.top_leaderboard_list, null, false, component);
    }

    public static TopLeaderboardListBinding bind(View view) {
        // makes sure the generated mapper is loaded
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps an existing top_leaderboard_list view tree instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    public static TopLeaderboardListBinding bind(View view, Object component) {
        // The cast narrows the generic binding to this layout's type.
        return (TopLeaderboardListBinding) bind(component, view, R.layout.top_leaderboard_list);
    }
}
