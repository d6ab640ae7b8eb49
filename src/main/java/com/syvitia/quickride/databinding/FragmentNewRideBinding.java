/*
 * Declares the view references for the new-ride screen's layout and the static entry points that
 * produce a binding for it. Every field is public and final and is assigned once in the
 * constructor from arguments that a concrete subclass supplies, so callers reach views without
 * looking them up by id. The inflate overloads inflate R.layout.fragment_new_ride, and the bind
 * overloads wrap a view already inflated from it. The undeprecated overloads pass a null component
 * to the deprecated ones, which call into ViewDataBinding. The class is abstract, so the rebind
 * methods come from the subclass.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class FragmentNewRideBinding extends ViewDataBinding {

    public final LinearLayout accountNameLl;

    public final RelativeLayout addVehicleBtn;

    public final AppCompatImageView addVehicleTxt;

    public final AppCompatImageView applyPromo;

    public final AppCompatTextView balance;

    public final Button btnRideCreate;

    public final AppCompatImageView cancel;

    public final CardView cardViewEditRoute;

    /**
     * Root of the layout; the subclass fills it from slot 0 of its mapped array.
     */
    public final CoordinatorLayout coordinatorLayoutMain;

    public final RelativeLayout cvBase;

    public final View devider;

    public final LinearLayout driveUDisclaimer;

    public final SwitchCompat enableRecurringRide;

    /**
     * Held as a plain View, so code that needs a more specific container type must cast it.
     */
    public final View flMapView;

    public final AppCompatImageView greenArrow;

    public final AppCompatImageView icon;

    public final AppCompatImageView ivChangeDateOrTime;

    public final AppCompatImageView ivChangeSeats;

    public final AppCompatImageView ivChangeVehicle;

    public final AppCompatImageView ivChangeVehicleRec;

    public final AppCompatImageView ivCurrLocation;

    public final AppCompatImageView ivFromLocation;

    public final AppCompatImageView ivGreenCircle;

    public final AppCompatImageView ivRedCircle;

    public final AppCompatImageView ivRefresh;

    public final AppCompatImageView ivSeatOrCar;

    public final AppCompatImageView ivSeatOrCarRec;

    public final AppCompatImageView ivSwap;

    public final AppCompatImageView ivTime;

    public final AppCompatImageView ivToLocation;

    public final LinearLayout llRecurringride;

    public final AppCompatTextView name;

    public final AppCompatTextView promoAck;

    /**
     * Filled from slot 1, a view the subclass finds by its binding tag rather than by an id entry.
     */
    public final RelativeLayout rideDetailsLyt;

    public final RelativeLayout rideLyt;

    public final RelativeLayout rlApplyPromoCode;

    public final RelativeLayout rlDateVehicle;

    public final RelativeLayout rlPromoApplied;

    public final RelativeLayout rlRecVehicle;

    public final RelativeLayout rlRecurringRide;

    public final RecyclerView secondLevelRv;

    public final RelativeLayout showWallet;

    public final TextView tvDateTime;

    public final TextView tvDays;

    public final TextView tvFromLocation;

    public final TextView tvSeatsOrNumber;

    public final TextView tvSeatsOrNumberRec;

    public final TextView tvToLocation;

    public final View viewDate;

    public final View viewDays;

    public final View viewFrom;

    public final View viewSeats;

    public final View viewSeatsRec;

    public final View viewTo;

    /**
     * Each view parameter is assigned to the field of the same name, in the same order as the
     * fields are declared. A subclass passes each view cast from its mapped array, so the argument
     * order there must track this list exactly. _localFieldCount is the number of observed fields
     * the subclass tracks, 0 for the new-ride implementation.
     */
    public FragmentNewRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout accountNameLl, RelativeLayout addVehicleBtn, AppCompatImageView addVehicleTxt,
            AppCompatImageView applyPromo, AppCompatTextView balance, Button btnRideCreate,
            AppCompatImageView cancel, CardView cardViewEditRoute, CoordinatorLayout coordinatorLayoutMain,
            RelativeLayout cvBase, View devider, LinearLayout driveUDisclaimer, SwitchCompat enableRecurringRide,
            View flMapView, AppCompatImageView greenArrow, AppCompatImageView icon, AppCompatImageView ivChangeDateOrTime,
            AppCompatImageView ivChangeSeats, AppCompatImageView ivChangeVehicle, AppCompatImageView ivChangeVehicleRec,
            AppCompatImageView ivCurrLocation, AppCompatImageView ivFromLocation, AppCompatImageView ivGreenCircle,
            AppCompatImageView ivRedCircle, AppCompatImageView ivRefresh, AppCompatImageView ivSeatOrCar,
            AppCompatImageView ivSeatOrCarRec, AppCompatImageView ivSwap, AppCompatImageView ivTime,
            AppCompatImageView ivToLocation, LinearLayout llRecurringride, AppCompatTextView name,
            AppCompatTextView promoAck, RelativeLayout rideDetailsLyt, RelativeLayout rideLyt,
            RelativeLayout rlApplyPromoCode, RelativeLayout rlDateVehicle, RelativeLayout rlPromoApplied,
            RelativeLayout rlRecVehicle, RelativeLayout rlRecurringRide, RecyclerView secondLevelRv,
            RelativeLayout showWallet, TextView tvDateTime, TextView tvDays, TextView tvFromLocation,
            TextView tvSeatsOrNumber, TextView tvSeatsOrNumberRec, TextView tvToLocation, View viewDate,
            View viewDays, View viewFrom, View viewSeats, View viewSeatsRec, View viewTo) {
        // Java requires this call first, so the view fields are still unset while the superclass
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNameLl = accountNameLl;
        this.addVehicleBtn = addVehicleBtn;
        this.addVehicleTxt = addVehicleTxt;
        this.applyPromo = applyPromo;
        this.balance = balance;
        this.btnRideCreate = btnRideCreate;
        this.cancel = cancel;
        this.cardViewEditRoute = cardViewEditRoute;
        this.coordinatorLayoutMain = coordinatorLayoutMain;
        this.cvBase = cvBase;
        this.devider = devider;
        this.driveUDisclaimer = driveUDisclaimer;
        this.enableRecurringRide = enableRecurringRide;
        this.flMapView = flMapView;
        this.greenArrow = greenArrow;
        this.icon = icon;
        this.ivChangeDateOrTime = ivChangeDateOrTime;
        this.ivChangeSeats = ivChangeSeats;
        this.ivChangeVehicle = ivChangeVehicle;
        this.ivChangeVehicleRec = ivChangeVehicleRec;
        this.ivCurrLocation = ivCurrLocation;
        this.ivFromLocation = ivFromLocation;
        this.ivGreenCircle = ivGreenCircle;
        this.ivRedCircle = ivRedCircle;
        this.ivRefresh = ivRefresh;
        this.ivSeatOrCar = ivSeatOrCar;
        this.ivSeatOrCarRec = ivSeatOrCarRec;
        this.ivSwap = ivSwap;
        this.ivTime = ivTime;
        this.ivToLocation = ivToLocation;
        this.llRecurringride = llRecurringride;
        this.name = name;
        this.promoAck = promoAck;
        this.rideDetailsLyt = rideDetailsLyt;
        this.rideLyt = rideLyt;
        this.rlApplyPromoCode = rlApplyPromoCode;
        this.rlDateVehicle = rlDateVehicle;
        this.rlPromoApplied = rlPromoApplied;
        this.rlRecVehicle = rlRecVehicle;
        this.rlRecurringRide = rlRecurringRide;
        this.secondLevelRv = secondLevelRv;
        this.showWallet = showWallet;
        this.tvDateTime = tvDateTime;
        this.tvDays = tvDays;
        this.tvFromLocation = tvFromLocation;
        this.tvSeatsOrNumber = tvSeatsOrNumber;
        this.tvSeatsOrNumberRec = tvSeatsOrNumberRec;
        this.tvToLocation = tvToLocation;
        this.viewDate = viewDate;
        this.viewDays = viewDays;
        this.viewFrom = viewFrom;
        this.viewSeats = viewSeats;
        this.viewSeatsRec = viewSeatsRec;
        this.viewTo = viewTo;
    }

    /**
     * Delegates to the four-argument overload; a non-null root supplies layout parameters for the
     * inflated root view, and attachToRoot decides whether that view is also added to root.
     */
    public static FragmentNewRideBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes the caller's root and attach choice through unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Shortest form: it uses no parent and never attaches, going through the two-argument
     * overload.
     */
    public static FragmentNewRideBinding inflate(LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With a null root, layout parameters declared on the layout's root view are not resolved
        // against any parent.
        return inflate(inflater, null);
    }

    /**
     * Performs the inflation for both attaching overloads by handing this layout's id to
     * inflateInternal.
     */
    @Deprecated
    public static FragmentNewRideBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast holds as long as the layout id yields a subclass of this type, such as
        // FragmentNewRideBindingImpl.
        return (FragmentNewRideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_ride,
                root, attachToRoot, component);
    }

    /**
     * Same as the overload above, but with the root fixed to null and attaching fixed to false
     * rather than passed in.
     */
    @Deprecated
    public static FragmentNewRideBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentNewRideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_ride,
                null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_new_ride instead of inflating a new one.
     */
    public static FragmentNewRideBinding bind(View view) {
        // reading the mapper makes sure DataBindingUtil is initialized; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentNewRideBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view, and the
        // result is cast to this type.
        return (FragmentNewRideBinding) bind(component, view, R.layout.fragment_new_ride);
    }
}
