/*
 * Holds typed references to the six views of the qr_wallet_added_bank_view layout and offers
 * static ways to get an instance. Every entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id, and the result is cast to this type. The overloads
 * without an Object argument read the shared mapper first and then pass null as the binding
 * component.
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
public abstract class QrWalletAddedBankViewBinding extends ViewDataBinding {
    public final AppCompatTextView bankDescription;
    public final RelativeLayout bankDetailsRl;
    public final RadioButton bankSelected;
    public final AppCompatTextView bankTitle;
    public final AppCompatImageView ivBankIcon;
    /**
     * The subclass passes in views it has already looked up and cast. The two AppCompatTextView
     * parameters share a type, so their order alone decides which one becomes the description and
     * which the title. The int goes to ViewDataBinding as the count of observed local fields.
     */
    public QrWalletAddedBankViewBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, RelativeLayout relativeLayout, RadioButton radioButton, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout2) {
        super(obj, view, i);
        this.bankDescription = appCompatTextView;
        this.bankDetailsRl = relativeLayout;
        this.bankSelected = radioButton;
        this.bankTitle = appCompatTextView2;
        this.ivBankIcon = appCompatImageView;
        this.rlBase = relativeLayout2;
    }

    /**
     * This is the top-level RelativeLayout of the layout; the subclass fills it from slot 0 of the
     * mapped views.
     */
    public final RelativeLayout rlBase;



    @Deprecated
    public static QrWalletAddedBankViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is passed as attachToParent: true adds the inflated view to viewGroup, while false
        // only uses viewGroup for layout parameters.
        return (QrWalletAddedBankViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_added_bank_view, viewGroup, z, obj);
    }

    @Deprecated
    public static QrWalletAddedBankViewBinding bind(View view, Object obj) {
        // Binds an already inflated view tree as this layout and passes obj on as the binding
        // component.
        return (QrWalletAddedBankViewBinding) ViewDataBinding.bind(obj, view, R.layout.qr_wallet_added_bank_view);
    }
    public static QrWalletAddedBankViewBinding bind(View view) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl defaultComponent = DataBinderMapperHolder.mapper;
        return bind(view, (Object) null);
    }

    public static QrWalletAddedBankViewBinding inflate(LayoutInflater layoutInflater) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl defaultComponent = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static QrWalletAddedBankViewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view itself.
        return (QrWalletAddedBankViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.qr_wallet_added_bank_view, null, false, obj);
    }

    public static QrWalletAddedBankViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl defaultComponent = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }
}
