/*
 * Declares typed references to the views of the taxi payment screen layout,
 * R.layout.complete_taxi_payment_fragment, plus a fragment variable that the concrete subclass
 * handles through setFragment. A concrete subclass fills every view field through the constructor,
 * after which the references never change. Screens get an instance through inflate, which builds a
 * new view tree, or bind, which wraps an existing one. The non-deprecated overloads pass a null
 * component to the deprecated ones, which call into ViewDataBinding. getFragment only reads the
 * protected field, so what it returns depends on what the subclass stores there.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.CompleteTaxiPaymentFragment;

import unnamed.DataBinderMapperHolder;

public abstract class CompleteTaxiPaymentFragmentBinding extends ViewDataBinding {

    /**
     * Typed as a plain Button, unlike the AppCompatButton fields such as confirmCashBtn and
     * paidCash. Only Button methods are reachable on it without a cast.
     */
    @NonNull
    public final Button addMoneyButton;

    @NonNull
    public final AppCompatImageView backButton;

    /**
     * A separate view from backButton. A listener or visibility change on one does not reach the
     * other.
     */
    @NonNull
    public final AppCompatImageView backButtonInitiated;

    @NonNull
    public final AppCompatTextView balance;

    @NonNull
    public final LinearLayout balanceView;

    @NonNull
    public final AppCompatImageView callHelpLogo;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatImageView cashDisputedImage;

    @NonNull
    public final AppCompatTextView cashDisputedText;

    @NonNull
    public final LinearLayout cashInitiateLl;

    @NonNull
    public final RelativeLayout cashInitiatedView;

    @NonNull
    public final LinearLayout cashPaidLyt;

    @NonNull
    public final RelativeLayout cashPaymentDeputedRl;

    /**
     * changePaymentMethod and changePaymentMethod1 are two distinct text views of the same type.
     * The constructor assigns them by position, so swapping the arguments would compile and
     * silently swap which view each name reaches.
     */
    @NonNull
    public final AppCompatTextView changePaymentMethod;

    @NonNull
    public final AppCompatTextView changePaymentMethod1;

    @NonNull
    public final AppCompatButton confirmCashBtn;

    @NonNull
    public final RelativeLayout contentView;

    @NonNull
    public final AppCompatTextView customerSupportLink;

    @NonNull
    public final AppCompatTextView desc1Title;

    @NonNull
    public final AppCompatTextView desc2Title;

    @NonNull
    public final AppCompatTextView desc3Title;

    @NonNull
    public final AppCompatTextView desc4Title;

    @NonNull
    public final AppCompatImageView descImg1;

    @NonNull
    public final AppCompatImageView descImg2;

    @NonNull
    public final AppCompatImageView descImg3;

    @NonNull
    public final RelativeLayout descRl1;

    @NonNull
    public final AppCompatTextView driverHasDeniedText;

    @NonNull
    public final AppCompatTextView fare;

    /**
     * A plain TextView, while fareBreakupLayout is the RelativeLayout of the same name family.
     * Code that hides or shows the breakup must pick the right one of the two.
     */
    @NonNull
    public final TextView fareBreakup;

    @NonNull
    public final RelativeLayout fareBreakupLayout;

    @NonNull
    public final RelativeLayout helpSupport;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView lowBalance;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView needHelpTxt;

    @NonNull
    public final AppCompatButton paidCash;

    @NonNull
    public final RelativeLayout payCash;

    @NonNull
    public final AppCompatTextView payCashText;

    @NonNull
    public final RelativeLayout payNowButton;

    /**
     * payOnlineBtn and payOnlineButton are separate AppCompatButton fields. Wiring a click on one
     * does nothing for the other, and the constructor places them by position, one after the
     * other.
     */
    @NonNull
    public final AppCompatButton payOnlineBtn;

    @NonNull
    public final AppCompatButton payOnlineButton;

    @NonNull
    public final RelativeLayout paymentLinkView;

    @NonNull
    public final LinearLayout paymentProgressView;

    @NonNull
    public final LinearLayout paymentView;

    @NonNull
    public final LinearLayout pendingScreenLl;

    @NonNull
    public final AppCompatImageView processingImage;

    @NonNull
    public final AppCompatImageView refreshCashPaymentIcon;

    @NonNull
    public final AppCompatImageView refreshPaymentIcon;

    @NonNull
    public final AppCompatTextView relink;

    @NonNull
    public final AppCompatImageView retryIcon;

    /**
     * A RecyclerView shows no rows until it has both an adapter and a layout manager. Nothing in
     * this class sets either.
     */
    @NonNull
    public final RecyclerView rvFareBreakUp;

    @NonNull
    public final LinearLayout scanToPay;

    @NonNull
    public final AppCompatImageView timerIcon;

    /**
     * title is a plain TextView, while titleText and titleText3 are AppCompatTextView. Each name
     * is its own view, so text set on one never appears in the others.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView titleText3;

    /**
     * Typed only as View, so only base View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final AppCompatTextView waitingDesc;

    @NonNull
    public final AppCompatTextView waitingText;

    /**
     * Protected so a concrete subclass's setFragment can store the value. It is null unless
     * something assigns it.
     */
    protected CompleteTaxiPaymentFragment mFragment;

    public CompleteTaxiPaymentFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button addMoneyButton, AppCompatImageView backButton,
            AppCompatImageView backButtonInitiated, AppCompatTextView balance,
            LinearLayout balanceView, AppCompatImageView callHelpLogo,
            AppCompatTextView cancelButton, AppCompatImageView cashDisputedImage,
            AppCompatTextView cashDisputedText, LinearLayout cashInitiateLl,
            RelativeLayout cashInitiatedView, LinearLayout cashPaidLyt,
            RelativeLayout cashPaymentDeputedRl, AppCompatTextView changePaymentMethod,
            AppCompatTextView changePaymentMethod1, AppCompatButton confirmCashBtn,
            RelativeLayout contentView, AppCompatTextView customerSupportLink,
            AppCompatTextView desc1Title, AppCompatTextView desc2Title, AppCompatTextView desc3Title,
            AppCompatTextView desc4Title, AppCompatImageView descImg1, AppCompatImageView descImg2,
            AppCompatImageView descImg3, RelativeLayout descRl1, AppCompatTextView driverHasDeniedText,
            AppCompatTextView fare, TextView fareBreakup, RelativeLayout fareBreakupLayout,
            RelativeLayout helpSupport, AppCompatImageView icon, AppCompatTextView lowBalance,
            AppCompatTextView name, AppCompatTextView needHelpTxt, AppCompatButton paidCash,
            RelativeLayout payCash, AppCompatTextView payCashText, RelativeLayout payNowButton,
            AppCompatButton payOnlineBtn, AppCompatButton payOnlineButton,
            RelativeLayout paymentLinkView, LinearLayout paymentProgressView,
            LinearLayout paymentView, LinearLayout pendingScreenLl, AppCompatImageView processingImage,
            AppCompatImageView refreshCashPaymentIcon, AppCompatImageView refreshPaymentIcon,
            AppCompatTextView relink, AppCompatImageView retryIcon, RecyclerView rvFareBreakUp,
            LinearLayout scanToPay, AppCompatImageView timerIcon, TextView title,
            AppCompatTextView titleText, AppCompatTextView titleText3, View viewLine,
            AppCompatTextView waitingDesc, AppCompatTextView waitingText) {
        // The view fields are assigned only after the parent constructor returns. Code that the
        // parent runs during its own construction would still see them as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoneyButton = addMoneyButton;
        this.backButton = backButton;
        this.backButtonInitiated = backButtonInitiated;
        this.balance = balance;
        this.balanceView = balanceView;
        this.callHelpLogo = callHelpLogo;
        this.cancelButton = cancelButton;
        this.cashDisputedImage = cashDisputedImage;
        this.cashDisputedText = cashDisputedText;
        this.cashInitiateLl = cashInitiateLl;
        this.cashInitiatedView = cashInitiatedView;
        this.cashPaidLyt = cashPaidLyt;
        this.cashPaymentDeputedRl = cashPaymentDeputedRl;
        this.changePaymentMethod = changePaymentMethod;
        this.changePaymentMethod1 = changePaymentMethod1;
        this.confirmCashBtn = confirmCashBtn;
        this.contentView = contentView;
        this.customerSupportLink = customerSupportLink;
        this.desc1Title = desc1Title;
        this.desc2Title = desc2Title;
        this.desc3Title = desc3Title;
        this.desc4Title = desc4Title;
        this.descImg1 = descImg1;
        this.descImg2 = descImg2;
        this.descImg3 = descImg3;
        this.descRl1 = descRl1;
        this.driverHasDeniedText = driverHasDeniedText;
        this.fare = fare;
        this.fareBreakup = fareBreakup;
        this.fareBreakupLayout = fareBreakupLayout;
        this.helpSupport = helpSupport;
        this.icon = icon;
        this.lowBalance = lowBalance;
        this.name = name;
        this.needHelpTxt = needHelpTxt;
        this.paidCash = paidCash;
        this.payCash = payCash;
        this.payCashText = payCashText;
        this.payNowButton = payNowButton;
        this.payOnlineBtn = payOnlineBtn;
        this.payOnlineButton = payOnlineButton;
        this.paymentLinkView = paymentLinkView;
        this.paymentProgressView = paymentProgressView;
        this.paymentView = paymentView;
        this.pendingScreenLl = pendingScreenLl;
        this.processingImage = processingImage;
        this.refreshCashPaymentIcon = refreshCashPaymentIcon;
        this.refreshPaymentIcon = refreshPaymentIcon;
        this.relink = relink;
        this.retryIcon = retryIcon;
        this.rvFareBreakUp = rvFareBreakUp;
        this.scanToPay = scanToPay;
        this.timerIcon = timerIcon;
        this.title = title;
        this.titleText = titleText;
        this.titleText3 = titleText3;
        this.viewLine = viewLine;
        this.waitingDesc = waitingDesc;
        this.waitingText = waitingText;
    }

    @Nullable
    public CompleteTaxiPaymentFragment getFragment() {
        // Returns the field as it stands, with no lookup or fallback, so callers must handle null.
        return mFragment;
    }

    /**
     * Abstract, so the concrete binding decides how the fragment is stored and whether setting it
     * schedules a rebind. The annotation allows null.
     */
    public abstract void setFragment(@Nullable CompleteTaxiPaymentFragment fragment);

    @NonNull
    public static CompleteTaxiPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the holder's field makes sure its class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With a null component this behaves the same as calling the four-argument overload
        // directly.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CompleteTaxiPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the holder's field makes sure its class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Goes through inflate(inflater, null), the Object overload, which inflates with no parent
        // and does not attach.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CompleteTaxiPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects complete_taxi_payment_fragment. If attachToRoot is true, the new
        // layout is added under root, and the binding still refers to the inflated layout's own
        // root.
        return ViewDataBinding.<CompleteTaxiPaymentFragmentBinding>inflateInternal(inflater, R.layout.complete_taxi_payment_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CompleteTaxiPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a view hierarchy
        // itself.
        return ViewDataBinding.<CompleteTaxiPaymentFragmentBinding>inflateInternal(inflater, R.layout.complete_taxi_payment_fragment, null, false, component);
    }

    public static CompleteTaxiPaymentFragmentBinding bind(@NonNull View view) {
        // reading the holder's field makes sure its class is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null component to the deprecated overload below.
        return bind(view, null);
    }

    @Deprecated
    public static CompleteTaxiPaymentFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up or creates the binding for this view under the given layout id. The cast holds
        // only if that binding is a subclass of this type.
        return (CompleteTaxiPaymentFragmentBinding)bind(component, view, R.layout.complete_taxi_payment_fragment);
    }
}
