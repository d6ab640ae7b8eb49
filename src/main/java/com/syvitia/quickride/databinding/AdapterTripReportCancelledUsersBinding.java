/*
 * Declares the cancelled-user row of a trip report: a user image, two text views and a divider
 * line. It also provides static methods that create the binding from
 * R.layout.adapter_trip_report_cancelled_users. The public overloads substitute a null component
 * and forward to the deprecated forms. Those call the base class's bind or inflateInternal and
 * cast the result to this type.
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

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
public abstract class AdapterTripReportCancelledUsersBinding extends ViewDataBinding {

    public final TextView cancellationInfo;
    public final TextView tvCancellationFeeInfo;
    /**
     * CircleImageView comes from the de.hdodenhof library, so the layout must declare that class
     * for the subclass's cast to succeed.
     */
    public final CircleImageView userImage;
    public final View viewLine;

    /**
     * The concrete subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    public AdapterTripReportCancelledUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     TextView cancellationInfo, TextView tvCancellationFeeInfo,
                                                     CircleImageView userImage, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancellationInfo = cancellationInfo;
        this.tvCancellationFeeInfo = tvCancellationFeeInfo;
        this.userImage = userImage;
        this.viewLine = viewLine;
    }

    /**
     * The view should be the root inflated from this layout; null is passed as the component.
     */
    public static AdapterTripReportCancelledUsersBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * With attachToParent false, the parent only shapes the root's layout parameters; the caller
     * still adds the row itself.
     */
    public static AdapterTripReportCancelledUsersBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static AdapterTripReportCancelledUsersBinding bind(View view, Object component) {
        return (AdapterTripReportCancelledUsersBinding) bind(component, view, R.layout.adapter_trip_report_cancelled_users);
    }

    @Deprecated
    public static AdapterTripReportCancelledUsersBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent,
                                                                 Object component) {
        return (AdapterTripReportCancelledUsersBinding) inflateInternal(inflater,
                R.layout.adapter_trip_report_cancelled_users, parent, attachToParent, component);
    }

    /**
     * No parent and no attachment, so the caller must add the returned root itself.
     */
    public static AdapterTripReportCancelledUsersBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static AdapterTripReportCancelledUsersBinding inflate(LayoutInflater inflater, Object component) {
        return (AdapterTripReportCancelledUsersBinding) inflateInternal(inflater,
                R.layout.adapter_trip_report_cancelled_users, null, false, component);
    }
}
