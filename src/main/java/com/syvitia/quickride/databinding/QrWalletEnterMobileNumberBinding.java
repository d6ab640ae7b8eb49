/*
 * Declares the binding for the mobile-number entry layout. It keeps final references to eight
 * views, and holds fragment and view-model variables that a concrete subclass sets and these
 * getters read. Its static factories either inflate the layout or wrap an existing view. The
 * public overloads read the shared mapper holder first and then delegate with a null component to
 * the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * qr_wallet_enter_mobile_number layout id, so the object returned is whatever binding
 * ViewDataBinding resolves for that layout, typed as this class.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.verification.QRWalletEnterMobileNumberFragment;
import com.syvitia.quickride.androidapp.qrwallet.verification.QRWalletEnterMobileNumberViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.DataBinderMapperHolder;
public abstract class QrWalletEnterMobileNumberBinding extends ViewDataBinding {

    public final AppCompatTextView enterPhoneNumberText;

    public final AppCompatTextView hiText;

    public final AppCompatTextView letsActivateText;

    public final LinearLayout llMobileNum;

    public final AppCompatButton nextButton;

    public final TextInputLayout tvMobileNum;

    public final TextInputEditText tvMobileNumEditText;

    public final AppCompatTextView tvMobileNumError;

    /**
     * Written only by the subclass's setFragment and read back by getFragment. It is null until a
     * setter runs.
     */
    protected QRWalletEnterMobileNumberFragment mFragment;

    protected QRWalletEnterMobileNumberViewModel mViewmodel;

    /**
     * Each view argument is assigned to the field of the same name. Views of the same type, such
     * as the four text views, could be passed in the wrong order and still compile, so the
     * subclass must match this parameter order.
     */
    public QrWalletEnterMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AppCompatTextView enterPhoneNumberText, AppCompatTextView hiText,
                                               AppCompatTextView letsActivateText, LinearLayout llMobileNum,
                                               AppCompatButton nextButton, TextInputLayout tvMobileNum,
                                               TextInputEditText tvMobileNumEditText,
                                               AppCompatTextView tvMobileNumError) {
        // _localFieldCount is passed through unchanged to ViewDataBinding. The concrete subclass
        // supplies it.
        super(_bindingComponent, _root, _localFieldCount);
        this.enterPhoneNumberText = enterPhoneNumberText;
        this.hiText = hiText;
        this.letsActivateText = letsActivateText;
        this.llMobileNum = llMobileNum;
        this.nextButton = nextButton;
        this.tvMobileNum = tvMobileNum;
        this.tvMobileNumEditText = tvMobileNumEditText;
        this.tvMobileNumError = tvMobileNumError;
    }

    /**
     * The subclass provides this setter. The getter below returns the protected field that the
     * setter writes.
     */
    public abstract void setFragment(QRWalletEnterMobileNumberFragment fragment);

    public QRWalletEnterMobileNumberFragment getFragment() {
        return mFragment;
    }

    /**
     * As with the fragment, the subclass stores the view model in mViewmodel, which getViewmodel
     * returns. It is null before any call.
     */
    public abstract void setViewmodel(QRWalletEnterMobileNumberViewModel viewmodel);

    public QRWalletEnterMobileNumberViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    public static QrWalletEnterMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure its holder is initialized before inflating.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Passes no parent, so the inflated layout is neither attached to anything nor given parent
     * layout parameters.
     */
    public static QrWalletEnterMobileNumberBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Wraps a view that is already inflated instead of creating a new one. The view must come from
     * this layout for the lookup to succeed.
     */
    public static QrWalletEnterMobileNumberBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * These deprecated overloads take an explicit binding component. The overloads above always
     * pass null here.
     */
    @Deprecated
    public static QrWalletEnterMobileNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates by layout id and returns the binding created for it, typed as
        // this class through the explicit type argument.
        return ViewDataBinding.<QrWalletEnterMobileNumberBinding>inflateInternal(inflater, R.layout.qr_wallet_enter_mobile_number, root, attachToRoot, component);
    }

    @Deprecated
    public static QrWalletEnterMobileNumberBinding inflate(LayoutInflater inflater, Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot set to false.
        return ViewDataBinding.<QrWalletEnterMobileNumberBinding>inflateInternal(inflater, R.layout.qr_wallet_enter_mobile_number, null, false, component);
    }

    @Deprecated
    public static QrWalletEnterMobileNumberBinding bind(View view, Object component) {
        // bind looks up the binding by this layout id. The cast holds only when the view was
        // inflated from qr_wallet_enter_mobile_number.
        return (QrWalletEnterMobileNumberBinding)bind(component, view, R.layout.qr_wallet_enter_mobile_number);
    }
}
