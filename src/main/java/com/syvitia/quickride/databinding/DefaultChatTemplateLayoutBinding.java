/*
 * Wraps the default_chat_template_layout layout, exposing its single TextView
 * tvDefaultGroupchatText as a final field. Static factories inflate the layout or bind a view
 * already inflated from it. Each public factory forwards to a deprecated overload with a null
 * binding component. Those overloads pass R.layout.default_chat_template_layout to
 * ViewDataBinding, whose mapper supplies the concrete binding that finds the text view.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract, so instances come only from the factories below through ViewDataBinding.
 */
public abstract class DefaultChatTemplateLayoutBinding extends ViewDataBinding {
    public final TextView tvDefaultGroupchatText;
    /**
     * _localFieldCount is forwarded to ViewDataBinding to size its observable-field tracking; the
     * text view is stored once and never reassigned.
     */
    public DefaultChatTemplateLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvDefaultGroupchatText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDefaultGroupchatText = tvDefaultGroupchatText;
    }
    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    public static DefaultChatTemplateLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * No parent is supplied, so the root element's XML layout parameters are dropped until the
     * view is added somewhere.
     */
    public static DefaultChatTemplateLayoutBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Only a view inflated from default_chat_template_layout fits, because the result is cast to
     * this type.
     */
    public static DefaultChatTemplateLayoutBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Shared target of the public inflate overloads; component is passed through and may be null.
     */
    @Deprecated
    public static DefaultChatTemplateLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.default_chat_template_layout, root, attachToRoot, component);
    }

    /**
     * Behaves like the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    public static DefaultChatTemplateLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.default_chat_template_layout, null, false, component);
    }

    /**
     * Gives the layout id so the lookup can match the view before the result is cast.
     */
    @Deprecated
    public static DefaultChatTemplateLayoutBinding bind(View view,
            Object component) {
        return (DefaultChatTemplateLayoutBinding)bind(component, view, R.layout.default_chat_template_layout);
    }
}
