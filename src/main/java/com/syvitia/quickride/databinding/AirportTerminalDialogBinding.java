/*
 * Declares the view references for the airport_terminal_dialog layout and the static entry points
 * that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.airport_terminal_dialog, and the result is cast to this type.
 * A subclass fills the final fields once through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import unnamed.DataBinderMapperHolder;
public abstract class AirportTerminalDialogBinding extends androidx.databinding.ViewDataBinding {

    /**
     * View references, each assigned once in the constructor and never reassigned.
     */
    public final AppCompatImageView cancelIconImageView;
    public final AppCompatTextView selectRelevantTerminal;
    public final View separatorView;
    public final View separatorView2;
    public final View separatorView3;
    public final AppCompatTextView terminal1;
    public final AppCompatTextView terminal2;
    public final RelativeLayout terminalRl;

    public AirportTerminalDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatImageView cancelIconImageView, AppCompatTextView selectRelevantTerminal, View separatorView,
        View separatorView2, View separatorView3, AppCompatTextView terminal1, AppCompatTextView terminal2,
        RelativeLayout terminalRl) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIconImageView = cancelIconImageView;
        this.selectRelevantTerminal = selectRelevantTerminal;
        this.separatorView = separatorView;
        this.separatorView2 = separatorView2;
        this.separatorView3 = separatorView3;
        this.terminal1 = terminal1;
        this.terminal2 = terminal2;
        this.terminalRl = terminalRl;
    }
    /**
     * Inflates with no parent, without attaching, and with a null component.
     */
    public static AirportTerminalDialogBinding inflate(LayoutInflater inflater) {
        // reads DataBindingUtil's mapper so that the class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null argument resolves to the (LayoutInflater, Object) overload, because it is the
        // only two-parameter inflate here.
        return inflate(inflater, null);
    }
    @Deprecated
    public static AirportTerminalDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
        return (AirportTerminalDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.airport_terminal_dialog, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static AirportTerminalDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (AirportTerminalDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.airport_terminal_dialog, null, false, component);
    }
    /**
     * Same as the one-argument form, except that the caller picks the parent and whether to
     * attach; the component is still null.
     */
    public static AirportTerminalDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads DataBindingUtil's mapper so that the class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Binds a view that is already inflated instead of inflating one, so the view must come from
     * airport_terminal_dialog.
     */
    public static AirportTerminalDialogBinding bind(View view) {
        // reads DataBindingUtil's mapper so that the class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static AirportTerminalDialogBinding bind(View view, Object bindingComponent) {
        // The layout id passed here is what ties the returned binding to this layout's type.
        return (AirportTerminalDialogBinding)bind(bindingComponent, view, R.layout.airport_terminal_dialog);
    }
}
