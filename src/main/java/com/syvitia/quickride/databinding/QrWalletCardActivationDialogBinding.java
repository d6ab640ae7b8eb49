/*
 * Holds typed references to the views of the qr_wallet_card_activation_dialog layout. It also
 * holds cardDetails, the binding of an included qr_wallet_activated_card_view layout. The fields
 * cover two edit texts, a button, two images, a Lottie animation view, two text views and the
 * relative and linear layouts that contain them. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The versions
 * without an Object read the shared mapper and pass null as the component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class QrWalletCardActivationDialogBinding extends ViewDataBinding {
    public final AppCompatTextView activatedTxt;
    public final AppCompatTextView activatingTxt;
    /**
     * This view comes from the Lottie library; nothing in this class starts or stops it.
     */
    public final LottieAnimationView cardActivateAnimation;
    public final RelativeLayout cardActivatedRl;
    public final RelativeLayout cardActivatingRl;
    /**
     * This is a nested binding rather than a View. Its root sits inside cardActivatedRl, and the
     * subclass keeps it in step with this binding for invalidation, execution and lifecycle.
     */
    public final QrWalletActivatedCardViewBinding cardDetails;
    public final AppCompatImageView closeImage;
    public final LinearLayout dobEmailInputRl;
    public final AppCompatEditText dobInputTxt;
    public final LinearLayout dobLl;
    public final LinearLayout emailEditLl;
    public final AppCompatEditText emailEditTxt;
    public final AppCompatImageView image;
    public final Button proceedButton;

    /**
     * Takes fourteen references in a fixed order. Several share a type: two text views, two
     * relative layouts, two edit texts, two images and three linear layouts. The order alone
     * therefore keeps each field on its own view.
     */
    public QrWalletCardActivationDialogBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, LottieAnimationView lottieAnimationView, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, QrWalletActivatedCardViewBinding qrWalletActivatedCardViewBinding, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatEditText appCompatEditText, LinearLayout linearLayout2, LinearLayout linearLayout3, AppCompatEditText appCompatEditText2, AppCompatImageView appCompatImageView2, Button button) {
        super(obj, view, i);
        this.activatedTxt = appCompatTextView;
        this.activatingTxt = appCompatTextView2;
        this.cardActivateAnimation = lottieAnimationView;
        this.cardActivatedRl = relativeLayout;
        this.cardActivatingRl = relativeLayout2;
        this.cardDetails = qrWalletActivatedCardViewBinding;
        this.closeImage = appCompatImageView;
        this.dobEmailInputRl = linearLayout;
        this.dobInputTxt = appCompatEditText;
        this.dobLl = linearLayout2;
        this.emailEditLl = linearLayout3;
        this.emailEditTxt = appCompatEditText2;
        this.image = appCompatImageView2;
        this.proceedButton = button;
    }

    @Deprecated
    public static QrWalletCardActivationDialogBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is passed as attachToParent: true adds the inflated view to viewGroup, while false
        // only uses viewGroup for layout parameters.
        return (QrWalletCardActivationDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_card_activation_dialog, viewGroup, z, obj);
    }

    @Deprecated
    public static QrWalletCardActivationDialogBinding bind(View view, Object obj) {
        // Binds an already inflated view tree as this layout and passes obj on as the binding
        // component.
        return (QrWalletCardActivationDialogBinding) ViewDataBinding.bind(obj, view, R.layout.qr_wallet_card_activation_dialog);
    }

    public static QrWalletCardActivationDialogBinding bind(View view) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl defaultComponent = DataBinderMapperHolder.mapper;
        return bind(view, (Object) null);
    }

    public static QrWalletCardActivationDialogBinding inflate(LayoutInflater layoutInflater) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl defaultComponent = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static QrWalletCardActivationDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view itself.
        return (QrWalletCardActivationDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.qr_wallet_card_activation_dialog, null, false, obj);
    }

    public static QrWalletCardActivationDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBinderMapperImpl defaultComponent = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }
}
