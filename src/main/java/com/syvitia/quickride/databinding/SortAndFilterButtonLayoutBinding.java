/*
 * Gives typed access to the six views of the sort_and_filter_button_layout resource, along with
 * static entry points that create or attach a binding for it. The overloads without a component
 * read DataBinderMapperHolder.mapper and then pass a null component to the deprecated overloads.
 * Those overloads hand the layout id to the data binding library and cast the result to this type.
 * The concrete subclass fills the final view fields once in its constructor, and nothing reassigns
 * them.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class SortAndFilterButtonLayoutBinding extends ViewDataBinding {

    public final LinearLayout filterAndSortFloatingLayout;
    public final LinearLayout filterButtonView;
    public final Button multiInviteButton;
    public final RelativeLayout multiInviteLayout;
    public final LinearLayout sortFloatingLayout;
    public final TextView sortTextView;

    /**
     * The concrete binding calls this with views it has already looked up from the inflated
     * layout. localFieldCount goes straight to ViewDataBinding, and each view is stored exactly as
     * passed.
     */
    public SortAndFilterButtonLayoutBinding(Object obj, View view, int localFieldCount, LinearLayout filterAndSortFloatingLayout, LinearLayout filterButtonView, Button multiInviteButton, RelativeLayout multiInviteLayout, LinearLayout sortFloatingLayout, TextView sortTextView) {
        super(obj, view, localFieldCount);
        this.filterAndSortFloatingLayout = filterAndSortFloatingLayout;
        this.filterButtonView = filterButtonView;
        this.multiInviteButton = multiInviteButton;
        this.multiInviteLayout = multiInviteLayout;
        this.sortFloatingLayout = sortFloatingLayout;
        this.sortTextView = sortTextView;
    }

    public static SortAndFilterButtonLayoutBinding bind(View view) {
        // Reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Inflates the layout with viewGroup as parent. When attachToParent is false, the parent only
     * supplies layout parameters and the caller must add the returned root itself.
     */
    public static SortAndFilterButtonLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * obj is the binding component, and the one-argument bind passes null for it. Because the
     * result is cast to this type, the view must have been inflated from
     * sort_and_filter_button_layout.
     */
    @Deprecated
    public static SortAndFilterButtonLayoutBinding bind(View view, Object obj) {
        return (SortAndFilterButtonLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.sort_and_filter_button_layout);
    }

    @Deprecated
    public static SortAndFilterButtonLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (SortAndFilterButtonLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sort_and_filter_button_layout, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container.
     */
    public static SortAndFilterButtonLayoutBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static SortAndFilterButtonLayoutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SortAndFilterButtonLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sort_and_filter_button_layout, null, false, obj);
    }
}
