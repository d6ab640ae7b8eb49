/*
 * Declares the binding type for taxi_live_ride_pay_view. It exposes nineteen views of the payment
 * panel as final fields that the constructor fills once. It keeps the fragment, pay view and
 * viewmodel variables behind getters and leaves the setters to a subclass. The static inflate and
 * bind factories read DataBinderMapperHolder.mapper and then fall through to deprecated overloads.
 * Those overloads take an explicit component and call ViewDataBinding.inflateInternal or bind with
 * this layout's resource id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePayView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRidePayViewBinding extends ViewDataBinding {
    /**
     * The fields are listed in character order of their names, so payNowButton comes before
     * payableAmount. The constructor parameters follow the same order.
     */
    public final Button addMoneyButton;
    public final AppCompatTextView balance;
    public final LinearLayout balanceView;
    public final AppCompatImageView icon;
    public final AppCompatTextView lowBalance;
    public final AppCompatTextView name;
    public final AppCompatTextView paidAmount;
    public final CardView paidButton;
    public final RelativeLayout paidView;
    public final CardView payNowButton;
    public final AppCompatTextView payableAmount;
    public final LinearLayout paymentAddmoneyView;
    public final LinearLayout paymentProgressView;
    public final RelativeLayout paymentView;
    public final AppCompatTextView processing;
    public final AppCompatImageView processingImage;
    public final Button relinkButton;
    public final AppCompatImageView walletIcon;
    public final AppCompatTextView walletName;

    /**
     * Null until setFragment runs. The subclass setter is the only writer.
     */
    protected TaxiLiveRideFragment mFragment;

    /**
     * The subclass reads this when it builds click listeners for the panel.
     */
    protected TaxiLiveRidePayView mView;

    /**
     * Stored by the subclass setter and returned by getViewmodel.
     */
    protected TaxiLiveRideViewModel mViewmodel;

    /**
     * Parameters are positional, and several share a type, for example eight AppCompatTextView and
     * three AppCompatImageView. Swapping two of the same type still compiles but wires the wrong
     * view to a field.
     */
    public TaxiLiveRidePayViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addMoneyButton, AppCompatTextView balance, LinearLayout balanceView,
        AppCompatImageView icon, AppCompatTextView lowBalance, AppCompatTextView name,
        AppCompatTextView paidAmount, CardView paidButton, RelativeLayout paidView,
        CardView payNowButton, AppCompatTextView payableAmount, LinearLayout paymentAddmoneyView,
        LinearLayout paymentProgressView, RelativeLayout paymentView, AppCompatTextView processing,
        AppCompatImageView processingImage, Button relinkButton, AppCompatImageView walletIcon,
        AppCompatTextView walletName) {
        // _localFieldCount is the number of observables the parent tracks. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoneyButton = addMoneyButton;
        this.balance = balance;
        this.balanceView = balanceView;
        this.icon = icon;
        this.lowBalance = lowBalance;
        this.name = name;
        this.paidAmount = paidAmount;
        this.paidButton = paidButton;
        this.paidView = paidView;
        this.payNowButton = payNowButton;
        this.payableAmount = payableAmount;
        this.paymentAddmoneyView = paymentAddmoneyView;
        this.paymentProgressView = paymentProgressView;
        this.paymentView = paymentView;
        this.processing = processing;
        this.processingImage = processingImage;
        this.relinkButton = relinkButton;
        this.walletIcon = walletIcon;
        this.walletName = walletName;
    }
    public abstract void setFragment(TaxiLiveRideFragment Fragment);

    public TaxiLiveRideFragment getFragment() {
        return mFragment;
    }

    public abstract void setView(TaxiLiveRidePayView View);

    public TaxiLiveRidePayView getView() {
        return mView;
    }

    public abstract void setViewmodel(TaxiLiveRideViewModel Viewmodel);

    public TaxiLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }

    public static TaxiLiveRidePayViewBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        // static access loads the mapper holder before inflating
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static TaxiLiveRidePayViewBinding inflate(LayoutInflater inflater) {
        // static access loads the mapper holder before inflating
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes no parent, so inflation uses a null root and attachToRoot false.
        return inflate(inflater, null);
    }
    public static TaxiLiveRidePayViewBinding bind(View view) {
        // static access loads the mapper holder before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component to the two-argument bind below.
        return bind(view, null);
    }
    @Deprecated
    public static TaxiLiveRidePayViewBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated panel is added under root.
        return ViewDataBinding.<TaxiLiveRidePayViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_pay_view, root, attachToRoot, component);
    }
    @Deprecated
    public static TaxiLiveRidePayViewBinding inflate(LayoutInflater inflater,
          Object component) {
        return ViewDataBinding.<TaxiLiveRidePayViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_pay_view, null, false, component);
    }
    @Deprecated
    public static TaxiLiveRidePayViewBinding bind(View view, Object component) {
        // The cast expects the binding that the library returns for this layout id to be of this
        // type.
        return (TaxiLiveRidePayViewBinding)bind(component, view, R.layout.taxi_live_ride_pay_view);
    }
}
