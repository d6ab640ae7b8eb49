/*
 * Keeps four views of the ride match alert time dialog layout: a text field, a seek bar, a title
 * and the title's container. It also offers static ways to inflate that layout or bind a view that
 * already exists. Each public overload without a component reads the shared mapper holder, then
 * forwards with a null component to a deprecated overload that calls the ViewDataBinding base.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RideMatchAlertTimeDialogBinding extends ViewDataBinding {
    public final EditText rideMatchTimeEditText;

    public final SeekBar rideMatchTimeSeekBar;

    public final AppCompatTextView titleTextView;

    public final LinearLayout titleTextViewLayout;

    /**
     * Stores the views the subclass found; super must run first, and _localFieldCount tells the
     * base how many observable fields to track.
     */
    public RideMatchAlertTimeDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText rideMatchTimeEditText, SeekBar rideMatchTimeSeekBar,
            AppCompatTextView titleTextView, LinearLayout titleTextViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rideMatchTimeEditText = rideMatchTimeEditText;
        this.rideMatchTimeSeekBar = rideMatchTimeSeekBar;
        this.titleTextView = titleTextView;
        this.titleTextViewLayout = titleTextViewLayout;
    }

    /**
     * When attachToParent is true the inflated root is added to parent; when false, parent only
     * supplies layout parameters.
     */
    public static RideMatchAlertTimeDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // initializes the mapper holder; the component stays null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.dataBinderMapper;
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static RideMatchAlertTimeDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent,
            Object component) {
        // The type argument is not checked here, so R.layout.ride_match_alert_time_dialog must map
        // to a subclass of this class.
        return ViewDataBinding.<RideMatchAlertTimeDialogBinding>inflateInternal(inflater, R.layout.ride_match_alert_time_dialog, parent, attachToParent, component);
    }

    /**
     * Passes no parent, so the tree stays detached until the caller adds it to a container.
     */
    public static RideMatchAlertTimeDialogBinding inflate(LayoutInflater inflater) {
        // initializes the mapper holder; the component stays null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.dataBinderMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RideMatchAlertTimeDialogBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<RideMatchAlertTimeDialogBinding>inflateInternal(inflater, R.layout.ride_match_alert_time_dialog, null, false, component);
    }

    public static RideMatchAlertTimeDialogBinding bind(View view) {
        // initializes the mapper holder; the component stays null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.dataBinderMapper;
        return bind(view, null);
    }

    @Deprecated
    public static RideMatchAlertTimeDialogBinding bind(View view,
            Object component) {
        // If the view's binding is of another type, the cast throws ClassCastException.
        return (RideMatchAlertTimeDialogBinding)bind(component, view, R.layout.ride_match_alert_time_dialog);
    }
}
