/*
 * Exposes the views of the emergency_count_down_bottomsheet layout as final fields and carries one
 * bindable value, a TaxiLiveRideFragment, held in mFragment. The static inflate and bind overloads
 * pass a null component down to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The fragment is written only through the abstract setFragment, which the subclass
 * implements, and is read back through getFragment.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;

import unnamed.DataBinderMapperHolder;

public abstract class EmergencyCountDownBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final TextView alertConfirmationMsg;
    @NonNull
    public final TextView alertMsg;
    @NonNull
    public final Button cancleEmergencyAlertButton;
    /**
     * countDown is a child container. The layout root is a separate view with no field here.
     */
    @NonNull
    public final RelativeLayout countDown;
    @NonNull
    public final TextView timerTv;
    /**
     * Stays null until setFragment runs, directly or through setVariable. It is protected so the
     * subclass can write it.
     */
    protected TaxiLiveRideFragment mFragment;

    public EmergencyCountDownBottomsheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView alertConfirmationMsg, TextView alertMsg,
        Button cancleEmergencyAlertButton, RelativeLayout countDown, TextView timerTv) {
        // The subclass passes 0 as the local field count, so no observable field is tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertConfirmationMsg = alertConfirmationMsg;
        this.alertMsg = alertMsg;
        this.cancleEmergencyAlertButton = cancleEmergencyAlertButton;
        this.countDown = countDown;
        this.timerTv = timerTv;
    }

    @NonNull
    public static EmergencyCountDownBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the shared mapper so it is initialized before inflating.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null component sends this to the four-argument overload, which inflates by layout id.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static EmergencyCountDownBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Reads the shared mapper so it is initialized before inflating.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null fills the component argument, so the view gets no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static EmergencyCountDownBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmergencyCountDownBottomsheetBinding>inflateInternal(inflater, R.layout.emergency_count_down_bottomsheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EmergencyCountDownBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<EmergencyCountDownBottomsheetBinding>inflateInternal(inflater, R.layout.emergency_count_down_bottomsheet, null, false, component);
    }

    public static EmergencyCountDownBottomsheetBinding bind(@NonNull View view) {
        // Reads the shared mapper so it is initialized before binding.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component; the other overload casts the result for this layout id.
        return bind(view, null);
    }

    @Deprecated
    public static EmergencyCountDownBottomsheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (EmergencyCountDownBottomsheetBinding)bind(component, view, R.layout.emergency_count_down_bottomsheet);
    }

    /**
     * Implemented by the subclass, which stores the value in mFragment.
     */
    public abstract void setFragment(@Nullable TaxiLiveRideFragment fragment);

    /**
     * Returns whatever was last set, or null if nothing has been set.
     */
    @Nullable
    public TaxiLiveRideFragment getFragment() {
        return mFragment;
    }
}
