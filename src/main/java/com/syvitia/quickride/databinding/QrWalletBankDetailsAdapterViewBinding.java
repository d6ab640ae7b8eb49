/*
 * Holds typed references to the views of the qr_wallet_bank_details_adapter_view layout: an image,
 * a radio button, two text views, a plain View and the top-level RelativeLayout. Instances come
 * only from the static methods. These pass this layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. The versions without an Object read the shared mapper
 * and then pass null as the component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class QrWalletBankDetailsAdapterViewBinding extends ViewDataBinding {
    public final AppCompatImageView ivBankIcon;
    public final RadioButton rbBank;
    /**
     * This is the top-level layout of the row; the subclass fills it from slot 0.
     */
    public final RelativeLayout rlBase;
    public final AppCompatTextView tvBankName;
    public final AppCompatTextView tvBankSubtitle;
    /**
     * It is declared as a plain View, so only View methods are available without a cast.
     */
    public final View viewLine;

    /**
     * tvBankName and tvBankSubtitle share a type, so swapping their arguments would still compile
     * but would point each field at the other view.
     */
    public QrWalletBankDetailsAdapterViewBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, RadioButton radioButton, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        super(obj, view, i);
        this.ivBankIcon = appCompatImageView;
        this.rbBank = radioButton;
        this.rlBase = relativeLayout;
        this.tvBankName = appCompatTextView;
        this.tvBankSubtitle = appCompatTextView2;
        this.viewLine = view2;
    }

    @Deprecated
    public static QrWalletBankDetailsAdapterViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is passed as attachToParent: true adds the inflated view to viewGroup, while false
        // only uses viewGroup for layout parameters.
        return (QrWalletBankDetailsAdapterViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_bank_details_adapter_view, viewGroup, z, obj);
    }
    @Deprecated
    public static QrWalletBankDetailsAdapterViewBinding bind(View view, Object obj) {
        // Binds an already inflated view tree as this layout and passes obj on as the binding
        // component.
        return (QrWalletBankDetailsAdapterViewBinding) ViewDataBinding.bind(obj, view, R.layout.qr_wallet_bank_details_adapter_view);
    }
    public static QrWalletBankDetailsAdapterViewBinding bind(View view) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl defaultComponent = DataBinderMapperHolder.mapper;
        return bind(view, (Object) null);
    }

    public static QrWalletBankDetailsAdapterViewBinding inflate(LayoutInflater layoutInflater) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl defaultComponent = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static QrWalletBankDetailsAdapterViewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view itself.
        return (QrWalletBankDetailsAdapterViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.qr_wallet_bank_details_adapter_view, null, false, obj);
    }

    public static QrWalletBankDetailsAdapterViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl defaultComponent = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

}
