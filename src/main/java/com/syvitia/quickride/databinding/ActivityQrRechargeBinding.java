/*
 * Declares the typed view handles for the recharge screen layout and the static entry points that
 * inflate or bind it. Forty-eight final fields, each assigned once by the constructor, give direct
 * access to the identified views without id lookups. The inflate overloads end in
 * ViewDataBinding.inflateInternal with the activity_qr_recharge layout id, and bind ends in
 * ViewDataBinding.bind with that same id. The overloads that take no component supply
 * DataBindingUtil's default one.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

/**
 * Abstract, so instances come only from a concrete subclass that supplies every view through the
 * constructor; it declares no variables or observable state of its own.
 */
public abstract class ActivityQrRechargeBinding extends ViewDataBinding {
    /**
     * One of two RecyclerView handles, along with rvPaymentOptions; both arrive as RecyclerView,
     * so only their parameter position tells them apart.
     */
    @NonNull
    public final RecyclerView accountStatementList;
    @NonNull
    public final TextView activateTxt;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final Button btActivated;
    @NonNull
    public final Button btBuyNow;
    /**
     * One of seven handles typed only as View, along with the divider and method views; a caller
     * needs a cast to reach any widget-specific methods.
     */
    @NonNull
    public final View clearDueAmountView;
    @NonNull
    public final View defaultRefundMethodView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView ivLinkedWallet;
    @NonNull
    public final AppCompatImageView ivLinkedWalletMenu;
    @NonNull
    public final AppCompatImageView ivWallet;
    @NonNull
    public final LinearLayout llDenomLayout;
    @NonNull
    public final LinearLayout lvCommutePassOffer;
    @NonNull
    public final LinearLayout lvCommutePassOfferActive;
    @NonNull
    public final TextView otherMethods;
    @NonNull
    public final TextView passDiscountPercent;
    /**
     * The only AppCompatTextView handle; every other text handle is a plain TextView.
     */
    @NonNull
    public final AppCompatTextView payForRide;
    @NonNull
    public final RelativeLayout payForRideLyt;
    @NonNull
    public final View paymentsMethodsView;
    /**
     * The four points handles share one type and follow string order, so points1000 sits between
     * points100 and points200 in the constructor.
     */
    @NonNull
    public final TextView points100;
    @NonNull
    public final TextView points1000;
    @NonNull
    public final TextView points200;
    @NonNull
    public final TextView points500;
    @NonNull
    public final TextView qrBalance;
    @NonNull
    public final RelativeLayout qrWalletActivateRl;
    @NonNull
    public final TextView quickrideWalletTxt;
    @NonNull
    public final Button rechargeButton;
    @NonNull
    public final TextView rechargeOffer;
    /**
     * The only EditText handle in this binding, and so the one editable text field exposed.
     */
    @NonNull
    public final EditText rechargePointsEditText;
    @NonNull
    public final RelativeLayout rlLinkedWalletBalance;
    @NonNull
    public final RelativeLayout rlPaymentOptions;
    @NonNull
    public final RelativeLayout rlRecharge;
    @NonNull
    public final RelativeLayout rlView;
    @NonNull
    public final RelativeLayout rlWalletBalance;
    @NonNull
    public final RecyclerView rvPaymentOptions;
    @NonNull
    public final RelativeLayout transactions;
    @NonNull
    public final TextView tvCommutePassNameWallet;
    @NonNull
    public final TextView tvLinkedPointsTitle;
    @NonNull
    public final TextView tvNoOfDays;
    @NonNull
    public final TextView tvNoOfRides;
    @NonNull
    public final TextView tvPointsTitle;
    @NonNull
    public final TextView tvTitlePurchasePoints;
    @NonNull
    public final View viewAboveDefaultRefund;
    @NonNull
    public final TextView viewAllTxns;
    @NonNull
    public final View viewBelowActivateQrRl;
    /**
     * The only CardView handle.
     */
    @NonNull
    public final CardView viewCard;
    @NonNull
    public final View viewDividerPayForRide;
    @NonNull
    public final View viewDividerTransactions;
    /**
     * Parameters follow the alphabetical order of field names, and many share a type, such as the
     * 17 TextView handles; swapping two in a subclass would still compile but bind the wrong view.
     */
    public ActivityQrRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView accountStatementList, TextView activateTxt, AppCompatImageView back, Button btActivated,
          Button btBuyNow, View clearDueAmountView, View defaultRefundMethodView, AppCompatImageView icon,
          AppCompatImageView ivLinkedWallet, AppCompatImageView ivLinkedWalletMenu, AppCompatImageView ivWallet,
          LinearLayout llDenomLayout, LinearLayout lvCommutePassOffer, LinearLayout lvCommutePassOfferActive,
          TextView otherMethods, TextView passDiscountPercent, AppCompatTextView payForRide,
          RelativeLayout payForRideLyt, View paymentsMethodsView, TextView points100, TextView points1000,
          TextView points200, TextView points500, TextView qrBalance, RelativeLayout qrWalletActivateRl,
          TextView quickrideWalletTxt, Button rechargeButton, TextView rechargeOffer, EditText rechargePointsEditText,
          RelativeLayout rlLinkedWalletBalance, RelativeLayout rlPaymentOptions, RelativeLayout rlRecharge,
          RelativeLayout rlView, RelativeLayout rlWalletBalance, RecyclerView rvPaymentOptions,
          RelativeLayout transactions, TextView tvCommutePassNameWallet, TextView tvLinkedPointsTitle,
          TextView tvNoOfDays, TextView tvNoOfRides, TextView tvPointsTitle, TextView tvTitlePurchasePoints,
          View viewAboveDefaultRefund, TextView viewAllTxns, View viewBelowActivateQrRl, CardView viewCard,
          View viewDividerPayForRide, View viewDividerTransactions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountStatementList = accountStatementList;
        this.activateTxt = activateTxt;
        this.back = back;
        this.btActivated = btActivated;
        this.btBuyNow = btBuyNow;
        this.clearDueAmountView = clearDueAmountView;
        this.defaultRefundMethodView = defaultRefundMethodView;
        this.icon = icon;
        this.ivLinkedWallet = ivLinkedWallet;
        this.ivLinkedWalletMenu = ivLinkedWalletMenu;
        this.ivWallet = ivWallet;
        this.llDenomLayout = llDenomLayout;
        this.lvCommutePassOffer = lvCommutePassOffer;
        this.lvCommutePassOfferActive = lvCommutePassOfferActive;
        this.otherMethods = otherMethods;
        this.passDiscountPercent = passDiscountPercent;
        this.payForRide = payForRide;
        this.payForRideLyt = payForRideLyt;
        this.paymentsMethodsView = paymentsMethodsView;
        this.points100 = points100;
        this.points1000 = points1000;
        this.points200 = points200;
        this.points500 = points500;
        this.qrBalance = qrBalance;
        this.qrWalletActivateRl = qrWalletActivateRl;
        this.quickrideWalletTxt = quickrideWalletTxt;
        this.rechargeButton = rechargeButton;
        this.rechargeOffer = rechargeOffer;
        this.rechargePointsEditText = rechargePointsEditText;
        this.rlLinkedWalletBalance = rlLinkedWalletBalance;
        this.rlPaymentOptions = rlPaymentOptions;
        this.rlRecharge = rlRecharge;
        this.rlView = rlView;
        this.rlWalletBalance = rlWalletBalance;
        this.rvPaymentOptions = rvPaymentOptions;
        this.transactions = transactions;
        this.tvCommutePassNameWallet = tvCommutePassNameWallet;
        this.tvLinkedPointsTitle = tvLinkedPointsTitle;
        this.tvNoOfDays = tvNoOfDays;
        this.tvNoOfRides = tvNoOfRides;
        this.tvPointsTitle = tvPointsTitle;
        this.tvTitlePurchasePoints = tvTitlePurchasePoints;
        this.viewAboveDefaultRefund = viewAboveDefaultRefund;
        this.viewAllTxns = viewAllTxns;
        this.viewBelowActivateQrRl = viewBelowActivateQrRl;
        this.viewCard = viewCard;
        this.viewDividerPayForRide = viewDividerPayForRide;
        this.viewDividerTransactions = viewDividerTransactions;
    }

    @NonNull
    public static ActivityQrRechargeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; root supplies layout
        // parameters, and attachToRoot decides whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrRechargeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic argument fixes the return type, so no cast is needed here, unlike in bind
        // below.
        return ViewDataBinding.<ActivityQrRechargeBinding>inflateInternal(inflater, R.layout.activity_qr_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrRechargeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Always inflates detached, with a null parent and attachToRoot false, so the caller must
        // add the root view itself.
        return ViewDataBinding.<ActivityQrRechargeBinding>inflateInternal(inflater, R.layout.activity_qr_recharge, null, false, component);
    }

    public static ActivityQrRechargeBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from activity_qr_recharge instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The parent's bind returns a general binding, so this cast narrows it; the layout id
        // passed here selects which binding is built.
        return (ActivityQrRechargeBinding)bind(component, view, R.layout.activity_qr_recharge);
    }
}
