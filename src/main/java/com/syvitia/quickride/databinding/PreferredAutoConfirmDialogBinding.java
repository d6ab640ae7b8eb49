/*
 * Holds typed references to the twenty-nine views of the preferred_auto_confirm_dialog layout and
 * provides static factories to inflate it or attach to an inflated copy. The layout mixes eleven
 * AppCompatTextView, eight LinearLayout, six AppCompatImageView, two RelativeLayout, one framework
 * Switch and one ImageButton. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. The constructor assigns
 * each final field once from its arguments, so a subclass must pass the views in the declared
 * order.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class PreferredAutoConfirmDialogBinding extends ViewDataBinding {
    /**
     * All the view fields are public and final. Callers read and change the views through them,
     * and the binding itself never touches them.
     */
    @NonNull
    public final AppCompatImageView allUserImageView;
    @NonNull
    public final LinearLayout allUserLl;
    @NonNull
    public final AppCompatTextView allUserTv;
    /**
     * This is the framework android.widget.Switch. Its checked state and listener come from
     * CompoundButton.
     */
    @NonNull
    public final Switch autoConfirmSwitch;
    @NonNull
    public final AppCompatImageView backButtonClick;
    @NonNull
    public final RelativeLayout blockeUserRl;
    @NonNull
    public final AppCompatTextView checkListTv;
    @NonNull
    public final AppCompatTextView checkMsgTv;
    @NonNull
    public final RelativeLayout desc1Rl;
    @NonNull
    public final AppCompatImageView favouriteRidersImageView;
    @NonNull
    public final LinearLayout favouriteRidersLl;
    @NonNull
    public final AppCompatTextView favouriteRidersTv;
    @NonNull
    public final AppCompatTextView howItWorksTc;
    @NonNull
    public final AppCompatTextView howItWorksTv;
    /**
     * Despite its name, this is an ImageButton. It has no checked state, so setChecked and
     * isChecked are not available, and any on or off look must be set by the caller.
     */
    @NonNull
    public final ImageButton iamgeCheckBox;
    /**
     * Typed as AppCompatImageView, so it shows images and has no setText.
     */
    @NonNull
    public final AppCompatImageView index1Tv;
    @NonNull
    public final AppCompatTextView index2Tv;
    /**
     * indicator is an image view, which sits in the argument list between index2Tv and
     * lvPassPrice.
     */
    @NonNull
    public final AppCompatImageView indicator;
    /**
     * Eight LinearLayout fields share this type, so they can only be told apart by their position
     * in the constructor.
     */
    @NonNull
    public final LinearLayout lvPassPrice;
    @NonNull
    public final LinearLayout minimumRouteMatchLl;
    @NonNull
    public final AppCompatTextView minimumRouteMatchPerTv;
    @NonNull
    public final LinearLayout offerRideLl;
    @NonNull
    public final AppCompatTextView offerRidePerTv;
    @NonNull
    public final LinearLayout settingsLl;
    @NonNull
    public final LinearLayout timeRangeLl;
    @NonNull
    public final AppCompatTextView timeRangePerTv;
    @NonNull
    public final AppCompatImageView verifiedUserImageView;
    @NonNull
    public final LinearLayout verifiedUserLl;
    @NonNull
    public final AppCompatTextView verifiedUserTv;

    /**
     * With twenty-nine positional arguments, order is the only guard against swaps. For example,
     * exchanging two of the eleven AppCompatTextView arguments would compile and bind the wrong
     * view.
     */
    public PreferredAutoConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView allUserImageView, LinearLayout allUserLl, AppCompatTextView allUserTv,
            Switch autoConfirmSwitch, AppCompatImageView backButtonClick, RelativeLayout blockeUserRl,
            AppCompatTextView checkListTv, AppCompatTextView checkMsgTv, RelativeLayout desc1Rl,
            AppCompatImageView favouriteRidersImageView, LinearLayout favouriteRidersLl,
            AppCompatTextView favouriteRidersTv, AppCompatTextView howItWorksTc, AppCompatTextView howItWorksTv,
            ImageButton iamgeCheckBox, AppCompatImageView index1Tv, AppCompatTextView index2Tv,
            AppCompatImageView indicator, LinearLayout lvPassPrice, LinearLayout minimumRouteMatchLl,
            AppCompatTextView minimumRouteMatchPerTv, LinearLayout offerRideLl, AppCompatTextView offerRidePerTv,
            LinearLayout settingsLl, LinearLayout timeRangeLl, AppCompatTextView timeRangePerTv,
            AppCompatImageView verifiedUserImageView, LinearLayout verifiedUserLl, AppCompatTextView verifiedUserTv) {
        // _localFieldCount sizes the observed-field table in ViewDataBinding before any field here
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.allUserImageView = allUserImageView;
        this.allUserLl = allUserLl;
        this.allUserTv = allUserTv;
        this.autoConfirmSwitch = autoConfirmSwitch;
        this.backButtonClick = backButtonClick;
        this.blockeUserRl = blockeUserRl;
        this.checkListTv = checkListTv;
        this.checkMsgTv = checkMsgTv;
        this.desc1Rl = desc1Rl;
        this.favouriteRidersImageView = favouriteRidersImageView;
        this.favouriteRidersLl = favouriteRidersLl;
        this.favouriteRidersTv = favouriteRidersTv;
        this.howItWorksTc = howItWorksTc;
        this.howItWorksTv = howItWorksTv;
        this.iamgeCheckBox = iamgeCheckBox;
        this.index1Tv = index1Tv;
        this.index2Tv = index2Tv;
        this.indicator = indicator;
        this.lvPassPrice = lvPassPrice;
        this.minimumRouteMatchLl = minimumRouteMatchLl;
        this.minimumRouteMatchPerTv = minimumRouteMatchPerTv;
        this.offerRideLl = offerRideLl;
        this.offerRidePerTv = offerRidePerTv;
        this.settingsLl = settingsLl;
        this.timeRangeLl = timeRangeLl;
        this.timeRangePerTv = timeRangePerTv;
        this.verifiedUserImageView = verifiedUserImageView;
        this.verifiedUserLl = verifiedUserLl;
        this.verifiedUserTv = verifiedUserTv;
    }

    /**
     * root may be null. With attachToRoot false, root only supplies layout params. The default
     * component may be null.
     */
    @NonNull
    public static PreferredAutoConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit component, and the overload above delegates here.
     */
    @NonNull
    @Deprecated
    public static PreferredAutoConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PreferredAutoConfirmDialogBinding>inflateInternal(inflater, R.layout.preferred_auto_confirm_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PreferredAutoConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreferredAutoConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PreferredAutoConfirmDialogBinding>inflateInternal(inflater, R.layout.preferred_auto_confirm_dialog, null, false, component);
    }

    /**
     * Attaches to a view already inflated from preferred_auto_confirm_dialog.
     */
    public static PreferredAutoConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreferredAutoConfirmDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the layout id maps to a binding of this type.
        return (PreferredAutoConfirmDialogBinding)bind(component, view, R.layout.preferred_auto_confirm_dialog);
    }
}
