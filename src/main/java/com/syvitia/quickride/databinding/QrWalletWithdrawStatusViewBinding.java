/*
 * Exposes the views of the qr_wallet_withdraw_status_view layout as public final fields, together
 * with a slot for a QRWalletWithdrawStatusViewModel. These views cover the source wallet, the bank
 * account and recipient, the transfer amount and status, and an order id with a copy label. Static
 * inflate and bind methods build the binding from a LayoutInflater or wrap an existing view. The
 * short overloads read the shared mapper and forward with a null component to the deprecated ones,
 * which call ViewDataBinding with this layout's id and cast the result. A subclass fills the
 * fields through the constructor and implements setViewmodel, and getViewmodel reads back whatever
 * was stored.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletWithdrawStatusViewModel;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract; it only holds the views and the model, while finding the views and rebinding are left
 * to a subclass.
 */
public abstract class QrWalletWithdrawStatusViewBinding extends ViewDataBinding {

    public final AppCompatTextView fromWalletTitle;

    public final AppCompatTextView fromWalletTxt;

    public final RelativeLayout moneyTransferRl;

    /**
     * A LinearLayout grouping the status rows, unlike moneyTransferRl and moneyTransferredRl,
     * which are RelativeLayouts.
     */
    public final LinearLayout moneyTransferStatus;

    public final AppCompatImageView moneyTransferStatusImg;

    public final AppCompatTextView moneyTransferTxt;

    public final RelativeLayout moneyTransferredRl;

    public final AppCompatImageView moneyTransferredStatusImg;

    public final AppCompatTextView moneyTransferredTxt;

    /**
     * A text view, not a button, so any copy behaviour has to be attached by the code that uses
     * this binding.
     */
    public final AppCompatTextView orderIdCopyTxt;

    public final AppCompatTextView orderIdNoTxt;

    public final AppCompatTextView orderIdTxt;

    public final AppCompatTextView paidAtTxt;

    public final AppCompatTextView transferAmountTxt;

    public final AppCompatTextView transferStatusTxt;

    public final AppCompatTextView transferTxt;

    public final AppCompatTextView userBankAcNoTxt;

    public final AppCompatTextView userBankAcTxt;

    public final AppCompatTextView userToName;

    /**
     * Written only by a subclass's setViewmodel; null until then.
     */
    protected QRWalletWithdrawStatusViewModel mViewmodel;

    /**
     * Assigns each supplied view to its field once; the View parameter is the root and goes to
     * super together with localFieldCount, the number of observed local fields.
     */
    public QrWalletWithdrawStatusViewBinding(Object obj, View view, int localFieldCount, AppCompatTextView fromWalletTitle, AppCompatTextView fromWalletTxt, RelativeLayout moneyTransferRl, LinearLayout moneyTransferStatus, AppCompatImageView moneyTransferStatusImg, AppCompatTextView moneyTransferTxt, RelativeLayout moneyTransferredRl, AppCompatImageView moneyTransferredStatusImg, AppCompatTextView moneyTransferredTxt, AppCompatTextView orderIdCopyTxt, AppCompatTextView orderIdNoTxt, AppCompatTextView orderIdTxt, AppCompatTextView paidAtTxt, AppCompatTextView transferAmountTxt, AppCompatTextView transferStatusTxt, AppCompatTextView transferTxt, AppCompatTextView userBankAcNoTxt, AppCompatTextView userBankAcTxt, AppCompatTextView userToName) {
        super(obj, view, localFieldCount);
        this.fromWalletTitle = fromWalletTitle;
        this.fromWalletTxt = fromWalletTxt;
        this.moneyTransferRl = moneyTransferRl;
        this.moneyTransferStatus = moneyTransferStatus;
        this.moneyTransferStatusImg = moneyTransferStatusImg;
        this.moneyTransferTxt = moneyTransferTxt;
        this.moneyTransferredRl = moneyTransferredRl;
        this.moneyTransferredStatusImg = moneyTransferredStatusImg;
        this.moneyTransferredTxt = moneyTransferredTxt;
        this.orderIdCopyTxt = orderIdCopyTxt;
        this.orderIdNoTxt = orderIdNoTxt;
        this.orderIdTxt = orderIdTxt;
        this.paidAtTxt = paidAtTxt;
        this.transferAmountTxt = transferAmountTxt;
        this.transferStatusTxt = transferStatusTxt;
        this.transferTxt = transferTxt;
        this.userBankAcNoTxt = userBankAcNoTxt;
        this.userBankAcTxt = userBankAcTxt;
        this.userToName = userToName;
    }

    /**
     * The subclass controls whether setting the model triggers a rebind.
     */
    public abstract void setViewmodel(QRWalletWithdrawStatusViewModel viewmodel);

    /**
     * Inflates with no parent, via the two-argument form with a null component.
     */
    public static QrWalletWithdrawStatusViewBinding inflate(LayoutInflater layoutInflater) {
        // reading the shared mapper makes sure data binding is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * viewGroup supplies layout params and, when attachToParent is true, receives the root as a
     * child.
     */
    public static QrWalletWithdrawStatusViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // reading the shared mapper makes sure data binding is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Casts the result of inflateInternal for R.layout.qr_wallet_withdraw_status_view; obj is the
     * binding component.
     */
    @Deprecated
    public static QrWalletWithdrawStatusViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (QrWalletWithdrawStatusViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.qr_wallet_withdraw_status_view, viewGroup, attachToParent, obj);
    }

    /**
     * Equivalent to the four-argument form with no parent and no attachment.
     */
    @Deprecated
    public static QrWalletWithdrawStatusViewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (QrWalletWithdrawStatusViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.qr_wallet_withdraw_status_view, null, false, obj);
    }

    /**
     * Wraps a view tree already inflated from the status layout instead of creating a new one.
     */
    public static QrWalletWithdrawStatusViewBinding bind(View view) {
        // reading the shared mapper makes sure data binding is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * The cast is valid only when view was inflated from qr_wallet_withdraw_status_view, because
     * the lookup is keyed by that id.
     */
    @Deprecated
    public static QrWalletWithdrawStatusViewBinding bind(View view, Object obj) {
        return (QrWalletWithdrawStatusViewBinding) ViewDataBinding.bind(obj, view, R.layout.qr_wallet_withdraw_status_view);
    }

    /**
     * Returns the model last stored by a subclass, or null if none has been set.
     */
    public QRWalletWithdrawStatusViewModel getViewmodel() {
        return this.mViewmodel;
    }
}
