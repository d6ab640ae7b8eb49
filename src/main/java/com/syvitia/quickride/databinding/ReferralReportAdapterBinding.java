/*
 * Gives typed, non-null access to the views of the referral_report_adapter layout, plus static
 * entry points that either inflate that layout or attach to a view already inflated from it. The
 * constructor only stores views that a subclass has already resolved, so reading a field never
 * searches the view tree. The non-deprecated inflate and bind overloads pass a null component to
 * the deprecated ones. Only those deprecated overloads name R.layout.referral_report_adapter and
 * call into ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ReferralReportAdapterBinding extends ViewDataBinding {
    @NonNull
    public final TextView companyNameTextView;
    @NonNull
    public final LinearLayout llSecondLayout;
    @NonNull
    public final TextView points1;
    @NonNull
    public final TextView points2;
    @NonNull
    public final RelativeLayout rlUserImage;
    @NonNull
    public final TextView tvPoints;
    @NonNull
    public final TextView tvRidePoints;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userImageResults;
    @NonNull
    public final TextView usernameResults;
    @NonNull
    public final RelativeLayout verificationLayout;
    @NonNull
    public final AppCompatImageView verificationStatusImageView;
    @NonNull
    public final View view;

    /**
     * The base class uses _localFieldCount to size its tracking of observable fields. Each view
     * argument is kept by reference, so a subclass must look up every view before calling.
     */
    public ReferralReportAdapterBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull TextView companyNameTextView, @NonNull LinearLayout llSecondLayout,
        @NonNull TextView points1, @NonNull TextView points2, @NonNull RelativeLayout rlUserImage,
        @NonNull TextView tvPoints, @NonNull TextView tvRidePoints,
        @NonNull de.hdodenhof.circleimageview.CircleImageView userImageResults,
        @NonNull TextView usernameResults, @NonNull RelativeLayout verificationLayout,
        @NonNull AppCompatImageView verificationStatusImageView, @NonNull View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyNameTextView = companyNameTextView;
        this.llSecondLayout = llSecondLayout;
        this.points1 = points1;
        this.points2 = points2;
        this.rlUserImage = rlUserImage;
        this.tvPoints = tvPoints;
        this.tvRidePoints = tvRidePoints;
        this.userImageResults = userImageResults;
        this.usernameResults = usernameResults;
        this.verificationLayout = verificationLayout;
        this.verificationStatusImageView = verificationStatusImageView;
        this.view = view;
    }

    @NonNull
    public static ReferralReportAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view tree is added to root. Either way the null
        // component is forwarded unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ReferralReportAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is not attached, and layout params on the layout's root
        // are not resolved against a parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static ReferralReportAdapterBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from this layout, passing a null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ReferralReportAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding already typed as this
        // class, so no cast is needed here.
        return ViewDataBinding.<ReferralReportAdapterBinding>inflateInternal(inflater, R.layout.referral_report_adapter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReferralReportAdapterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ReferralReportAdapterBinding>inflateInternal(inflater, R.layout.referral_report_adapter, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ReferralReportAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (ReferralReportAdapterBinding)bind(component, view, R.layout.referral_report_adapter);
    }
}
