/*
 * Declares the binding for the wallet screen layout. It exposes 54 final references: 53 views plus
 * the binding of an included activation-info layout. It also holds a view-model variable that the
 * concrete subclass sets. Fields and constructor parameters both follow alphabetical order, and
 * the subclass must supply views in exactly that order. The public inflate and bind factories read
 * the shared mapper holder, then delegate with a null component to deprecated overloads. Those
 * overloads call ViewDataBinding with the qr_wallet_fragment layout id and cast the result to this
 * type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class QrWalletFragmentBinding extends ViewDataBinding {

    /**
     * The fields are sorted alphabetically by name, and the constructor takes them in the same
     * sequence. The concrete subclass casts its array slots to match this order.
     */
    public final Button activateButton;

    public final Button activateExpiredWalletBtn;

    public final AppCompatTextView activateQrTxt;

    /**
     * In the concrete subclass this view comes from slot 1, the container that hosts the included
     * activation-info layout.
     */
    public final RelativeLayout activateQrWalletRl;

    public final RelativeLayout activatedQrWalletRl;

    /**
     * add1000Money sorts ahead of add100Money because ordering compares characters: '0' after
     * "add100" comes before 'M'. Numeric value plays no part.
     */
    public final RelativeLayout add1000Money;

    public final RelativeLayout add100Money;

    public final RelativeLayout add200Money;

    public final AppCompatTextView addAccountAsBeneficaryTxt;

    public final LinearLayout addMoneyInput;

    public final RelativeLayout addMoneyRl;

    public final AppCompatTextView addMoneyTxt;

    public final AppCompatTextView addMoneyUpi;

    public final AppCompatTextView addMoneyUpiTxt;

    public final AppCompatTextView copyUpi;

    public final AppCompatTextView firstPoint;

    public final AppCompatTextView followingBenefits;

    public final AppCompatTextView fourthPoint;

    public final RelativeLayout fourthRl;

    public final LinearLayout fullKycDetailsRl;

    public final AppCompatTextView fullKycStatus;

    public final AppCompatImageView icRight1;

    public final AppCompatImageView icRight2;

    public final AppCompatImageView icRight3;

    public final AppCompatImageView icRight4;

    public final AppCompatTextView kycTitle;

    public final AppCompatButton kycTxt;

    public final LinearLayout llEnterAmount;

    public final AppCompatEditText moneyInput;

    public final AppCompatTextView noTransactionsTxt;

    public final Button proceedAddMoneyBtn;

    public final AppCompatTextView qrPoints;

    /**
     * This is a binding object, not a View. The included layout's views are reached through it.
     * The concrete class forwards invalidation, pending checks, execution and the lifecycle owner
     * to it.
     */
    public final QrWalletActivateInfoViewBinding qrWalletActivateView;

    public final RelativeLayout qrWalletBalanceRl;

    public final RecyclerView qrWalletHstry;

    public final AppCompatImageView qrWalletImage;

    public final RecyclerView qrWalletRv;

    public final AppCompatTextView qrWalletTv;

    public final AppCompatTextView rsTxt;

    public final AppCompatTextView secondPoint;

    public final AppCompatTextView seeAccountDetails;

    public final AppCompatTextView termsAndCondnTxt;

    public final AppCompatTextView thirdPoint;

    public final RelativeLayout transactionDetailsRl;

    public final AppCompatTextView verifyToClaimTxt;

    /**
     * Typed only as View. Calls specific to a widget would need a cast.
     */
    public final View view;

    public final View view3;

    public final View viewBelowAddMoney;

    public final AppCompatTextView viewallTv;

    public final RelativeLayout walletActivatedView;

    public final LinearLayout walletExpiredView;

    public final AppCompatTextView walletStatusDesc;

    public final AppCompatTextView walletStatusTxt;

    public final AppCompatTextView walletTv;

    /**
     * Written only by the subclass's setViewmodel and returned by getViewmodel. It is null until
     * set.
     */
    protected QRWalletViewModel mViewmodel;

    /**
     * Each argument goes to the field of the same name. Views of the same type, such as the many
     * RelativeLayouts and text views, can be swapped by mistake and still compile, so callers must
     * keep the alphabetical order.
     */
    public QrWalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button activateButton, Button activateExpiredWalletBtn,
                                      AppCompatTextView activateQrTxt, RelativeLayout activateQrWalletRl,
                                      RelativeLayout activatedQrWalletRl, RelativeLayout add1000Money,
                                      RelativeLayout add100Money, RelativeLayout add200Money,
                                      AppCompatTextView addAccountAsBeneficaryTxt, LinearLayout addMoneyInput,
                                      RelativeLayout addMoneyRl, AppCompatTextView addMoneyTxt,
                                      AppCompatTextView addMoneyUpi, AppCompatTextView addMoneyUpiTxt,
                                      AppCompatTextView copyUpi, AppCompatTextView firstPoint,
                                      AppCompatTextView followingBenefits, AppCompatTextView fourthPoint,
                                      RelativeLayout fourthRl, LinearLayout fullKycDetailsRl,
                                      AppCompatTextView fullKycStatus, AppCompatImageView icRight1,
                                      AppCompatImageView icRight2, AppCompatImageView icRight3,
                                      AppCompatImageView icRight4, AppCompatTextView kycTitle,
                                      AppCompatButton kycTxt, LinearLayout llEnterAmount,
                                      AppCompatEditText moneyInput, AppCompatTextView noTransactionsTxt,
                                      Button proceedAddMoneyBtn, AppCompatTextView qrPoints,
                                      QrWalletActivateInfoViewBinding qrWalletActivateView,
                                      RelativeLayout qrWalletBalanceRl, RecyclerView qrWalletHstry,
                                      AppCompatImageView qrWalletImage, RecyclerView qrWalletRv,
                                      AppCompatTextView qrWalletTv, AppCompatTextView rsTxt,
                                      AppCompatTextView secondPoint, AppCompatTextView seeAccountDetails,
                                      AppCompatTextView termsAndCondnTxt, AppCompatTextView thirdPoint,
                                      RelativeLayout transactionDetailsRl, AppCompatTextView verifyToClaimTxt,
                                      View view, View view3, View viewBelowAddMoney,
                                      AppCompatTextView viewallTv, RelativeLayout walletActivatedView,
                                      LinearLayout walletExpiredView, AppCompatTextView walletStatusDesc,
                                      AppCompatTextView walletStatusTxt, AppCompatTextView walletTv) {
        // _localFieldCount is passed through to ViewDataBinding. The concrete class passes 1, its
        // single observed field, which is the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.activateButton = activateButton;
        this.activateExpiredWalletBtn = activateExpiredWalletBtn;
        this.activateQrTxt = activateQrTxt;
        this.activateQrWalletRl = activateQrWalletRl;
        this.activatedQrWalletRl = activatedQrWalletRl;
        this.add1000Money = add1000Money;
        this.add100Money = add100Money;
        this.add200Money = add200Money;
        this.addAccountAsBeneficaryTxt = addAccountAsBeneficaryTxt;
        this.addMoneyInput = addMoneyInput;
        this.addMoneyRl = addMoneyRl;
        this.addMoneyTxt = addMoneyTxt;
        this.addMoneyUpi = addMoneyUpi;
        this.addMoneyUpiTxt = addMoneyUpiTxt;
        this.copyUpi = copyUpi;
        this.firstPoint = firstPoint;
        this.followingBenefits = followingBenefits;
        this.fourthPoint = fourthPoint;
        this.fourthRl = fourthRl;
        this.fullKycDetailsRl = fullKycDetailsRl;
        this.fullKycStatus = fullKycStatus;
        this.icRight1 = icRight1;
        this.icRight2 = icRight2;
        this.icRight3 = icRight3;
        this.icRight4 = icRight4;
        this.kycTitle = kycTitle;
        this.kycTxt = kycTxt;
        this.llEnterAmount = llEnterAmount;
        this.moneyInput = moneyInput;
        this.noTransactionsTxt = noTransactionsTxt;
        this.proceedAddMoneyBtn = proceedAddMoneyBtn;
        this.qrPoints = qrPoints;
        // Stores the included layout's binding as received. The concrete constructor registers it
        // with setContainedBinding after this constructor returns.
        this.qrWalletActivateView = qrWalletActivateView;
        this.qrWalletBalanceRl = qrWalletBalanceRl;
        this.qrWalletHstry = qrWalletHstry;
        this.qrWalletImage = qrWalletImage;
        this.qrWalletRv = qrWalletRv;
        this.qrWalletTv = qrWalletTv;
        this.rsTxt = rsTxt;
        this.secondPoint = secondPoint;
        this.seeAccountDetails = seeAccountDetails;
        this.termsAndCondnTxt = termsAndCondnTxt;
        this.thirdPoint = thirdPoint;
        this.transactionDetailsRl = transactionDetailsRl;
        this.verifyToClaimTxt = verifyToClaimTxt;
        this.view = view;
        this.view3 = view3;
        this.viewBelowAddMoney = viewBelowAddMoney;
        this.viewallTv = viewallTv;
        this.walletActivatedView = walletActivatedView;
        this.walletExpiredView = walletExpiredView;
        this.walletStatusDesc = walletStatusDesc;
        this.walletStatusTxt = walletStatusTxt;
        this.walletTv = walletTv;
    }

    /**
     * Implemented by the subclass. getViewmodel below reads the field that it assigns.
     */
    public abstract void setViewmodel(QRWalletViewModel viewmodel);

    public QRWalletViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * If attachToRoot is true, the inflated screen is added to root. Otherwise root only provides
     * layout parameters.
     */
    public static QrWalletFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure its holder is initialized before inflating.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
     */
    public static QrWalletFragmentBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Wraps a view already inflated from qr_wallet_fragment instead of creating a new one.
     */
    public static QrWalletFragmentBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * These deprecated overloads accept a binding component. Every public overload above passes
     * null for it.
     */
    @Deprecated
    public static QrWalletFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates qr_wallet_fragment and returns its binding, typed through the
        // explicit type argument.
        return ViewDataBinding.<QrWalletFragmentBinding>inflateInternal(inflater, R.layout.qr_wallet_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static QrWalletFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<QrWalletFragmentBinding>inflateInternal(inflater, R.layout.qr_wallet_fragment, null, false, component);
    }

    @Deprecated
    public static QrWalletFragmentBinding bind(View view, Object component) {
        // bind resolves the binding by layout id. The cast succeeds only for a view inflated from
        // this layout.
        return (QrWalletFragmentBinding)bind(component, view, R.layout.qr_wallet_fragment);
    }
}
