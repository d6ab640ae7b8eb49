/*
 * Holds typed references to the eight views of the account_list layout and offers static factories
 * that create or attach a binding for that layout. The constructor only stores the views it is
 * handed, and a subclass looks them up and passes them in. The three-argument inflate, the
 * one-argument inflate and bind(View) each read DataBinderMapperHolder.mapper first. They then
 * delegate with a null component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.account_list.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class AccountListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView accountStatementList;

    @NonNull
    public final CardView addMoney;

    @NonNull
    public final TextView createRide;

    @NonNull
    public final TextView letsStartTextViewTransactions;

    @NonNull
    public final AppCompatImageView noTransactionsImage;

    @NonNull
    public final RelativeLayout noTransactionsLayout;

    @NonNull
    public final AppCompatTextView qrWalletTxt;

    @NonNull
    public final View shadow;

    /**
     * Each view argument is stored unchanged in its same-named final field, and _localFieldCount
     * goes to ViewDataBinding; AccountListBindingImpl passes 0 for it and picks each view out of
     * its bindings array in this parameter order, so a change in order here must be matched there.
     */
    public AccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView accountStatementList, CardView addMoney, TextView createRide,
                                 TextView letsStartTextViewTransactions, AppCompatImageView noTransactionsImage,
                                 RelativeLayout noTransactionsLayout, AppCompatTextView qrWalletTxt, View shadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountStatementList = accountStatementList;
        this.addMoney = addMoney;
        this.createRide = createRide;
        this.letsStartTextViewTransactions = letsStartTextViewTransactions;
        this.noTransactionsImage = noTransactionsImage;
        this.noTransactionsLayout = noTransactionsLayout;
        this.qrWalletTxt = qrWalletTxt;
        this.shadow = shadow;
    }

    public static AccountListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure its holder is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Creates a hierarchy with no parent: it reaches inflateInternal with a null root and
     * attachToRoot false, so the result is never attached.
     */
    @NonNull
    public static AccountListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Wraps a view already inflated from account_list, passing a null component to the deprecated
     * overload.
     */
    public static AccountListBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * With a non-null root and attachToRoot true, the inflated view is added to root; with false,
     * root only supplies layout parameters and the caller must attach the view itself.
     */
    @Deprecated
    public static AccountListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root,
                                             boolean attachToRoot, Object component) {
        return ViewDataBinding.<AccountListBinding>inflateInternal(inflater, R.layout.account_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AccountListBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<AccountListBinding>inflateInternal(inflater, R.layout.account_list, null, false, component);
    }

    /**
     * Casts the result of ViewDataBinding.bind for R.layout.account_list to this type; bind(View)
     * reaches here with a null component.
     */
    @Deprecated
    public static AccountListBinding bind(@NonNull View view, Object component) {
        return (AccountListBinding)bind(component, view, R.layout.account_list);
    }
}
