/*
 * Gives typed access to the views of the R.layout.activity_notifications layout, plus static
 * factories that create that access. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind overload ends in ViewDataBinding.bind. Because this class is abstract, those calls
 * return a concrete subclass, which passes the located views to the constructor here. The view
 * fields are final and set once in that constructor, so callers can read them as soon as inflate
 * or bind returns. The class holds no other state of its own.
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
public abstract class ActivityNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final TextView anyActivity;

    @NonNull
    public final AppCompatImageView noNotificationsImage;

    @NonNull
    public final RelativeLayout noNotificationsLayout;

    @NonNull
    public final TextView nothingNewTextView;

    @NonNull
    public final RecyclerView notificationsList;

    @NonNull
    public final LinearLayout notificationsListLayout;

    @NonNull
    public final TextView notifyYou;

    @NonNull
    public final TextView startExploringTextView;

    /**
     * Receives each view already located in the inflated tree and stores it once. _localFieldCount
     * goes to ViewDataBinding unchanged; ActivityNotificationsBindingImpl passes 0, so this
     * binding observes no fields.
     */
    public ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView anyActivity, AppCompatImageView noNotificationsImage, RelativeLayout noNotificationsLayout,
                                           TextView nothingNewTextView, RecyclerView notificationsList,
                                           LinearLayout notificationsListLayout, TextView notifyYou,
                                           TextView startExploringTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anyActivity = anyActivity;
        this.noNotificationsImage = noNotificationsImage;
        this.noNotificationsLayout = noNotificationsLayout;
        this.nothingNewTextView = nothingNewTextView;
        this.notificationsList = notificationsList;
        this.notificationsListLayout = notificationsListLayout;
        this.notifyYou = notifyYou;
        this.startExploringTextView = startExploringTextView;
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Chains to the four-argument overload with a null component, so no DataBindingComponent
        // is supplied.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the returned binding's root view is not added to root, and the
        // caller must add it, e.g. through setContentView(binding.getRoot()).
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes no parent: the chained overload uses null and false, so no parent layout params
        // are applied and the view stays detached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
    }

    public static ActivityNotificationsBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps a view that already exists instead of inflating a new one. It is meant for a view
        // inflated from R.layout.activity_notifications, which the cast below relies on.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNotificationsBinding) ViewDataBinding.bind(component, view, R.layout.activity_notifications);
    }
}
