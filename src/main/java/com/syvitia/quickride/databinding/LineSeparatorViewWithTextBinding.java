/*
 * Holds typed references to the three views of the line separator layout: a text label, a
 * RelativeLayout for the line with that text, and a plain View for the line without it. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.line_separator_view_with_text and casts the result to this type. The shorter
 * overloads read DataBinderMapperHolder.mapper and pass a null binding component to the deprecated
 * ones. LineSeparatorViewWithTextBindingImpl supplies the concrete views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class LineSeparatorViewWithTextBinding extends ViewDataBinding {

    public final TextView orText;

    public final RelativeLayout viewLineWithOrTxt;

    public final View viewLineWithoutOrTxt;

    /**
     * Stores the views exactly as passed. The subclass picks each one from its bindings array by
     * index, so changing the argument order here would cross-wire the fields.
     */
    public LineSeparatorViewWithTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView orText
        , RelativeLayout viewLineWithOrTxt
        , View viewLineWithoutOrTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orText = orText;
        this.viewLineWithOrTxt = viewLineWithOrTxt;
        this.viewLineWithoutOrTxt = viewLineWithoutOrTxt;
    }

    public static LineSeparatorViewWithTextBinding inflate(LayoutInflater inflater) {
        // Loads DataBindingUtil so its binder mapper is set up first.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With a null argument this resolves to the deprecated inflate(LayoutInflater, Object)
        // overload, so the view is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }


    public static LineSeparatorViewWithTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        // Same mapper read as in the one-argument inflate, done before delegating with a null
        // binding component.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToParent, null);
    }


    @Deprecated
    public static LineSeparatorViewWithTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object bindingComponent) {
        return (LineSeparatorViewWithTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.line_separator_view_with_text, root, attachToParent, bindingComponent);
    }

    @Deprecated
    public static LineSeparatorViewWithTextBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LineSeparatorViewWithTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.line_separator_view_with_text, null, false, bindingComponent);
    }

    public static LineSeparatorViewWithTextBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static LineSeparatorViewWithTextBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from line_separator_view_with_text.
        return (LineSeparatorViewWithTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.line_separator_view_with_text);
    }
}
