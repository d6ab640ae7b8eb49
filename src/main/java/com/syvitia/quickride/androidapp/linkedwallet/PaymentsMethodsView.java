/*
 * Renders a payment-method picker as a custom RelativeLayout. It shows a QuickRide wallet row with
 * balance and earned points, collapsible UPI, pay-later and wallet categories each backed by a
 * RecyclerView of linked-wallet options, the user's linked wallets, and optional cash, enterprise
 * and pay-by-other-modes rows. The host must let the layout inflate, which binds the views, then
 * call defaultPaymentMethod and then displayAddPaymentBottomSheet, which stores the flags and
 * activity that initializeWallets and setQuickRideWalletView read alongside UserDataCache and
 * ConfigurationCache. Taps either toggle a category's list or report a payment type string through
 * notifyPaymentMethodChanged, which goes to the PaymentMethodChangeReceiver or, with none set,
 * rebuilds the picker. APay authorization results come in through onActivityResult and end in
 * linkAmazonPay, which caches the new wallet and reports its type.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazon.apay.hardened.external.model.APayAuthResponse;
import com.amazon.apay.hardened.external.model.APayError;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.recharge.LinkAmazonpayRetrofit;
import com.syvitia.quickride.androidapp.account.recharge.LinkedWalletsAdapter;
import com.syvitia.quickride.androidapp.account.recharge.pojo.LinkedWalletView;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Account;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.LinkedWalletOffer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import unnamed.ActivityDialogDismissListener;
import unnamed.LinkedWalletTypeFilter;
import unnamed.MiscHelpers;
import unnamed.PaymentCancelListener;
import unnamed.ViewUtils;
import unnamed.WalletRefreshListener;

/**
 * Serves as the click listener handed to every PaymentCategoryView it initializes, and as an
 * activity-result callback so APay authorization results can reach it; its public fields are set
 * by displayAddPaymentBottomSheet and reused on every rebuild.
 */
public class PaymentsMethodsView extends RelativeLayout implements PaymentCategoryView.PaymentViewClickListener, QuickRideBaseFragmentActivity.OnActivityResultCallback {
    public static final int zero = 0;
    public AppCompatActivity activity;
    public PaymentMethodChangeReceiver paymentMethodChangeReceiver;
    /**
     * True for the manage/add-payment layout: it shows earned points, the make-as-default action
     * and View all, hides the category headers once wallets are linked, and makes a tap on the
     * wallet row open transaction history instead of selecting INAPP.
     */
    public boolean addPaymentMode;
    public boolean fromChangePayment;
    public boolean cashEnabled;
    public boolean payByOtherModesEnabled;
    public boolean enterpriseEnabled;
    public boolean showAllWallets;
    /**
     * Compared case-insensitively with the same type strings that paymentViewClicked reports, such
     * as "Enterprise" and "PAYMENT_LINK", to mark the matching row as default; also passed to
     * LinkedWalletUtils when building every option list.
     */
    public String defaultPaymentType;
    public String linkSource;

    public PaymentsMethodsView(Context context) {
        super(context);
    }

    public PaymentsMethodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentsMethodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaymentsMethodsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binds the @BindView fields once the children exist; every other method touches those
        // views, so none may run before inflation finishes.
        ButterKnife.bind(this);
    }

    /**
     * Must be called before displayAddPaymentBottomSheet, because initializeWallets reads this
     * value on each rebuild; a later call only takes effect on the next rebuild.
     */
    public void defaultPaymentMethod(String defaultPaymentType) {
        this.defaultPaymentType = defaultPaymentType;
    }

    @BindView(R.id.walletView)
    PaymentCategoryView walletView;
    @BindView(R.id.payLaterView)
    PaymentCategoryView payLaterView;
    @BindView(R.id.cashViewCategory)
    PaymentCategoryView cashViewCategory;
    @BindView(R.id.upiView)
    PaymentCategoryView upiView;
    @BindView(R.id.payByOtherModesViewCategory)
    PaymentCategoryView payByOtherModesViewCategory;
    @BindView(R.id.payByEnterpriseViewCategory)
    PaymentCategoryView payByEnterpriseViewCategory;
    @BindView(R.id.linkedWalletsRl)
    RelativeLayout linkedWalletsRl;
    @BindView(R.id.linkedWalletsRv)
    RecyclerView linkedWalletsRv;
    @BindView(R.id.walletRv)
    RecyclerView walletRv;
    @BindView(R.id.payLaterRv)
    RecyclerView payLaterRv;
    @BindView(R.id.upiRv)
    RecyclerView upiRv;
    @BindView(R.id.quickRideWalletView)
    RelativeLayout quickRideWalletView;
    @BindView(R.id.dividerBelowQr)
    View dividerBelowQr;
    @BindView(R.id.quickRideEarnedAmount)
    TextView quickRideEarnedAmount;
    @BindView(R.id.quickRideWalletMakeAsDefault)
    TextView quickRideWalletMakeAsDefault;
    @BindView(R.id.defaultTxt)
    TextView defaultTxt;
    @BindView(R.id.shadowBelowCashView)
    View shadowBelowCashView;
    @BindView(R.id.balanceTv)
    TextView balanceTv;
    @BindView(R.id.addMoney)
    TextView addMoney;
    @BindView(R.id.viewAll)
    TextView viewAll;
    @BindView(R.id.paymentCategoryRl)
    RelativeLayout paymentCategoryRl;
    @BindView(R.id.quickRideEarnedPointsRl)
    RelativeLayout quickRideEarnedPointsRl;
    @BindView(R.id.quickRideEarnedPoints)
    TextView quickRideEarnedPoints;
    @BindView(R.id.lineBelowQr)
    View lineBelowQr;
    @BindView(R.id.addPaymentTxt)
    TextView addPaymentTxt;

    /**
     * Entry point that captures the host activity and the mode flags; every later rebuild reuses
     * these fields, so the activity given here is the one whose resources, caches and navigation
     * are used from then on.
     */
    public void displayAddPaymentBottomSheet(AppCompatActivity activity, boolean fromChangePayment, boolean cashEnabled, PaymentMethodChangeReceiver paymentMethodChangeReceiver, boolean addPaymentMode, boolean payByOtherModesEnabled, boolean isEnterpriseEnabled) {
        this.activity = activity;
        this.paymentMethodChangeReceiver = paymentMethodChangeReceiver;
        this.addPaymentMode = addPaymentMode;
        this.fromChangePayment = fromChangePayment;
        this.cashEnabled = cashEnabled;
        this.payByOtherModesEnabled = payByOtherModesEnabled;
        this.enterpriseEnabled = isEnterpriseEnabled;
        this.showAllWallets = showAllWallets;

        // View all appears only in add mode when the user has at least one linked wallet;
        // initializeWallets applies the same rule again right after.
        viewAll.setVisibility(addPaymentMode && CollectionUtils.isNotEmpty(UserDataCache.getCacheInstance(activity).getLinkedWalletsOfUser()) ? VISIBLE : GONE);
        initializeWallets();
    }

    /**
     * Rebuilds the whole picker from cached data. It reruns after a default change, or after any
     * selection when no receiver is set, so each run resets visibility, adapters and click
     * listeners rather than adding to them.
     */
    public void initializeWallets() {
        Map<String, Double> linkedWalletsBalance = UserDataCache.getCacheInstance(activity).getLinkedWalletBalances();
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        // Runs first so the QuickRide wallet row is current; it needs activity and a cached
        // Account.
        setQuickRideWalletView();
        List<String> availableWallets = new ArrayList<>();
        List<String> availablePayLaterOptions = new ArrayList<>();
        List<LinkedWalletOffer> linkedWalletOffers = new ArrayList<>();
        List<String> linkedWalletTypes = UserDataCache.getCacheInstance().getLinkedWalletTypesOfUser();
        List<String> availableUiOptions = new ArrayList<>();

        // Without a ConfigurationCache the option lists stay empty, so the UPI, pay-later and
        // wallet categories get no options.
        if (configurationCache != null) {
            availableWallets = configurationCache.getAvailableWalletOptions();
            availablePayLaterOptions = configurationCache.getAvailablePayLaterOptions();
            linkedWalletOffers = configurationCache.getLinkedWalletOffers();
            availableUiOptions = configurationCache.getAvailableUpiOptions();
        }

        // True when the user has at least one linked wallet.
        boolean isLinkedWalletOfUserEmpty = CollectionUtils.isNotEmpty(UserDataCache.getCacheInstance(activity).getLinkedWalletsOfUser());

        boolean viewAll = addPaymentMode && isLinkedWalletOfUserEmpty;
        this.viewAll.setVisibility(viewAll ? View.VISIBLE : View.GONE);
        // The add-payment prompt shows in the opposite case: add mode with no linked wallets yet.
        addPaymentTxt.setVisibility(!addPaymentMode || isLinkedWalletOfUserEmpty ? View.GONE : View.VISIBLE);
        // Replaces any listener from an earlier run. The dialog opens on the application's current
        // activity with every flag false and no receiver, and its dismiss and cancel listeners are
        // given this view together with 0 and 1 respectively.
        this.viewAll.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PaymentMethodBottomSheetDialog paymentMethodBottomSheetDialog = new PaymentMethodBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), R.style.BottomSheetDialogTheme);
                paymentMethodBottomSheetDialog.displayAddPaymentBottomSheet(false, false, null, false, null, false);
                paymentMethodBottomSheetDialog.setOnDismissListener(new ActivityDialogDismissListener(PaymentsMethodsView.this, 0));
                paymentMethodBottomSheetDialog.setOnCancelListener(new PaymentCancelListener(PaymentsMethodsView.this, 1));
            }
        });

        // Each category subtitle joins the names of the options that survive filtering, built from
        // the same kind of LinkedWalletView list that later fills that category's RecyclerView.
        List<String> filteredPayLaterWallets = filterWalletsByType(availablePayLaterOptions, linkedWalletTypes);
        PaymentCategoryItem payLaterPaymentCategory = new PaymentCategoryItem("Pay Later",
                StringUtil.getWalletsCommaSapratedNames(LinkedWalletUtils.getAvailableLinkedWalletsFromList(activity, filteredPayLaterWallets, linkedWalletOffers, linkedWalletsBalance, defaultPaymentType)),
                R.drawable.ic_pay_later);
        // The false argument leaves the category header unmarked as default; taps on it come back
        // to paymentViewClicked through this.
        payLaterView.initializePaymentCategoryView(payLaterPaymentCategory, false, this);

        List<String> filteredWallets = filterWalletsByType(availableWallets, linkedWalletTypes);
        PaymentCategoryItem walletPaymentCategory = new PaymentCategoryItem("Wallets/ Gift Cards",
                StringUtil.getWalletsCommaSapratedNames(LinkedWalletUtils.getAvailableLinkedWalletsFromList(activity, filteredWallets, linkedWalletOffers, linkedWalletsBalance, defaultPaymentType)),
                R.drawable.ic_wallet);
        walletView.initializePaymentCategoryView(walletPaymentCategory, false, this);

        List<String> filteredUpiWallets = filterWalletsByType(availableUiOptions, linkedWalletTypes);
        PaymentCategoryItem upiPaymentCategory = new PaymentCategoryItem("UPI",
                StringUtil.getWalletsCommaSapratedNames(LinkedWalletUtils.getAvailableLinkedWalletsFromList(activity, filteredUpiWallets, linkedWalletOffers, linkedWalletsBalance, defaultPaymentType)),
                R.drawable.upi_logo);
        upiView.initializePaymentCategoryView(upiPaymentCategory, false, this);

        // Cash, enterprise and other-modes rows appear only when their flag is set; each is marked
        // default when the stored cash preference or defaultPaymentType points at it.
        if (cashEnabled) {
            cashViewCategory.setVisibility(View.VISIBLE);
            PaymentCategoryItem cashPaymentCategory = new PaymentCategoryItem(PaymentCategoryItem.CASH, " ", R.drawable.ic_cash);
            cashViewCategory.initializePaymentCategoryView(cashPaymentCategory, SharedPreferencesHelper.getCashPaymentTypeDefault(activity), this);
        } else {
            cashViewCategory.setVisibility(View.GONE);
        }
        if (enterpriseEnabled) {
            payByEnterpriseViewCategory.setVisibility(VISIBLE);
            PaymentCategoryItem payByEnterpriseCategory = new PaymentCategoryItem("Enterprise", " ", R.drawable.corporate_icon_image);
            payByEnterpriseViewCategory.initializePaymentCategoryView(payByEnterpriseCategory, "Enterprise".equalsIgnoreCase(defaultPaymentType), this);
        } else {
            payByEnterpriseViewCategory.setVisibility(GONE);
        }
        if (payByOtherModesEnabled) {
            payByOtherModesViewCategory.setVisibility(View.VISIBLE);
            PaymentCategoryItem payByOtherModesCategory = new PaymentCategoryItem(activity.getResources().getString(R.string.pay_by_other_modes), "NetBanking, CC, DC, QR Scan, Other wallets", R.drawable.ic_payment_link);
            payByOtherModesViewCategory.initializePaymentCategoryView(payByOtherModesCategory, "PAYMENT_LINK".equalsIgnoreCase(defaultPaymentType), this);
        } else {
            payByOtherModesViewCategory.setVisibility(View.GONE);
        }

        // Builds the lists for each category's RecyclerView; showLinkedWallets hides both the list
        // and its header when a list comes back empty.
        List<String> linkedWalletsFromList = filterWalletsByType(availableWallets, linkedWalletTypes);
        List<LinkedWalletView> filteredWallet = LinkedWalletUtils.getAvailableLinkedWalletsFromList(activity, linkedWalletsFromList, linkedWalletOffers, linkedWalletsBalance, defaultPaymentType);
        showLinkedWallets(filteredWallet, walletRv, walletView);
        List<String> payLaterOptions = filterWalletsByType(availablePayLaterOptions, linkedWalletTypes);
        List<LinkedWalletView> filteredPayLaterOptions = LinkedWalletUtils.getAvailableLinkedWalletsFromList(activity, payLaterOptions, linkedWalletOffers, linkedWalletsBalance, defaultPaymentType);
        showLinkedWallets(filteredPayLaterOptions, payLaterRv, payLaterView);

        List<String> availableUpiWallets = filterWalletsByType(availableUiOptions, linkedWalletTypes);
        List<LinkedWalletView> filteredUpiOptions = LinkedWalletUtils.getAvailableLinkedWalletsFromList(activity, availableUpiWallets, linkedWalletOffers, linkedWalletsBalance, defaultPaymentType);
        showLinkedWallets(filteredUpiOptions, upiRv, upiView);

        // Runs after showLinkedWallets, so it overrides any header hidden there. Outside add mode,
        // or when nothing is linked, all three headers show even if their lists are empty; in add
        // mode with linked wallets all three are hidden and only the linked wallets section below
        // remains.
        if (addPaymentMode && CollectionUtils.isNotEmpty(linkedWalletTypes)) {
            walletView.setVisibility(GONE);
            payLaterView.setVisibility(GONE);
            upiView.setVisibility(GONE);
        } else {
            walletView.setVisibility(VISIBLE);
            payLaterView.setVisibility(VISIBLE);
            upiView.setVisibility(VISIBLE);
        }

        // With no linked wallet types the linked section is hidden. Otherwise the UPI divider is
        // dropped when all three headers are gone, so no separator is left above the linked list.
        if (CollectionUtils.isEmpty(linkedWalletTypes)) {
            linkedWalletsRl.setVisibility(View.GONE);
        } else {
            if ((payLaterView.getVisibility() == View.GONE) && (upiView.getVisibility() == View.GONE) && (walletView.getVisibility() == View.GONE))
                upiView.divider.setVisibility(View.GONE);
            else
                upiView.divider.setVisibility(View.VISIBLE);

            // The user's own linked types go straight to LinkedWalletUtils here, without being
            // filtered against the configured options.
            List<LinkedWalletView> linkedWallet = LinkedWalletUtils.getAvailableLinkedWalletsFromList(activity, linkedWalletTypes, linkedWalletOffers, linkedWalletsBalance, defaultPaymentType);
            showLinkedWallets(linkedWallet, linkedWalletsRv, linkedWalletsRl);
        }

        // Both checks compare the default linked wallet type with null, which StringUtils treats
        // as equal only to null. Make-as-default shows in add mode when a default linked type
        // exists, and defaultTxt shows when none exists.
        quickRideWalletMakeAsDefault.setVisibility(addPaymentMode && !StringUtils.equalsIgnoreCase(UserDataCache.getCacheInstance().getDefaultLinkedWalletTypeOfUser(), null) ? VISIBLE : View.GONE);
        defaultTxt.setVisibility(StringUtils.equalsIgnoreCase(UserDataCache.getCacheInstance().getDefaultLinkedWalletTypeOfUser(), null) ? View.VISIBLE : View.GONE);
        // Outside add mode, a cash default stored in preferences takes the default mark, so
        // defaultTxt is hidden even when there is no default linked wallet.
        if (!addPaymentMode && SharedPreferencesHelper.getCashPaymentTypeDefault(activity) && cashEnabled && StringUtils.equalsIgnoreCase(UserDataCache.getCacheInstance().getDefaultLinkedWalletTypeOfUser(), null)) {
            defaultTxt.setVisibility(View.GONE);
        }
        // Sends the user's current default linked wallet type with the true flag and rebuilds the
        // picker on success; failures are dropped without any feedback.
        quickRideWalletMakeAsDefault.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                String walletType = UserDataCache.getCacheInstance().getDefaultLinkedWalletTypeOfUser();
                new ModifyTheDefaultLinkedWalletOfUserRetrofit(ViewUtils.getCurrentUserId(), walletType, activity, true, new ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver() {
                    @Override
                    public void succeed() {
                        initializeWallets();
                    }

                    @Override
                    public void failed(Throwable t) {
                    }
                });
            }
        });
    }

    // Filters the given options against the wallet types the user has linked.
    public static List<String> filterWalletsByType(List<String> payLaterOptions, List<String> linkedWalletTypes) {
        // With nothing linked, the input list itself is returned rather than a copy, so callers
        // must not modify it; for example, options [A, B, C] with no linked types come back as
        // that same list object. Otherwise the input must be non-null, and a copy of it is
        // filtered in place by LinkedWalletTypeFilter.
        if (CollectionUtils.isEmpty(linkedWalletTypes)) {
            return payLaterOptions;
        } else {
            List<String> availableWallets = new ArrayList<>(payLaterOptions);
            CollectionUtils.filter(availableWallets, new LinkedWalletTypeFilter(linkedWalletTypes));
            return availableWallets;
        }
    }

    /**
     * The header parameter takes any RelativeLayout, here a PaymentCategoryView or the linked
     * wallets container. With a non-empty list the header is shown but the RecyclerView's
     * visibility is left as it was, so a collapsed list stays collapsed until paymentViewClicked
     * expands it.
     */
    public final void showLinkedWallets(List<LinkedWalletView> linkedWallet, RecyclerView recyclerView, RelativeLayout linkedWalletsRl) {
        if (CollectionUtils.isEmpty(linkedWallet)) {
            recyclerView.setVisibility(View.GONE);
            linkedWalletsRl.setVisibility(View.GONE);
        } else {
            linkedWalletsRl.setVisibility(View.VISIBLE);
            AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
            // A new adapter is built on each call; it takes the application's current activity
            // rather than the stored one, plus a WalletRefreshListener wrapping this view.
            LinkedWalletsAdapter adapter = new LinkedWalletsAdapter(linkedWallet, currentActivity, new WalletRefreshListener(this),
                    addPaymentMode, showAllWallets);
            adapter.setFromChangePayment(fromChangePayment);


            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Nested scrolling is switched off so the list moves with its scrolling parent instead
            // of scrolling on its own.
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            recyclerView.setAdapter(adapter);
        }
    }

    private void setAsDefaultPaymentTypeAndJoinRide(String paymentType) {
        new ModifyTheDefaultLinkedWalletOfUserRetrofit(ViewUtils.getCurrentUserId(), paymentType, QuickRideApplication.getInstance().getCurrentActivity(), false, new ModifyTheDefaultLinkedWalletOfUserRetrofit.ModifyDefaultLinkedWalletReceiver() {
            @Override
            public void succeed() {
                notifyPaymentMethodChanged(paymentType);
            }

            @Override
            public void failed(Throwable t) {
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), t, false, null);
            }
        });
    }

    /**
     * The single exit for a chosen payment type. With a receiver the host decides what happens
     * next; without one the picker redraws from the caches and picks up any default stored in the
     * meantime.
     */
    public final void notifyPaymentMethodChanged(String updatedPaymentType) {
        if (paymentMethodChangeReceiver != null) {
            paymentMethodChangeReceiver.onPaymentMethodChanged(updatedPaymentType);
        } else {
            initializeWallets();
        }
    }

    /**
     * Sends the APay authorization to the server under the session's user id. On success the
     * returned wallet is cached before notifying, so a rebuild triggered by
     * notifyPaymentMethodChanged already includes it.
     */
    public void linkAmazonPay(APayAuthResponse apayAuthResponse) {
        String userId = SessionManager.getInstance().getCurrentSession().getUserId();
        new LinkAmazonpayRetrofit(QuickRideApplication.getInstance().getCurrentActivity(),
                userId, linkSource, apayAuthResponse, new LinkAmazonpayRetrofit.LinkedWalletReceiver() {
            @Override
            public void linkedWalletReceived(LinkedWallet linkedWallet) {
                UserDataCache userDataCache = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity());
                if (userDataCache != null) {
                    userDataCache.storeLinkedWalletDetails(linkedWallet);
                }
                notifyPaymentMethodChanged(linkedWallet.getType());
            }

            @Override
            public void linkedWalletFailed(Throwable t) {
                // Link failures go to ErrorProcessUtil, and the picker is left unchanged.
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(), t, false, null);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 241 is handled; results for any other request are ignored here.
        if (241 == requestCode) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(getContext(), "Transaction Canceled", Toast.LENGTH_SHORT).show();
            } else {
                // A parsed APayError takes priority, and the auth response is read only when there
                // is none. Statuses other than GRANTED and DENIED are ignored, as are errors whose
                // message is null.
                Throwable throwable = APayError.fromIntent(data);
                if (throwable == null) {
                    APayAuthResponse aPayAuthResponse = APayAuthResponse.fromIntent(data);
                    if (aPayAuthResponse.getStatus() == APayAuthResponse.Status.GRANTED) {
                        linkAmazonPay(aPayAuthResponse);
                    } else if (aPayAuthResponse.getStatus() == APayAuthResponse.Status.DENIED) {
                        Toast.makeText(getContext(), "Authorization denied", Toast.LENGTH_SHORT).show();
                    }
                } else if (throwable.getMessage() != null) {
                    Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void paymentViewClicked(PaymentCategoryItem item) {
        // Categories are told apart by their icon resource id, set when each PaymentCategoryItem
        // is built, so changing an icon in initializeWallets means changing it here too. The three
        // list categories work as an accordion: tapping one toggles its own list and closes the
        // other two. For example, tapping Wallets while UPI is open hides upiRv and expands
        // walletRv.
        if (R.drawable.upi_logo == item.getPaymentIcon()) {
            if (upiRv.getVisibility() == View.GONE) {
                AnimationUtils.expandForWrapHeight(upiRv);
                upiView.rotateArrowIcon(true);
            } else {
                upiRv.setVisibility(View.GONE);
                upiView.rotateArrowIcon(false);
            }
            walletRv.setVisibility(View.GONE);
            walletView.rotateArrowIcon(false);
            payLaterRv.setVisibility(View.GONE);
            payLaterView.rotateArrowIcon(false);
        } else if (R.drawable.ic_pay_later == item.getPaymentIcon()) {
            upiRv.setVisibility(View.GONE);
            upiView.rotateArrowIcon(false);
            walletRv.setVisibility(View.GONE);
            walletView.rotateArrowIcon(false);
            if (payLaterRv.getVisibility() == View.GONE) {
                AnimationUtils.expandForWrapHeight(payLaterRv);
                payLaterView.rotateArrowIcon(true);
            } else {
                payLaterRv.setVisibility(View.GONE);
                payLaterView.rotateArrowIcon(false);
            }
        } else if (R.drawable.ic_wallet == item.getPaymentIcon()) {
            upiRv.setVisibility(View.GONE);
            upiView.rotateArrowIcon(false);
            if (walletRv.getVisibility() == View.GONE) {
                AnimationUtils.expandForWrapHeight(walletRv);
                walletView.rotateArrowIcon(true);
            } else {
                walletRv.setVisibility(View.GONE);
                walletView.rotateArrowIcon(false);
            }
            payLaterRv.setVisibility(View.GONE);
            payLaterView.rotateArrowIcon(false);
        } else if (R.drawable.ic_cash == item.getPaymentIcon()) {
            // These keys, "CASH", "PAYMENT_LINK" and "Enterprise", are the same strings
            // initializeWallets compares against defaultPaymentType to mark a row as default.
            notifyPaymentMethodChanged("CASH");
        } else if (R.drawable.ic_payment_link == item.getPaymentIcon()) {
            notifyPaymentMethodChanged("PAYMENT_LINK");
        } else if (R.drawable.corporate_icon_image == item.getPaymentIcon()) {
            notifyPaymentMethodChanged("Enterprise");
        }
    }

    /**
     * Prints up to two decimals with no trailing zeros: 100.0 formats as "100" and 125.256 as
     * "125.26".
     */
    public final DecimalFormat pointsFormat = new DecimalFormat("0.##");

    /**
     * Fills the QuickRide wallet row; both activity and the cached Account are dereferenced
     * without checks, so both must exist.
     */
    public void setQuickRideWalletView() {
        Account account = UserDataCache.getCacheInstance(activity).getAccountInformation();
        // The balance is purchased plus reward points, and earned points are shown separately, not
        // added in. For example, 100 purchased and 25.256 rewards show as 125.26.
        double totalBalance = account.getPurchasedPoints() + account.getRewardsPoints();
        // In add mode, earned points get their own row, but only when they are positive.
        if (addPaymentMode && (account.getEarnedPoints() > 0)) {
            quickRideEarnedPointsRl.setVisibility(View.VISIBLE);
            quickRideEarnedPoints.setVisibility(View.VISIBLE);
            lineBelowQr.setVisibility(View.VISIBLE);
            quickRideEarnedPoints.setText(activity.getResources().getString(R.string.amount_placeholder, pointsFormat.format(account.getEarnedPoints())));
        } else {
            lineBelowQr.setVisibility(View.GONE);
            quickRideEarnedPointsRl.setVisibility(View.GONE);
            quickRideEarnedPoints.setVisibility(View.GONE);
        }
        if (addPaymentMode) {
            quickRideWalletView.setVisibility(View.VISIBLE);
            balanceTv.setText(activity.getResources().getString(R.string.amount_placeholder, pointsFormat.format(totalBalance)));
            ViewUtils.setTextColor(activity, R.color.green, balanceTv);

            dividerBelowQr.setVisibility(View.VISIBLE);
            // In add mode the row opens transaction history. The cast assumes the host is a
            // QuickRideHomeActivity whenever a data connection is up; offline, only a toast
            // appears, and only while the activity is still alive.
            paymentCategoryRl.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_viewTransactionFragment);
                    } else if (activity != null && !activity.isFinishing()) {
                        MiscHelpers.showToast(activity, R.string.data_not_found_transaction, activity, 0);
                    }
                }
            });
            shadowBelowCashView.setVisibility(View.GONE);
        } else {
            // Outside add mode, both the row and its container select the wallet by reporting
            // "INAPP".
            dividerBelowQr.setVisibility(View.GONE);
            quickRideWalletView.setVisibility(View.VISIBLE);
            paymentCategoryRl.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    notifyPaymentMethodChanged("INAPP");
                }
            });
            balanceTv.setText(activity.getResources().getString(R.string.amount_placeholder, pointsFormat.format(totalBalance)));
            quickRideWalletView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    notifyPaymentMethodChanged("INAPP");
                }
            });

            shadowBelowCashView.setVisibility(View.VISIBLE);
            // The earned amount appears under the balance only when it is positive.
            if (account.getEarnedPoints() > 0) {
                quickRideEarnedAmount.setVisibility(VISIBLE);
                quickRideEarnedAmount.setText(activity.getResources().getString(R.string.quickride_earned_amount,
                        pointsFormat.format(account.getEarnedPoints())));
            } else {
                quickRideEarnedAmount.setVisibility(View.GONE);
            }
        }
        // Add money works only from a QuickRideHomeActivity host; the receiver, if there is one,
        // is told before the navigation happens.
        addMoney.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (activity instanceof QuickRideHomeActivity) {
                    if (paymentMethodChangeReceiver != null)
                        paymentMethodChangeReceiver.addMoneyClicked();
                    ((QuickRideHomeActivity) activity).navigate(R.id.action_global_qrWalletAddMoneyFragment);
                }
            }
        });
    }

    /**
     * Host callback. onPaymentMethodChanged receives INAPP, CASH, PAYMENT_LINK, Enterprise or a
     * newly linked wallet's type, and addMoneyClicked fires just before navigating to add money.
     */
    public interface PaymentMethodChangeReceiver {
        void onPaymentMethodChanged(String paymentMethod);

        void onPaymentMethodChangeFailed();

        void addMoneyClicked();
    }
}
