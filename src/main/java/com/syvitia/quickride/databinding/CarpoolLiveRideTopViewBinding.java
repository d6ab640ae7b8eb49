/*
 * Describes the carpool_live_ride_top_view layout as a binding with twenty-one view fields and two
 * nested bindings for the layouts it includes, all fixed once the constructor runs. Callers reach
 * the layout through static inflate and bind overloads. Those without a component forward a null
 * component to deprecated variants, which pass the layout id to ViewDataBinding and cast what it
 * returns. A subclass implements the two abstract setters, which store the fragment and view model
 * that the getters return; this class never reads them or writes any view.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class CarpoolLiveRideTopViewBinding extends ViewDataBinding {
    public final LottieAnimationView awesomeAnimation;
    public final CardView cardViewEmergency;
    /**
     * Unlike the plain view fields, this and greetingsLayout are bindings of their own, each over
     * an included layout, so their views are reached one level down through the child binding's
     * own fields.
     */
    public final CarpoolConfirmationPendingViewBinding carpoolConfirmationPendingView;
    public final TextView freerideInfo;
    public final TextView freerideText;
    public final FrameLayout gpsUpdateView;
    public final GreetingsLayoutBinding greetingsLayout;
    public final AppCompatImageView imgEmergencyIcon;
    public final FrameLayout networkView;
    public final FrameLayout newUserFindingRidersLayout;
    public final TextView newUserFoundRidersTv;
    public final FrameLayout newUserRideFoundLayout;
    public final TextView relayFirstLegTv;
    public final TextView relaySecondLegTv;
    public final LinearLayout rideViewLayout;
    public final RelativeLayout rideViewTopData;
    public final LinearLayout rvWalkDistanceDropEnd;
    public final LinearLayout rvWalkDistanceStartPickup;
    public final LinearLayout rvWalkPath;
    public final TextView rvWalkTvDropEnd;
    public final TextView rvWalkTvStartPickup;
    public final AppCompatImageView vehicle;
    public final AppCompatImageView walkEndIcon;
    /**
     * Written by the subclass setters; null until set.
     */
    protected RideViewParentFragment mFragment;
    protected CarpoolLiveRideViewModel mViewmodel;

    /**
     * The constructor forwards only the first three arguments to ViewDataBinding and stores the
     * other twenty-three as given, so a subclass must pass them in exactly this order. Java checks
     * only types, so two TextViews swapped here would still compile and land in the wrong fields.
     */
    public CarpoolLiveRideTopViewBinding(Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount,
                                            LottieAnimationView awesomeAnimation,
                                            CardView cardViewEmergency,
                                            CarpoolConfirmationPendingViewBinding carpoolConfirmationPendingView,
                                            TextView freerideInfo,
                                            TextView freerideText,
                                            FrameLayout gpsUpdateView,
                                            GreetingsLayoutBinding greetingsLayout,
                                            AppCompatImageView imgEmergencyIcon,
                                            FrameLayout networkView,
                                            FrameLayout newUserFindingRidersLayout,
                                            TextView newUserFoundRidersTv,
                                            FrameLayout newUserRideFoundLayout,
                                            TextView relayFirstLegTv,
                                            TextView relaySecondLegTv,
                                            LinearLayout rideViewLayout,
                                            RelativeLayout rideViewTopData,
                                            LinearLayout rvWalkDistanceDropEnd,
                                            LinearLayout rvWalkDistanceStartPickup,
                                            LinearLayout rvWalkPath,
                                            TextView rvWalkTvDropEnd,
                                            TextView rvWalkTvStartPickup,
                                            AppCompatImageView vehicle,
                                            AppCompatImageView walkEndIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awesomeAnimation = awesomeAnimation;
        this.cardViewEmergency = cardViewEmergency;
        this.carpoolConfirmationPendingView = carpoolConfirmationPendingView;
        this.freerideInfo = freerideInfo;
        this.freerideText = freerideText;
        this.gpsUpdateView = gpsUpdateView;
        this.greetingsLayout = greetingsLayout;
        this.imgEmergencyIcon = imgEmergencyIcon;
        this.networkView = networkView;
        this.newUserFindingRidersLayout = newUserFindingRidersLayout;
        this.newUserFoundRidersTv = newUserFoundRidersTv;
        this.newUserRideFoundLayout = newUserRideFoundLayout;
        this.relayFirstLegTv = relayFirstLegTv;
        this.relaySecondLegTv = relaySecondLegTv;
        this.rideViewLayout = rideViewLayout;
        this.rideViewTopData = rideViewTopData;
        this.rvWalkDistanceDropEnd = rvWalkDistanceDropEnd;
        this.rvWalkDistanceStartPickup = rvWalkDistanceStartPickup;
        this.rvWalkPath = rvWalkPath;
        this.rvWalkTvDropEnd = rvWalkTvDropEnd;
        this.rvWalkTvStartPickup = rvWalkTvStartPickup;
        this.vehicle = vehicle;
        this.walkEndIcon = walkEndIcon;
    }

    public static CarpoolLiveRideTopViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot) {
        // Touches the shared mapper holder; the default component passed on is null.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // This null becomes the component in the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CarpoolLiveRideTopViewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates without a parent and without attaching, so the caller still has to add the
        // returned root to a view hierarchy.
        return inflate(inflater, null);
    }


    @Deprecated
    public static CarpoolLiveRideTopViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root, which may be null,
        // only for layout parameters.
        return (CarpoolLiveRideTopViewBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.carpool_live_ride_top_view, root, attachToRoot,
                        component);
    }

    @Deprecated
    public static CarpoolLiveRideTopViewBinding inflate(LayoutInflater inflater, Object component) {
        // Behaves as the four-argument overload with root null and attachToRoot false.
        return (CarpoolLiveRideTopViewBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.carpool_live_ride_top_view, null, false,
                        component);
    }

    public static CarpoolLiveRideTopViewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Uses a null component, like the short inflate overloads.
        return bind(view, null);
    }

    @Deprecated
    public static CarpoolLiveRideTopViewBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding which binding to build around the given view.
        return (CarpoolLiveRideTopViewBinding) ViewDataBinding.bind(component, view,
                R.layout.carpool_live_ride_top_view);
    }

    /**
     * Declared here so callers holding the base type can set the fragment without knowing the
     * subclass; getFragment reads the stored value back.
     */
    public abstract void setFragment(RideViewParentFragment fragment);

    public abstract void setViewmodel(CarpoolLiveRideViewModel viewmodel);

    /**
     * Returns mFragment as last stored by a subclass setter, or null.
     */
    public RideViewParentFragment getFragment() {
        return mFragment;
    }

    public CarpoolLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }
}
