/*
 * Renders the report of one finished ride from the billing entries in the inherited
 * rideBillingDetailsList, taking one layout branch for the ride giver ("Rider") and another for
 * ride takers. initializeAllViews fills the bill, fees, insurance, eco-contribution,
 * refund-request and repeat-as-regular-ride sections, and some of them are filled later by cache
 * or network callbacks. getMenuResID chooses the overflow menu and handleMenuClick maps the tapped
 * title to email, help, refund or insurance-claim actions. getCompletedRide looks up the ride in
 * the active and closed ride caches and stores its id, and the map callback, the promotion views
 * and the participants adapter all reuse that id. initializePromotionLayout rotates through the
 * trip-report promotions using a counter kept in shared preferences.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.account.pendingdues.GetPendingDuesRetrofit;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.account.RideTakersBillingInfoAdapter;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.common.help.NeedHelpTripReportBottomSheetDialog;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog;
import com.syvitia.quickride.androidapp.ridemgmt.GetRideContributionOfRideRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.TripReportEcoDialogAdapter;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.androidapp.util.OfferUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.ActivityQrUserTripreportBinding;
import com.syvitia.quickride.domain.model.LinkedWalletTransaction;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.RefundRequest;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Adds the map, menu, participant list and promotion behaviour on top of the inherited binding,
 * activity, rideType, isCompletedRide and billing fields, and receives the map through
 * CustomMapFragment's ready callback.
 */
public class UserTripReportFragment extends UserTripReportBaseFragment implements CustomMapFragment.OnMapReadyListenerCustomMapFragment {
    /**
     * Set by initializeView, or taken from the binding in setParticipantAdapter when it is still
     * null.
     */
    public RecyclerView participantsRecyclerView;
    /**
     * Stored on the first map-ready callback so the no-argument overload can redraw on the same
     * map later.
     */
    public GoogleMap googleMap;
    /**
     * Kept so a redraw can remove the previous pickup marker before adding a new one.
     */
    public Marker pickupMarker;
    /**
     * Kept so a redraw can remove the previous drop marker before adding a new one.
     */
    public Marker dropMarker;
    /**
     * Route lines drawn on the map, all removed and cleared at the start of each redraw.
     */
    public final ArrayList<Polyline> routePolylines = new ArrayList<>();
    /**
     * Written by getCompletedRide from the "COMPLETED_RIDE_ID" argument, or from the closed
     * passenger ride, and passed to the participants adapter.
     */
    public long completedRideId;

    /**
     * Zero, used both as the insurance-points threshold and as the default for the ride-id
     * arguments.
     */
    public static final int DEFAULT_INT = 0;

    /**
     * Checks run in order and the first match wins: the "ShowSendEmailOption" argument, then
     * completed and non-completed ride takers, and only then the ride giver. For example, a
     * completed passenger ride with 5 unclaimed insurance points gets
     * menu_trip_report_action_with_claim, while a completed rider ride whose isFeedbackGivenOrNot
     * is false keeps menu_without_refund.
     */
    @Override
    public int getMenuResID() {
        int menuItem = R.menu.menu_without_refund;
        // The claim entry is offered only when billing data exists, the insurance points are above
        // zero and no claim has been made yet.
        boolean showReceiptMenu = rideBillingDetail != null && rideBillingDetail.getInsurancePoints() > DEFAULT_INT && !rideBillingDetail.isInsuranceClaimed();
        boolean isFeedbackEnabled = isFeedbackGivenOrNot();
        if (getArguments() != null && getArguments().getBoolean("ShowSendEmailOption")) {
            menuItem = R.menu.menu_without_refund;
        } else if (isCompletedRide && !"Rider".equalsIgnoreCase(rideType)){
            menuItem = showReceiptMenu ? R.menu.menu_trip_report_action_with_claim : R.menu.menu_trip_report_action;
        } else if(!"Rider".equalsIgnoreCase(rideType)){
            menuItem = showReceiptMenu ? R.menu.menu_trip_report_without_feedback_with_claim : R.menu.menu_trip_report_without_feedback;
        }
        else if (!isCompletedRide || isFeedbackEnabled) {
            menuItem = R.menu.menu_trip_report;
        }

        return menuItem;
    }

    /**
     * Dispatches by comparing the tapped item's title, ignoring case, with string resources, so
     * menu titles must match those strings exactly. A blank title does nothing.
     */
    @Override
    public void handleMenuClick(AppCompatActivity activity, MenuItem menu) {
        if(StringUtils.isBlank(menu.getTitle()))
            return;
        if (activity.getResources().getString(R.string.send_by_mail).equalsIgnoreCase(menu.getTitle().toString())) {
            // The ride giver's email is built from the first billing entry with its to-user id,
            // the rider ride id and zero as the passenger ride id.
            if ("Rider".equalsIgnoreCase(rideType)) {
                new SendEmailTripReportRetrofit(this.activity,
                        "Rider",
                        rideBillingDetailsList.get(0).getStartLocation(),
                        rideBillingDetailsList.get(0).getEndLocation(),
                        new Date(rideBillingDetailsList.get(0).getActualEndTimeMs()),
                        new Date(rideBillingDetailsList.get(0).getActualStartTimeMs()),
                        rideBillingDetailsList.get(0).getToUserId(),
                        riderRideId, DEFAULT_INT);
            } else {
                // A ride taker's email uses the passenger ride id from the arguments (0 when
                // absent) and the first entry's from-user id.
                long passengerRideId = getArguments().getLong("COMPLETED_RIDE_ID", DEFAULT_INT);
                new SendEmailTripReportRetrofit(this.activity,
                        "Passenger",
                        rideBillingDetailsList.get(0).getStartLocation(),
                        rideBillingDetailsList.get(0).getEndLocation(),
                        new Date(rideBillingDetailsList.get(0).getActualEndTimeMs()),
                        new Date(rideBillingDetailsList.get(0).getActualStartTimeMs()),
                        rideBillingDetailsList.get(0).getFromUserId(),
                        riderRideId,
                        passengerRideId);
            }
        } else if (activity.getResources().getString(R.string.rv_refund).equalsIgnoreCase(menu.getTitle().toString())) {
            // This help sheet receives the billing detail chosen in initializeAllViews, which is
            // the first entry on the passenger path.
            long passengerRideId = getArguments().getLong("COMPLETED_RIDE_ID", DEFAULT_INT);
            new NeedHelpTripReportBottomSheetDialog(activity, R.style.BottomSheetDialogTheme).displayChangeDriverBottomSheet(rideBillingDetail, passengerRideId);
        } else if (activity.getResources().getString(R.string.refund).equalsIgnoreCase(menu.getTitle().toString())) {
            // The refund dialog is seeded with the ride fare, and RefundDialogListener receives
            // the fragment, the activity and the same billing detail.
            RideBillingDetails rideBilling = rideBillingDetail;
            QuickRideModalDialog.displayRefundRequestDialog(activity,
                    activity.getResources().getString(R.string.refund),
                    rideBilling.getRideFare(),
                    new RefundDialogListener(this, activity, rideBilling), true, false);
        } else if (activity.getResources().getString(R.string.claim_insurance).equalsIgnoreCase(menu.getTitle().toString())) {
            // The claim type the user picks is passed on as the integer argument of
            // startClaimPolicy.
            QuickRideModalDialog.showClaimTypes(activity, (integer) -> startClaimPolicy(this,activity,integer));
        }
    }

    /**
     * Static, with the fragment passed in explicitly. The billing detail's refId must hold a
     * decimal number, because Long.parseLong throws otherwise. The result goes to
     * ClaimInsuranceCallback, which holds this fragment.
     */
    public static void startClaimPolicy(UserTripReportFragment tripReportFragment, AppCompatActivity activity, int integer) {
        new ClaimPolicyForRideRetrofit(activity, tripReportFragment.rideBillingDetail.getFromUserId(), tripReportFragment.rideBillingDetail.getToUserId(), tripReportFragment.riderRideId, Long.parseLong(tripReportFragment.rideBillingDetail.getRefId()), integer,
                new ClaimInsuranceCallback(tripReportFragment));
    }

    @Override
    public void initFeedbackScreenOrPayNowForPassenger() {
        // The ride giver never gets a Pay Now button.
        if("Rider".equalsIgnoreCase(rideType)){
            binding.bPayNow.setVisibility(GONE);
            return;
        }
        // Riders returned above, so isRider is false at this point and isPayNowEnabled is always
        // asked about a ride taker.
        boolean isRider = "Rider".equalsIgnoreCase(rideType);
        boolean isPayNowEnabled = isPayNowEnabled(isRider);
        // Pay Now shows only for a completed ride whose dues are still pending.
        if (isCompletedRide && isPayNowEnabled) {
            binding.bPayNow.setVisibility(VISIBLE);
        } else {
            binding.bPayNow.setVisibility(GONE);
        }
        // The feedback list is requested for ride takers here, before the button's click handler
        // is attached.
        getFeedbackList();
        binding.bPayNow.setOnClickListener(v->moveToAcceptedRiders());
    }

    @Override
    public void initializeAllViews() {
        // The trip-report text is built in two role-specific branches, and both feed the total
        // points, fees and insurance sections further down.
        DecimalFormat decimalFormat = new DecimalFormat("#0.##");
        String totalEarningText, fuelSharedByText;
        if ("Rider".equalsIgnoreCase(rideType)) {
            binding.passengerTripReportInfoRl.setVisibility(GONE);
            binding.rideTakersInfoRl.setVisibility(VISIBLE);
            // More than one ride taker switches to the multi-fare layout. A single taker keeps the
            // single fare row.
            if (rideBillingDetailsList.size() > 1) {
                binding.rlFareLayout.setVisibility(VISIBLE);
                binding.fareLayout.setVisibility(GONE);
            } else {
                binding.rlFareLayout.setVisibility(GONE);
                binding.fareLayout.setVisibility(VISIBLE);
            }
            // Lists every billing entry, one per ride taker, with PassengerDetailsCallback
            // handling taps.
            RideTakersBillingInfoAdapter rideTakersBillingInfoAdapter = new RideTakersBillingInfoAdapter(activity, rideBillingDetailsList, new PassengerDetailsCallback(this));
            ApiRequestUtils.setLinearLayoutManager(LinearLayout.VERTICAL,binding.rideTakersInfo);
            binding.rideTakersInfo.setAdapter(rideTakersBillingInfoAdapter);
            totalEarningText = activity.getResources().getString(R.string.points_earned, StringUtil.getPointsWithTwoDecimal(getTotalEarnings()));
            binding.tvTotalPoints.setTextColor(ContextCompat.getColor(activity, R.color.black));
            // The redemption label comes from the first entry. "QR_PPI_WALLET" is shown as
            // "Rideshare PPI Wallet", and any other non-blank value is shown as it is.
            if (StringUtils.isNotBlank(rideBillingDetailsList.get(0).getRedemptionType())) {
                String poinstReceivedText = rideBillingDetailsList.get(0).getRedemptionType();
                if ("QR_PPI_WALLET".equalsIgnoreCase(rideBillingDetailsList.get(0).getRedemptionType())) {
                    poinstReceivedText = "Rideshare PPI Wallet";
                }
                binding.pointsReceived.setText(poinstReceivedText);
                binding.pointsReceived.setVisibility(VISIBLE);
            } else {
                binding.pointsReceived.setVisibility(GONE);
            }
            binding.tvRideTakerDetails.setText("Ride Taker Details");
            // The trip date is taken from the first entry's planned start time.
            Date tripDate = new Date(rideBillingDetailsList.get(0).getStartTimeMs());
            binding.tvSubtitle.setText(activity.getResources().getString(R.string.trip_report_time, DateUtils.getDateWithOutSpecialChars(tripDate),
                    DateUtils.getTimeStringFromDateWithMeridianInSameLine(tripDate)));
        } else {

            // A ride taker has a single bill, so the first entry becomes rideBillingDetail, which
            // the fee, insurance and eco sections below read.
            binding.passengerTripReportInfoRl.setVisibility(VISIBLE);
            binding.rideTakersInfoRl.setVisibility(GONE);
            rideBillingDetail = rideBillingDetailsList.get(0);
            String rideInvoiceNo = String.valueOf(rideBillingDetail.getRideInvoiceNo());
            Date tripDate = new Date(rideBillingDetail.getStartTimeMs());
            binding.billedToUserName.setText(StringUtil.toTitleCase(rideBillingDetail.getFromUserName()));

            String userId = String.valueOf(rideBillingDetail.getFromUserId());
            AppCompatImageView verifiedStatusView = binding.ivVerification;
            TextView organizationName = binding.organizationName;
            UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
            // Both profile lookups are asynchronous, so the receivers write to view references
            // captured before the call. The company name stays hidden when it is blank or when the
            // lookup fails.
            userDataCache.getUserProfile(userId, new UserDataCacheReceiver() {
                @Override
                public void receiveDataFromCacheSucceed(Object data) {
                UserProfile userProfile = (UserProfile) data;
                if (StringUtils.isBlank(userProfile.getCompanyname())) {
                    organizationName.setVisibility(GONE);
                    return;
                }
                organizationName.setVisibility(VISIBLE);
                organizationName.setText(userProfile.getCompanyname());
                }

                @Override
                public void receiveDataFromCacheFailed(Throwable throwable) {
                    organizationName.setVisibility(GONE);
                }
            });
            // The verified badge shows only when verification data arrived and reports the profile
            // as verified. In every other case it is hidden.
            userDataCache.getProfileVerificationData(userId, new UserDataCacheReceiver() {
                @Override
                public void receiveDataFromCacheSucceed(Object data) {
                    ProfileVerificationData profileVerificationData = (ProfileVerificationData) data;
                    boolean status = profileVerificationData != null;
                if (status) {
                    verifiedStatusView.setVisibility(VISIBLE);
                    if (profileVerificationData.getProfileVerified()) {
                        verifiedStatusView.setVisibility(VISIBLE);
                    } else {
                        verifiedStatusView.setVisibility(GONE);

                    }
                } else {
                    verifiedStatusView.setVisibility(GONE);

                }
                }

                @Override
                public void receiveDataFromCacheFailed(Throwable throwable) {
                    verifiedStatusView.setVisibility(GONE);
                }
            });


            binding.reimbrusedToTxt.setText(activity.getResources().getString(R.string.carpool_points_reimbursed, StringUtil.toTitleCase(rideBillingDetail.getToUserName())));
            binding.fromLocation.setText(rideBillingDetail.getStartLocation());
            // Distance is rounded to whole kilometres, so 12.6 shows as "13 kms".
            binding.distance.setText(Math.round(rideBillingDetail.getDistance()) + " kms");
            binding.toLocation.setText(rideBillingDetail.getEndLocation());
            binding.ridePoints.setText(StringUtil.getPointsWithTwoDecimal(rideBillingDetail.getRideFare()));
            // The amount shown adds the insurance points to the taker's total, so 120.5 plus 2
            // insurance points is displayed as 122.5.
            double rideCost = rideBillingDetail.getRideTakerTotalAmount();
            String rideCostString = StringUtil.getPointsWithTwoDecimal(rideCost + rideBillingDetail.getInsurancePoints());
            boolean isRider = "Rider".equalsIgnoreCase(rideType);
            boolean payNowEnabled = isPayNowEnabled(isRider);
            // Unpaid dues appear as pending points in red. Otherwise the amount appears as debited
            // in black.
            if (payNowEnabled) {
                totalEarningText = activity.getResources().getString(R.string.pending_pooints, rideCostString);
                binding.tvTotalPoints.setTextColor(ContextCompat.getColor(activity, R.color.red));
            } else {
                totalEarningText = activity.getResources().getString(R.string.points_debited, rideCostString);
                binding.tvTotalPoints.setTextColor(ContextCompat.getColor(activity, R.color.black));
            }
            fuelSharedByText = activity.getResources().getString(R.string.ride_cost_shared1) + " " + rideBillingDetail.getFromUserName();
            binding.tvFuelPointsSharedBy.setText(fuelSharedByText);
            double rideFareGst = rideBillingDetail.getRideFareGst();
            binding.rlFareLayout.setVisibility(GONE);
            binding.fareLayout.setVisibility(VISIBLE);
            binding.arrowDownImage.setVisibility(VISIBLE);

            // Wallets the ride taker paid from
            String paymentType = rideBillingDetailsList.get(0).getPaymentType();
            // The payment type is split into wallets. When "INAPP" appears alongside other
            // wallets, it is stripped from the text and named as "Rideshare wallet", so
            // "UPI,INAPP" becomes the title-cased "UPI" followed by " and Rideshare wallet".
            // "INAPP" on its own gives just "Rideshare wallet".
            List<String> txnWallets = LinkedWalletTransaction.getTxnWallets(paymentType);
            String paymentText;
            if (CollectionUtils.isEmpty(txnWallets)) {
                // With no wallets, the label is set to null text but is still made visible below.
                paymentText = null;
            } else {
                boolean paidByInApp = false;
                for (String wallet : txnWallets) {
                    if ("INAPP".equalsIgnoreCase(wallet)) {
                        paidByInApp = true;
                        break;
                    }
                }
                if (paidByInApp && txnWallets.size() > 1) {
                    paymentText = StringUtil.toTitleCase(paymentType.replace("INAPP,", "").replace(",INAPP", "")) + " and Rideshare wallet";
                } else if (!paidByInApp && "QR_PPI_WALLET".equalsIgnoreCase(paymentType)) {
                    paymentText = "Rideshare PPI Wallet";
                } else if (!paidByInApp && !StringUtils.isEmpty(paymentType)) {
                    paymentText = StringUtil.toTitleCase(paymentType);
                } else {
                    paymentText = "Rideshare wallet";
                }
            }
            binding.pointsReceived.setText(paymentText);
            binding.pointsReceived.setVisibility(VISIBLE);

            binding.tvRideTakerDetails.setText("Ride Giver Details");
            String rideDate = DateUtils.getTimeStringFromDateWithMeridianInSameLine(tripDate);
            String date = DateUtils.getDateWithOutSpecialChars(tripDate);
            binding.tvDate.setText(activity.getResources().getString(R.string.trip_report_time, date, rideDate));
            binding.tvDate.setVisibility(VISIBLE);
            // Only "Passenger" and "RegularPassenger" get the environment thank-you line. Any
            // other ride-taker type shows the date and time instead.
            if ("Passenger".equalsIgnoreCase(rideType) || "RegularPassenger".equalsIgnoreCase(rideType))
                binding.tvSubtitle.setText(activity.getResources().getString(R.string.thanks_you_for_saving_env));
            else
                binding.tvSubtitle.setText(activity.getResources().getString(R.string.trip_report_time, date, rideDate));
        }
        ApiRequestUtils.setTextFromResource(activity, R.string.trip_ride_type, binding.rideType);
        binding.tvTotalPoints.setText(totalEarningText);
        // Fees are summed across all entries. The giver side adds each giver platform fee, for
        // example 3 + 2 = 5. The taker side adds fee plus GST, for example 4 + 0.72.
        double quickRideProfit = 0;
        Log.i(LOG_TAG, "getting service fee data");
        for (RideBillingDetails rideBillingDetails : rideBillingDetailsList) {
            if ("Rider".equalsIgnoreCase(rideType)) {
                quickRideProfit += rideBillingDetails.getRideGiverPlatformFee();
            } else {
                quickRideProfit += rideBillingDetails.getRideTakerPlatformFee();
                quickRideProfit += rideBillingDetails.getRideTakerPlatformFeeGst();
            }
        }
        if (quickRideProfit > 0) {
            binding.llQuickRidePlatformFees.setVisibility(VISIBLE);
            // The ride-fare GST of the chosen billing detail is added on top, for example 4.72 + 1
            // = 5.72. When no detail is set, nothing is added.
            binding.servicePointsInfo.setText(StringUtil.getPointsWithTwoDecimal(quickRideProfit + (rideBillingDetail == null ? 0 : rideBillingDetail.getRideFareGst())));
        } else {
            binding.llQuickRidePlatformFees.setVisibility(GONE);
        }
        binding.fareLayout.setOnClickListener(v->onFareLayoutClick());
        // A final copy is kept so the click lambdas below capture the detail as it is at this
        // point.
        final RideBillingDetails data = rideBillingDetail;
        binding.insuranceClaimedLayout.setVisibility(GONE);
        if ("Rider".equalsIgnoreCase(rideType)) {
            binding.insuranceLayout.setVisibility(GONE);
        } else {
            // The claim row shows only when a claim exists and it has a reference id.
            if (data.isInsuranceClaimed() && data.getClaimRefId() != null) {
                binding.insuranceClaimedLayout.setVisibility(VISIBLE);
                binding.tvClaimRefId.setText(activity.getResources().getString(R.string.claim_id, data.getClaimRefId()));
            } else {
                binding.insuranceClaimedLayout.setVisibility(GONE);
            }
            // The insurance row shows only for a positive insurance amount, and both info taps
            // open the same details dialog.
            if (data.getInsurancePoints() > DEFAULT_INT) {
                binding.insuranceLayout.setVisibility(VISIBLE);
            } else {
                binding.insuranceLayout.setVisibility(GONE);
            }
            binding.insurancePointsInfo.setText(StringUtil.getDisplayableAccountBalanceWithOutFraction(data.getInsurancePoints()));
            binding.insuranceInfoIcon.setOnClickListener((view) -> {
                showInsuranceDetails(data);
            });
            binding.insuranceClaimedLayout.setOnClickListener((view) -> {
                showInsuranceDetails(data);
            });
        }
        final RideBillingDetails data1 = rideBillingDetail;
        // A completed ride drops the Done button, and Need Help moves to the start of its row.
        if (isCompletedRide) {
            binding.buttonDone.setVisibility(GONE);
            binding.buttonNeedHelp.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else
            binding.buttonDone.setVisibility(VISIBLE);

        binding.buttonDone.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        binding.buttonNeedHelp.setOnClickListener(v->onTripNeedHelpClick(data1));
        binding.buttonDone.setOnClickListener(v->onDoneClick());

        binding.fareDetails.setVisibility(GONE);

        // Both eco views start hidden and are shown only after contribution data arrives with
        // something non-zero to display.
        binding.rlEcoLeaf.setVisibility(GONE);
        binding.rvEcoView.setVisibility(GONE);
        if ("Rider".equalsIgnoreCase(rideType)) {
            RelativeLayout rlEcoLeaf = binding.rlEcoLeaf;
            RecyclerView rvEcoView = binding.rvEcoView;
            // The receiver shows the leaf and the eco list once the ride's contribution arrives.
            new GetRideContributionOfRideRetrofit(riderRideId, new RideContributionReceiver(this, rlEcoLeaf, rvEcoView, rvEcoView));
        } else {
            RelativeLayout rlEcoLeaf = binding.rlEcoLeaf;
            RecyclerView rvEcoView = binding.rvEcoView;
            // The ride taker's eco figures come from the closed passenger ride whose id is the
            // billing entry's refId. Cache failures are only logged.
            MyClosedRidesCache dao = MyClosedRidesCache.getClosedRidesCacheInstance(activity.getApplicationContext());
            dao.getPassengerRide(Long.parseLong(rideBillingDetail.getRefId()), new RetrofitResponseListener<PassengerRide>() {
                @Override
                public void failed(Throwable throwable) {
                    Log.e(LOG_TAG, "closed passenger ride failed", throwable);
                }

                @Override
                public void success(PassengerRide passengerRide) {
                if (passengerRide == null)
                    return;

                // When all three figures are zero the eco section stays hidden.
                if ((passengerRide.getCo2Saved() == 0) && (passengerRide.getFuelSaved() == 0) && (passengerRide.getNoOfVehiclesTakenOffRoad() == 0)) {
                    return;
                } else if (passengerRide.getCo2Saved() == 0) {
                    // When CO2 is missing it is derived as fuel × 2.3, so 4 litres gives 9.2.
                    passengerRide.setCo2Saved(passengerRide.getFuelSaved() * 2.3);
                }

                rlEcoLeaf.setVisibility(VISIBLE);
                rvEcoView.setVisibility(VISIBLE);
                showEcoContribution(UserTripReportFragment.this, passengerRide.getFuelSaved(), passengerRide.getNoOfVehiclesTakenOffRoad(), rvEcoView, passengerRide.getCo2Saved());
                }
            });
        }
        binding.rlEcoLeaf.setOnClickListener(v->onEcoLeafClick());
        binding.viewBelowEcometer.setVisibility(GONE);
        // Refund-request details are shown only for the "Passenger" type, not for
        // "RegularPassenger".
        if ("Passenger".equalsIgnoreCase(rideType)) {
            RefundRequest refundRequest = rideBillingDetailsList.get(0).getRefundRequest();
            if (refundRequest != null) {
                binding.viewBelowEcometer.setVisibility(VISIBLE);
                binding.getRoot().findViewById(R.id.refund_request_details).setVisibility(VISIBLE);
                TextView refundReasonView = binding.getRoot().findViewById(R.id.refund_request_reason);
                TextView requestTime = binding.getRoot().findViewById(R.id.request_time_details);
                TextView respondedTimeView = binding.getRoot().findViewById(R.id.refund_response_time_details);
                TextView respondedView = binding.getRoot().findViewById(R.id.refund_request_responded);
                TextView reponseReason = binding.getRoot().findViewById(R.id.refund_request_respond_reason);
                TextView supportView = binding.getRoot().findViewById(R.id.refund_request_support);
                TextView respondView = binding.getRoot().findViewById(R.id.responded_view);

                refundReasonView.setText("Reason" + " - " + refundRequest.getReason());
                String requestedTime = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(refundRequest.getRequestTime());
                // The formatted request time is split on spaces and its first token is dropped.
                // The format must yield at least five tokens, or indexing time[4] throws.
                String[] time = requestedTime.split(" ");
                requestTime.setText("ID " + refundRequest.getRefId().toUpperCase() + " | " + time[1] + " " + time[2] + " " + time[3] + " " + time[4]);
                // A rejected request shows its time and reason. An approved one shows its time.
                // Any other status hides the whole response part of the row.
                if(refundRequest.getStatus().equalsIgnoreCase("REJECTED")){
                    String rejectedTime = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(refundRequest.getRejectedTime());
                    String[] timeparts = rejectedTime.split(" ");
                    respondedTimeView.setText(timeparts[1]+" "+timeparts[2]+" "+timeparts[3]+" "+timeparts[4]);
                    respondedView.setText(activity.getResources().getString(R.string.refund_request_has_been_rejected_by_ride_giver));
                    reponseReason.setText("Reason" + " - " + refundRequest.getRejectReason());
                    respondView.setText("Rejected");
                    respondView.setTextColor(activity.getResources().getColor(R.color.block_red));
                    respondView.setBackgroundResource(R.drawable.light_red_with_rounded_full_corner);

                }
                else if (refundRequest.getStatus().equalsIgnoreCase("APPROVED")){
                    String approvedTime = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(refundRequest.getApprovedTime());
                    String[] timeparts = approvedTime.split(" ");
                    respondedTimeView.setText(timeparts[1]+" "+timeparts[2]+" "+timeparts[3]+" "+timeparts[4]);
                    reponseReason.setVisibility(GONE);
                    respondedView.setText(activity.getResources().getString(R.string.request_approved_rider));
                    respondView.setText("Approved");
                    respondView.setTextColor(activity.getResources().getColor(R.color.green));
                    respondView.setBackgroundResource(R.drawable.light_green_full_rounded_chat);
                }
                else{
                    binding.getRoot().findViewById(R.id.view_vertical).setVisibility(GONE);
                    binding.getRoot().findViewById(R.id.view_at_responded).setVisibility(GONE);
                    respondedTimeView.setVisibility(GONE);
                    reponseReason.setVisibility(GONE);
                    respondedView.setVisibility(GONE);
                    respondView.setVisibility(GONE);
                }
                supportView.setOnClickListener(v->{
                });
            }
        }
        ApiRequestUtils.setTextFromResource(activity, R.string.ride_completed_successfully, binding.tvTitle);
        if ("Rider".equalsIgnoreCase(rideType)) {
            binding.ivRideCompleted.setImageResource(R.drawable.ic_thumbs_up);
        } else {
            binding.ivRideCompleted.setImageResource(R.drawable.ic_ride_completed_car);
        }
        binding.ivMenu.setOnClickListener(v->onMenuClick());

        // The repeat-as-regular-ride link is hidden while the regular-ride card is showing.
        // Otherwise it shows only if a default regular ride can be built from this ride and no
        // matching active regular ride exists.
        if(binding.cardRegularRide.getVisibility() == View.VISIBLE){
            binding.regularRideRepeat.setVisibility(View.GONE);
        }
        else{
            RegularRide regularRide = RegularRideCreationModalDialog.getDefaultRegularRideObj(getCompletedRide());
            if(regularRide != null){
                Ride notExistingRideData = MyActiveRidesCache.getRidesCacheInstance().checkForRedundancyOfRegularRide(regularRide);
                if(notExistingRideData == null){
                    binding.regularRideRepeat.setVisibility(View.VISIBLE);
                }else {
                    binding.regularRideRepeat.setVisibility(View.GONE);
                }
            }else {
                binding.regularRideRepeat.setVisibility(View.GONE);
            }
        }

        // The regular ride is rebuilt when tapped, so it reflects the completed ride at that
        // moment.
        binding.regularRideRepeatLyt.setOnClickListener(v->{
            RegularRide rideData = RegularRideCreationModalDialog.getDefaultRegularRideObj(getCompletedRide());
            RegularRideCreationModalDialog regularRideCreationModalDialog = new RegularRideCreationModalDialog(activity,rideData,null);
            regularRideCreationModalDialog.showDialog();
        });

    }

    /**
     * Images and labels are added in matching order (vehicles, CO2, fuel) because the adapter
     * pairs them by index. The vehicle label uses the plural string only above 1. The summary
     * joins raw doubles, giving text such as "Reduced 9.2 Kg CO2 & Saved 4.0 L fuel".
     */
    public static void showEcoContribution(UserTripReportFragment fragment, double fuelSaved, int noOfVehicleOffRoad, RecyclerView rvEcoView, double co2Saved) {
        ArrayList<Drawable> mItemImage = new ArrayList<>();
        ArrayList<String> mItemName = new ArrayList<>();
        mItemImage.add(fragment.activity.getResources().getDrawable(R.drawable.ic_car_green_rounded_bacground));
        mItemImage.add(fragment.activity.getResources().getDrawable(R.drawable.ic_leaf_green_rounded_background));
        mItemImage.add(fragment.activity.getResources().getDrawable(R.drawable.ic_fuel_green_rounded_background));

        if (noOfVehicleOffRoad > 1)
            mItemName.add(fragment.activity.getResources().getString(R.string.vehicles_from_road, noOfVehicleOffRoad));
        else
            mItemName.add(fragment.activity.getResources().getString(R.string.vehicle_from_road, noOfVehicleOffRoad));

        mItemName.add(fragment.activity.getResources().getString(R.string.co2_reduced,String.valueOf(co2Saved)));
        mItemName.add(fragment.activity.getResources().getString(R.string.litre_of_fuel_saved,String.valueOf(fuelSaved)));

        TripReportEcoDialogAdapter tripReportEcoDialogAdapter = new TripReportEcoDialogAdapter(mItemImage, mItemName);
        rvEcoView.setLayoutManager(new LinearLayoutManager(fragment.activity, RecyclerView.VERTICAL, false));
        rvEcoView.setAdapter(tripReportEcoDialogAdapter);

        fragment.binding.contributionSummary.setText("Reduced " + co2Saved + " Kg CO2 & Saved " + fuelSaved + " L fuel");

    }

    /**
     * The fare screen receives only the first billing entry along with the role string.
     */
    private void onFareLayoutClick() {
        Intent fareDetailsIntent = new Intent(activity, FareDetailsScreen.class);
        fareDetailsIntent.putExtra("FareDetails", rideBillingDetailsList.get(0));
        fareDetailsIntent.putExtra("RiderType", rideType);
        startActivity(fareDetailsIntent);
    }

    /**
     * Pay Now: loads the user's pending dues, which opens the pending dues screen to pay them.
     */
    public void moveToAcceptedRiders() {
        new GetPendingDuesRetrofit(activity, null);
    }

    /**
     * Passes the ride id argument, or 0 when it is absent, along with the captured billing detail.
     */
    private void onTripNeedHelpClick(RideBillingDetails finalRideBillingDetail) {
        new TripNeedHelpDialog(activity, finalRideBillingDetail, getArguments().getLong("COMPLETED_RIDE_ID", DEFAULT_INT));
    }

    private void onDoneClick() {
        activity.onBackPressed();
    }

    /**
     * The close listener is attached again each time the panel opens, replacing the previous one.
     */
    private void onEcoLeafClick() {
        binding.llEcoinfo.setVisibility(VISIBLE);
        binding.contributionClose.setOnClickListener(v->onContributionCloseClick());

    }

    private void onContributionCloseClick() {
        binding.llEcoinfo.setVisibility(GONE);
    }

    private void onMenuClick() {
        showTripReportPopMenu(binding.ivMenu, activity);
    }

    /**
     * Claiming is offered only when no claim exists yet. Both refId and sourceRefId must parse as
     * long values. A successful request shows a toast.
     */
    public final void showInsuranceDetails(RideBillingDetails data) {
        boolean isClaimEnabled = !data.isInsuranceClaimed();
        QuickRideModalDialog.showInsuranceDetailsDialog(activity, data.getInsurancePolicyUrl(), Long.parseLong(data.getRefId()), data.getFromUserId(), data.getToUserId(), Long.parseLong(data.getSourceRefId()), isClaimEnabled, true, false,
                () -> Toast.makeText(activity, activity.getResources().getString(R.string.ride_activity_label_requested), Toast.LENGTH_LONG).show(), null);
    }

    /**
     * Finds the completed ride in the active rides cache, falling back to a copy from the closed rides cache.
     */
    public final Ride getCompletedRide() {
        MyActiveRidesCache activeRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        MyClosedRidesCache closedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstanceIfExists();
        // Without an active rides cache, null is returned before the ride id is read from the
        // arguments.
        if (activeRidesCache == null) {
            return null;
        }
        // Side effect: completedRideId is refreshed on every call, defaulting to 0.
        completedRideId = getArguments().getLong("COMPLETED_RIDE_ID", 0L);
        Ride ride;
        if ("Rider".equalsIgnoreCase(rideType)) {
            ride = activeRidesCache.getRiderRide(completedRideId);
            if (ride == null && closedRidesCache != null) {
                try {
                    RiderRide closedRiderRide = closedRidesCache.getRiderRide(completedRideId);
                    if (closedRiderRide != null) {
                        // Returns a clone rather than the cached instance, so callers work on a
                        // separate object. A clone failure is only logged and leaves ride null.
                        ride = closedRiderRide.clone();
                    }
                } catch (CloneNotSupportedException e) {
                    Log.e(LOG_TAG, "failed to clone rider ride ", e);
                }
            }
        } else {
            ride = activeRidesCache.getPassengerRide(completedRideId);
            if (ride == null && closedRidesCache != null) {
                try {
                    PassengerRide closedPassengerRide = closedRidesCache.getPassengerRide(completedRideId);
                    if (closedPassengerRide != null) {
                        ride = closedPassengerRide.clone();
                        // Only the closed passenger path replaces completedRideId with the ride's
                        // own id.
                        completedRideId = closedPassengerRide.getRideId();
                    }
                } catch (CloneNotSupportedException e) {
                    Log.e(LOG_TAG, "failed to clone passenger ride ", e);
                }
            }
        }
        return ride;
    }

    @Override
    public void onMapReadySupportMapFragment(GoogleMap googleMap) {
        // Guard steps run in order: a null map, no ride, or a detached fragment each stop the
        // drawing.
        if (googleMap == null) {
            return;
        }
        this.googleMap = googleMap;
        Ride ride = getCompletedRide();
        if(ride == null){
            return;
        }
        if (!ActivityUtils.isFragmentAlive(this)) return;

        // Earlier markers and lines are cleared before the bottom padding is computed.
        googleMap.clear();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.scrollView);
        // The bottom padding is the sheet's peek height plus the Need Help row, capped at 80% of
        // the screen. For example, with a 2000 px screen the cap is 1600, and peek 500 + 120 gives
        // 620.
        int mapHeight = (int) (DisplayUtils.getHeightOfTheScreen(activity) * 0.8);
        int sheetBasePeekPeight = bottomSheetBehavior.getPeekHeight();
        sheetBasePeekPeight += binding.needHelpLyt.getHeight();
        sheetBasePeekPeight = Math.min(mapHeight,sheetBasePeekPeight);
        this.googleMap.setPadding(0, DisplayUtils.dpToPx(20), 0, sheetBasePeekPeight);
        int polylineTrimStart = DEFAULT_INT;

        // Old route lines are removed from the map and from the list so repeated redraws do not
        // stack up.
        for (Polyline polyline : routePolylines) {
            polyline.remove();
        }
        routePolylines.clear();

        // Pickup marker at the ride's start point
        LatLng userLocation = new LatLng(ride.getStartLatitude(), ride.getStartLongitude());
        // The previous pickup marker is removed first. The new one is centred on the ride's start
        // point.
        if (pickupMarker != null) {
            pickupMarker.remove();
        }
        pickupMarker = GoogleMapUtilsv2.addMarker(this.googleMap, userLocation, false, false,
                GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_pickup_icon_marker, activity),
                1.0f);
        if(pickupMarker != null) {
            pickupMarker.setAnchor(0.5f, 0.5f);
        }

        String carpoolRoute = ride.getRoutePathPolyline();
        // The route is drawn only when the ride carries an encoded path.
        if (StringUtils.isNotEmpty(carpoolRoute)) {
            Polyline polyline = GoogleMapUtils.drawRoutePathOnMap(googleMap, carpoolRoute, activity, R.color._292828, 8, GoogleMapUtils.Z_INDEX_5);
            routePolylines.add(polyline);
        }

        LatLng destination = new LatLng(ride.getEndLatitude(), ride.getEndLongitude());
        if (dropMarker != null)
            dropMarker.remove();

        dropMarker = GoogleMapUtilsv2.addMarker(this.googleMap, destination, false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker), GoogleMapUtilsv2.Z_INDEX_7);
        if(dropMarker != null) {
            dropMarker.setAnchor(0.5f, 0.5f);
        }
        // The zoom fits only the start and end points, with a trim of 0.
        GoogleMapUtils.zoomToFitLatLongs(googleMap, Arrays.asList(userLocation, destination), polylineTrimStart);
    }

    /**
     * The feedback list is loaded first when missing, because the adapter shows existing feedback
     * per participant.
     */
    @Override
    public void setParticipantAdapter() {
        Log.d(LOG_TAG,"setParticipantAdapter");
        if(userFeedbackList == null)
            getFeedbackList();
        this.riderParticipantsAdaptor = new RiderParticipantsAdaptor(activity, getBillAndRideCancellationReportData(null, rideBillingDetailsList), isCompletedRide, userFeedbackList, new RiderParticipantsAdaptor.SaveFeedbackListener() {
            @Override
            public void feedBackOnclick(UserFeedback feedback) {
                // Both feedback and compliment taps open the same rating dialog, which saves
                // through storeFreshFeedbackListToStoreOnServer. The activity is held through a
                // WeakReference.
                new RideRatingAndFeedbackDialog(feedback, new WeakReference<>(activity), rideType, UserTripReportFragment.this::storeFreshFeedbackListToStoreOnServer);
            }

            @Override
            public void addComplimentOnclick(UserFeedback feedback) {
                new RideRatingAndFeedbackDialog(feedback, new WeakReference<>(activity), rideType, UserTripReportFragment.this::storeFreshFeedbackListToStoreOnServer);
            }
        },this,rideType,completedRideId);

        // Falls back to the binding's list when initializeView has not run. A null list skips the
        // adapter setup.
        if(participantsRecyclerView == null)
            participantsRecyclerView = binding.rvRideParticipants;
        if (participantsRecyclerView != null) {
            participantsRecyclerView.setHasFixedSize(true);
            participantsRecyclerView.setAdapter(riderParticipantsAdaptor);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            participantsRecyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    @Override
    public void onFragmentResult(int requestCode,Bundle data){
        super.onFragmentResult(requestCode,data);
        // Request code 1100 re-shows the auto-match promotion with the current ride preferences,
        // read from the user cache or, without it, from shared preferences.
        if (requestCode == 1100) {
            UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
            RidePreferences ridePreferences = userDataCache != null ? userDataCache.getLoggedInUserRidePreferences() : SharedPreferencesHelper.getCurrentUserRidePreferences(activity);
            showAutoMatchPromotion(ridePreferences);
        }
    }

    public final void showAutoMatchPromotion(RidePreferences ridePreferences){
        // Records offer 1 as the last one shown, so the next rotation moves on to refer-and-earn.
        SharedPreferencesHelper.updateLastDisplayedTripOffers(activity,1);
        binding.cardPromotion.setVisibility(View.GONE);
        binding.rlPromotionLayout.setVisibility(View.GONE);
        TripReportPromotionView promotionView = new TripReportPromotionView(activity,binding.rlPromotionLayout,binding.ivPromotion,binding.rlRegularRideAyout,binding.viewDivider3,binding.cardRegularRide,null,false,getCompletedRide(),rideType);
        promotionView.inflateAutoMatch(ridePreferences);
    }

    public final void showReferAndEarnPromotion(){
        // Records offer 2, so the next rotation moves on to the offers list.
        SharedPreferencesHelper.updateLastDisplayedTripOffers(activity,2);
        binding.cardPromotion.setVisibility(View.GONE);
        binding.rlPromotionLayout.setVisibility(View.GONE);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.scrollView);
        TripReportPromotionView promotionView = new TripReportPromotionView(activity,binding.rlPromotionLayout,binding.ivPromotion,binding.rlRegularRideAyout,binding.viewDivider3,binding.cardRegularRide,bottomSheetBehavior,false,getCompletedRide(),rideType);
        promotionView.inflateReferAndEarnLayout();
    }

    public final void showDefaultPromotion(){
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        RidePreferences ridePreferences = userDataCache != null ? userDataCache.getLoggedInUserRidePreferences() : SharedPreferencesHelper.getCurrentUserRidePreferences(activity);
        // The default is auto-match while auto-confirm is off, and refer-and-earn once it is on.
        if (!ridePreferences.getAutoConfirmEnabled()) {
            showAutoMatchPromotion(ridePreferences);
        }else {
            showReferAndEarnPromotion();
        }
    }

    @Override
    public void initializePromotionLayout() {
        binding.ivPromotion.setVisibility(View.GONE);
        // Rotates from the stored value plus one. A stored 1 gives refer-and-earn, 2 gives offers
        // (stored as 3), and 3 becomes 4, which falls to the default and stores 1 or 2 again.
        int currentDisplayOffer = SharedPreferencesHelper.getLastDisplayedTripOffers(activity);
        int selectedOption = currentDisplayOffer + 1;
        switch (selectedOption){
            case 1:
                showDefaultPromotion();
                break;
            case 2:
                showReferAndEarnPromotion();
                break;
            case 3:
                SharedPreferencesHelper.updateLastDisplayedTripOffers(activity,3);
                List<Offer> offers = OfferUtils.getOfferCanBeDisplayed(activity);
                // Offer 3 is recorded before the offer check, so an empty offer list falls back to
                // the default without repeating this slot.
                if(CollectionUtils.isEmpty(offers)){
                    showDefaultPromotion();
                    break;
                }
                binding.cardPromotion.setVisibility(View.GONE);
                binding.rlPromotionLayout.setVisibility(View.GONE);
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.scrollView);
                TripReportPromotionView promotionView = new TripReportPromotionView(activity,binding.rlPromotionLayout,binding.ivPromotion,binding.rlRegularRideAyout,binding.viewDivider3,binding.cardRegularRide,bottomSheetBehavior,false,getCompletedRide(),rideType);
                promotionView.displayOffers(offers);
                break;
            default:
                showDefaultPromotion();
                break;
        }
    }

    @Override
    public void initializeView() {
        participantsRecyclerView = binding.rvRideParticipants;
    }

    @Override
    public void onMapReadySupportMapFragment() {
        // Reuses the map stored by the first callback. If none has been stored, the call returns
        // at the null check.
        onMapReadySupportMapFragment(googleMap);
    }

    @Override
    public void showPopMenu(View view) {
        showTripReportPopMenu(view, activity);
    }

    public final void showTripReportPopMenu(View view, AppCompatActivity activity) {
        // The menu resource is chosen on every open, so it follows the current billing and
        // feedback state. The click listener always reports the item as handled.
        int menuRes = getMenuResID();
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            handleMenuClick(activity, item);
            return true;
        });
        popupMenu.show();
    }
}
