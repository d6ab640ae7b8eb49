/*
 * Holds typed references to the five named views of the missed-call verification dialog layout and
 * offers static ways to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout resource. Each bind overload ends in ViewDataBinding.bind on an existing view.
 * Either path yields a concrete subclass whose constructor fills the final fields. The overloads
 * without a component argument forward a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

public abstract class TruecallerMissedcallVerificationDialogBinding extends ViewDataBinding {

    public final LottieAnimationView awesomePhoneAnimation;
    public final LinearLayout loginLayout;
    public final AppCompatTextView truecallerTermsAndConditions;
    public final AppCompatTextView tvEnterPhoneText;
    public final AppCompatTextView waitForVerificationText;

    /**
     * The fields are final and set only here, so the view references cannot change after
     * construction; _localFieldCount is passed straight to the parent.
     */
    public TruecallerMissedcallVerificationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LottieAnimationView awesomePhoneAnimation, LinearLayout loginLayout,
          AppCompatTextView truecallerTermsAndConditions, AppCompatTextView tvEnterPhoneText,
          AppCompatTextView waitForVerificationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awesomePhoneAnimation = awesomePhoneAnimation;
        this.loginLayout = loginLayout;
        this.truecallerTermsAndConditions = truecallerTermsAndConditions;
        this.tvEnterPhoneText = tvEnterPhoneText;
        this.waitForVerificationText = waitForVerificationText;
    }

    public static TruecallerMissedcallVerificationDialogBinding inflate(LayoutInflater inflater) {
        // Passes a null component to the two-argument form, which inflates with a null root and
        // attachToRoot false, so the view comes back detached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TruecallerMissedcallVerificationDialogBinding inflate(LayoutInflater inflater,
          Object component) {
        return ViewDataBinding.<TruecallerMissedcallVerificationDialogBinding>inflateInternal(inflater, R.layout.truecaller_missedcall_verification_dialog, null, false, component);
    }

    public static TruecallerMissedcallVerificationDialogBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TruecallerMissedcallVerificationDialogBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TruecallerMissedcallVerificationDialogBinding>inflateInternal(inflater, R.layout.truecaller_missedcall_verification_dialog, root, attachToRoot, component);
    }

    public static TruecallerMissedcallVerificationDialogBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static TruecallerMissedcallVerificationDialogBinding bind(View view,
          Object component) {
        // Looks up the binding for the truecaller_missedcall_verification_dialog layout id on the
        // given view and narrows it to this type.
        return (TruecallerMissedcallVerificationDialogBinding)bind(component, view, R.layout.truecaller_missedcall_verification_dialog);
    }
}
