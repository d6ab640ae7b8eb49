/*
 * Exposes the three views of the layout_verified layout: an image, a text and a plain View, all as
 * final fields. Static factories either inflate that layout or wrap an existing view from it.
 * Overloads without a component read DataBinderMapperHolder.mapper and then delegate with a null
 * component. The component overloads pass R.layout.layout_verified to ViewDataBinding and cast the
 * result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * This class holds all the view objects of layout_verified.xml
 **/
public abstract class LayoutVerifiedBinding extends ViewDataBinding {

    public final AppCompatImageView verifiedImage;
    public final TextView verifiedText;
    public final View viewLine;

    /**
     * localFieldCount is forwarded to ViewDataBinding. The three views are kept in the order
     * given, and viewLine is typed only as View.
     */
    public LayoutVerifiedBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView verifiedImage, TextView verifiedText, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.verifiedImage = verifiedImage;
    this.verifiedText = verifiedText;
    this.viewLine = viewLine;
    }

    public static LayoutVerifiedBinding inflate(LayoutInflater inflater)
    {
        // reads the shared mapper so its holder class is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent and without attaching to any container.
        return inflate(inflater, null);
    }

    @Deprecated
    public static LayoutVerifiedBinding inflate(LayoutInflater inflater, Object component)
    {
        // The cast throws ClassCastException if the binding returned for this layout id is not a
        // LayoutVerifiedBinding.
        return (LayoutVerifiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_verified, null, false, component);
    }

    public static LayoutVerifiedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // root and attachToRoot reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutVerifiedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        // attachToRoot true adds the inflated views to root; false only borrows root's layout
        // parameters.
        return (LayoutVerifiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_verified, root, attachToRoot, component);
    }

    public static LayoutVerifiedBinding bind(View view)
    {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps an existing layout_verified view with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutVerifiedBinding bind(View view, Object component)
    {
        // Component comes first and the layout id last in ViewDataBinding.bind.
        return (LayoutVerifiedBinding) ViewDataBinding.bind(component, view, R.layout.layout_verified);
    }
}
