/*
 * Gives typed access to the single ListView in the ride_view_selected_participant_popup layout.
 * Callers create the binding through inflate, which inflates the layout, or through bind, which
 * wraps a view that is already inflated. Both paths end in ViewDataBinding calls keyed by
 * R.layout.ride_view_selected_participant_popup. The binding holds no variables, so the caller
 * fills the list, for example by setting its adapter, through arrayList.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RideViewSelectedParticipantPopupBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor; it is the only view this binding exposes.
     */
    public final ListView arrayList;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0.
     */
    public RideViewSelectedParticipantPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      ListView arrayList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrayList = arrayList;
    }

    /**
     * Forwards a null component to the four-argument form.
     */
    public static RideViewSelectedParticipantPopupBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup root, boolean attachToRoot) {
        // ensures the shared binder mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RideViewSelectedParticipantPopupBinding inflate(LayoutInflater inflater,
                                                                  ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RideViewSelectedParticipantPopupBinding>inflateInternal(inflater, R.layout.ride_view_selected_participant_popup, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the popup content comes back unattached for the caller to place.
     */
    public static RideViewSelectedParticipantPopupBinding inflate(LayoutInflater inflater) {
        // ensures the shared binder mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RideViewSelectedParticipantPopupBinding inflate(LayoutInflater inflater,
                                                                  Object component) {
        return ViewDataBinding.<RideViewSelectedParticipantPopupBinding>inflateInternal(inflater, R.layout.ride_view_selected_participant_popup, null, false, component);
    }

    /**
     * Wraps an already inflated popup view, passing a null component.
     */
    public static RideViewSelectedParticipantPopupBinding bind(View view) {
        // ensures the shared binder mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Casts the binding found for this layout id to the popup binding type.
     */
    @Deprecated
    public static RideViewSelectedParticipantPopupBinding bind(View view,
                                                               Object component) {
        return (RideViewSelectedParticipantPopupBinding) bind(component, view, R.layout.ride_view_selected_participant_popup);
    }
}
