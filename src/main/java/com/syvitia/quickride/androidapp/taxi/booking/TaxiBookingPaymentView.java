/*
 * Renders the payment section of a taxi booking screen from the binding's view model. It shows the
 * chosen payment source (cash, payment link, in-app wallet, a linked wallet or enterprise
 * billing), that wallet's balance, the coupon state and an optional business-trip row. reload is
 * the entry point: it resets state, runs the common setup, then takes one display branch and
 * returns. For a usable linked wallet it starts an asynchronous balance request, and the answer
 * arrives in balanceReceiver. paymentType and pendingBalanceWalletType are shared by reload and
 * that callback. Coupon widgets are redrawn by refreshCouponViews whenever a code is accepted,
 * removed or reloaded.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.util.Pair;
import android.view.View;

import com.syvitia.quickride.DisplayCouponCodeBottomSheetDialog;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.referral.PromoCodeCheckListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.databinding.TaxiBookingPaymentViewBinding;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.util.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.ClickDispatcher2;
import unnamed.ClickHandler2;
import unnamed.TaxiTripClickListener;
import unnamed.ViewClickDispatcher;
import unnamed.ViewUtils;

public class TaxiBookingPaymentView {

    /**
     * Every method reads widgets and state through this binding, so its view model must be set
     * before any method runs.
     */
    public final TaxiBookingPaymentViewBinding binding;
    public static final String TRIP_TYPE_BUSINESS = "Business";
    public static final String TRIP_TYPE_PERSONAL = "Personal";
    /**
     * Copied from the view model on each reload that gets past the enterprise check, and read
     * later by balanceReceiver to pick which wallet's balance to show.
     */
    public String paymentType;
    // Wallet type of the balance fetch the current display waits for, or null when none.
    private String pendingBalanceWalletType;
    public final GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver balanceReceiver = new GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver() {
        @Override
        public void received(Map<String, Double> balances) {
            // reload clears the pending type first and sets it again only just before a new
            // request. A response that lands after a reload that took a non-balance branch is
            // therefore dropped.
            if (pendingBalanceWalletType == null) {
                return;
            }
            UserDataCache cache = UserDataCache.getCacheInstance();
            // The wallet is resolved again from paymentType when the response arrives; a blank
            // type falls back to the user's default linked wallet.
            LinkedWallet walletToBeUsed = cache.getLinkedWalletOfUserForType(paymentType);
            if (StringUtils.isBlank(paymentType)) {
                walletToBeUsed = cache.getDefaultLinkedWalletOfUser();
            }
            if (walletToBeUsed == null) {
                showQuickRideWallet();
                return;
            }
            // The map is keyed by wallet type. If the key is missing the label is hidden rather
            // than showing zero. A present value is shown unformatted, so 120.5 displays as
            // "120.5".
            Double balance = balances.get(walletToBeUsed.getType());
            if (balance == null) {
                binding.taxiPaymentView.balance.setVisibility(View.GONE);
            } else {
                binding.taxiPaymentView.balance.setVisibility(View.VISIBLE);
                binding.taxiPaymentView.balance.setText(String.valueOf(balance));
            }
        }
    };

    /**
     * Handed to the coupon bottom sheet in applyPromocode. A valid code is stored in the view
     * model and the coupon widgets are then redrawn from it.
     */
    public final PromoCodeCheckListener promoCodeListener = new PromoCodeCheckListener() {
        @Override
        public void promoCodeValid(String couponCode, String couponMessage, UserCouponCode userCouponCode) {
            binding.getViewmodel().updateUserCouponCode(userCouponCode);
            refreshCouponViews();
        }
    };

    /**
     * A coupon counts as applied when the view model's coupon code is non-empty. The saved-amount
     * text is filled even when its view is hidden.
     */
    public final void refreshCouponViews() {
        boolean isUserCouponCodeAvailable = !StringUtils.isEmpty(binding.getViewmodel().getCouponCode());
        binding.taxiPaymentView.couponAck.setVisibility(isUserCouponCodeAvailable ? View.VISIBLE : View.GONE);
        // The discount base is the selected package fare for rental trips (matched
        // case-insensitively) and the selected taxi's max total fare otherwise, with 0.0 when
        // nothing is selected. For example, a rental package fare of 1200 is passed to
        // TaxiBookingUtils and the result is shown with two decimals.
        binding.taxiPaymentView.couponAck.setText(binding.taxiPaymentView.couponAck.getResources().getString(R.string.amount_saved_details,
                NumberUtils.getTwoDecimalValueAsString(TaxiBookingUtils.getDiscountAmountForAmount(binding.getViewmodel().getUserCouponCode(),
                        "Rental".equalsIgnoreCase(binding.getViewmodel().getTripType())?(binding.getViewmodel().getSelectedRentalPackage()!=null ? binding.getViewmodel().getSelectedRentalPackage().getPkgFare():0.0):(binding.getViewmodel().getSelectedTaxi()!=null ? binding.getViewmodel().getSelectedTaxi().getMaxTotalFare():0.0)))));

        binding.taxiPaymentView.cancel.setVisibility(isUserCouponCodeAvailable ? View.VISIBLE : View.GONE);
        binding.taxiPaymentView.couponApplied.setVisibility(isUserCouponCodeAvailable ? View.VISIBLE : View.GONE);
        binding.taxiPaymentView.couponApplied.setText(binding.taxiPaymentView.couponApplied.getResources().getString(R.string.coupon_applied, binding.getViewmodel().getCouponCode()));

        // The apply-coupon entry is the inverse of the three coupon views above: it is visible
        // only while no code is applied.
        binding.taxiPaymentView.applyCoupon.setVisibility(isUserCouponCodeAvailable ? View.GONE : View.VISIBLE);
    }

    /**
     * Fallback display with the in-app wallet name and no icon or balance. It is used for the
     * INAPP type and whenever no linked wallet or wallet info can be resolved.
     */
    public final void showQuickRideWallet() {
        binding.taxiPaymentView.icon.setVisibility(View.GONE);
        binding.taxiPaymentView.name.setText(binding.taxiPaymentView.name.getResources().getString(R.string.quick_ride_wallet));
        binding.taxiPaymentView.balance.setVisibility(View.GONE);
    }

    public TaxiBookingPaymentView(TaxiBookingPaymentViewBinding binding) {
        this.binding = binding;
    }

    /**
     * Null details leave the row untouched. enableTripRequestBy is split on commas and each entry
     * is matched exactly and case-sensitively.
     */
    public void businessUISelector(EmployeeBasicDetails employeeBasicDetails) {
        if (employeeBasicDetails != null) {
            String enableTripRequestBy = employeeBasicDetails.getEnableTripRequestBy();
            List<String> enableTripRequestList = new ArrayList<>();
            if (StringUtils.isNotBlank(enableTripRequestBy)) {
                enableTripRequestList = Arrays.asList(enableTripRequestBy.split(","));
            }
            // isAdminRequired implies isEmployeeRequired, so the row shows whenever "Employee" is
            // listed. A value of "Admin" alone hides it, and so does a trip type of exactly
            // "Rental".
            boolean isAdminRequired = enableTripRequestList.contains("Employee") && enableTripRequestList.contains("Admin");
            boolean isEmployeeRequired = enableTripRequestList.contains("Employee");

            if ((isAdminRequired || isEmployeeRequired) && !"Rental".equals(binding.getViewmodel().getTripType())) {
                binding.taxiPaymentView.businessRl.setVisibility(View.VISIBLE);
                binding.taxiPaymentView.businessImageIcon.setVisibility(View.VISIBLE);

                binding.taxiPaymentView.devider1.setVisibility(View.VISIBLE);
                binding.taxiPaymentView.devider.setVisibility(View.VISIBLE);
                binding.taxiPaymentView.deviderCenter.setVisibility(View.GONE);
                binding.taxiPaymentView.businessImageIcon.setImageResource(R.drawable.ic_person_profile);
                binding.taxiPaymentView.businessRl.setOnClickListener(new TaxiTripClickListener(this, 1));
            } else {
                binding.taxiPaymentView.businessRl.setVisibility(View.GONE);
                binding.taxiPaymentView.devider.setVisibility(View.GONE);
                binding.taxiPaymentView.devider1.setVisibility(View.GONE);
                binding.taxiPaymentView.deviderCenter.setVisibility(View.VISIBLE);
                binding.taxiPaymentView.businessImageIcon.setVisibility(View.GONE);
            }
        }
    }


    // When set, a saved cash preference overrides the selected payment mode on reload
    public boolean cashDefaultRequired = true;

    public boolean isCashDefaultRequired() {
        return cashDefaultRequired;
    }

    public void setCashDefaultRequired(boolean cashDefaultRequired) {
        this.cashDefaultRequired = cashDefaultRequired;
    }

    /**
     * pair.first is the drawable id for the icon and pair.second the string id for the name.
     * Balance visibility is left to the caller.
     */
    public final void showWalletInfo(Pair<Integer, Integer> integerIntegerPair) {
        binding.taxiPaymentView.icon.setVisibility(View.VISIBLE);
        binding.taxiPaymentView.icon.setImageResource(integerIntegerPair.first);
        binding.taxiPaymentView.name.setText(binding.taxiPaymentView.name.getResources().getString(integerIntegerPair.second));
    }

    public void reload() {
        // Clearing this first makes any balance response still in flight be ignored, unless this
        // pass starts a new request at the end.
        pendingBalanceWalletType = null;
        // A regular-ride context hides the whole section and skips every step below.
        if (binding.getViewmodel().isRegularTaxiRideContext()) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
        }

        if (binding.getViewmodel().isPaymentByEnterprise()) {
            binding.taxiPaymentView.balance.setText("");
            binding.taxiPaymentView.icon.setVisibility(View.GONE);
            binding.taxiPaymentView.applyCouponCode.setVisibility(View.VISIBLE);
            binding.taxiPaymentView.showWallet.setOnClickListener(null);
        }
        // From here the common setup runs for every payment source. Later branches hide the icon
        // again where their display needs it.
        binding.taxiPaymentView.icon.setVisibility(View.VISIBLE);
        binding.taxiPaymentView.applyCouponCode.setVisibility(View.VISIBLE);
        refreshCouponViews();
        // This runs after refreshCouponViews, so on a return trip the coupon widgets end up
        // hidden.
        reloadReturnTripCouponView();
        // Resets balance text, colour and click handler, which an earlier pass may have set for an
        // expired wallet.
        binding.taxiPaymentView.balance.setText("");
        ViewUtils.setTextColorRes(binding.taxiPaymentView.balance, R.color.black);
        binding.taxiPaymentView.balance.setOnClickListener(null);
        if (!binding.getViewmodel().isPaymentByEnterprise())
            binding.taxiPaymentView.showWallet.setOnClickListener(new ClickHandler2(this, 13));
        if (!binding.getViewmodel().isUserSelectedReturnTrip())
            binding.taxiPaymentView.applyCouponCode.setOnClickListener(new ClickDispatcher2(this, 1));

        // The employee details are fetched asynchronously. On success they are cached and the
        // business row is redrawn. A failure leaves the row as it was.
        if (!binding.getViewmodel().isPaymentByEnterprise())
            binding.getViewmodel().getEnterpriseEmployeeDetailsCompletedRetrofit(new RetrofitResponseListener() {
                @Override
                public void success(Object responseObject) {
                    EmployeeBasicDetails employeeBasicDetails = (EmployeeBasicDetails) responseObject;
                    if (employeeBasicDetails != null) {
                        UserDataCache.getCacheInstance().saveEmployeeBasicDetails(employeeBasicDetails);
                        businessUISelector(employeeBasicDetails);
                    }
                }

                @Override
                public void failed(Throwable error) {

                }

            });

        binding.taxiPaymentView.cancel.setOnClickListener(new ViewClickDispatcher(this, 8));

        String mode = binding.getViewmodel().getSelectedPaymentMode();
        String enterprisetype = binding.getViewmodel().getSelectedEnterpriseType();
        // An enterprise-type selection shows the paid-by-enterprise label and returns before
        // paymentType is updated, so the field keeps its previous value.
        if (StringUtils.isNotBlank(enterprisetype) && StringUtils.equalsIgnoreCase(enterprisetype, "Enterprise")) {
            String title = binding.getFragment().getString(R.string.paid_by_enterprise);
            binding.taxiPaymentView.icon.setVisibility(View.GONE);
            binding.taxiPaymentView.name.setText(title);
            binding.taxiPaymentView.balance.setVisibility(View.GONE);
            return;
        }
        paymentType = binding.getViewmodel().getSelectedPaymentType();
        // When the flag is set and the saved cash preference is true, both mode and type in the
        // view model become "CASH". Local mode is refreshed so the check below sees the change.
        if (cashDefaultRequired) {
            if (SharedPreferencesHelper.getCashPaymentTypeDefault(QuickRideApplication.getInstance().getCurrentActivity())) {
                binding.getViewmodel().setSelectedPaymentMode("CASH");
                binding.getViewmodel().setSelectedPaymentType("CASH");
                mode = binding.getViewmodel().getSelectedPaymentMode();
            }
        }
        // Checks run in a fixed order, cash mode, then payment link, then in-app wallet, then
        // linked wallet, and all comparisons ignore case.
        if (StringUtils.equalsIgnoreCase(mode, "CASH")) {
            showWalletInfo(Pair.create(R.drawable.ic_cash_wallet, R.string.pay_by_cash));
            binding.taxiPaymentView.balance.setVisibility(View.GONE);
            return;
        } else if (StringUtils.equalsIgnoreCase(paymentType, "PAYMENT_LINK")) {
            showWalletInfo(Pair.create(R.drawable.ic_payment_link, R.string.pay_by_other_modes));
            binding.taxiPaymentView.balance.setVisibility(View.GONE);
            return;
        }
        if (StringUtils.equalsIgnoreCase(paymentType, "INAPP")) {
            showQuickRideWallet();
            return;
        }
        UserDataCache cache = UserDataCache.getCacheInstance();
        LinkedWallet walletToBeUsed = cache.getLinkedWalletOfUserForType(paymentType);
        // A blank type resolves through the user's default linked wallet type.
        if (StringUtils.isBlank(paymentType)) {
            walletToBeUsed = cache.getLinkedWalletOfUserForType(cache.getDefaultLinkedWalletTypeOfUser());
        }
        if (walletToBeUsed == null) {
            showQuickRideWallet();
            return;
        }
        // A wallet type with no icon and name mapping falls back to the in-app wallet display.
        Pair<Integer, Integer> pair = LinkedWalletUtils.getWalletInfoTuple(walletToBeUsed.getType());
        if (pair == null) {
            showQuickRideWallet();
            return;
        }
        showWalletInfo(pair);
        // An expired wallet turns the balance label into a red relink prompt and requests no
        // balance.
        if (StringUtils.equalsIgnoreCase(walletToBeUsed.getStatus(), "EXPIRED")) {
            binding.taxiPaymentView.balance.setVisibility(View.VISIBLE);
            binding.taxiPaymentView.balance.setText(R.string.expired_relink);
            ViewUtils.setTextColorRes(binding.taxiPaymentView.balance, R.color.red);
            // walletToBeUsed is reassigned above, so the anonymous listener needs this effectively
            // final copy to capture it.
            LinkedWallet relinkWallet = walletToBeUsed;
            binding.taxiPaymentView.balance.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // "CASH" is passed only while the selected mode is cash, otherwise null. The
                    // fragment's payment broadcast receiver is registered after the dialog is
                    // opened.
                    PaymentUtils.displayWalletRelinkDialog(QuickRideApplication.getInstance().getCurrentActivity(),
                            false, true,
                            StringUtils.equalsAnyIgnoreCase("CASH", (binding.getViewmodel().getSelectedPaymentMode())) ? "CASH" : null, false, true, relinkWallet.getType());
                    binding.getFragment().registerPaymentBroadcastReceiver();
                }
            });
            return;
        }
        // Only the one resolved wallet type is requested. The label stays hidden until
        // balanceReceiver fills it.
        ArrayList<String> walletTypes = new ArrayList<>();
        walletTypes.add(walletToBeUsed.getType());
        binding.taxiPaymentView.balance.setVisibility(View.GONE);
        // Set before the request so that balanceReceiver accepts the response.
        pendingBalanceWalletType = walletToBeUsed.getType();
        // The request object is not kept. Its result reaches this view only through
        // balanceReceiver.
        new GetBalanceOfAllLinkedWalletRetrofit(UserDataCache.getLoggedInUserUserId(), walletTypes, QuickRideApplication.getInstance().getCurrentActivity(),
                balanceReceiver);
    }

    /**
     * Redraws only while a coupon object exists, so a cleared coupon is not reflected here.
     * removePromocode does its own redraw.
     */
    public void reloadCouponCodeView() {
        if (binding.getViewmodel().getUserCouponCode() != null)
            refreshCouponViews();
    }

    /**
     * A return trip hides every coupon widget and unbinds the apply entry. Otherwise the widgets
     * are redrawn and the entry is bound again.
     */
    public void reloadReturnTripCouponView() {
        if (binding.getViewmodel().isUserSelectedReturnTrip()) {
            binding.taxiPaymentView.applyCoupon.setVisibility(View.GONE);
            binding.taxiPaymentView.couponAck.setVisibility(View.GONE);
            binding.taxiPaymentView.couponApplied.setVisibility(View.GONE);
            binding.taxiPaymentView.cancel.setVisibility(View.GONE);
            binding.taxiPaymentView.applyCouponCode.setOnClickListener(null);
        } else {
            refreshCouponViews();
            binding.taxiPaymentView.applyCouponCode.setOnClickListener(new TaxiTripClickListener(this, 0));
        }
    }

    public void removePromocode(View v) {
        binding.getViewmodel().updateUserCouponCode(null);
        refreshCouponViews();
    }

    /**
     * For a taxi pool the payment mode passed is null and the fourth flag is false. Otherwise
     * "CASH" is passed when cash is the selected mode.
     */
    public void showWallet(View v, boolean isPaymentByEnterprise) {
        String paymentMode = null;
        if (!binding.getViewmodel().isSelectedTaxiPool()) {
            paymentMode = StringUtils.equalsIgnoreCase("CASH", (binding.getViewmodel().getSelectedPaymentMode())) ? "CASH" : null;
        }
        PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false,
                null, true, !binding.getViewmodel().isSelectedTaxiPool(), false, paymentMode, isPaymentByEnterprise);
        binding.getFragment().registerPaymentBroadcastReceiver();
    }

    /**
     * The bottom sheet reports a valid code back through promoCodeListener.promoCodeValid.
     */
    public void applyPromocode(View v) {
        new DisplayCouponCodeBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), promoCodeListener);
    }
}
