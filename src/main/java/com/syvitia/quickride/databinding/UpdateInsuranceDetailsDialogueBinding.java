/*
 * Exposes typed references to the seventeen views of the update-insurance dialog. These cover a
 * title bar with cancle, a vehicle number row, text inputs for policy number and insurer, an
 * expiry date row and an update button. The inflate overloads reach
 * ViewDataBinding.inflateInternal with update_insurance_details_dialogue, and the bind overloads
 * reach ViewDataBinding.bind. Each returns a concrete subclass that fills these fields through the
 * constructor. Forms without a component pass null for it.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class UpdateInsuranceDetailsDialogueBinding extends ViewDataBinding {

    public final AppCompatImageView cancle;
    public final AppCompatTextView expiryDate;
    public final LinearLayout expiryDateLl;
    public final AppCompatTextView expiryDateTv;
    /**
     * insurer and policyNo are TextInputEditText, so their entered text is read from these views,
     * while expiryDate is a plain text view.
     */
    public final TextInputEditText insurer;
    public final LinearLayout insurerLl;
    public final AppCompatTextView insurerTv;
    public final TextInputEditText policyNo;
    public final LinearLayout policyNoLl;
    public final AppCompatTextView policyNoTv;
    public final AppCompatTextView titleTv;
    public final RelativeLayout titleView;
    public final AppCompatTextView tvVehicleNumber;
    public final AppCompatButton update;
    public final LinearLayout vehicleNumberLl;
    public final AppCompatTextView vehicleNumberTv;
    /**
     * viewSeparator is typed only as View, so widget-specific methods need a cast.
     */
    public final View viewSeparator;

    /**
     * Arguments arrive in alphabetical order of field name. The subclass picks each one from its
     * slot array by number, so a renamed, added or removed view changes both this list and the
     * subclass casts.
     */
    public UpdateInsuranceDetailsDialogueBinding(Object _bindingComponent, View _root,
          int _localFieldCount, AppCompatImageView cancle, AppCompatTextView expiryDate,
          LinearLayout expiryDateLl, AppCompatTextView expiryDateTv, TextInputEditText insurer,
          LinearLayout insurerLl, AppCompatTextView insurerTv, TextInputEditText policyNo,
          LinearLayout policyNoLl, AppCompatTextView policyNoTv, AppCompatTextView titleTv,
          RelativeLayout titleView, AppCompatTextView tvVehicleNumber, AppCompatButton update,
          LinearLayout vehicleNumberLl, AppCompatTextView vehicleNumberTv, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancle = cancle;
        this.expiryDate = expiryDate;
        this.expiryDateLl = expiryDateLl;
        this.expiryDateTv = expiryDateTv;
        this.insurer = insurer;
        this.insurerLl = insurerLl;
        this.insurerTv = insurerTv;
        this.policyNo = policyNo;
        this.policyNoLl = policyNoLl;
        this.policyNoTv = policyNoTv;
        this.titleTv = titleTv;
        this.titleView = titleView;
        this.tvVehicleNumber = tvVehicleNumber;
        this.update = update;
        this.vehicleNumberLl = vehicleNumberLl;
        this.vehicleNumberTv = vehicleNumberTv;
        this.viewSeparator = viewSeparator;
    }

    public static UpdateInsuranceDetailsDialogueBinding inflate(LayoutInflater inflater) {
        // Passes a null component, so the layout is inflated without a parent and left detached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static UpdateInsuranceDetailsDialogueBinding inflate(LayoutInflater inflater,
          Object component) {
        return ViewDataBinding.<UpdateInsuranceDetailsDialogueBinding>inflateInternal(inflater, R.layout.update_insurance_details_dialogue, null, false, component);
    }

    public static UpdateInsuranceDetailsDialogueBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static UpdateInsuranceDetailsDialogueBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<UpdateInsuranceDetailsDialogueBinding>inflateInternal(inflater, R.layout.update_insurance_details_dialogue, root, attachToRoot, component);
    }

    public static UpdateInsuranceDetailsDialogueBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static UpdateInsuranceDetailsDialogueBinding bind(View view,
          Object component) {
        // Takes a view already inflated from update_insurance_details_dialogue and returns its
        // binding narrowed to this type.
        return (UpdateInsuranceDetailsDialogueBinding)bind(component, view, R.layout.update_insurance_details_dialogue);
    }
}
