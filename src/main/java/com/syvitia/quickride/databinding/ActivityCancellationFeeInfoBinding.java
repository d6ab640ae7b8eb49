/*
 * Declares the binding for the cancellation-fee information screen: one final field per view that
 * has an id, a view-model slot, and static factories that produce a binding by inflating the
 * layout or by attaching to a root that is already inflated. Every field is set once in the
 * constructor, which the concrete subclass calls after it has located the views, so the references
 * stay fixed for the life of the binding. The inflate and bind overloads all end in the library's
 * inflateInternal or bind with the activity_cancellation_fee_info resource id, and use the default
 * component when the caller passes none. The subclass stores the view model through setViewModel,
 * and getViewModel reads it back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.viewmodel.UserCancellationReportViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the factories can return the generated subclass, which knows each view's slot,
 * while callers work only with this type.
 */
public abstract class ActivityCancellationFeeInfoBinding extends ViewDataBinding {

    public final TextView cancellationFeeDeductedText;
    public final TextView cancellationFeeIncorrect;
    public final RelativeLayout cancellationReportLayout;
    /**
     * dottedView and the viewDivider fields are typed as plain View, so only View methods are
     * reachable on them without a cast.
     */
    public final View dottedView;
    public final AppCompatImageView helpIcon;
    public final AppCompatImageView ivArrowAddress;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivRideCompleted;
    public final LinearLayout llCopyText;
    public final LinearLayout llRefundDetails;
    public final RelativeLayout llRideAmount;
    public final RelativeLayout needHelp;
    public final LinearLayout noMatchesIncluded;
    public final TextView noRiders;
    public final RecyclerView participants;
    /**
     * Typed as the shimmer library's container, so callers can use its shimmer methods directly
     * without a cast.
     */
    public final ShimmerFrameLayout placeholders;
    public final TextView referButton;
    public final RelativeLayout referRlay;
    public final RecyclerView refundDetails;
    public final RelativeLayout rideAmountDetailsPassenger;
    public final RelativeLayout rideAmountDetailsRider;
    public final RelativeLayout rlActionbar;
    public final RelativeLayout rlCancellationHistory;
    public final RelativeLayout rlToFromAddress;
    public final RecyclerView rvCancellationHistory;
    public final TextView totalRefundedPoints;
    public final TextView totalRefundedText;
    public final TextView tvAboutReferAndEarn;
    public final TextView tvCancelTime;
    public final TextView tvCancellationHistory;
    public final TextView tvCancelled;
    public final TextView tvFromAddress;
    public final TextView tvReferInfo;
    public final TextView tvRideAmount;
    public final TextView tvRideDetails;
    public final TextView tvToAddress;
    /**
     * Typed as the third-party circular ImageView subclass from the hdodenhof library.
     */
    public final CircleImageView userImage;
    public final TextView userName;
    public final LinearLayout verificationLayout;
    public final AppCompatImageView verificationStatusImageView;
    public final View viewDivider;
    public final View viewDivider1;
    public final View viewDivider2;
    public final View viewDivider3;
    public final View viewDivider4;
    public final TextView tvNoDataFound;
    public final LinearLayout startChatLayout;
    @Bindable
    protected UserCancellationReportViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding can watch. The view
     * parameters must arrive in exactly this order: many neighbours share a type, such as TextView
     * or RelativeLayout, so a swapped pair would still compile but wire the wrong views.
     */
    public ActivityCancellationFeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancellationFeeDeductedText
        , TextView cancellationFeeIncorrect
        , RelativeLayout cancellationReportLayout
        , View dottedView
        , AppCompatImageView helpIcon
        , AppCompatImageView ivArrowAddress
        , AppCompatImageView ivBack
        , AppCompatImageView ivRideCompleted
        , LinearLayout llCopyText
        , LinearLayout llRefundDetails
        , RelativeLayout llRideAmount
        , RelativeLayout needHelp
        , LinearLayout noMatchesIncluded
        , TextView noRiders
        , RecyclerView participants
        , ShimmerFrameLayout placeholders
        , TextView referButton
        , RelativeLayout referRlay
        , RecyclerView refundDetails
        , RelativeLayout rideAmountDetailsPassenger
        , RelativeLayout rideAmountDetailsRider
        , RelativeLayout rlActionbar
        , RelativeLayout rlCancellationHistory
        , RelativeLayout rlToFromAddress
        , RecyclerView rvCancellationHistory
        , TextView totalRefundedPoints
        , TextView totalRefundedText
        , TextView tvAboutReferAndEarn
        , TextView tvCancelTime
        , TextView tvCancellationHistory
        , TextView tvCancelled
        , TextView tvFromAddress
        , TextView tvReferInfo
        , TextView tvRideAmount
        , TextView tvRideDetails
        , TextView tvToAddress
        , CircleImageView userImage
        , TextView userName
        , LinearLayout verificationLayout
        , AppCompatImageView verificationStatusImageView
        , View viewDivider
        , View viewDivider1
        , View viewDivider2
        , View viewDivider3
        , View viewDivider4
        , TextView tvNoDataFound
        , LinearLayout startChatLayout
    ) {
        // The super call must come first. It records the root and component and sets up listener
        // storage for _localFieldCount observed fields before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancellationFeeDeductedText = cancellationFeeDeductedText;
        this.cancellationFeeIncorrect = cancellationFeeIncorrect;
        this.cancellationReportLayout = cancellationReportLayout;
        this.dottedView = dottedView;
        this.helpIcon = helpIcon;
        this.ivArrowAddress = ivArrowAddress;
        this.ivBack = ivBack;
        this.ivRideCompleted = ivRideCompleted;
        this.llCopyText = llCopyText;
        this.llRefundDetails = llRefundDetails;
        this.llRideAmount = llRideAmount;
        this.needHelp = needHelp;
        this.noMatchesIncluded = noMatchesIncluded;
        this.noRiders = noRiders;
        this.participants = participants;
        this.placeholders = placeholders;
        this.referButton = referButton;
        this.referRlay = referRlay;
        this.refundDetails = refundDetails;
        this.rideAmountDetailsPassenger = rideAmountDetailsPassenger;
        this.rideAmountDetailsRider = rideAmountDetailsRider;
        this.rlActionbar = rlActionbar;
        this.rlCancellationHistory = rlCancellationHistory;
        this.rlToFromAddress = rlToFromAddress;
        this.rvCancellationHistory = rvCancellationHistory;
        this.totalRefundedPoints = totalRefundedPoints;
        this.totalRefundedText = totalRefundedText;
        this.tvAboutReferAndEarn = tvAboutReferAndEarn;
        this.tvCancelTime = tvCancelTime;
        this.tvCancellationHistory = tvCancellationHistory;
        this.tvCancelled = tvCancelled;
        this.tvFromAddress = tvFromAddress;
        this.tvReferInfo = tvReferInfo;
        this.tvRideAmount = tvRideAmount;
        this.tvRideDetails = tvRideDetails;
        this.tvToAddress = tvToAddress;
        this.userImage = userImage;
        this.userName = userName;
        this.verificationLayout = verificationLayout;
        this.verificationStatusImageView = verificationStatusImageView;
        this.viewDivider = viewDivider;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.viewDivider4 = viewDivider4;
        this.tvNoDataFound = tvNoDataFound;
        this.startChatLayout = startChatLayout;
    }

    /**
     * Implemented by the generated subclass; setVariable with the view-model id also ends up here.
     */
    public abstract void setViewModel(@Nullable UserCancellationReportViewModel viewModel);
    @Nullable
    public UserCancellationReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCancellationFeeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the library's default component, which stays
        // null unless the app registers one through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancellationFeeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the inflated view is
        // not added to it; inflateInternal returns the subclass bound to the new views.
        return ViewDataBinding.<ActivityCancellationFeeInfoBinding>inflateInternal(inflater, R.layout.activity_cancellation_fee_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCancellationFeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancellationFeeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated root gets no parent layout params, and the caller has to
        // place binding.getRoot() into a hierarchy itself.
        return ViewDataBinding.<ActivityCancellationFeeInfoBinding>inflateInternal(inflater, R.layout.activity_cancellation_fee_info, null, false, component);
    }
    public static ActivityCancellationFeeInfoBinding bind(@NonNull View view) {
        // For a root that was already inflated from activity_cancellation_fee_info; the default
        // component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCancellationFeeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build; the cast matches only when
        // the view was inflated from this layout.
        return (ActivityCancellationFeeInfoBinding)bind(component, view, R.layout.activity_cancellation_fee_info);
    }
}
