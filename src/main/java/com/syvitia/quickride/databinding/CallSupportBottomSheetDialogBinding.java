/*
 * Declares typed handles for the call support bottom sheet: a cancel image, a RelativeLayout, six
 * text views and five separator views. It also provides static factories that inflate the layout
 * or wrap an already inflated view. Short factories read the shared mapper holder and delegate to
 * deprecated overloads taking a component. Those overloads hand the layout id to the library,
 * which builds the concrete subclass, and that subclass fills the final fields once through the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class CallSupportBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cancelIconImageView;

    @NonNull
    public final AppCompatTextView driverCallTv;

    @NonNull
    public final RelativeLayout operatorDetailsLyt;

    @NonNull
    public final AppCompatTextView quickRideSupportTv;

    @NonNull
    public final AppCompatTextView reachEscalationTv;

    @NonNull
    public final AppCompatTextView rideOperatorTv;

    @NonNull
    public final AppCompatTextView selectRelevantSupportTextView;

    @NonNull
    public final AppCompatTextView sendEmailToSupport;

    /**
     * The five separators are plain View objects, so only View methods apply to them without a
     * cast.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final View separatorView2;

    @NonNull
    public final View separatorView3;

    @NonNull
    public final View separatorView4;

    @NonNull
    public final View separatorView5;

    /**
     * Thirteen views arrive from the subclass in this order, and the subclass must keep its casts
     * aligned with it; _localFieldCount is the number of observable fields it tracks.
     */
    public CallSupportBottomSheetDialogBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount,
                                                  AppCompatImageView cancelIconImageView,
                                                  AppCompatTextView driverCallTv,
                                                  RelativeLayout operatorDetailsLyt,
                                                  AppCompatTextView quickRideSupportTv,
                                                  AppCompatTextView reachEscalationTv,
                                                  AppCompatTextView rideOperatorTv,
                                                  AppCompatTextView selectRelevantSupportTextView,
                                                  AppCompatTextView sendEmailToSupport, View separatorView,
                                                  View separatorView2, View separatorView3,
                                                  View separatorView4, View separatorView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIconImageView = cancelIconImageView;
        this.driverCallTv = driverCallTv;
        this.operatorDetailsLyt = operatorDetailsLyt;
        this.quickRideSupportTv = quickRideSupportTv;
        this.reachEscalationTv = reachEscalationTv;
        this.rideOperatorTv = rideOperatorTv;
        this.selectRelevantSupportTextView = selectRelevantSupportTextView;
        this.sendEmailToSupport = sendEmailToSupport;
        this.separatorView = separatorView;
        this.separatorView2 = separatorView2;
        this.separatorView3 = separatorView3;
        this.separatorView4 = separatorView4;
        this.separatorView5 = separatorView5;
    }

    /**
     * The view must come from call_support_bottom_sheet_dialog, because the library selects the
     * binding by that layout id.
     */
    public static CallSupportBottomSheetDialogBinding bind(@NonNull View view) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static CallSupportBottomSheetDialogBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The component may be null, as it is from the short overload; the cast relies on the
        // library returning the binding registered for this layout.
        return (CallSupportBottomSheetDialogBinding)bind(component, view, R.layout.call_support_bottom_sheet_dialog);
    }

    /**
     * root provides layout params for the new view; only when attachToRoot is true is the view
     * also added to root.
     */
    @Nullable
    public static CallSupportBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup root,
                                                              boolean attachToRoot) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static CallSupportBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable Object component) {
        // Inflation and binding happen in one call, so the returned binding's fields point at the
        // newly inflated views.
        return (CallSupportBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.call_support_bottom_sheet_dialog, root, attachToRoot, component);
    }

    /**
     * Without a parent, the root's layout_ attributes are not resolved against any container, and
     * the caller attaches the view.
     */
    @Nullable
    public static CallSupportBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure its holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static CallSupportBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // A null parent with attachToRoot false keeps the view detached.
        return (CallSupportBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.call_support_bottom_sheet_dialog, null, false, component);
    }
}
