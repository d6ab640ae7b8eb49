/*
 * Abstract binding for the qr_wallet_card_settings layout. It holds 35 view references and one
 * bindable view model. By field name, the views form atm, ecom, nfc and pos groups. Each group has
 * a TextInputEditText, a SeekBar, an AppCompatTextView ending in Max and a SwitchCompat, along
 * with text labels, RelativeLayout containers and View spacers. Fields are final and assigned once
 * in the constructor, whose parameters run in alphabetical order of field name. The subclass must
 * therefore pass its slot casts in that same order. The static factories all inflate or bind this
 * one layout through ViewDataBinding, and the mapper decides which concrete subclass comes back.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletCardSettingsViewModel;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.DataBinderMapperHolder;
public abstract class QrWalletCardSettingsBinding extends ViewDataBinding {

    /**
     * The atm group: this max label, atmWithdrawalEdit, atmWithdrawlButton and seekAtmWithdraw,
     * with cashWithdrawl and fromAtmWithdrawl as text views and rlAtm as container.
     */
    public final AppCompatTextView atmMax;

    public final TextInputEditText atmWithdrawalEdit;

    public final SwitchCompat atmWithdrawlButton;

    public final TextView cashWithdrawl;

    /**
     * The ecom group: ecomMax, ecommerceEditText, ecommerceButton and seekEcommerce, with
     * ecommerce and paymentOnline as text views and rlEcomm as container.
     */
    public final AppCompatTextView ecomMax;

    public final TextView ecommerce;

    public final SwitchCompat ecommerceButton;

    public final TextInputEditText ecommerceEditText;

    public final TextView fromAtmWithdrawl;

    public final TextView fromNfcText;

    /**
     * Unlike the other groups, whose containers are named rlAtm, rlEcomm and rlPos, the nfc
     * group's RelativeLayout is this field itself.
     */
    public final RelativeLayout nfc;

    public final AppCompatTextView nfcMax;

    public final TextView nfcText;

    public final TextInputEditText nfcWithdrawalEdit;

    public final SwitchCompat nfcWithdrawlButton;

    public final TextView paymentOnline;

    /**
     * The pos group: posEdit, seekPos, posMax and posButton, with pos and swipeCard as text views
     * and rlPos as container.
     */
    public final TextView pos;

    public final SwitchCompat posButton;

    public final TextInputEditText posEdit;

    public final AppCompatTextView posMax;

    public final RelativeLayout rl;

    public final RelativeLayout rlAtm;

    public final RelativeLayout rlEcomm;

    public final RelativeLayout rlPos;

    /**
     * Takes slot 1 in the subclass table, the first id'd view after the root.
     */
    public final ScrollView scrollView;

    public final SeekBar seekAtmWithdraw;

    public final SeekBar seekEcommerce;

    public final SeekBar seekNfcWithdraw;

    public final SeekBar seekPos;

    public final TextView swipeCard;

    public final RelativeLayout title;

    /**
     * view2 to view5 are typed as plain View, so any view class in the layout fits them.
     */
    public final View view2;

    public final View view3;

    public final View view4;

    public final View view5;

    /**
     * Protected so the subclass setter can write it; stays null until set.
     */
    @Bindable
    protected QRWalletCardSettingsViewModel mViewmodel;

    /**
     * The parameters are positional and alphabetical, not in layout order; adding a view means
     * adding a parameter here and a matching slot cast in the subclass, both at the same position.
     */
    public QrWalletCardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView atmMax,
            TextInputEditText atmWithdrawalEdit, SwitchCompat atmWithdrawlButton, TextView cashWithdrawl,
            AppCompatTextView ecomMax, TextView ecommerce, SwitchCompat ecommerceButton,
            TextInputEditText ecommerceEditText, TextView fromAtmWithdrawl, TextView fromNfcText,
            RelativeLayout nfc, AppCompatTextView nfcMax, TextView nfcText, TextInputEditText nfcWithdrawalEdit,
            SwitchCompat nfcWithdrawlButton, TextView paymentOnline, TextView pos, SwitchCompat posButton,
            TextInputEditText posEdit, AppCompatTextView posMax, RelativeLayout rl, RelativeLayout rlAtm,
            RelativeLayout rlEcomm, RelativeLayout rlPos, ScrollView scrollView, SeekBar seekAtmWithdraw,
            SeekBar seekEcommerce, SeekBar seekNfcWithdraw, SeekBar seekPos, TextView swipeCard,
            RelativeLayout title, View view2, View view3, View view4, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atmMax = atmMax;
        this.atmWithdrawalEdit = atmWithdrawalEdit;
        this.atmWithdrawlButton = atmWithdrawlButton;
        this.cashWithdrawl = cashWithdrawl;
        this.ecomMax = ecomMax;
        this.ecommerce = ecommerce;
        this.ecommerceButton = ecommerceButton;
        this.ecommerceEditText = ecommerceEditText;
        this.fromAtmWithdrawl = fromAtmWithdrawl;
        this.fromNfcText = fromNfcText;
        this.nfc = nfc;
        this.nfcMax = nfcMax;
        this.nfcText = nfcText;
        this.nfcWithdrawalEdit = nfcWithdrawalEdit;
        this.nfcWithdrawlButton = nfcWithdrawlButton;
        this.paymentOnline = paymentOnline;
        this.pos = pos;
        this.posButton = posButton;
        this.posEdit = posEdit;
        this.posMax = posMax;
        this.rl = rl;
        this.rlAtm = rlAtm;
        this.rlEcomm = rlEcomm;
        this.rlPos = rlPos;
        this.scrollView = scrollView;
        this.seekAtmWithdraw = seekAtmWithdraw;
        this.seekEcommerce = seekEcommerce;
        this.seekNfcWithdraw = seekNfcWithdraw;
        this.seekPos = seekPos;
        this.swipeCard = swipeCard;
        this.title = title;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    public abstract void setViewmodel(@Nullable QRWalletCardSettingsViewModel viewmodel);

    @Nullable
    public QRWalletCardSettingsViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static QrWalletCardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component to the four-argument overload; attachToRoot decides whether the
        // root is added to root.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static QrWalletCardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while the mapper returns a subclass of this type for this layout id.
        return (QrWalletCardSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_card_settings, root, attachToRoot, component);
    }

    @NonNull
    public static QrWalletCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static QrWalletCardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (QrWalletCardSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_card_settings, null, false, component);
    }

    public static QrWalletCardSettingsBinding bind(@NonNull View view) {
        // Expects a view already inflated from this layout; the component defaults to null.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static QrWalletCardSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id so the view can be matched to the layout it should bind.
        return (QrWalletCardSettingsBinding)ViewDataBinding.bind(component, view, R.layout.qr_wallet_card_settings);
    }
}
