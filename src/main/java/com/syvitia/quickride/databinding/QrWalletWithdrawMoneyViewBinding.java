/*
 * Exposes the views of the qr_wallet_withdraw_money_view layout as public final fields, along with
 * a nested binding for the included bank-account layout and a view-model slot. Static inflate and
 * bind methods create the binding from a LayoutInflater or an existing view. The short overloads
 * read the shared mapper and forward with a null component to the deprecated ones, which call
 * ViewDataBinding with this layout's id and cast the result. The view model is set through the
 * abstract setViewmodel, which a subclass implements, and is read back with getViewmodel.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletWithdrawMoneyViewModel;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.DataBinderMapperHolder;
public abstract class QrWalletWithdrawMoneyViewBinding extends ViewDataBinding {

    public final Button addAccountWithdrawBtn;

    public final AppCompatTextView addAnotherBankTxt;

    public final LinearLayout addBankDetailsLl;

    public final LinearLayout addedBankDetailsLl;

    public final LinearLayout amountRl;

    /**
     * Not a view but the binding of the included qr_wallet_add_bank_account_view, so its views are
     * reached through this object.
     */
    public final QrWalletAddBankAccountViewBinding bankAccountLinkRl;

    public final RecyclerView linkedBankDetailsRv;

    /**
     * Held by the base class but written only by the subclass's setViewmodel; it stays null until
     * that is called.
     */
    protected QRWalletWithdrawMoneyViewModel mViewmodel;

    /**
     * Named qrPoints but typed as a plain TextView, so any text formatting is done by whoever sets
     * it.
     */
    public final TextView qrPoints;

    public final RelativeLayout qrWalletBalanceRl;

    public final View view;

    public final TextView walletTv;

    public final TextInputEditText withdrawAmount;

    /**
     * Stores the views and the nested binding supplied by the subclass; the View parameter is the
     * root and goes to super, and innerView becomes the view field.
     */
    public QrWalletWithdrawMoneyViewBinding(Object obj, View view, int localFieldCount, Button addAccountWithdrawBtn, AppCompatTextView addAnotherBankTxt, LinearLayout addBankDetailsLl, LinearLayout addedBankDetailsLl, LinearLayout amountRl, QrWalletAddBankAccountViewBinding bankAccountLinkRl, RecyclerView linkedBankDetailsRv, TextView qrPoints, RelativeLayout qrWalletBalanceRl, View innerView, TextView walletTv, TextInputEditText withdrawAmount) {
        super(obj, view, localFieldCount);
        this.addAccountWithdrawBtn = addAccountWithdrawBtn;
        this.addAnotherBankTxt = addAnotherBankTxt;
        this.addBankDetailsLl = addBankDetailsLl;
        this.addedBankDetailsLl = addedBankDetailsLl;
        this.amountRl = amountRl;
        this.bankAccountLinkRl = bankAccountLinkRl;
        this.linkedBankDetailsRv = linkedBankDetailsRv;
        this.qrPoints = qrPoints;
        this.qrWalletBalanceRl = qrWalletBalanceRl;
        this.view = innerView;
        this.walletTv = walletTv;
        this.withdrawAmount = withdrawAmount;
    }

    /**
     * The subclass decides how storing the model affects rebinding.
     */
    public abstract void setViewmodel(QRWalletWithdrawMoneyViewModel viewmodel);

    /**
     * Inflates with no parent, through the two-argument form with a null component.
     */
    public static QrWalletWithdrawMoneyViewBinding inflate(LayoutInflater layoutInflater) {
        // reading the shared mapper makes sure data binding is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * viewGroup provides layout params and, when attachToParent is true, also becomes the parent
     * of the root.
     */
    public static QrWalletWithdrawMoneyViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // reading the shared mapper makes sure data binding is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Casts the result of inflateInternal for R.layout.qr_wallet_withdraw_money_view; obj is the
     * binding component.
     */
    @Deprecated
    public static QrWalletWithdrawMoneyViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (QrWalletWithdrawMoneyViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.qr_wallet_withdraw_money_view, viewGroup, attachToParent, obj);
    }

    /**
     * The same as the four-argument form with no parent and no attachment.
     */
    @Deprecated
    public static QrWalletWithdrawMoneyViewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (QrWalletWithdrawMoneyViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.qr_wallet_withdraw_money_view, null, false, obj);
    }

    /**
     * Wraps views already inflated from the withdraw layout.
     */
    public static QrWalletWithdrawMoneyViewBinding bind(View view) {
        // reading the shared mapper makes sure data binding is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * The cast holds only when view was inflated from qr_wallet_withdraw_money_view.
     */
    @Deprecated
    public static QrWalletWithdrawMoneyViewBinding bind(View view, Object obj) {
        return (QrWalletWithdrawMoneyViewBinding) ViewDataBinding.bind(obj, view, R.layout.qr_wallet_withdraw_money_view);
    }

    /**
     * Returns the stored model, or null if setViewmodel has not run.
     */
    public QRWalletWithdrawMoneyViewModel getViewmodel() {
        return this.mViewmodel;
    }
}
