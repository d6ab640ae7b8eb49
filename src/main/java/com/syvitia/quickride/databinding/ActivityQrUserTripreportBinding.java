/*
 * Exposes the views of the user trip report layout as final fields and offers static entry points
 * that inflate or bind that layout. The constructor receives every view by position and stores
 * each one once, so a subclass must pass them in the exact parameter order. Each non-deprecated
 * entry point references DataBinderMapperHolder.mapper first and then delegates to a deprecated
 * overload. That overload passes R.layout.activity_qr_user_tripreport to ViewDataBinding's bind or
 * inflateInternal and casts the result to this type.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityQrUserTripreportBinding extends ViewDataBinding {

    public final AppCompatImageView arrowDownImage;

    /**
     * Typed as TextView, not Button; a click listener still works, since any View accepts one.
     */
    public final TextView bPayNow;

    public final RelativeLayout billDetailsRl;

    public final LinearLayout billedByRl;

    public final TextView billedToUserName;

    /**
     * The only Button field; buttonNeedHelp beside it is a TextView.
     */
    public final Button buttonDone;

    public final TextView buttonNeedHelp;

    public final CardView cardPromotion;

    public final CardView cardRegularRide;

    public final RelativeLayout carpoolTripReportRl;

    /**
     * Typed as plain View, like viewBelowContribution, viewBelowEcometer and the viewDivider
     * fields, so only View methods are available without a cast.
     */
    public final View centerHorizontal;

    public final TextView claimInsuranceTitle;

    public final TextView contributionSummary;

    public final TextView distance;

    /**
     * A LinearLayout, not an image view, so ImageView calls do not apply.
     */
    public final LinearLayout distanceIcon;

    /**
     * A TextView rather than a plain View; the same holds for grayLine1.
     */
    public final TextView divider;

    public final RelativeLayout ecoView;

    public final AppCompatImageView ecometerArrow;

    /**
     * Typed as plain View, so anything beyond View methods needs a cast; the same holds for
     * newRouteFoundViewLyt.
     */
    public final View fareDetails;

    public final RelativeLayout fareLayout;

    public final TextView fareText;

    public final FrameLayout flMapView;

    public final TextView fromLocation;

    public final TextView grayLine1;

    public final TextView insurance;

    public final RelativeLayout insuranceClaimedLayout;

    public final RelativeLayout insuranceInfoIcon;

    public final RelativeLayout insuranceLayout;

    public final TextView insurancePointsInfo;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivLeaf;

    public final AppCompatImageView ivMenu;

    /**
     * Despite the iv prefix this is a LinearLayout, so ImageView methods such as setImageResource
     * are not available on it.
     */
    public final LinearLayout ivPromotion;

    public final AppCompatImageView ivRideCompleted;

    public final AppCompatImageView ivVerification;

    public final LinearLayout llQrLogoImageView;

    /**
     * A RelativeLayout despite the ll prefix, so LinearLayout-only calls such as setOrientation do
     * not apply.
     */
    public final RelativeLayout llQuickRidePlatformFees;

    /**
     * Typed as RelativeLayout, so it offers no map API of its own.
     */
    public final RelativeLayout map;

    public final RelativeLayout needHelpLyt;

    public final View newRouteFoundViewLyt;

    public final TextView organizationName;

    public final RelativeLayout organizationNameRl;

    public final RelativeLayout passengerTripReportInfoRl;

    /**
     * ShimmerFrameLayout draws a shimmer effect over its children; its animation is started and
     * stopped through its own methods, not through this binding.
     */
    public final ShimmerFrameLayout placeholders;

    public final TextView pointsReceived;

    public final AppCompatImageView qrLogoImageView;

    public final AppCompatImageView regularRideArrow;

    public final RelativeLayout regularRideRepeat;

    public final RelativeLayout regularRideRepeatLyt;

    public final TextView reimbrusedToTxt;

    public final AppCompatImageView repeatIc;

    public final TextView repeatRideText;

    public final TextView ridePoints;

    public final RelativeLayout ridePointsPaidLayout;

    /**
     * Like rvCancellationHistory, rvEcoView and rvRideParticipants, it shows no items until a
     * caller sets a LayoutManager and an adapter.
     */
    public final RecyclerView rideTakersInfo;

    public final RelativeLayout rideTakersInfoRl;

    public final TextView rideType;

    public final RelativeLayout rlActionbar;

    public final RelativeLayout rlCancellationHistory;

    public final RelativeLayout rlEcoLeaf;

    public final RelativeLayout rlFareLayout;

    /**
     * A CardView despite the rl prefix, like cardPromotion and cardRegularRide.
     */
    public final CardView rlHelpAndDone;

    public final LinearLayout rlPromotionLayout;

    public final LinearLayout rlRegularRideAyout;

    public final RecyclerView rvCancellationHistory;

    public final RecyclerView rvEcoView;

    public final RecyclerView rvRideParticipants;

    /**
     * A RelativeLayout, not a ScrollView, so it does not scroll by itself and a cast to ScrollView
     * throws ClassCastException.
     */
    public final RelativeLayout scrollView;

    public final TextView servicePointsInfo;

    public final TextView taxIdTv;

    public final TextView taxPointsInfo;

    public final RelativeLayout taxesLayout;

    public final TextView toLocation;

    public final LinearLayout totalpointstextLayout;

    public final TextView tvCancellationHistory;

    public final TextView tvClaimRefId;

    public final TextView tvCommutePassStatus;

    public final TextView tvDate;

    public final TextView tvFuelPointsSharedBy;

    public final TextView tvRideContribution;

    public final TextView tvRideTakerDetails;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    public final TextView tvTotalPoints;

    public final View viewBelowContribution;

    public final View viewBelowEcometer;

    public final View viewDivider;

    public final View viewDivider2;

    public final View viewDivider3;
    /**
     * llEcoinfo and contributionClose are declared after viewDivider3 and come last in the
     * constructor as well, so a subclass must pass them in those two final positions.
     */
    public final LinearLayout llEcoinfo;
    public final AppCompatImageView contributionClose;

    /**
     * Parameters run in case-sensitive alphabetical order from arrowDownImage to viewDivider3,
     * then llEcoinfo and contributionClose. Many neighbours share a type, such as the TextView run
     * from tvCancellationHistory to tvTotalPoints, so a misordered argument still compiles and
     * silently lands in the wrong field.
     */
    public ActivityQrUserTripreportBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView arrowDownImage, TextView bPayNow,
        RelativeLayout billDetailsRl, LinearLayout billedByRl, TextView billedToUserName,
        Button buttonDone, TextView buttonNeedHelp, CardView cardPromotion,
        CardView cardRegularRide, RelativeLayout carpoolTripReportRl, View centerHorizontal,
        TextView claimInsuranceTitle, TextView contributionSummary, TextView distance,
        LinearLayout distanceIcon, TextView divider, RelativeLayout ecoView,
        AppCompatImageView ecometerArrow, View fareDetails, RelativeLayout fareLayout,
        TextView fareText, FrameLayout flMapView, TextView fromLocation, TextView grayLine1,
        TextView insurance, RelativeLayout insuranceClaimedLayout,
        RelativeLayout insuranceInfoIcon, RelativeLayout insuranceLayout,
        TextView insurancePointsInfo, AppCompatImageView ivBack, AppCompatImageView ivLeaf,
        AppCompatImageView ivMenu, LinearLayout ivPromotion,
        AppCompatImageView ivRideCompleted, AppCompatImageView ivVerification,
        LinearLayout llQrLogoImageView, RelativeLayout llQuickRidePlatformFees,
        RelativeLayout map, RelativeLayout needHelpLyt, View newRouteFoundViewLyt,
        TextView organizationName, RelativeLayout organizationNameRl,
        RelativeLayout passengerTripReportInfoRl, ShimmerFrameLayout placeholders,
        TextView pointsReceived, AppCompatImageView qrLogoImageView,
        AppCompatImageView regularRideArrow, RelativeLayout regularRideRepeat,
        RelativeLayout regularRideRepeatLyt, TextView reimbrusedToTxt,
        AppCompatImageView repeatIc, TextView repeatRideText, TextView ridePoints,
        RelativeLayout ridePointsPaidLayout, RecyclerView rideTakersInfo,
        RelativeLayout rideTakersInfoRl, TextView rideType, RelativeLayout rlActionbar,
        RelativeLayout rlCancellationHistory, RelativeLayout rlEcoLeaf,
        RelativeLayout rlFareLayout, CardView rlHelpAndDone, LinearLayout rlPromotionLayout,
        LinearLayout rlRegularRideAyout, RecyclerView rvCancellationHistory,
        RecyclerView rvEcoView, RecyclerView rvRideParticipants, RelativeLayout scrollView,
        TextView servicePointsInfo, TextView taxIdTv, TextView taxPointsInfo,
        RelativeLayout taxesLayout, TextView toLocation, LinearLayout totalpointstextLayout,
        TextView tvCancellationHistory, TextView tvClaimRefId, TextView tvCommutePassStatus,
        TextView tvDate, TextView tvFuelPointsSharedBy, TextView tvRideContribution,
        TextView tvRideTakerDetails, TextView tvSubtitle, TextView tvTitle,
        TextView tvTotalPoints, View viewBelowContribution, View viewBelowEcometer,
        View viewDivider, View viewDivider2, View viewDivider3, LinearLayout llEcoinfo, AppCompatImageView contributionClose) {
        // _localFieldCount sizes the parent's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowDownImage = arrowDownImage;
        this.bPayNow = bPayNow;
        this.billDetailsRl = billDetailsRl;
        this.billedByRl = billedByRl;
        this.billedToUserName = billedToUserName;
        this.buttonDone = buttonDone;
        this.buttonNeedHelp = buttonNeedHelp;
        this.cardPromotion = cardPromotion;
        this.cardRegularRide = cardRegularRide;
        this.carpoolTripReportRl = carpoolTripReportRl;
        this.centerHorizontal = centerHorizontal;
        this.claimInsuranceTitle = claimInsuranceTitle;
        this.contributionSummary = contributionSummary;
        this.distance = distance;
        this.distanceIcon = distanceIcon;
        this.divider = divider;
        this.ecoView = ecoView;
        this.ecometerArrow = ecometerArrow;
        this.fareDetails = fareDetails;
        this.fareLayout = fareLayout;
        this.fareText = fareText;
        this.flMapView = flMapView;
        this.fromLocation = fromLocation;
        this.grayLine1 = grayLine1;
        this.insurance = insurance;
        this.insuranceClaimedLayout = insuranceClaimedLayout;
        this.insuranceInfoIcon = insuranceInfoIcon;
        this.insuranceLayout = insuranceLayout;
        this.insurancePointsInfo = insurancePointsInfo;
        this.ivBack = ivBack;
        this.ivLeaf = ivLeaf;
        this.ivMenu = ivMenu;
        this.ivPromotion = ivPromotion;
        this.ivRideCompleted = ivRideCompleted;
        this.ivVerification = ivVerification;
        this.llQrLogoImageView = llQrLogoImageView;
        this.llQuickRidePlatformFees = llQuickRidePlatformFees;
        this.map = map;
        this.needHelpLyt = needHelpLyt;
        this.newRouteFoundViewLyt = newRouteFoundViewLyt;
        this.organizationName = organizationName;
        this.organizationNameRl = organizationNameRl;
        this.passengerTripReportInfoRl = passengerTripReportInfoRl;
        this.placeholders = placeholders;
        this.pointsReceived = pointsReceived;
        this.qrLogoImageView = qrLogoImageView;
        this.regularRideArrow = regularRideArrow;
        this.regularRideRepeat = regularRideRepeat;
        this.regularRideRepeatLyt = regularRideRepeatLyt;
        this.reimbrusedToTxt = reimbrusedToTxt;
        this.repeatIc = repeatIc;
        this.repeatRideText = repeatRideText;
        this.ridePoints = ridePoints;
        this.ridePointsPaidLayout = ridePointsPaidLayout;
        this.rideTakersInfo = rideTakersInfo;
        this.rideTakersInfoRl = rideTakersInfoRl;
        this.rideType = rideType;
        this.rlActionbar = rlActionbar;
        this.rlCancellationHistory = rlCancellationHistory;
        this.rlEcoLeaf = rlEcoLeaf;
        this.rlFareLayout = rlFareLayout;
        this.rlHelpAndDone = rlHelpAndDone;
        this.rlPromotionLayout = rlPromotionLayout;
        this.rlRegularRideAyout = rlRegularRideAyout;
        this.rvCancellationHistory = rvCancellationHistory;
        this.rvEcoView = rvEcoView;
        this.rvRideParticipants = rvRideParticipants;
        this.scrollView = scrollView;
        this.servicePointsInfo = servicePointsInfo;
        this.taxIdTv = taxIdTv;
        this.taxPointsInfo = taxPointsInfo;
        this.taxesLayout = taxesLayout;
        this.toLocation = toLocation;
        this.totalpointstextLayout = totalpointstextLayout;
        this.tvCancellationHistory = tvCancellationHistory;
        this.tvClaimRefId = tvClaimRefId;
        this.tvCommutePassStatus = tvCommutePassStatus;
        this.tvDate = tvDate;
        this.tvFuelPointsSharedBy = tvFuelPointsSharedBy;
        this.tvRideContribution = tvRideContribution;
        this.tvRideTakerDetails = tvRideTakerDetails;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvTotalPoints = tvTotalPoints;
        this.viewBelowContribution = viewBelowContribution;
        this.viewBelowEcometer = viewBelowEcometer;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
        this.viewDivider3 = viewDivider3;
        this.llEcoinfo = llEcoinfo;
        this.contributionClose = contributionClose;
    }

    

    /**
     * Binds a view that already holds this layout, with no binding component.
     */
    public static ActivityQrUserTripreportBinding bind(View view) {
        // touches DataBindingUtil so that it is initialized before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    public static ActivityQrUserTripreportBinding inflate(LayoutInflater inflater, 
        ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With attachToRoot false the parent only supplies layout params; with true the inflated
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    

    @Deprecated
    public static ActivityQrUserTripreportBinding bind(View view,
        Object component) {
        // The cast assumes the mapper returns this layout's binding type; any other binding type
        // throws ClassCastException.
        return (ActivityQrUserTripreportBinding)bind(component, view, R.layout.activity_qr_user_tripreport);
    }

    @Deprecated
    public static ActivityQrUserTripreportBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root and binds the new hierarchy with the
        // given component.
        return (ActivityQrUserTripreportBinding)inflateInternal(inflater, R.layout.activity_qr_user_tripreport, root, attachToRoot, component);

    }

    public static ActivityQrUserTripreportBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates without a parent, so the root element's XML layout params are not applied.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityQrUserTripreportBinding inflate(LayoutInflater inflater,
        Object component) {
        // Passes null and false as parent and attachToRoot, returning a binding whose root is
        // detached.
        return (ActivityQrUserTripreportBinding)inflateInternal(inflater, R.layout.activity_qr_user_tripreport, null, false, component);

    }

}
