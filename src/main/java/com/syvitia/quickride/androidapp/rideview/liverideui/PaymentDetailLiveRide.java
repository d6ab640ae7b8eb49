/*
 * Builds the payment section of a live ride's bottom sheet from the data in the binding's view
 * model. paymentDetailLogic is the entry point: a rider ride goes through
 * initializeRiderAmountView, any other ride through initializePassengerAmountView, and then a
 * click handler is attached to the wallet section. The passenger path shows the fare with
 * insurance added, a coupon discount when one applies, and a RecyclerView of reserved payments
 * built by PaymentTypeDetailsAdapter. The rider path shows the fare to be received and the icon of
 * the wallet it will be credited to. Only the activity and binding are held, so every call reads
 * current view-model and cache data.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.rideview.RideFareBreakup;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.CarpoolLiveRideBottomViewBinding;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.PassengerRideFareBreakUp;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.DispatchListener;
import unnamed.ViewClickDispatcher;

public class PaymentDetailLiveRide {

    public final AppCompatActivity activity;

    public final CarpoolLiveRideBottomViewBinding binding;

    public PaymentDetailLiveRide(CarpoolLiveRideBottomViewBinding carpoolLiveRideBottomViewBinding, AppCompatActivity activity) {
        this.activity = activity;
        this.binding = carpoolLiveRideBottomViewBinding;

    }

    /**
     * Looks up the participant whose id matches the current user and adds that participant's
     * insurance points to the fare, for example 120.0 plus 5 gives 125.0. A missing participant or
     * zero insurance returns the fare unchanged.
     */
    public final double addInsurancePoints(double fare) {
        RideParticipant participant = RideViewUtils.getRideParticipantForParticipantId(binding.getViewmodel().getRideParticipants(),binding.getViewmodel().getCurrentUserId());
        if(participant == null || participant.getInsurancePoints() == 0)
            return fare;
        else return fare + participant.getInsurancePoints();
    }

    /**
     * Uses the user's default wallet only when the server configuration lists it as a redemption
     * option. Otherwise it returns the literal "Carpool wallet", so a default of "PAYTM" that is
     * absent from the options yields "Carpool wallet".
     */
    public String getCreditWalletOfRider(){
        List<String> redemptionWalletOptions = getAvailableRedemptionOptions();
        String prefWallet = getDefaultWallet();
        if(redemptionWalletOptions.contains(prefWallet)){
            return prefWallet;
        }else {
            return "Carpool wallet";
        }
    }

    /**
     * Falls back to "Carpool wallet" when the user cache is not yet available or the stored
     * preferred wallet type is blank.
     */
    public String getDefaultWallet() {
        UserDataCache cache = UserDataCache.getCacheInstance();
        if(cache != null){
            String prefWalletType = cache.getDefaultLinkedWalletTypeOfUser();
            if(StringUtils.isNotBlank(prefWalletType)){
                return prefWalletType;
            }
        }
        return "Carpool wallet";
    }

    /**
     * Returns a (drawable id, string id) pair for a wallet type code. Several codes share one
     * pair, such as "UPI" and "PAYMENT_LINK". The String switch is case-sensitive, so "upi", a
     * blank type, "Carpool wallet" or any unknown code all get the default wallet pair.
     */
    public Pair<Integer,Integer>  getWalletIconAndTitle(String walletType) {
        if(org.apache.commons.lang.StringUtils.isBlank(walletType)) {
            return  Pair.create(R.drawable.pay_ic_qr_wallet,R.string.quick_ride_wallet);
        }

        switch (walletType) {
            case "UPI":
            case "PAYMENT_LINK":
                return Pair.create(R.drawable.ic_upi_vpa_id, R.string.upi);
            case "UPI_QRSCAN":
                return Pair.create(R.drawable.pay_ic_upi, R.string.qr_code_scan);
            case "UPI_PHONEPE":
                return Pair.create(R.drawable.pay_ic_phonepe,  R.string.phonepe);
            case "UPI_GPAY_SPOT":
            case "UPI_GPAY_IPHONE":
            case "UPI_GPAY":
                return Pair.create(R.drawable.pay_ic_gpay, R.string.google_pay);
            case "UPI_AGGR":
                return Pair.create(R.drawable.pay_ic_upi, R.string.paytm_upi_popular_apps);
            case "SIMPL":
                return Pair.create(R.drawable.pay_ic_simpl, R.string.simpl);
            case "PAYTM":
                return Pair.create(R.drawable.pay_ic_paytm, R.string.paytm);
            case "MOBIKWIK":
                return Pair.create(R.drawable.pay_ic_mobikwik, R.string.mobikwik);
            case "FREECHARGE":
                return Pair.create(R.drawable.pay_ic_freecharge, R.string.freecharge);
            case "AMAZONPAY":
                return Pair.create(R.drawable.pay_ic_amazon, R.string.amazon_pay);
            case "LAZYPAY":
                return Pair.create(R.drawable.pay_ic_lazypay, R.string.lazy_pay);
            default:
                return  Pair.create(R.drawable.pay_ic_qr_wallet,R.string.quick_ride_wallet);

        }
    }
    /**
     * The add-payment view is shown when no linked wallet type resolves to wallet info. The loop
     * stops at the first type that resolves: for types [A, B] where only B resolves, the flag
     * becomes false at B. An empty or null list leaves the flag true.
     */
    public void initializePassengerAmountView() {
        List<String> walletTypesOfUser = UserDataCache.getCacheInstance().getLinkedWalletTypesOfUser();
        boolean visibleAddWalletView = true ;
        if(!CollectionUtils.isEmpty(walletTypesOfUser)){
            for (String linkedWalletType : walletTypesOfUser) {
                 visibleAddWalletView = (LinkedWalletUtils.getLinkedWalletInfoForWalletType(activity, linkedWalletType) == null);
                if (!visibleAddWalletView)
                    break;
            }
        }

        if (visibleAddWalletView) {
            binding.addPaymentView.getRoot().setVisibility(View.VISIBLE);
        } else
            binding.addPaymentView.getRoot().setVisibility(View.GONE);

        // Expects the current ride to be a PassengerRide; the cast throws ClassCastException for
        // any other ride type.
        PassengerRide passengerRide = (PassengerRide) binding.getViewmodel().getCurrentRide();
        double amount = passengerRide.getActualRideAmount();
        // This first total uses the actual ride amount and is overwritten further down when a fare
        // breakup exists.
        binding.totalRidePoints.setText(StringUtil.getPointsWithTwoDecimal(addInsurancePoints(amount)));
        double paybleAmount = 0.0;
        // Optional rows are reset to hidden first so state from an earlier call does not linger.
        // The wallet section starts visible only alongside the add-payment view and may be turned
        // on again below.
        binding.pointToBePaidRl.setVisibility(View.GONE);
        binding.llWalletMethod.setVisibility(visibleAddWalletView ? View.VISIBLE : View.GONE);
        binding.riderPointsRl.setVisibility(View.GONE);
        binding.receivePointsTxt.setVisibility(View.GONE);
        insuranceFeeView();
        RideFareBreakup riderFareBreakup = binding.getViewmodel().getRideFareBreakup();
        // Without a passenger fare breakup the view stops here, showing the total based on the
        // actual ride amount.
        if (riderFareBreakup == null || riderFareBreakup.getPassengerRideFareBreakUp() == null) {
            return;
        } else {

            PassengerRideFareBreakUp passengerRideFareBreakUp = riderFareBreakup.getPassengerRideFareBreakUp();
            binding.totalRidePoints.setText(StringUtil.getPointsWithTwoDecimal(addInsurancePoints(passengerRideFareBreakUp.getTotalFare())));

            // The discount row needs both a non-blank coupon code and a nonzero discount. The
            // payable amount is total fare minus discount, for example 200 - 30 = 170.
            if (StringUtils.isNotBlank(passengerRideFareBreakUp.getCouponCode()) && passengerRideFareBreakUp.getDiscountFare() != 0) {
                binding.discountCode.setVisibility(View.VISIBLE);
                binding.rlDiscountFee.setVisibility(View.VISIBLE);
                binding.discountPoints.setText(StringUtil.getPointsWithTwoDecimal(passengerRideFareBreakUp.getDiscountFare()));
                binding.discountCodeTv.setText(String.valueOf(passengerRideFareBreakUp.getCouponCode()));
                paybleAmount = (passengerRideFareBreakUp.getTotalFare() - passengerRideFareBreakUp.getDiscountFare());
                binding.pointToBePaid.setText(StringUtil.getPointsWithTwoDecimal(paybleAmount));
                binding.pointToBePaidRl.setVisibility(View.VISIBLE);
            }
            // Only payments whose status equals "RESERVE", ignoring case, become rows. Each row
            // holds the amount, the resolved title string and the icon. reservedPayments keeps the
            // matching raw records for the summary text.
            if (riderFareBreakup.getPassengerRideFareBreakUp().getRidePaymentDetails() != null) {
                binding.llWalletMethod.setVisibility(View.VISIBLE);

                List<RidePaymentDetails> ridePaymentDetails = riderFareBreakup.getPassengerRideFareBreakUp().getRidePaymentDetails();
                List<PaymentTypeDetailsItem> paymentTypeList = new ArrayList<>();
                List<RidePaymentDetails> reservedPayments = new ArrayList<>();
                for(RidePaymentDetails paymentDetails:ridePaymentDetails){
                    if("RESERVE".equalsIgnoreCase(paymentDetails.getStatus())){
                        Pair<Integer, Integer> walletIconAndTitle = getWalletIconAndTitle(paymentDetails.getWalletType());
                        PaymentTypeDetailsItem detailsItem = new PaymentTypeDetailsItem(paymentDetails.getAmount(),activity.getResources().getString(walletIconAndTitle.second),walletIconAndTitle.first);
                        paymentTypeList.add(detailsItem);
                        reservedPayments.add(paymentDetails);
                    }
                }
                // When no payment is reserved, the wallet section is hidden even though it was
                // just made visible.
                if(CollectionUtils.isEmpty(paymentTypeList)){
                    binding.llWalletMethod.setVisibility(View.GONE);
                }else {
                    binding.llWalletMethod.setVisibility(View.VISIBLE);
                    // The total row appears only when more than one reserved payment is listed.
                    if(CollectionUtils.size(paymentTypeList)>1){
                        binding.rltotalRidePoints.setVisibility(View.VISIBLE);
                    }else {
                        binding.rltotalRidePoints.setVisibility(View.GONE);
                    }
                    // The reserved-payments text is written into receivePointsTxt while that view
                    // stays GONE.
                    binding.receivePointsTxt.setVisibility(View.GONE);
                    String paymentReservedText = LinkedWalletUtils.getPaymentReservedText(reservedPayments);
                    binding.receivePointsTxt.setText(paymentReservedText);
                    binding.paymentTypeRv.setVisibility(View.VISIBLE);
                    LinearLayoutManager paymentTypeManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
                    binding.paymentTypeRv.setLayoutManager(paymentTypeManager);
                    // A new vertical layout manager and adapter are installed on each call, so
                    // rows are rebuilt from the fresh reserved list.
                    PaymentTypeDetailsAdapter detailsAdapter = new PaymentTypeDetailsAdapter(activity, paymentTypeList, new DispatchListener(this, 29));
                    binding.paymentTypeRv.setAdapter(detailsAdapter);

                }
            }
        }
    }

    /**
     * Starts with the wallet section and payment list hidden. If there is no breakup or the rider
     * fare is 0, it returns in that state. The "credited after ride completion" text is set in
     * every case.
     */
    public void initializeRiderAmountView() {
        double rideFare = 0;
        binding.llWalletMethod.setVisibility(View.GONE);
        binding.paymentTypeRv.setVisibility(View.GONE);
        binding.receivePointsTxt.setText("Points will be credited after ride completion");
        RideFareBreakup riderFareBreakup = binding.getViewmodel().getRideFareBreakup();
        if (riderFareBreakup == null ||
                riderFareBreakup.getRiderFare() == 0)
            return;
        binding.llWalletMethod.setVisibility(View.VISIBLE);
        rideFare = riderFareBreakup.getRiderFare();
        binding.totalRidePoints.setText(StringUtil.getPointsWithTwoDecimal(rideFare));
        binding.riderPointsRl.setVisibility(View.VISIBLE);
        binding.totalReceivePoints.setText(StringUtil.getPointsWithTwoDecimal(rideFare));
        // The icon reflects getCreditWalletOfRider, so a default wallet missing from the
        // redemption options shows the default wallet icon.
        String defaultWalletType = getCreditWalletOfRider();
        Pair<Integer, Integer> walletIconAndTitle = getWalletIconAndTitle(defaultWalletType);
        binding.receiveTypeIcon.setImageResource(walletIconAndTitle.first);
    }

    /**
     * Shows the insurance fee row only for a participant with nonzero insurance points. The value
     * is cast to int, so 12.75 is shown as "12".
     */
    public void insuranceFeeView(){
        RideParticipant participant = RideViewUtils.getRideParticipantForParticipantId(binding.getViewmodel().getRideParticipants(),binding.getViewmodel().getCurrentUserId());
        if(participant == null || participant.getInsurancePoints() == 0)
            binding.rlTripInsuranceFee.setVisibility(View.GONE);
        else{
            binding.rlTripInsuranceFee.setVisibility(View.VISIBLE);
            binding.insuranceFeeTv.setText(String.valueOf((int)participant.getInsurancePoints()));
        }
    }

    /**
     * Runs one of the two amount views, then sets the wallet-section click listener again on every
     * call.
     */
    public void paymentDetailLogic() {
            if (binding.getViewmodel().isRiderRide()) {
                initializeRiderAmountView();
            } else initializePassengerAmountView();
            binding.llWalletMethod.setOnClickListener(new ViewClickDispatcher(this, 6));
    }

    /**
     * Reads the redemption wallet options from the configuration cache on each call, so a caller
     * sees whatever list the cache currently holds.
     */
    public List<String> getAvailableRedemptionOptions() {
        return ConfigurationCache.getSingleInstance().getAvailableRedemptionWalletOptions();
    }
}
