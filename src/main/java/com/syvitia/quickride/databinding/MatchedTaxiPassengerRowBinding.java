/*
 * Declares the typed handle for one matched taxi passenger row: thirty-three final view references
 * plus three bindable variables, a callback listener, a passenger model and a boxed position. The
 * constructor only stores the views it is given, and the concrete subclass chooses which slot of
 * its mapped view array fills each parameter. Values reach the row through the three abstract
 * setters, whose implementation decides what gets rebound, while the static inflate and bind
 * methods resolve the row layout resource and cast the library's result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerRecyclerViewCallBackListener;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.github.ybq.android.spinkit.SpinKitView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MatchedTaxiPassengerRowBinding extends ViewDataBinding {
    /**
     * Every view field is final and annotated non-null, so it is set once in the constructor and
     * never replaced for the life of this binding.
     */
    @NonNull
    public final AppCompatImageView callImage;
    @NonNull
    public final LinearLayout callImageLayout;
    @NonNull
    public final RelativeLayout chatCallMenuRl;
    @NonNull
    public final LinearLayout chatImageLayout;
    @NonNull
    public final TextView companyNameTextView;
    @NonNull
    public final TextView deviationTextView;
    @NonNull
    public final AppCompatImageView imageviewStatus;
    @NonNull
    public final TextView inviteButton;
    @NonNull
    public final AppCompatImageView ivCallOption;
    @NonNull
    public final LinearLayout llHamburgerMenu;
    @NonNull
    public final LinearLayout llUsername;
    @NonNull
    public final RelativeLayout matchedPassengerDetailRl;
    @NonNull
    public final RelativeLayout matchedTaxiRowRl;
    @NonNull
    public final TextView matchingPerTextView;
    @NonNull
    public final TextView noOfReviewsTv;
    @NonNull
    public final TextView pickUpTimeTv;
    @NonNull
    public final LinearLayout pointsLayout2;
    @NonNull
    public final FrameLayout progressMovingLayout;
    @NonNull
    public final LinearLayout ratingLinearLayout;
    @NonNull
    public final TextView ratingTextView;
    @NonNull
    public final RelativeLayout rlInviteLayout;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlUserImage;
    /**
     * SpinKitView here and CircleImageView below come from separate libraries, so the row layout
     * must use those same classes or the subclass cast fails.
     */
    @NonNull
    public final SpinKitView spinKit;
    @NonNull
    public final CardView taxiPoolListCardView;
    @NonNull
    public final TextView tvInviteSent;
    @NonNull
    public final TextView tvRoutematch;
    @NonNull
    public final FrameLayout userImageLayout;
    @NonNull
    public final CircleImageView userImageResults;
    @NonNull
    public final LinearLayout userTripTimeLayout;
    @NonNull
    public final TextView usernameResults;
    @NonNull
    public final RelativeLayout verificationLayout;
    @NonNull
    public final AppCompatImageView verificationStatusImageView;
    /**
     * Written only by the subclass's setCallBackListener; null until one is set, so code reading
     * it through getCallBackListener must allow for null.
     */
    protected MatchedTaxiPassengerRecyclerViewCallBackListener mCallBackListener;
    /**
     * Holds the last MatchingTaxiPassenger passed to setModel; null before the first call.
     */
    protected MatchingTaxiPassenger mModel;
    /**
     * Boxed Integer, so an unset position is null and unboxing it to int before setPosition runs
     * throws NullPointerException.
     */
    protected Integer mPosition;

    /**
     * Parameters come in the same order as the fields, and many share a type, such as the TextView
     * and RelativeLayout groups, so a subclass passing two in swapped order compiles yet binds the
     * wrong views.
     */
    public MatchedTaxiPassengerRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView callImage
        , LinearLayout callImageLayout
        , RelativeLayout chatCallMenuRl
        , LinearLayout chatImageLayout
        , TextView companyNameTextView
        , TextView deviationTextView
        , AppCompatImageView imageviewStatus
        , TextView inviteButton
        , AppCompatImageView ivCallOption
        , LinearLayout llHamburgerMenu
        , LinearLayout llUsername
        , RelativeLayout matchedPassengerDetailRl
        , RelativeLayout matchedTaxiRowRl
        , TextView matchingPerTextView
        , TextView noOfReviewsTv
        , TextView pickUpTimeTv
        , LinearLayout pointsLayout2
        , FrameLayout progressMovingLayout
        , LinearLayout ratingLinearLayout
        , TextView ratingTextView
        , RelativeLayout rlInviteLayout
        , RelativeLayout rlMain
        , RelativeLayout rlUserImage
        , SpinKitView spinKit
        , CardView taxiPoolListCardView
        , TextView tvInviteSent
        , TextView tvRoutematch
        , FrameLayout userImageLayout
        , CircleImageView userImageResults
        , LinearLayout userTripTimeLayout
        , TextView usernameResults
        , RelativeLayout verificationLayout
        , AppCompatImageView verificationStatusImageView
    ) {
        // _localFieldCount goes unchanged to the base class as the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.callImage = callImage;
        this.callImageLayout = callImageLayout;
        this.chatCallMenuRl = chatCallMenuRl;
        this.chatImageLayout = chatImageLayout;
        this.companyNameTextView = companyNameTextView;
        this.deviationTextView = deviationTextView;
        this.imageviewStatus = imageviewStatus;
        this.inviteButton = inviteButton;
        this.ivCallOption = ivCallOption;
        this.llHamburgerMenu = llHamburgerMenu;
        this.llUsername = llUsername;
        this.matchedPassengerDetailRl = matchedPassengerDetailRl;
        this.matchedTaxiRowRl = matchedTaxiRowRl;
        this.matchingPerTextView = matchingPerTextView;
        this.noOfReviewsTv = noOfReviewsTv;
        this.pickUpTimeTv = pickUpTimeTv;
        this.pointsLayout2 = pointsLayout2;
        this.progressMovingLayout = progressMovingLayout;
        this.ratingLinearLayout = ratingLinearLayout;
        this.ratingTextView = ratingTextView;
        this.rlInviteLayout = rlInviteLayout;
        this.rlMain = rlMain;
        this.rlUserImage = rlUserImage;
        this.spinKit = spinKit;
        this.taxiPoolListCardView = taxiPoolListCardView;
        this.tvInviteSent = tvInviteSent;
        this.tvRoutematch = tvRoutematch;
        this.userImageLayout = userImageLayout;
        this.userImageResults = userImageResults;
        this.userTripTimeLayout = userTripTimeLayout;
        this.usernameResults = usernameResults;
        this.verificationLayout = verificationLayout;
        this.verificationStatusImageView = verificationStatusImageView;
    }
    /**
     * All three setters are abstract so the implementation decides which dirty bits a change sets
     * and whether it requests a rebind.
     */
    public abstract void setCallBackListener(@Nullable MatchedTaxiPassengerRecyclerViewCallBackListener CallBackListener);
    @Nullable
    public MatchedTaxiPassengerRecyclerViewCallBackListener getCallBackListener() {
        return mCallBackListener;
    }

    public abstract void setModel(@Nullable MatchingTaxiPassenger Model);
    @Nullable
    public MatchingTaxiPassenger getModel() {
        return mModel;
    }

    /**
     * Accepts null, matching the boxed field type.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static MatchedTaxiPassengerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; with attachToRoot true the row is also
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchedTaxiPassengerRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchedTaxiPassengerRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MatchedTaxiPassengerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed row layout id; the cast succeeds only while that resource is bound to
        // this class.
        return (MatchedTaxiPassengerRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.matched_taxi_passenger_row, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MatchedTaxiPassengerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach return a detached row with no parent layout params.
        return (MatchedTaxiPassengerRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.matched_taxi_passenger_row, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MatchedTaxiPassengerRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from the row layout and returns its binding instead of
        // inflating again.
        return (MatchedTaxiPassengerRowBinding)bind(component, view, R.layout.matched_taxi_passenger_row);
    }
}
