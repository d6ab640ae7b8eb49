/*
 * Abstract typed handle for the walk-marker dialogue layout. It holds final references to eight of
 * its views and offers static factories that inflate R.layout.walk_marker_dialogue or bind a view
 * that is already inflated. Each plain factory supplies a null binding component and calls a
 * deprecated overload, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * casts the result to this type. The concrete subclass supplies the views from its mapped bindings
 * array.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class WalkMarkerDialogueBinding extends ViewDataBinding {

    public final AppCompatImageView blueNavigationIcon;

    public final AppCompatImageView greenLocation;

    public final AppCompatImageView icCancel;

    public final View listViewSeparatorView;

    public final AppCompatTextView navigateToPickupLocation;

    public final RelativeLayout navigateToPickupLocationRl;

    public final AppCompatTextView navigateToRideGiverCurrentLocation;

    public final RelativeLayout navigateToRideGiverCurrentLocationRl;

    /**
     * The views are assigned once here and never reassigned. _localFieldCount is the number of
     * observables the subclass watches, and the walk-marker implementation passes 0.
     */
    public WalkMarkerDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView blueNavigationIcon
            , AppCompatImageView greenLocation
            , AppCompatImageView icCancel
            , View listViewSeparatorView
            , AppCompatTextView navigateToPickupLocation
            , RelativeLayout navigateToPickupLocationRl
            , AppCompatTextView navigateToRideGiverCurrentLocation
            , RelativeLayout navigateToRideGiverCurrentLocationRl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blueNavigationIcon = blueNavigationIcon;
        this.greenLocation = greenLocation;
        this.icCancel = icCancel;
        this.listViewSeparatorView = listViewSeparatorView;
        this.navigateToPickupLocation = navigateToPickupLocation;
        this.navigateToPickupLocationRl = navigateToPickupLocationRl;
        this.navigateToRideGiverCurrentLocation = navigateToRideGiverCurrentLocation;
        this.navigateToRideGiverCurrentLocationRl = navigateToRideGiverCurrentLocationRl;
    }

    /**
     * The inflated tree has no parent, so its root's XML layout parameters have nothing to resolve
     * against until the view is added to a container.
     */
    public static WalkMarkerDialogueBinding inflate(LayoutInflater inflater) {
        // reads the default mapper; the value itself is not used
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null literal selects the (LayoutInflater, Object) overload, which inflates with a
        // null parent and attachToRoot set to false.
        return inflate(inflater, null);
    }

    /**
     * With attachToRoot true, the tree is added to root. With false, root only supplies layout
     * parameters.
     */
    public static WalkMarkerDialogueBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static WalkMarkerDialogueBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id selects the binding class. The cast assumes that walk_marker_dialogue maps
        // to this type.
        return (WalkMarkerDialogueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.walk_marker_dialogue, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static WalkMarkerDialogueBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (WalkMarkerDialogueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.walk_marker_dialogue, null, false, bindingComponent);
    }

    /**
     * The view must be the root of a hierarchy inflated from walk_marker_dialogue.
     */
    public static WalkMarkerDialogueBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static WalkMarkerDialogueBinding bind(View view,
            Object bindingComponent) {
        // The layout id is passed so the binding built for the view is the one for
        // walk_marker_dialogue.
        return (WalkMarkerDialogueBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.walk_marker_dialogue);
    }
}
