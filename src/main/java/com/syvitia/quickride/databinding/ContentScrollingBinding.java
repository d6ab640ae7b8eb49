/*
 * Holds typed references to the views of the content_scrolling layout, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. A concrete subclass
 * gets the views from the data binding runtime and passes them to the constructor. The constructor
 * stores each one in a public final field, so callers reach a view directly instead of looking it
 * up by id. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.content_scrolling, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. This class keeps no state other than these references; dirty tracking and rebinding
 * belong to the subclass and the ViewDataBinding base.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

/**
 * Abstract because the runtime creates the concrete subclass. Callers get instances only through
 * inflate or bind, since the constructor needs views that have already been resolved from an
 * inflated tree.
 */
public abstract class ContentScrollingBinding extends ViewDataBinding {

    @NonNull
    public final TextView addmoreInterestTextview;

    @NonNull
    public final TextView addmoreSkillTextview;

    @NonNull
    public final ImageView autoConfirmArrow;

    @NonNull
    public final Button buttonAddFav;

    @NonNull
    public final Button buttonFavLearn;

    @NonNull
    public final CardView cardAddDl;

    @NonNull
    public final CardView cardBirthday;

    @NonNull
    public final CardView cardHomeAndOfficeLocation;

    @NonNull
    public final CardView cardViewNotVerified;

    @NonNull
    public final CardView cardViewProfileAddFavourite;

    @NonNull
    public final CardView cardViewProfileBlockedReportFeedback;

    @NonNull
    public final CardView cardViwProfileMyAccount;

    /**
     * Typed only as View, so a caller must cast it before using any widget-specific method. Unlike
     * rideEtiquetteCertfnLayout it is held as a view, not as a nested binding, so none of its
     * children are exposed through this class.
     */
    @NonNull
    public final View corporateProfileInclude1;

    /**
     * Typed as RelativeLayout. In the subclass it is one of the views whose binding tag is cleared
     * during construction.
     */
    @NonNull
    public final RelativeLayout corporateProfilelyt;

    @NonNull
    public final LinearLayout ecoView;

    @NonNull
    public final LinearLayout existedLayout;

    @NonNull
    public final LinearLayout hobbiesLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatImageView imageViewProfileFbUser;

    @NonNull
    public final AppCompatImageView imageViewProfileHomeSetting;

    @NonNull
    public final AppCompatImageView imageViewProfileOfficeSetting;

    @NonNull
    public final AppCompatImageView imgDobGift;

    @NonNull
    public final RecyclerView interestRecyclerView;

    @NonNull
    public final TextView interestTextView;

    @NonNull
    public final AppCompatImageView ivChat;

    @NonNull
    public final LinearLayout linearOfficeSet;

    @NonNull
    public final LinearLayout linearProfileAddVehicle;

    @NonNull
    public final LinearLayout linearProfileAddedSocial;

    @NonNull
    public final LinearLayout linearProfileContact;

    @NonNull
    public final LinearLayout linearProfileHomeLocation;

    @NonNull
    public final LinearLayout linearProfileHomeSet;

    @NonNull
    public final LinearLayout linearProfileOthersRidesInfo;

    @NonNull
    public final LinearLayout linearProfileSelfRideData;

    @NonNull
    public final RecyclerView listVehicles;

    @NonNull
    public final TextView message;

    /**
     * A nested binding object, not a view. It owns the views of the ride_etiquette_certfn_layout
     * layout, and the subclass forwards invalidation, pending-binding checks, lifecycle owner and
     * execution to it.
     */
    @NonNull
    public final RideEtiquetteCertfnLayoutBinding rideEtiquetteCertfnLayout;

    /**
     * A different card from rideEtqtCertificationLyt, and the two names differ only in their
     * suffix. Check which one a change should touch; the subclass fills them from two separate
     * slots.
     */
    @NonNull
    public final CardView rideEtqtCertificationLayout;

    @NonNull
    public final CardView rideEtqtCertificationLyt;

    @NonNull
    public final RecyclerView skillRecyclerView;

    @NonNull
    public final TextView skillTextView;

    @NonNull
    public final Spinner spinnerProfileRideInfo;

    /**
     * Separate from textViewProfileSeatOrOntime, which is an AppCompatTextView. Both are present
     * in the layout at the same time, so updating one does not change the other.
     */
    @NonNull
    public final TextView textProfileSeatOrOntime;

    @NonNull
    public final TextView textViewBlockUser;

    @NonNull
    public final TextView textViewEcoMeterLink;

    /**
     * Declared as LinearLayout, not TextView, so text setters cannot be called on it without going
     * to its children.
     */
    @NonNull
    public final LinearLayout textViewEcoMeterSelf;

    @NonNull
    public final TextView textViewFeedbackUser;

    @NonNull
    public final TextView textViewHomeLocationAddress;

    @NonNull
    public final TextView textViewOfficeLocationAddress;

    @NonNull
    public final TextView textViewProfileAddVehicle;

    @NonNull
    public final TextView textViewProfileAddVehicleText;

    @NonNull
    public final TextView textViewProfileAddVehicleTitle;

    @NonNull
    public final TextView textViewProfileAddedLocations;

    @NonNull
    public final TextView textViewProfileFavUserName;

    @NonNull
    public final TextView textViewProfileHomeLocation;

    @NonNull
    public final TextView textViewProfileNoOfReview;

    @NonNull
    public final TextView textViewProfileOfficeLocation;

    @NonNull
    public final TextView textViewProfileReport;

    @NonNull
    public final TextView textViewProfileRideNotes;

    @NonNull
    public final TextView textViewProfileRidesAsPassengerCount;

    @NonNull
    public final TextView textViewProfileRidesAsRiderCount;

    @NonNull
    public final AppCompatTextView textViewProfileSeatOrOntime;

    @NonNull
    public final AppCompatTextView textViewProfileTotalRide;

    @NonNull
    public final TextView textViewProfileTotalRidesCount;

    @NonNull
    public final AppCompatTextView textViewProfileVerifyText;

    @NonNull
    public final AppCompatTextView textViewRating;

    @NonNull
    public final TextView textViewRideTitle;

    @NonNull
    public final TextView textViewRideType;

    @NonNull
    public final TextView textViewVerifyNow;

    @NonNull
    public final TextView tvSurprise;

    /**
     * Typed as a plain View, so only View methods such as visibility or background can be used
     * without a cast.
     */
    @NonNull
    public final View vBelowEcoMeter;

    /**
     * The parameter order is fixed by the subclass, which passes casts of its bindings array one
     * position at a time. Adding, removing or reordering a parameter needs the matching change
     * there, or a view gets cast to the wrong type and throws ClassCastException when the binding
     * is created.
     */
    public ContentScrollingBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView addmoreInterestTextview,
            TextView addmoreSkillTextview,
            ImageView autoConfirmArrow,
            Button buttonAddFav,
            Button buttonFavLearn,
            CardView cardAddDl,
            CardView cardBirthday,
            CardView cardHomeAndOfficeLocation,
            CardView cardViewNotVerified,
            CardView cardViewProfileAddFavourite,
            CardView cardViewProfileBlockedReportFeedback,
            CardView cardViwProfileMyAccount,
            View corporateProfileInclude1,
            RelativeLayout corporateProfilelyt,
            LinearLayout ecoView,
            LinearLayout existedLayout,
            LinearLayout hobbiesLayout,
            ImageView imageView,
            AppCompatImageView imageViewProfileFbUser,
            AppCompatImageView imageViewProfileHomeSetting,
            AppCompatImageView imageViewProfileOfficeSetting,
            AppCompatImageView imgDobGift,
            RecyclerView interestRecyclerView,
            TextView interestTextView,
            AppCompatImageView ivChat,
            LinearLayout linearOfficeSet,
            LinearLayout linearProfileAddVehicle,
            LinearLayout linearProfileAddedSocial,
            LinearLayout linearProfileContact,
            LinearLayout linearProfileHomeLocation,
            LinearLayout linearProfileHomeSet,
            LinearLayout linearProfileOthersRidesInfo,
            LinearLayout linearProfileSelfRideData,
            RecyclerView listVehicles,
            TextView message,
            RideEtiquetteCertfnLayoutBinding rideEtiquetteCertfnLayout,
            CardView rideEtqtCertificationLayout,
            CardView rideEtqtCertificationLyt,
            RecyclerView skillRecyclerView,
            TextView skillTextView,
            Spinner spinnerProfileRideInfo,
            TextView textProfileSeatOrOntime,
            TextView textViewBlockUser,
            TextView textViewEcoMeterLink,
            LinearLayout textViewEcoMeterSelf,
            TextView textViewFeedbackUser,
            TextView textViewHomeLocationAddress,
            TextView textViewOfficeLocationAddress,
            TextView textViewProfileAddVehicle,
            TextView textViewProfileAddVehicleText,
            TextView textViewProfileAddVehicleTitle,
            TextView textViewProfileAddedLocations,
            TextView textViewProfileFavUserName,
            TextView textViewProfileHomeLocation,
            TextView textViewProfileNoOfReview,
            TextView textViewProfileOfficeLocation,
            TextView textViewProfileReport,
            TextView textViewProfileRideNotes,
            TextView textViewProfileRidesAsPassengerCount,
            TextView textViewProfileRidesAsRiderCount,
            AppCompatTextView textViewProfileSeatOrOntime,
            AppCompatTextView textViewProfileTotalRide,
            TextView textViewProfileTotalRidesCount,
            AppCompatTextView textViewProfileVerifyText,
            AppCompatTextView textViewRating,
            TextView textViewRideTitle,
            TextView textViewRideType,
            TextView textViewVerifyNow,
            TextView tvSurprise,
            View vBelowEcoMeter
    ) {
        // The base constructor has to run first. It records the binding component, the root view
        // and the number of locally observed fields, which the subclass sets to one for the
        // included binding.
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );
        // Each assignment copies only a reference and nothing is null-checked. The @NonNull
        // contract therefore depends on the caller passing views that were actually found in the
        // inflated tree.
        this.addmoreInterestTextview = addmoreInterestTextview;
        this.addmoreSkillTextview = addmoreSkillTextview;
        this.autoConfirmArrow = autoConfirmArrow;
        this.buttonAddFav = buttonAddFav;
        this.buttonFavLearn = buttonFavLearn;
        this.cardAddDl = cardAddDl;
        this.cardBirthday = cardBirthday;
        this.cardHomeAndOfficeLocation = cardHomeAndOfficeLocation;
        this.cardViewNotVerified = cardViewNotVerified;
        this.cardViewProfileAddFavourite = cardViewProfileAddFavourite;
        this.cardViewProfileBlockedReportFeedback = cardViewProfileBlockedReportFeedback;
        this.cardViwProfileMyAccount = cardViwProfileMyAccount;
        this.corporateProfileInclude1 = corporateProfileInclude1;
        this.corporateProfilelyt = corporateProfilelyt;
        this.ecoView = ecoView;
        this.existedLayout = existedLayout;
        this.hobbiesLayout = hobbiesLayout;
        this.imageView = imageView;
        this.imageViewProfileFbUser = imageViewProfileFbUser;
        this.imageViewProfileHomeSetting = imageViewProfileHomeSetting;
        this.imageViewProfileOfficeSetting = imageViewProfileOfficeSetting;
        this.imgDobGift = imgDobGift;
        this.interestRecyclerView = interestRecyclerView;
        this.interestTextView = interestTextView;
        this.ivChat = ivChat;
        this.linearOfficeSet = linearOfficeSet;
        this.linearProfileAddVehicle = linearProfileAddVehicle;
        this.linearProfileAddedSocial = linearProfileAddedSocial;
        this.linearProfileContact = linearProfileContact;
        this.linearProfileHomeLocation = linearProfileHomeLocation;
        this.linearProfileHomeSet = linearProfileHomeSet;
        this.linearProfileOthersRidesInfo = linearProfileOthersRidesInfo;
        this.linearProfileSelfRideData = linearProfileSelfRideData;
        this.listVehicles = listVehicles;
        this.message = message;
        // Stored the same way as the views, but this is a binding whose own root view sits inside
        // this layout. Its children are reached through its fields, not through this class.
        this.rideEtiquetteCertfnLayout = rideEtiquetteCertfnLayout;
        this.rideEtqtCertificationLayout = rideEtqtCertificationLayout;
        this.rideEtqtCertificationLyt = rideEtqtCertificationLyt;
        this.skillRecyclerView = skillRecyclerView;
        this.skillTextView = skillTextView;
        this.spinnerProfileRideInfo = spinnerProfileRideInfo;
        this.textProfileSeatOrOntime = textProfileSeatOrOntime;
        this.textViewBlockUser = textViewBlockUser;
        this.textViewEcoMeterLink = textViewEcoMeterLink;
        this.textViewEcoMeterSelf = textViewEcoMeterSelf;
        this.textViewFeedbackUser = textViewFeedbackUser;
        this.textViewHomeLocationAddress = textViewHomeLocationAddress;
        this.textViewOfficeLocationAddress = textViewOfficeLocationAddress;
        this.textViewProfileAddVehicle = textViewProfileAddVehicle;
        this.textViewProfileAddVehicleText = textViewProfileAddVehicleText;
        this.textViewProfileAddVehicleTitle = textViewProfileAddVehicleTitle;
        this.textViewProfileAddedLocations = textViewProfileAddedLocations;
        this.textViewProfileFavUserName = textViewProfileFavUserName;
        this.textViewProfileHomeLocation = textViewProfileHomeLocation;
        this.textViewProfileNoOfReview = textViewProfileNoOfReview;
        this.textViewProfileOfficeLocation = textViewProfileOfficeLocation;
        this.textViewProfileReport = textViewProfileReport;
        this.textViewProfileRideNotes = textViewProfileRideNotes;
        this.textViewProfileRidesAsPassengerCount = textViewProfileRidesAsPassengerCount;
        this.textViewProfileRidesAsRiderCount = textViewProfileRidesAsRiderCount;
        this.textViewProfileSeatOrOntime = textViewProfileSeatOrOntime;
        this.textViewProfileTotalRide = textViewProfileTotalRide;
        this.textViewProfileTotalRidesCount = textViewProfileTotalRidesCount;
        this.textViewProfileVerifyText = textViewProfileVerifyText;
        this.textViewRating = textViewRating;
        this.textViewRideTitle = textViewRideTitle;
        this.textViewRideType = textViewRideType;
        this.textViewVerifyNow = textViewVerifyNow;
        this.tvSurprise = tvSurprise;
        this.vBelowEcoMeter = vBelowEcoMeter;
    }

    /**
     * Delegates to the four-argument overload with a null component, so root and attachToRoot pass
     * through unchanged. By LayoutInflater rules, with attachToRoot false the root only supplies
     * layout parameters and the new view is not added to it.
     */
    @NonNull
    public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The component argument is untyped here and is passed on unchanged. It is the binding
     * component the runtime uses while building the binding.
     */
    @NonNull
    @Deprecated
    public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.content_scrolling and returns the binding built for
        // it. The return type is inferred from this method's declared type, so no cast is written
        // here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_scrolling, root,
            attachToRoot, component);
    }

    /**
     * The shortest inflate form: no parent, no attachment and no component.
     */
    @NonNull
    public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
        // The only two-parameter overload is (LayoutInflater, Object), so this call goes there
        // with component null. That gives root null and attachToRoot false.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With no parent, the inflated root is never attached and gets no layout parameters from a
        // container. The caller must add getRoot() to a view group itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.content_scrolling, null,
            false, component);
    }

    /**
     * For a view already inflated from content_scrolling, for example one set as an activity's
     * content. A null component is used.
     */
    public static ContentScrollingBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ContentScrollingBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The layout id is passed so the runtime builds the binding for content_scrolling. The
        // general result is then cast to this type, so a binding of another type would throw
        // ClassCastException here.
        return (ContentScrollingBinding) ViewDataBinding.bind(component, view, R.layout.content_scrolling);
    }
}
