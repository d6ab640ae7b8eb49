/*
 * Abstract binding for the qr_wallet_card_details_view layout. It holds final references to that
 * layout's views, with a nested QrWalletActivatedCardViewBinding standing for the included card
 * view, plus two bindable variables: a fragment and a view model. Every static factory passes this
 * one layout resource to ViewDataBinding, so the concrete subclass that is returned is picked by
 * the binding mapper and not by this class. The setters are abstract so the subclass can add its
 * own change tracking. The getters only return the stored fields, which stay null until a setter
 * or setVariable fills them.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletCardDetailsFragment;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletCardDetailsViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class QrWalletCardDetailsViewBinding extends ViewDataBinding {

    /**
     * Holds the binding of the included layout, not a plain view; the subclass forwards
     * invalidation, pending-state checks and the lifecycle owner to it.
     */
    public final QrWalletActivatedCardViewBinding cardDetailsRl;

    public final RecyclerView cardOptions;

    public final RecyclerView qrWalletHstry;

    public final TextView qrWalletNoTranscations;

    public final TextView transactionHstryTxt;

    public final View view2;

    public final TextView viewallTv;

    /**
     * Protected so the subclass setter can write it; getFragment returns whatever was last stored,
     * including null.
     */
    @Bindable
    protected QRWalletCardDetailsFragment mFragment;

    @Bindable
    protected QRWalletCardDetailsViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observed local fields the subclass tracks;
     * the subclass passes 1, for cardDetailsRl. The view arguments are stored as given, in this
     * parameter order, so the subclass's casts must line up with it.
     */
    public QrWalletCardDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, QrWalletActivatedCardViewBinding cardDetailsRl,
            RecyclerView cardOptions, RecyclerView qrWalletHstry, TextView qrWalletNoTranscations,
            TextView transactionHstryTxt, View view2, TextView viewallTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDetailsRl = cardDetailsRl;
        this.cardOptions = cardOptions;
        this.qrWalletHstry = qrWalletHstry;
        this.qrWalletNoTranscations = qrWalletNoTranscations;
        this.transactionHstryTxt = transactionHstryTxt;
        this.view2 = view2;
        this.viewallTv = viewallTv;
    }

    public abstract void setFragment(@Nullable QRWalletCardDetailsFragment fragment);

    @Nullable
    public QRWalletCardDetailsFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewmodel(@Nullable QRWalletCardDetailsViewModel viewmodel);

    @Nullable
    public QRWalletCardDetailsViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static QrWalletCardDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component; attachToRoot decides
        // whether the inflated root is added to root.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static QrWalletCardDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the mapper returns a subclass of this type for this layout id.
        return (QrWalletCardDetailsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_card_details_view, root, attachToRoot, component);
    }

    @NonNull
    public static QrWalletCardDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static QrWalletCardDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (QrWalletCardDetailsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_card_details_view, null, false, component);
    }

    public static QrWalletCardDetailsViewBinding bind(@NonNull View view) {
        // Expects a view already inflated from this layout; the component defaults to null.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static QrWalletCardDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (QrWalletCardDetailsViewBinding)ViewDataBinding.bind(component, view, R.layout.qr_wallet_card_details_view);
    }
}
