/*
 * Gives typed access to the views of the trip report help sheet layout: four LinearLayout rows and
 * sections, a Button and a TextView. Callers get an instance only through the static inflate and
 * bind methods. Each of these passes a null component to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.trip_report_need_help_bottomsheet_dialogue. The concrete subclass then supplies the
 * views that fill the final fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TripReportNeedHelpBottomsheetDialogueBinding extends ViewDataBinding {
    public final LinearLayout helpRl;
    public final LinearLayout needRefund;
    public final LinearLayout otherIssues;
    public final Button raiseRefundBtn;
    public final LinearLayout raiseRefundRequestLayout;
    public final TextView rejectReason;
    public final LinearLayout sendEmail;

    /**
     * Stores view references handed in by the subclass constructor. The arguments follow this
     * class's field order, not the views' slots in the layout scan, so a subclass must pass them
     * in exactly this order.
     */
    public TripReportNeedHelpBottomsheetDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout helpRl, LinearLayout needRefund, LinearLayout otherIssues, Button raiseRefundBtn,
            LinearLayout raiseRefundRequestLayout, TextView rejectReason, LinearLayout sendEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpRl = helpRl;
        this.needRefund = needRefund;
        this.otherIssues = otherIssues;
        this.raiseRefundBtn = raiseRefundBtn;
        this.raiseRefundRequestLayout = raiseRefundRequestLayout;
        this.rejectReason = rejectReason;
        this.sendEmail = sendEmail;
    }

    /**
     * Inflates the layout under root with a null component. When attachToRoot is true the new
     * hierarchy is added to root; otherwise root only supplies layout parameters.
     */
    public static TripReportNeedHelpBottomsheetDialogueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the root view has no layout parameters until a caller adds it to
     * a container.
     */
    public static TripReportNeedHelpBottomsheetDialogueBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Wraps a view that was already inflated from this layout; the view must be that layout's
     * root.
     */
    public static TripReportNeedHelpBottomsheetDialogueBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * End point of the three-argument inflate, which passes null for component.
     */
    @Deprecated
    public static TripReportNeedHelpBottomsheetDialogueBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<TripReportNeedHelpBottomsheetDialogueBinding>inflateInternal(inflater, R.layout.trip_report_need_help_bottomsheet_dialogue, root, attachToRoot, component);
    }

    /**
     * Same as the overload above, with the parent fixed to null and attachToRoot to false.
     */
    @Deprecated
    public static TripReportNeedHelpBottomsheetDialogueBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<TripReportNeedHelpBottomsheetDialogueBinding>inflateInternal(inflater, R.layout.trip_report_need_help_bottomsheet_dialogue, null, false, component);
    }

    /**
     * Casts the generic result, which is valid because the layout id passed here selects this
     * binding type.
     */
    @Deprecated
    public static TripReportNeedHelpBottomsheetDialogueBinding bind(View view, Object component) {
        return (TripReportNeedHelpBottomsheetDialogueBinding)bind(component, view, R.layout.trip_report_need_help_bottomsheet_dialogue);
    }
}
