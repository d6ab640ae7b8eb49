/*
 * Exposes fifteen views of the landed_in_airport_conformation_view layout and three layout
 * variables: a TaxiLiveRideFragment, a LandedInAirportConformationView and a
 * TaxiLiveRideViewModel. The variables live in protected fields. Their setters are abstract so the
 * concrete binding decides how a new value is stored, while the getters here just return the
 * fields. Static factories either inflate the layout or wrap an existing view. The overloads
 * without a component read DataBinderMapperHolder.mapper and then call their component overloads
 * with null, which pass the layout id to ViewDataBinding and cast the result to this type.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.LandedInAirportConformationView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;
/**
 * This class holds all the view objects of landed_in_airport_conformation_view.xml
 **/
public abstract class LandedInAirportConformationViewBinding extends ViewDataBinding {

        /**
         * These fields back the three layout variables. Only the subclass setters write them, and
         * the getters below read them, so each stays null until its setter is called.
         */
        protected TaxiLiveRideFragment mFragment;
        protected LandedInAirportConformationView mView;
        protected TaxiLiveRideViewModel mViewmodel;

    public final AppCompatTextView bookingReceivedText;
    public final AppCompatImageView callSupportCallImg;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView covertToExclusive;
    public final AppCompatButton iWillWait;
   public final LinearLayout iWillWaitLl;
    public final RelativeLayout landingConfirmationRl;
    public final AppCompatTextView landingConfirmationText;
    public final LottieAnimationView receivingDriverDetailsAnimation;
    public final RelativeLayout receivingDriverRl;
    public final LottieAnimationView searchPooledPartnersAnimation;
    public final AppCompatTextView searchingPooledPartners;
    public final RelativeLayout searchingPooledPartnersRl;
    public final AppCompatImageView taxiImage;
    public final View viewLine1;

    /**
     * Fifteen views are stored in parameter order. Several share a type, such as the five
     * AppCompatTextView and the three RelativeLayout arguments, so a reordered call still
     * compiles. viewLine1 is typed as plain View, so it only offers View methods.
     */
    public LandedInAirportConformationViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView bookingReceivedText, AppCompatImageView callSupportCallImg, AppCompatButton confirmButton, AppCompatTextView covertToExclusive, AppCompatButton iWillWait, LinearLayout iWillWaitLl, RelativeLayout landingConfirmationRl, AppCompatTextView landingConfirmationText, LottieAnimationView receivingDriverDetailsAnimation, RelativeLayout receivingDriverRl, LottieAnimationView searchPooledPartnersAnimation, AppCompatTextView searchingPooledPartners, RelativeLayout searchingPooledPartnersRl, AppCompatImageView taxiImage, View viewLine1) {
        super(bindingComponent, root, localFieldCount);
        this.bookingReceivedText = bookingReceivedText;
    this.callSupportCallImg = callSupportCallImg;
    this.confirmButton = confirmButton;
    this.covertToExclusive = covertToExclusive;
    this.iWillWait = iWillWait;
    this.iWillWaitLl = iWillWaitLl;
    this.landingConfirmationRl = landingConfirmationRl;
    this.landingConfirmationText = landingConfirmationText;
    this.receivingDriverDetailsAnimation = receivingDriverDetailsAnimation;
    this.receivingDriverRl = receivingDriverRl;
    this.searchPooledPartnersAnimation = searchPooledPartnersAnimation;
    this.searchingPooledPartners = searchingPooledPartners;
    this.searchingPooledPartnersRl = searchingPooledPartnersRl;
    this.taxiImage = taxiImage;
    this.viewLine1 = viewLine1;
    }

    /**
     * Implementations receive the fragment through this method or through setVariable; getFragment
     * returns the last value stored.
     */
    public abstract void setFragment(TaxiLiveRideFragment Fragment);

    public TaxiLiveRideFragment getFragment() {
        return mFragment;
    }
    /**
     * The parameter is named View, which hides the android.view.View type inside this declaration
     * only.
     */
    public abstract void setView(LandedInAirportConformationView View);

    public LandedInAirportConformationView getView() {
        return mView;
    }
    /**
     * getViewmodel returns whatever the last call stored, including null.
     */
    public abstract void setViewmodel(TaxiLiveRideViewModel Viewmodel);

    public TaxiLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }

    public static LandedInAirportConformationViewBinding inflate(LayoutInflater inflater)
    {
        // reads the shared mapper so its holder class is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent and no component.
        return inflate(inflater, null);
    }

    @Deprecated
    public static LandedInAirportConformationViewBinding inflate(LayoutInflater inflater, Object component)
    {
        // A binding of another class returned for this layout id makes the cast throw
        // ClassCastException.
        return (LandedInAirportConformationViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.landed_in_airport_conformation_view, null, false, component);
    }

    public static LandedInAirportConformationViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // root and attachToRoot pass through unchanged; only the component is fixed to null.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LandedInAirportConformationViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        // With attachToRoot true, the inflated tree is added to root before the binding is
        // returned.
        return (LandedInAirportConformationViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.landed_in_airport_conformation_view, root, attachToRoot, component);
    }

    public static LandedInAirportConformationViewBinding bind(View view)
    {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The view must have been inflated from landed_in_airport_conformation_view.
        return bind(view, null);
    }

    @Deprecated
    public static LandedInAirportConformationViewBinding bind(View view, Object component)
    {
        // ViewDataBinding.bind takes the component first and the layout id last, the reverse of
        // inflateInternal.
        return (LandedInAirportConformationViewBinding) ViewDataBinding.bind(component, view, R.layout.landed_in_airport_conformation_view);
    }
}
