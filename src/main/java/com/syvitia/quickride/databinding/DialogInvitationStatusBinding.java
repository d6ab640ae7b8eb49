/*
 * Declares the binding for the invitation status dialog layout as final references to its views:
 * text views, image views, one button and nested layouts. The constructor takes each view as a
 * separate parameter and stores them one to one. It defines no bindable variable, so callers fill
 * the views directly through the public fields. The static inflate and bind methods pass
 * R.layout.dialog_invitation_status to ViewDataBinding, which creates the concrete subclass for
 * that layout and supplies the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class DialogInvitationStatusBinding extends ViewDataBinding {

    /**
     * Fields are declared in character-code order, which puts the capitalised PointsForRide first
     * and matchPercentView before matchedUserVehicleTitleLayout; the constructor's parameters
     * follow the same order.
     */
    @NonNull
    public final TextView PointsForRide;
    @NonNull
    public final TextView actualFare;
    @NonNull
    public final TextView autoConfirmDialogTitle;
    @NonNull
    public final TextView autoConfirmTitle;
    /**
     * callButton is the only Button field; the other tappable-looking items are TextViews, image
     * views or layouts.
     */
    @NonNull
    public final Button callButton;
    @NonNull
    public final LinearLayout callOrResend;
    @NonNull
    public final TextView cancelActionView;
    @NonNull
    public final AppCompatImageView cancelDialog;
    @NonNull
    public final TextView companyName;
    @NonNull
    public final TextView fareText;
    @NonNull
    public final LinearLayout fareTextLayout;
    @NonNull
    public final TextView fromLocation;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView invitationStatus;
    @NonNull
    public final TextView invitationStatusHint;
    @NonNull
    public final AppCompatImageView invitationStatusImage;
    @NonNull
    public final LinearLayout invitationStatusLayout;
    @NonNull
    public final AppCompatImageView invitedUserImage;
    @NonNull
    public final TextView invitedUserName;
    @NonNull
    public final LinearLayout llAutoconfirmLayout;
    @NonNull
    public final LinearLayout llAutoconfirmTitle;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llUserDetails;
    @NonNull
    public final TextView matchPercentView;
    @NonNull
    public final LinearLayout matchedUserVehicleTitleLayout;
    @NonNull
    public final TextView matcheduerVehicleTitle;
    @NonNull
    public final TextView onTime;
    @NonNull
    public final TextView onTimeTv;
    @NonNull
    public final TextView pickUpText;
    @NonNull
    public final AppCompatImageView qrLogoImageView;
    @NonNull
    public final AppCompatImageView ratingStar;
    @NonNull
    public final LinearLayout ratingsLayout;
    @NonNull
    public final TextView ratingsTextView;
    @NonNull
    public final AppCompatImageView rideNote;
    @NonNull
    public final TextView rideStartedText;
    @NonNull
    public final TextView rideTime;
    @NonNull
    public final LinearLayout rideTimeLayout;
    @NonNull
    public final TextView ridetimeMeradian;
    @NonNull
    public final RelativeLayout rlAutoConfirm;
    @NonNull
    public final RelativeLayout rlInviteStatusDialog;
    @NonNull
    public final TextView sendInvite;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final TextView toLocation;
    @NonNull
    public final TextView tvNoOfRideCompleted;
    @NonNull
    public final TextView tvRatingValue;
    /**
     * userImage is typed as a FrameLayout rather than an image view, and view2 and viewLast are
     * typed only as View, so callers get only the API of those types.
     */
    @NonNull
    public final FrameLayout userImage;
    @NonNull
    public final LinearLayout userInfo;
    @NonNull
    public final TextView vehicleModelOfRider;
    @NonNull
    public final AppCompatImageView verifiedImage;
    @NonNull
    public final View view2;
    @NonNull
    public final View viewLast;

    public DialogInvitationStatusBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView PointsForRide, TextView actualFare,
            TextView autoConfirmDialogTitle, TextView autoConfirmTitle, Button callButton,
            LinearLayout callOrResend, TextView cancelActionView, AppCompatImageView cancelDialog,
            TextView companyName, TextView fareText, LinearLayout fareTextLayout,
            TextView fromLocation, TextView info, TextView invitationStatus,
            TextView invitationStatusHint, AppCompatImageView invitationStatusImage,
            LinearLayout invitationStatusLayout, AppCompatImageView invitedUserImage,
            TextView invitedUserName, LinearLayout llAutoconfirmLayout,
            LinearLayout llAutoconfirmTitle, LinearLayout llBack, LinearLayout llUserDetails,
            TextView matchPercentView, LinearLayout matchedUserVehicleTitleLayout,
            TextView matcheduerVehicleTitle, TextView onTime, TextView onTimeTv,
            TextView pickUpText, AppCompatImageView qrLogoImageView, AppCompatImageView ratingStar,
            LinearLayout ratingsLayout, TextView ratingsTextView, AppCompatImageView rideNote,
            TextView rideStartedText, TextView rideTime, LinearLayout rideTimeLayout,
            TextView ridetimeMeradian, RelativeLayout rlAutoConfirm,
            RelativeLayout rlInviteStatusDialog, TextView sendInvite, TextView startTime,
            TextView timeTextView, TextView toLocation, TextView tvNoOfRideCompleted,
            TextView tvRatingValue, FrameLayout userImage, LinearLayout userInfo,
            TextView vehicleModelOfRider, AppCompatImageView verifiedImage, View view2,
            View viewLast) {
        // Only these three values go to ViewDataBinding; the view references are kept by this
        // class alone.
        super(_bindingComponent, _root, _localFieldCount);
        this.PointsForRide = PointsForRide;
        this.actualFare = actualFare;
        this.autoConfirmDialogTitle = autoConfirmDialogTitle;
        this.autoConfirmTitle = autoConfirmTitle;
        this.callButton = callButton;
        this.callOrResend = callOrResend;
        this.cancelActionView = cancelActionView;
        this.cancelDialog = cancelDialog;
        this.companyName = companyName;
        this.fareText = fareText;
        this.fareTextLayout = fareTextLayout;
        this.fromLocation = fromLocation;
        this.info = info;
        this.invitationStatus = invitationStatus;
        this.invitationStatusHint = invitationStatusHint;
        this.invitationStatusImage = invitationStatusImage;
        this.invitationStatusLayout = invitationStatusLayout;
        this.invitedUserImage = invitedUserImage;
        this.invitedUserName = invitedUserName;
        this.llAutoconfirmLayout = llAutoconfirmLayout;
        this.llAutoconfirmTitle = llAutoconfirmTitle;
        this.llBack = llBack;
        this.llUserDetails = llUserDetails;
        this.matchPercentView = matchPercentView;
        this.matchedUserVehicleTitleLayout = matchedUserVehicleTitleLayout;
        this.matcheduerVehicleTitle = matcheduerVehicleTitle;
        this.onTime = onTime;
        this.onTimeTv = onTimeTv;
        this.pickUpText = pickUpText;
        this.qrLogoImageView = qrLogoImageView;
        this.ratingStar = ratingStar;
        this.ratingsLayout = ratingsLayout;
        this.ratingsTextView = ratingsTextView;
        this.rideNote = rideNote;
        this.rideStartedText = rideStartedText;
        this.rideTime = rideTime;
        this.rideTimeLayout = rideTimeLayout;
        this.ridetimeMeradian = ridetimeMeradian;
        this.rlAutoConfirm = rlAutoConfirm;
        this.rlInviteStatusDialog = rlInviteStatusDialog;
        this.sendInvite = sendInvite;
        this.startTime = startTime;
        this.timeTextView = timeTextView;
        this.toLocation = toLocation;
        this.tvNoOfRideCompleted = tvNoOfRideCompleted;
        this.tvRatingValue = tvRatingValue;
        this.userImage = userImage;
        this.userInfo = userInfo;
        this.vehicleModelOfRider = vehicleModelOfRider;
        this.verifiedImage = verifiedImage;
        this.view2 = view2;
        this.viewLast = viewLast;
    }

    @NonNull
    public static DialogInvitationStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInvitationStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is neither attached nor given a container's layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInvitationStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The cast holds because the layout id makes inflateInternal build the binding registered
        // for dialog_invitation_status.
        return (DialogInvitationStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invitation_status, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DialogInvitationStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout params.
        return (DialogInvitationStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invitation_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogInvitationStatusBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_invitation_status, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInvitationStatusBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id decides which binding is built, so the view must come from
        // dialog_invitation_status for the cast to hold.
        return (DialogInvitationStatusBinding)bind(bindingComponent, view, R.layout.dialog_invitation_status);
    }
}
