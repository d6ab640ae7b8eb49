/*
 * Holds the views of the QR transfer layout as final fields and offers static entry points that
 * inflate or bind that layout. Each non-deprecated entry point references
 * DataBinderMapperHolder.mapper first and then delegates to a deprecated overload. That overload
 * passes R.layout.activity_qr_transfer to ViewDataBinding's bind or inflateInternal and casts the
 * result to this type. A subclass supplies the views through the constructor, by position and in
 * the exact order of its parameters.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityQrTransferBinding extends ViewDataBinding {

    public final CountryCodePicker ccp;

    /**
     * Typed as plain View, so anything beyond View methods needs a cast.
     */
    public final View devider1;

    public final TextView getOrTransferDescription;

    public final AppCompatImageView icon;

    public final LinearLayout llPendingBill;

    public final AppCompatTextView name;

    public final LinearLayout paymentTypeView;

    public final AppCompatImageView ridePartnerSelectionImageView;

    public final LinearLayout selectedUserLl;

    public final AppCompatTextView selectedUserNameTxt;

    public final AppCompatTextView selectedUserTxt;

    public final TextView servicePerTextView;

    public final LinearLayout showWalletItems;

    public final TextInputLayout textPoints;

    public final Button transfer;

    public final TextInputEditText transferPointsET;

    public final TextInputEditText transferReasonEditText;

    public final LinearLayout transferServiceFeeTxt;

    public final TextInputEditText transferToNumberEditText;

    public final View viewBelowSelectedUserTxt;

    /**
     * Assigns each view once. A subclass must pass the views in parameter order, because
     * neighbours of the same type, such as the three TextInputEditText arguments, compile in any
     * order, and a swap would land a view in the wrong field without any error. _localFieldCount
     * goes to the parent, which sizes its table of observed fields from it.
     */
    public ActivityQrTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CountryCodePicker ccp, View devider1, TextView getOrTransferDescription, AppCompatImageView icon, 
        LinearLayout llPendingBill, AppCompatTextView name, LinearLayout paymentTypeView, 
        AppCompatImageView ridePartnerSelectionImageView, LinearLayout selectedUserLl, 
        AppCompatTextView selectedUserNameTxt, AppCompatTextView selectedUserTxt, 
        TextView servicePerTextView, LinearLayout showWalletItems, TextInputLayout textPoints, 
        Button transfer, TextInputEditText transferPointsET, 
        TextInputEditText transferReasonEditText, LinearLayout transferServiceFeeTxt, 
        TextInputEditText transferToNumberEditText, View viewBelowSelectedUserTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccp = ccp;
        this.devider1 = devider1;
        this.getOrTransferDescription = getOrTransferDescription;
        this.icon = icon;
        this.llPendingBill = llPendingBill;
        this.name = name;
        this.paymentTypeView = paymentTypeView;
        this.ridePartnerSelectionImageView = ridePartnerSelectionImageView;
        this.selectedUserLl = selectedUserLl;
        this.selectedUserNameTxt = selectedUserNameTxt;
        this.selectedUserTxt = selectedUserTxt;
        this.servicePerTextView = servicePerTextView;
        this.showWalletItems = showWalletItems;
        this.textPoints = textPoints;
        this.transfer = transfer;
        this.transferPointsET = transferPointsET;
        this.transferReasonEditText = transferReasonEditText;
        this.transferServiceFeeTxt = transferServiceFeeTxt;
        this.transferToNumberEditText = transferToNumberEditText;
        this.viewBelowSelectedUserTxt = viewBelowSelectedUserTxt;
    }

    

    public static ActivityQrTransferBinding bind(View view) {
        // touches DataBindingUtil so that it is initialized before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with no binding component.
        return bind(view, null);
    }

    public static ActivityQrTransferBinding inflate(LayoutInflater inflater, 
        ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With attachToRoot false the parent only supplies layout params and the inflated view
        // stays detached; with true it is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    

    @Deprecated
    public static ActivityQrTransferBinding bind(View view, Object component) {
        // The cast assumes the mapper returns this layout's binding type; any other type throws
        // ClassCastException.
        return (ActivityQrTransferBinding)bind(component, view, R.layout.activity_qr_transfer);
    }

    @Deprecated
    public static ActivityQrTransferBinding inflate(LayoutInflater inflater, 
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates activity_qr_transfer under root and binds the new hierarchy
        // with the given component.
        return (ActivityQrTransferBinding)inflateInternal(inflater, R.layout.activity_qr_transfer, root, attachToRoot, component);

    }

    public static ActivityQrTransferBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates without a parent, so the root element's XML layout params are not applied.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityQrTransferBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the returned binding's root is
        // unattached.
        return (ActivityQrTransferBinding)inflateInternal(inflater, R.layout.activity_qr_transfer, null, false, component);

    }

}
