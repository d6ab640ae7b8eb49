/*
 * Holds typed references to eight views of the route groups layout, filled positionally by the
 * subclass's constructor, and static factories that either inflate that layout or bind to a view
 * already inflated from it. It declares no bindable variables, so callers work with the views
 * directly after inflating or binding. Every factory resolves through the library by the layout id
 * and casts the result to this type.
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
public abstract class ActivityQrRouteGroupsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout myGroupsLayout;
    @NonNull
    public final android.widget.ListView myGroupsListView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView noNotificationsImage;
    @NonNull
    public final android.widget.RelativeLayout noRouteGroupsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nothingNewTextView;
    @NonNull
    public final android.widget.ListView recommendedGroupList;
    @NonNull
    public final android.widget.LinearLayout recommendedGroupsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView searchRouteGroupTextView;

    /**
     * The subclass passes the views in exactly this order. A swap between the two ListView or the
     * two LinearLayout parameters would still compile but would bind the wrong views.
     */
    public ActivityQrRouteGroupsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout myGroupsLayout
        , @NonNull android.widget.ListView myGroupsListView
        , @NonNull androidx.appcompat.widget.AppCompatImageView noNotificationsImage
        , @NonNull android.widget.RelativeLayout noRouteGroupsLayout
        , @NonNull androidx.appcompat.widget.AppCompatTextView nothingNewTextView
        , @NonNull android.widget.ListView recommendedGroupList
        , @NonNull android.widget.LinearLayout recommendedGroupsLayout
        , @NonNull androidx.appcompat.widget.AppCompatTextView searchRouteGroupTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myGroupsLayout = myGroupsLayout;
        this.myGroupsListView = myGroupsListView;
        this.noNotificationsImage = noNotificationsImage;
        this.noRouteGroupsLayout = noRouteGroupsLayout;
        this.nothingNewTextView = nothingNewTextView;
        this.recommendedGroupList = recommendedGroupList;
        this.recommendedGroupsLayout = recommendedGroupsLayout;
        this.searchRouteGroupTextView = searchRouteGroupTextView;
    }

    /**
     * Passes a null component to the four-argument overload; with attachToRoot true the inflated
     * tree is added to root.
     */
    @NonNull
    public static ActivityQrRouteGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // loads DataBindingUtil before inflating without a component
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates without a parent, so the result is not attached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static ActivityQrRouteGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        // loads DataBindingUtil before inflating without a component
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }


    /**
     * Inflates the route groups layout through the library, which builds the binding class
     * registered for that layout id.
     */
    @NonNull
    @Deprecated
    public static ActivityQrRouteGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_route_groups, root, attachToRoot, component);
    }
    /**
     * Same as the overload above with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityQrRouteGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_route_groups, null, false, component);
    }
    /**
     * Attaches to a view already inflated from this layout, using no binding component.
     */
    public static ActivityQrRouteGroupsBinding bind(@NonNull View view) {
        // loads DataBindingUtil before binding without a component
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    /**
     * The cast holds only because the route groups layout id resolves to a subclass of this type.
     */
    @Deprecated
    public static ActivityQrRouteGroupsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQrRouteGroupsBinding)bind(component, view, R.layout.activity_qr_route_groups);
    }
}
