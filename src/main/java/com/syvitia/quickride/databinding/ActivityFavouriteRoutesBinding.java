/*
 * Holds typed references to the views of the favourite-routes layout and builds a binding for it,
 * either by inflating that layout or by wrapping a view already inflated from it. Every factory
 * funnels into the base class's inflateInternal or bind with the same layout resource and casts
 * the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class ActivityFavouriteRoutesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView favRoutesList;
    @NonNull
    public final RelativeLayout noFavRoutes;
    @NonNull
    public final AppCompatImageView noPartners;

    /**
     * The view arguments are stored exactly as given, so a subclass must pass them in this
     * parameter order or the fields will hold the wrong views.
     */
    public ActivityFavouriteRoutesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView favRoutesList, RelativeLayout noFavRoutes,
            AppCompatImageView noPartners) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favRoutesList = favRoutesList;
        this.noFavRoutes = noFavRoutes;
        this.noPartners = noPartners;
    }

    @NonNull
    public static ActivityFavouriteRoutesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component selects the deprecated overload below, which does the actual inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    /**
     * Use the non-deprecated overloads.
     */
    @Deprecated
    public static ActivityFavouriteRoutesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFavouriteRoutesBinding)inflateInternal(inflater, R.layout.activity_favourite_routes, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFavouriteRoutesBinding inflate(@NonNull LayoutInflater inflater) {
        // The null literal matches the Object-component overload, so the view is inflated with no
        // parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    /**
     * Use the non-deprecated overloads.
     */
    @Deprecated
    public static ActivityFavouriteRoutesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityFavouriteRoutesBinding)inflateInternal(inflater, R.layout.activity_favourite_routes, null, false, component);
    }

    public static ActivityFavouriteRoutesBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * Use the non-deprecated overloads.
     */
    @Deprecated
    public static ActivityFavouriteRoutesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the base class hands back a binding of another
        // type for this view.
        return (ActivityFavouriteRoutesBinding)bind(component, view, R.layout.activity_favourite_routes);
    }
}
