/*
 * Holds typed references to the thirteen views of the select-location layout. Offers static entry
 * points that either inflate R.layout.activity_select_location or attach to a view already
 * inflated from it. The three-argument inflate, the one-argument inflate and the one-argument bind
 * first read DataBinderMapperHolder.mapper. They then delegate, with a null component, to their
 * deprecated counterparts, which call into ViewDataBinding. The view fields are filled only
 * through the constructor, by ActivitySelectLocationBindingImpl, and being final they never change
 * after that.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActivitySelectLocationBinding extends ViewDataBinding {

    public final TextView countTv;

    public final RelativeLayout homeLocation;

    public final RecyclerView initializePreferredRouteList;

    public final View listViewSeparatorView;

    public final LinearLayout loadMoreLocations;

    public final ProgressBar loadMoreLocationsProgressBar;

    public final RecyclerView locationList;

    public final AppCompatImageView removeTextForSearchLocation;

    public final LinearLayout searchBarLayout;

    public final EditText searchForLocation;

    public final LinearLayout selectLocationFromMap;

    public final AppCompatTextView tvFavouriteRouteList;

    public final AppCompatTextView tvRecentLocation;

    /**
     * Stores each view exactly as passed, without null checks. ActivitySelectLocationBindingImpl
     * supplies the arguments in this parameter order from fixed array slots (countTv from slot 3,
     * tvRecentLocation from slot 11). Adding, removing or reordering a parameter therefore needs
     * the same change in that call. _localFieldCount goes to ViewDataBinding unchanged, and the
     * subclass passes 0.
     */
    public ActivitySelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countTv, RelativeLayout homeLocation, RecyclerView initializePreferredRouteList, View listViewSeparatorView, LinearLayout loadMoreLocations, ProgressBar loadMoreLocationsProgressBar, RecyclerView locationList, AppCompatImageView removeTextForSearchLocation, LinearLayout searchBarLayout, EditText searchForLocation, LinearLayout selectLocationFromMap, AppCompatTextView tvFavouriteRouteList, AppCompatTextView tvRecentLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countTv = countTv;
        this.homeLocation = homeLocation;
        this.initializePreferredRouteList = initializePreferredRouteList;
        this.listViewSeparatorView = listViewSeparatorView;
        this.loadMoreLocations = loadMoreLocations;
        this.loadMoreLocationsProgressBar = loadMoreLocationsProgressBar;
        this.locationList = locationList;
        this.removeTextForSearchLocation = removeTextForSearchLocation;
        this.searchBarLayout = searchBarLayout;
        this.searchForLocation = searchForLocation;
        this.selectLocationFromMap = selectLocationFromMap;
        this.tvFavouriteRouteList = tvFavouriteRouteList;
        this.tvRecentLocation = tvRecentLocation;
    }

    /**
     * root and attachToRoot act as in LayoutInflater.inflate. With attachToRoot true the new
     * layout is added to root. With false, root only supplies layout parameters and the returned
     * binding's root view is unattached.
     */
    public static ActivitySelectLocationBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so it is initialized; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivitySelectLocationBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot, Object component) {
        // The binding type is inferred from this method's return type, so the layout id passed
        // here must be the one that belongs to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_location, root, attachToRoot, component);
    }

    public static ActivitySelectLocationBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivitySelectLocationBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_location, null, false, component);
    }

    public static ActivitySelectLocationBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySelectLocationBinding bind(View view, Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for
        // R.layout.activity_select_location.
        return (ActivitySelectLocationBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_location);
    }
}
