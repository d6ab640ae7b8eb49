/*
 * Holds typed references to the three views of the create_new_group_chat_layout layout and
 * supplies static factories to inflate it or bind an existing view of it. Each public factory
 * forwards to a deprecated overload with a null component. Those overloads hand
 * R.layout.create_new_group_chat_layout to ViewDataBinding, which produces the
 * CreateNewGroupChatLayoutBindingImpl that finds the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so that CreateNewGroupChatLayoutBindingImpl can supply the views it finds through
 * mapBindings.
 */
public abstract class CreateNewGroupChatLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView newGroupImage;
    public final RelativeLayout rlGroup;
    /**
     * Typed only as View, so callers get no widget-specific methods. It is the view with id view
     * in the layout.
     */
    public final View view;
    /**
     * Fields are final and assigned once here, so they refer to the same views for the binding's
     * whole life.
     */
    public CreateNewGroupChatLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView newGroupImage, RelativeLayout rlGroup, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newGroupImage = newGroupImage;
        this.rlGroup = rlGroup;
        this.view = view;
    }
    /**
     * attachToRoot true adds the inflated tree to root. False uses root only for layout
     * parameters.
     */
    public static CreateNewGroupChatLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * No parent is given, so XML layout parameters on the root element are not applied.
     */
    public static CreateNewGroupChatLayoutBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * The view must come from this layout, since the lookup result is cast to this type.
     */
    public static CreateNewGroupChatLayoutBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Shared target of the public inflate overloads; a null component is accepted.
     */
    @Deprecated
    public static CreateNewGroupChatLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.create_new_group_chat_layout, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    public static CreateNewGroupChatLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.create_new_group_chat_layout, null, false, component);
    }

    @Deprecated
    public static CreateNewGroupChatLayoutBinding bind(View view,
            Object component) {
        return (CreateNewGroupChatLayoutBinding)bind(component, view, R.layout.create_new_group_chat_layout);
    }
}
