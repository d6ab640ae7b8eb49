/*
 * Exposes the views of the qr_wallet_transaction_view layout as public final fields and offers
 * static ways to get a binding for it, either by inflating a new view tree or by wrapping one
 * already inflated. The short inflate and bind overloads read the shared mapper and then delegate
 * to the deprecated overloads with a null component. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id and cast the result to this type. Each field is set
 * once in the constructor and never reassigned, so a binding always points at the views it was
 * built with.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract because the work of finding the views and tracking rebinds is left to a subclass, which
 * passes each found view up through the constructor.
 */
public abstract class QrWalletTransactionViewBinding extends ViewDataBinding {

    public final AppCompatTextView balance;

    public final AppCompatTextView date;

    public final AppCompatTextView description;

    public final RelativeLayout earnedRl;

    public final AppCompatTextView idNo;

    public final CircleImageView profileImage;

    public final AppCompatImageView transFailedImg;

    public final RelativeLayout transLyt;

    public final AppCompatTextView transValue;

    public final AppCompatTextView transactionDetails;

    /**
     * A child View inside the layout, filled from the innerView argument and not from the root
     * view argument that goes to super.
     */
    public final View view;

    public final RelativeLayout wholeLayout;

    /**
     * Stores each view handed in by the subclass. localFieldCount tells ViewDataBinding how many
     * observable local fields to track, and the subclass here passes 0.
     */
    public QrWalletTransactionViewBinding(Object obj, View view, int localFieldCount, AppCompatTextView balance, AppCompatTextView date, AppCompatTextView description, RelativeLayout earnedRl, AppCompatTextView idNo, CircleImageView profileImage, AppCompatImageView transFailedImg, RelativeLayout transLyt, AppCompatTextView transValue, AppCompatTextView transactionDetails, View innerView, RelativeLayout wholeLayout) {
        super(obj, view, localFieldCount);
        this.balance = balance;
        this.date = date;
        this.description = description;
        this.earnedRl = earnedRl;
        this.idNo = idNo;
        this.profileImage = profileImage;
        this.transFailedImg = transFailedImg;
        this.transLyt = transLyt;
        this.transValue = transValue;
        this.transactionDetails = transactionDetails;
        this.view = innerView;
        this.wholeLayout = wholeLayout;
    }

    /**
     * Inflates with no parent by delegating to the two-argument form with a null component, so the
     * root gets no layout params from a container.
     */
    public static QrWalletTransactionViewBinding inflate(LayoutInflater layoutInflater) {
        // reading the shared mapper makes sure data binding is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * viewGroup supplies layout params for the root and, when attachToParent is true, also
     * receives the root as a child.
     */
    public static QrWalletTransactionViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // reading the shared mapper makes sure data binding is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * The cast assumes the binding returned for R.layout.qr_wallet_transaction_view is this type;
     * obj is passed through as the binding component.
     */
    @Deprecated
    public static QrWalletTransactionViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (QrWalletTransactionViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.qr_wallet_transaction_view, viewGroup, attachToParent, obj);
    }

    /**
     * Same as the four-argument form with no parent and no attachment.
     */
    @Deprecated
    public static QrWalletTransactionViewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (QrWalletTransactionViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.qr_wallet_transaction_view, null, false, obj);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static QrWalletTransactionViewBinding bind(View view) {
        // reading the shared mapper makes sure data binding is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * The cast holds only if view was inflated from qr_wallet_transaction_view, because the lookup
     * is keyed by that layout id.
     */
    @Deprecated
    public static QrWalletTransactionViewBinding bind(View view, Object obj) {
        return (QrWalletTransactionViewBinding) ViewDataBinding.bind(obj, view, R.layout.qr_wallet_transaction_view);
    }
}
