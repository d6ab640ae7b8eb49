/*
 * Drives the payment section of the outstation booking screen through a data binding and its view
 * model. reload refreshes the coupon views, wires the wallet and coupon buttons, and then shows
 * one of four things: cash, the in-app wallet, an expired linked wallet with a relink action, or a
 * linked wallet whose balance is fetched asynchronously. selectedPaymentType, set in reload, is
 * read again by walletBalanceReceiver when the balance arrives. balanceRequestId drops responses
 * from earlier reloads. Coupon changes always go through the view model first and then
 * updateCouponViews.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvitia.quickride.DisplayCouponCodeBottomSheetDialog;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.referral.PromoCodeCheckListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.databinding.OutstationBookingPaymentViewBinding;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;

import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.ViewUtils;

public class OutstationBookingPaymentView {


    public final OutstationBookingPaymentViewBinding binding;
    /**
     * Read again by walletBalanceReceiver when a balance arrives, so the wallet looked up then is
     * the one selected at that moment.
     */
    public String selectedPaymentType;

    /**
     * Raised on every reload; a balance response is forwarded only if the id it captured still
     * matches. For example, reload A takes 1 and reload B takes 2, so A's late response (1 ≠ 2) is
     * dropped.
     */
    private int balanceRequestId;


    public OutstationBookingPaymentView( OutstationBookingPaymentViewBinding binding) {
        this.binding = binding;
    }

    public final void updateCouponViews() {
        // A null or empty code both count as no coupon.
        boolean couponApplied = !StringUtils.isEmpty(binding.getViewmodel().getCouponCode());
        binding.taxiPaymentView.couponAck.setVisibility(couponApplied ? View.VISIBLE:View.GONE);
        // The savings text is filled in even when the acknowledgement is hidden.
        binding.taxiPaymentView.couponAck.setText(
                binding.taxiPaymentView.couponAck.getResources()
                        .getString(R.string.amount_saved_details, String.valueOf(binding.getViewmodel().getDiscountEarnedOnCoupon())));
        binding.taxiPaymentView.cancel.setVisibility(couponApplied ? View.VISIBLE:View.GONE);
        binding.taxiPaymentView.couponApplied.setVisibility(couponApplied ? View.VISIBLE:View.GONE);
        binding.taxiPaymentView.couponApplied.setText(binding.taxiPaymentView
                .couponApplied.getResources()
                .getString(R.string.coupon_applied,binding.getViewmodel().getCouponCode()));
        binding.taxiPaymentView.applyCoupon.setVisibility(couponApplied ? View.GONE : View.VISIBLE);
    }

    /**
     * The fallback display, used for in-app payment and whenever a linked wallet or its icon pair
     * cannot be found; it hides any balance.
     */
    public final void showQuickRideWallet() {
        binding.taxiPaymentView.icon.setVisibility(View.GONE);
        binding.taxiPaymentView.name.setText(binding.taxiPaymentView.name.getResources().getString(R.string.quick_ride_wallet));
        binding.taxiPaymentView.balance.setVisibility(View.GONE);
    }

    /**
     * first is a drawable resource id and second a string resource id; the balance view's
     * visibility is left to the caller.
     */
    public final void showWalletInfo(Pair<Integer, Integer> walletInfo) {
        binding.taxiPaymentView.icon.setVisibility(View.VISIBLE);
        binding.taxiPaymentView.icon.setImageResource(walletInfo.first);
        binding.taxiPaymentView.name.setText(binding.taxiPaymentView.name.getResources().getString(walletInfo.second));
    }

    public void reload() {
        // Incremented before any early return, so even a cash or in-app reload invalidates a
        // balance lookup still in flight.
        final int requestId = ++balanceRequestId;
        updateCouponViews();
        // Clears the text, red colour and click listener that an earlier expired-wallet reload may
        // have left on the balance view.
        binding.taxiPaymentView.balance.setText("");
        ViewUtils.setTextColor(binding.taxiPaymentView.balance, R.color.black);
        binding.taxiPaymentView.balance.setOnClickListener(null);

        binding.taxiPaymentView.showWallet.setOnClickListener(this::showWallet);
        binding.taxiPaymentView.applyCouponCode.setOnClickListener(this::applyPromocode);
        binding.taxiPaymentView.cancel.setOnClickListener(this::removePromocode);
        selectedPaymentType = binding.getViewmodel().getSelectedPaymentType();
        // Compared ignoring case; a null type matches neither cash nor in-app and goes on to the
        // linked-wallet lookup.
        if (StringUtils.equalsIgnoreCase(selectedPaymentType, "CASH")) {
            showWalletInfo(Pair.create(R.drawable.ic_cash_wallet, R.string.pay_by_cash));
            binding.taxiPaymentView.balance.setVisibility(View.GONE);
            return;
        }if (StringUtils.equalsIgnoreCase(selectedPaymentType, "INAPP")){
            showQuickRideWallet();
            return;
        }
        // Any other type must match a cached linked wallet; with no match, the in-app wallet is
        // shown instead.
        LinkedWallet wallet = UserDataCache.getCacheInstance().getLinkedWalletOfUserForType(selectedPaymentType);
        if (wallet == null) {
            showQuickRideWallet();
            return;
        }
        Pair<Integer, Integer> walletInfo = LinkedWalletUtils.getWalletInfoTuple(wallet.getType());
        if (walletInfo == null) {
            showQuickRideWallet();
            return;
        }
        showWalletInfo(walletInfo);
        // An expired wallet shows a red relink prompt instead of fetching a balance.
        if (StringUtils.equalsIgnoreCase(wallet.getStatus(), "EXPIRED")) {
            binding.taxiPaymentView.balance.setVisibility(View.VISIBLE);
            binding.taxiPaymentView.balance.setText(R.string.expired_relink);
            ViewUtils.setTextColor(binding.taxiPaymentView.balance, R.color.red);
            binding.taxiPaymentView.balance.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The cash argument is passed only when the view model's payment mode is cash,
                    // compared ignoring case; otherwise null is passed.
                    PaymentUtils.displayWalletRelinkDialog(QuickRideApplication.getInstance().getCurrentActivity(),false,true,StringUtils.equalsAnyIgnoreCase("CASH",binding.getViewmodel().getSelectedPaymentMode())
                            ? "CASH"
                            : null,false,true,wallet.getType());
                    // Registered after the dialog opens, so the fragment can react to the payment
                    // outcome.
                    binding.getFragment().registerPaymentBroadcastReceiver();
                }
            });
        } else {
            // The lookup asks for the balance of just this one wallet type.
            ArrayList<String> types = new ArrayList<>();
            types.add(wallet.getType());
            // Hidden until a balance comes back; walletBalanceReceiver decides whether to show it.
            binding.taxiPaymentView.balance.setVisibility(View.GONE);
            new GetBalanceOfAllLinkedWalletRetrofit(UserDataCache.getLoggedInUserUserId(),types, QuickRideApplication.getInstance().getCurrentActivity(), new GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver() {
                @Override
                public void received(Map<String, Double> balanceOfLinkedWallets) {
                    // Results of a lookup started before the latest reload are ignored.
                    if (requestId == balanceRequestId) {
                        walletBalanceReceiver.received(balanceOfLinkedWallets);
                    }
                }
            });
        }
    }

    /**
     * Looks up the wallet again by the current selectedPaymentType, because the selection may have
     * changed since the request. A missing balance entry hides the view, while a value such as
     * 250.5 is shown as "250.5".
     */
    public final GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver walletBalanceReceiver = new GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver() {
        @Override
        public void received(Map<String, Double> balanceOfLinkedWallets) {
            LinkedWallet wallet = UserDataCache.getCacheInstance().getLinkedWalletOfUserForType(selectedPaymentType);
            if (wallet == null){
                showQuickRideWallet();
                return;
            }
            Double balance = balanceOfLinkedWallets.get(wallet.getType());
            if (balance == null)
                binding.taxiPaymentView.balance.setVisibility(View.GONE);
            else {
                binding.taxiPaymentView.balance.setVisibility(View.VISIBLE);
                binding.taxiPaymentView.balance.setText(String.valueOf(balance));
            }
        }
    };

    /**
     * A valid promo code is stored on the view model before the views are refreshed, because
     * updateCouponViews reads the code from there.
     */
    public final PromoCodeCheckListener promoCodeListener = new PromoCodeCheckListener() {
        @Override
        public void promoCodeValid(String promoCode, String pickup, UserCouponCode couponCode) {
            binding.getViewmodel().updateUserCouponCode(couponCode);
            updateCouponViews();
        }
    };

    /**
     * Clearing the coupon on the view model makes updateCouponViews hide the applied-coupon views
     * and show the apply button again.
     */
    public void removePromocode(View view){
        binding.getViewmodel().updateUserCouponCode(null);
        updateCouponViews();
    }

    public void showWallet(View view) {
        boolean updateUserPrefStat = binding.getViewmodel().isSelectedTaxiPool();
        // With taxi pool selected, paymentType is null and the fourth argument is false. Otherwise
        // the fourth argument is true, and paymentType is "CASH" only when the mode is cash.
        String paymentType = updateUserPrefStat ? null : StringUtils.equalsIgnoreCase("CASH",binding.getViewmodel().getSelectedPaymentMode()) ? "CASH" : null;
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false,
                null, false, !updateUserPrefStat, false, paymentType,false);
        binding.getFragment().registerPaymentBroadcastReceiver();
    }

    public void applyPromocode(View view) {
        // The coupon sheet reports a valid code back through promoCodeListener.
        new DisplayCouponCodeBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), promoCodeListener);
    }
}
