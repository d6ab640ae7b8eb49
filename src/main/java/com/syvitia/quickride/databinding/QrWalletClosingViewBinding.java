/*
 * Abstract binding for the qr_wallet_closing_view layout. It holds ten final view references,
 * among them a RecyclerView, a Button, an AppCompatImageView and several AppCompatTextViews, plus
 * one bindable view model. The constructor stores the views in its alphabetical parameter order,
 * which the subclass's slot casts must follow. The static inflate and bind factories pass this
 * single layout id to ViewDataBinding, and the mapper decides which concrete subclass is returned.
 * getViewmodel returns whatever the subclass setter last stored, or null before any call.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletClosingViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class QrWalletClosingViewBinding extends ViewDataBinding {

    /**
     * Gets slot 9 in the subclass table, though it is the first constructor argument.
     */
    public final RecyclerView accountDetailsRv;

    public final RelativeLayout bankAddRl;

    public final AppCompatTextView desc;

    public final AppCompatImageView ivBankIcon;

    public final AppCompatTextView qrPoints;

    public final RelativeLayout qrWalletBalanceRl;

    public final Button transferNdCloseBtn;

    public final AppCompatTextView tvBankName;

    /**
     * Typed as plain View, so any view class with this id fits.
     */
    public final View view;

    public final AppCompatTextView walletTv;

    /**
     * Protected so the subclass setter can write it.
     */
    @Bindable
    protected QRWalletClosingViewModel mViewmodel;

    /**
     * Adding a view means adding a parameter here and a matching slot cast in the subclass, both
     * at the same position.
     */
    public QrWalletClosingViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView accountDetailsRv,
            RelativeLayout bankAddRl, AppCompatTextView desc, AppCompatImageView ivBankIcon,
            AppCompatTextView qrPoints, RelativeLayout qrWalletBalanceRl, Button transferNdCloseBtn,
            AppCompatTextView tvBankName, View view, AppCompatTextView walletTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDetailsRv = accountDetailsRv;
        this.bankAddRl = bankAddRl;
        this.desc = desc;
        this.ivBankIcon = ivBankIcon;
        this.qrPoints = qrPoints;
        this.qrWalletBalanceRl = qrWalletBalanceRl;
        this.transferNdCloseBtn = transferNdCloseBtn;
        this.tvBankName = tvBankName;
        this.view = view;
        this.walletTv = walletTv;
    }

    public abstract void setViewmodel(@Nullable QRWalletClosingViewModel viewmodel);

    @Nullable
    public QRWalletClosingViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static QrWalletClosingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component to the four-argument overload; attachToRoot decides whether the
        // root is added to root.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static QrWalletClosingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the mapper returns a subclass of this type for this layout id.
        return (QrWalletClosingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_closing_view, root, attachToRoot, component);
    }

    @NonNull
    public static QrWalletClosingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static QrWalletClosingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (QrWalletClosingViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_closing_view, null, false, component);
    }

    public static QrWalletClosingViewBinding bind(@NonNull View view) {
        // Expects a view already inflated from this layout; the component defaults to null.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static QrWalletClosingViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (QrWalletClosingViewBinding)ViewDataBinding.bind(component, view, R.layout.qr_wallet_closing_view);
    }
}
