/*
 * Gives typed access to the thirteen views of the verification_code_entry_dialog layout, among
 * them four EditText fields suffixed 1 to 4, plus static factories for the binding. The
 * three-argument inflate, the one-argument inflate and the one-argument bind read
 * DataBinderMapperHolder.mapper and pass a null component on to deprecated overloads, which alone
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.verification_code_entry_dialog. VerificationCodeEntryDialogBindingImpl is the subclass
 * that supplies the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class VerificationCodeEntryDialogBinding extends ViewDataBinding {

    public final TextView helpLink;

    public final LinearLayout inputOtp;

    public final LinearLayout linksLayout;

    public final TextView referralCodeAlertTitle;

    public final TextView resendLink;

    public final TextView tvEnterOtpTitle;

    public final TextView tvVerificationDialogExtraInfo;

    public final TextView tvWrongOtp;

    /**
     * The four EditText fields are distinct views in slots 4 to 7 of the subclass's array, matched
     * to suffixes 1 to 4 in that order.
     */
    public final EditText verificationCodeAlertEditText1;

    public final EditText verificationCodeAlertEditText2;

    public final EditText verificationCodeAlertEditText3;

    public final EditText verificationCodeAlertEditText4;

    public final Button verifyButton;

    /**
     * Arguments follow field-name order, so helpLink, slot 12 in the subclass, comes first and
     * verifyButton, slot 13, last; with six TextView and four EditText parameters, a misordered
     * pair still compiles and binds the wrong view.
     */
    public VerificationCodeEntryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView helpLink, LinearLayout inputOtp, LinearLayout linksLayout, TextView referralCodeAlertTitle, TextView resendLink, TextView tvEnterOtpTitle, TextView tvVerificationDialogExtraInfo, TextView tvWrongOtp, EditText verificationCodeAlertEditText1, EditText verificationCodeAlertEditText2, EditText verificationCodeAlertEditText3, EditText verificationCodeAlertEditText4, Button verifyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpLink = helpLink;
        this.inputOtp = inputOtp;
        this.linksLayout = linksLayout;
        this.referralCodeAlertTitle = referralCodeAlertTitle;
        this.resendLink = resendLink;
        this.tvEnterOtpTitle = tvEnterOtpTitle;
        this.tvVerificationDialogExtraInfo = tvVerificationDialogExtraInfo;
        this.tvWrongOtp = tvWrongOtp;
        this.verificationCodeAlertEditText1 = verificationCodeAlertEditText1;
        this.verificationCodeAlertEditText2 = verificationCodeAlertEditText2;
        this.verificationCodeAlertEditText3 = verificationCodeAlertEditText3;
        this.verificationCodeAlertEditText4 = verificationCodeAlertEditText4;
        this.verifyButton = verifyButton;
    }

    public static VerificationCodeEntryDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null component routes this to the four-argument overload with the caller's parent and
        // attach flag unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static VerificationCodeEntryDialogBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The null second argument resolves to inflate(LayoutInflater, Object), inflating with no
        // parent and attachToRoot false.
        return inflate(inflater, null);
    }

    @Deprecated
    public static VerificationCodeEntryDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.verification_code_entry_dialog, root, attachToRoot, component);
    }

    @Deprecated
    public static VerificationCodeEntryDialogBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.verification_code_entry_dialog, null, false, component);
    }

    public static VerificationCodeEntryDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static VerificationCodeEntryDialogBinding bind(View view, Object component) {
        // The layout id picks the binding the library builds, so the view is expected to come from
        // verification_code_entry_dialog.
        return (VerificationCodeEntryDialogBinding) ViewDataBinding.bind(component, view, R.layout.verification_code_entry_dialog);
    }
}
