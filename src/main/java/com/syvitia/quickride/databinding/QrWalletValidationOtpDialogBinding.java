/*
 * Exposes the views of the qr_wallet_validation_otp_dialog layout, which include a Lottie loading
 * animation, an OtpView input and text views for the sent message, the error and resend, as public
 * final fields. Static inflate and bind methods either build a new view tree or wrap an existing
 * one. The non-deprecated overloads read the shared mapper and then forward with a null component
 * to the deprecated ones, which call ViewDataBinding with this layout's id and cast the result.
 * Fields are assigned once in the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.mukesh.OtpView;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so that a subclass can locate the views and pass them up; this class only holds them.
 */
public abstract class QrWalletValidationOtpDialogBinding extends ViewDataBinding {

    public final LottieAnimationView loadingAnim;

    public final AppCompatImageView otpImage;

    /**
     * The OTP entry widget from the com.mukesh library, held as its own type so callers can use
     * its API without casting.
     */
    public final OtpView otpTextView;

    public final AppCompatTextView resendOtp;

    public final AppCompatTextView tvOtpError;

    public final AppCompatTextView tvOtpSentText;

    /**
     * Keeps the views supplied by the subclass; localFieldCount is forwarded to ViewDataBinding as
     * the number of observed local fields.
     */
    public QrWalletValidationOtpDialogBinding(Object obj, View view, int localFieldCount, LottieAnimationView loadingAnim, AppCompatImageView otpImage, OtpView otpTextView, AppCompatTextView resendOtp, AppCompatTextView tvOtpError, AppCompatTextView tvOtpSentText) {
        super(obj, view, localFieldCount);
        this.loadingAnim = loadingAnim;
        this.otpImage = otpImage;
        this.otpTextView = otpTextView;
        this.resendOtp = resendOtp;
        this.tvOtpError = tvOtpError;
        this.tvOtpSentText = tvOtpSentText;
    }

    /**
     * Inflates with no parent, through the two-argument form with a null component.
     */
    public static QrWalletValidationOtpDialogBinding inflate(LayoutInflater layoutInflater) {
        // reading the shared mapper makes sure data binding is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    /**
     * viewGroup gives the root its layout params and, when attachToParent is true, becomes its
     * parent.
     */
    public static QrWalletValidationOtpDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // reading the shared mapper makes sure data binding is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * Casts whatever inflateInternal builds for R.layout.qr_wallet_validation_otp_dialog; obj is
     * the binding component.
     */
    @Deprecated
    public static QrWalletValidationOtpDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (QrWalletValidationOtpDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.qr_wallet_validation_otp_dialog, viewGroup, attachToParent, obj);
    }

    /**
     * Equivalent to the four-argument form with a null parent and no attachment.
     */
    @Deprecated
    public static QrWalletValidationOtpDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (QrWalletValidationOtpDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.qr_wallet_validation_otp_dialog, null, false, obj);
    }

    /**
     * Binds to a view tree already inflated from this dialog layout.
     */
    public static QrWalletValidationOtpDialogBinding bind(View view) {
        // reading the shared mapper makes sure data binding is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * The cast is valid only when view came from qr_wallet_validation_otp_dialog, since the lookup
     * uses that layout id.
     */
    @Deprecated
    public static QrWalletValidationOtpDialogBinding bind(View view, Object obj) {
        return (QrWalletValidationOtpDialogBinding) ViewDataBinding.bind(obj, view, R.layout.qr_wallet_validation_otp_dialog);
    }
}
