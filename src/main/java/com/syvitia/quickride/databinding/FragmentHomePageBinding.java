/*
 * Declares the abstract binding for the fragment_home_page layout, with one public final field for
 * each view or included layout that callers use, each set once by the constructor and never
 * reassigned. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_page, and both bind overloads end in ViewDataBinding.bind with the same
 * id. As a result, the data binding library creates the concrete binding object, not this class.
 * Included layouts are typed as their own binding classes, so the views inside them are reached
 * through those objects rather than as fields here.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.RoundedLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract because the view lookup and change tracking live in a subclass such as
 * FragmentHomePageBindingImpl; this class only names and types the fields that the subclass fills
 * in.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {

    /**
     * A nested binding, not a View, so the views inside the included layout are reached through
     * it. The subclass forwards invalidation, lifecycle owner and execution to it.
     */
    public final CouponPopupHomePageBinding availableCouponCode;

    public final NestedScrollView bottomSheet;

    public final LinearLayout bottomViewHolder;

    public final AppCompatImageView cancelButton;

    public final AppCompatImageView cancelButtonOffers;

    public final AppCompatImageView cancelTip;

    public final AppCompatImageView carImage;

    public final CardView cardViewExpandCollapse;

    public final RelativeLayout carpoolExploreServiceRl;

    public final AppCompatImageView carpoolImage;

    public final CarpoolInformationDisplayPageBinding carpoolInformationDisplayPage;

    public final AppCompatTextView carpoolText;

    /**
     * Typed as plain View, so a caller needs a cast before using any widget-specific method.
     */
    public final View centerLine;

    public final CardView chatLayout;

    public final CoordinatorLayout coordinatorLayoutMain;

    public final AppCompatTextView drawerUnreadNotifications;

    public final LinearLayout drawerUnreadNotificationsBackground;

    public final AppCompatImageView expandCollapseImg;

    public final RelativeLayout flFreeride;

    public final FrameLayout flMapView;

    public final AppCompatTextView freerideInfo;

    public final AppCompatTextView freerideText;

    public final AppCompatImageView giftIcon;

    public final FindRideOfferRideViewBinding homePageSegmentView;

    public final AppCompatImageView icStartTime;

    public final RelativeLayout imageCarpoolRl;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivCurrLocation;

    public final AppCompatImageView ivFromLocation;

    public final AppCompatImageView ivGreenCircle;

    public final AppCompatImageView ivOffersImage;

    public final AppCompatImageView ivRedCircle;

    public final AppCompatImageView ivSwap;

    public final AppCompatImageView ivToLocation;

    public final CardView ivWhatsApp;

    public final CardView menu;

    public final LinearLayout menuLayout;

    public final RelativeLayout newRideTips;

    public final CardView notificationView;

    public final LinearLayout offerDisplayLyt;

    public final RelativeLayout offersLayout;

    /**
     * Plain View like centerLine, with no more specific widget type exposed.
     */
    public final View pinDrop;

    public final RelativeLayout postYourRideLyt;

    public final QrWalletPopupHomePageBinding qrWalletView;

    /**
     * No adapter is set anywhere in this binding, so callers must attach one before any rows
     * appear.
     */
    public final RecyclerView rentalFareKmRecycler;

    public final RelativeLayout rentalRl;

    public final AppCompatTextView rentalTitle;

    /**
     * The app's own RoundedLayout type; the subclass casts its slot to this class, so the layout
     * must keep that exact class here.
     */
    public final RoundedLayout roundedLayout;

    public final RecyclerView rvEndLocationSuggestion;

    public final LinearLayout searchExpandLl;

    /**
     * The shimmer library's ShimmerFrameLayout; nothing in this binding starts or stops its
     * effect, so that is left to callers.
     */
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Plain View rather than a nested binding type, so no views inside it are exposed as fields of
     * this class.
     */
    public final View subscriptionRequiredInclude1;

    public final RelativeLayout subscriptionlyt;

    public final View taxiBookingHeaderView;

    public final TaxiExploreInformationBinding taxiExploreInformation;

    public final RelativeLayout taxiExploreServiceRl;

    public final RelativeLayout timeRl;

    public final AppCompatTextView tipContentText;

    public final AppCompatImageView tipImage;

    public final AppCompatTextView tipTitleText;

    public final AppCompatTextView tvFromLocation;

    public final AppCompatTextView tvStartTime;

    public final AppCompatTextView tvToLocation;

    public final AppCompatButton verifyButton;

    public final RelativeLayout verifyProfileLayout;

    public final View viewFrom;

    public final View viewTo;

    /**
     * Stores each argument into the field of the same name. The subclass must pass the parameters
     * in exactly this order. Seventeen of them are AppCompatImageView, so swapping two of those
     * would still compile but would wire the wrong view into a field. _localFieldCount tells the
     * base class how many observed local fields the subclass tracks; the subclass shown passes 5.
     */
    public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, CouponPopupHomePageBinding availableCouponCode, NestedScrollView bottomSheet, LinearLayout bottomViewHolder, AppCompatImageView cancelButton, AppCompatImageView cancelButtonOffers, AppCompatImageView cancelTip, AppCompatImageView carImage, CardView cardViewExpandCollapse, RelativeLayout carpoolExploreServiceRl, AppCompatImageView carpoolImage, CarpoolInformationDisplayPageBinding carpoolInformationDisplayPage, AppCompatTextView carpoolText, View centerLine, CardView chatLayout, CoordinatorLayout coordinatorLayoutMain, AppCompatTextView drawerUnreadNotifications, LinearLayout drawerUnreadNotificationsBackground, AppCompatImageView expandCollapseImg, RelativeLayout flFreeride, FrameLayout flMapView, AppCompatTextView freerideInfo, AppCompatTextView freerideText, AppCompatImageView giftIcon, FindRideOfferRideViewBinding homePageSegmentView, AppCompatImageView icStartTime, RelativeLayout imageCarpoolRl, AppCompatImageView ivBack, AppCompatImageView ivCurrLocation, AppCompatImageView ivFromLocation, AppCompatImageView ivGreenCircle, AppCompatImageView ivOffersImage, AppCompatImageView ivRedCircle, AppCompatImageView ivSwap, AppCompatImageView ivToLocation, CardView ivWhatsApp, CardView menu, LinearLayout menuLayout, RelativeLayout newRideTips, CardView notificationView, LinearLayout offerDisplayLyt, RelativeLayout offersLayout, View pinDrop, RelativeLayout postYourRideLyt, QrWalletPopupHomePageBinding qrWalletView, RecyclerView rentalFareKmRecycler, RelativeLayout rentalRl, AppCompatTextView rentalTitle, RoundedLayout roundedLayout, RecyclerView rvEndLocationSuggestion, LinearLayout searchExpandLl, ShimmerFrameLayout shimmerViewContainer, View subscriptionRequiredInclude1, RelativeLayout subscriptionlyt, View taxiBookingHeaderView, TaxiExploreInformationBinding taxiExploreInformation, RelativeLayout taxiExploreServiceRl, RelativeLayout timeRl, AppCompatTextView tipContentText, AppCompatImageView tipImage, AppCompatTextView tipTitleText, AppCompatTextView tvFromLocation, AppCompatTextView tvStartTime, AppCompatTextView tvToLocation, AppCompatButton verifyButton, RelativeLayout verifyProfileLayout, View viewFrom, View viewTo) {
        // Must come first in Java. The base class records the root view and sizes its listener
        // storage from _localFieldCount before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.availableCouponCode = availableCouponCode;
        this.bottomSheet = bottomSheet;
        this.bottomViewHolder = bottomViewHolder;
        this.cancelButton = cancelButton;
        this.cancelButtonOffers = cancelButtonOffers;
        this.cancelTip = cancelTip;
        this.carImage = carImage;
        this.cardViewExpandCollapse = cardViewExpandCollapse;
        this.carpoolExploreServiceRl = carpoolExploreServiceRl;
        this.carpoolImage = carpoolImage;
        this.carpoolInformationDisplayPage = carpoolInformationDisplayPage;
        this.carpoolText = carpoolText;
        this.centerLine = centerLine;
        this.chatLayout = chatLayout;
        this.coordinatorLayoutMain = coordinatorLayoutMain;
        this.drawerUnreadNotifications = drawerUnreadNotifications;
        this.drawerUnreadNotificationsBackground = drawerUnreadNotificationsBackground;
        this.expandCollapseImg = expandCollapseImg;
        this.flFreeride = flFreeride;
        this.flMapView = flMapView;
        this.freerideInfo = freerideInfo;
        this.freerideText = freerideText;
        this.giftIcon = giftIcon;
        this.homePageSegmentView = homePageSegmentView;
        this.icStartTime = icStartTime;
        this.imageCarpoolRl = imageCarpoolRl;
        this.ivBack = ivBack;
        this.ivCurrLocation = ivCurrLocation;
        this.ivFromLocation = ivFromLocation;
        this.ivGreenCircle = ivGreenCircle;
        this.ivOffersImage = ivOffersImage;
        this.ivRedCircle = ivRedCircle;
        this.ivSwap = ivSwap;
        this.ivToLocation = ivToLocation;
        this.ivWhatsApp = ivWhatsApp;
        this.menu = menu;
        this.menuLayout = menuLayout;
        this.newRideTips = newRideTips;
        this.notificationView = notificationView;
        this.offerDisplayLyt = offerDisplayLyt;
        this.offersLayout = offersLayout;
        this.pinDrop = pinDrop;
        this.postYourRideLyt = postYourRideLyt;
        this.qrWalletView = qrWalletView;
        this.rentalFareKmRecycler = rentalFareKmRecycler;
        this.rentalRl = rentalRl;
        this.rentalTitle = rentalTitle;
        this.roundedLayout = roundedLayout;
        this.rvEndLocationSuggestion = rvEndLocationSuggestion;
        this.searchExpandLl = searchExpandLl;
        this.shimmerViewContainer = shimmerViewContainer;
        this.subscriptionRequiredInclude1 = subscriptionRequiredInclude1;
        this.subscriptionlyt = subscriptionlyt;
        this.taxiBookingHeaderView = taxiBookingHeaderView;
        this.taxiExploreInformation = taxiExploreInformation;
        this.taxiExploreServiceRl = taxiExploreServiceRl;
        this.timeRl = timeRl;
        this.tipContentText = tipContentText;
        this.tipImage = tipImage;
        this.tipTitleText = tipTitleText;
        this.tvFromLocation = tvFromLocation;
        this.tvStartTime = tvStartTime;
        this.tvToLocation = tvToLocation;
        this.verifyButton = verifyButton;
        this.verifyProfileLayout = verifyProfileLayout;
        this.viewFrom = viewFrom;
        this.viewTo = viewTo;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root is not added to any
     * ViewGroup and the caller must attach getRoot() itself.
     */
    public static FragmentHomePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * Passes a null binding component. With a non-null root and attachToRoot false, the parent
     * still supplies layout params, but the view is not added to it.
     */
    public static FragmentHomePageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Takes the binding component as a plain Object. Every inflate path reaches this overload or
     * the next one, so both hold the layout id that decides what gets inflated.
     */
    @Deprecated
    public static FragmentHomePageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_home_page, and its generic return type is inferred
        // here as FragmentHomePageBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument overload with a null root and attachToRoot false, so no parent
     * layout params are applied to the root.
     */
    @Deprecated
    public static FragmentHomePageBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_home_page layout; the component
     * passed on is null.
     */
    public static FragmentHomePageBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentHomePageBinding bind(View view, Object component) {
        // Passes the layout id so the library builds the binding from the existing view tree
        // instead of inflating a new one.
        return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
    }
}
