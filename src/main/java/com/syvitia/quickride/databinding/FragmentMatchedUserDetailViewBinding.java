/*
 * Holds typed references to the views of the fragment_matched_user_detail_view layout, including
 * one nested PaymentPendingAlertToRiderBinding. It also offers static factories that inflate that
 * layout or bind an existing view and return this type. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and the
 * data binding library's mapper picks the concrete subclass. The overloads without a component
 * read DataBinderMapperHolder.mapper first and then forward to the overload that takes a
 * component, passing null.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class FragmentMatchedUserDetailViewBinding extends ViewDataBinding {

    /**
     * Stores each resolved view in its final field, in declaration order. The caller must keep
     * this exact parameter order: many neighbours share a type, such as arrowLeft and arrowRight,
     * or tvPickupDistance and tvPickupDistanceTakers, so a swap would compile yet bind the wrong
     * view.
     */
    public FragmentMatchedUserDetailViewBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout actionButtons, AppCompatImageView arrowLeft, AppCompatImageView arrowRight,
            AppCompatImageView backView, NestedScrollView bottomSheet, RelativeLayout callRiderLayout,
            CardView cardMatchedUserDetailViewNavigateGoogle, View centerLine, RelativeLayout customActionBarLyt,
            FrameLayout flMapView, AppCompatImageView iconInfoGray, AppCompatImageView ivArrowRight,
            AppCompatImageView ivArrowRight2, AppCompatImageView ivBikeicon, AppCompatImageView ivCarIcon,
            AppCompatImageView ivCarIconTaker, AppCompatImageView ivChat,
            AppCompatImageView ivMatchedUserDetailViewCurrentLocation,
            AppCompatImageView ivMatchedUserDetailViewNavigateGoogle, AppCompatImageView ivPickupSolid,
            AppCompatImageView ivWalkIcon, AppCompatImageView ivWalkIcon2, AppCompatButton joinMatchedUser,
            LinearLayout llRideGiverRideTakerLayout, CardView matchesCountWithPosition,
            PaymentPendingAlertToRiderBinding paymentPendingAlertToRider, AppCompatButton rejectMatchedUser,
            RelativeLayout rlRideGiversLayouts, RelativeLayout rlRideTakerLayouts,
            RelativeLayout rlTextForRidegiverRidetaker, RecyclerView rvMatchedUserDetailView,
            AppCompatTextView swipeTextView, AppCompatTextView textForRidegiverRidetaker,
            AppCompatTextView tittleTextView, TextView tvDropDistance, TextView tvMatchesCountWithPosition,
            TextView tvPickupDistance, TextView tvPickupDistanceTakers, View view,
            View viewAboveTextForRidegiverRidetaker, View viewLine) {
        // localFieldCount sizes the base class's table of observed local fields before any view
        // field here is assigned.
        super(bindingComponent, root, localFieldCount);
        this.actionButtons = actionButtons;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.backView = backView;
        this.bottomSheet = bottomSheet;
        this.callRiderLayout = callRiderLayout;
        this.cardMatchedUserDetailViewNavigateGoogle = cardMatchedUserDetailViewNavigateGoogle;
        this.centerLine = centerLine;
        this.customActionBarLyt = customActionBarLyt;
        this.flMapView = flMapView;
        this.iconInfoGray = iconInfoGray;
        this.ivArrowRight = ivArrowRight;
        this.ivArrowRight2 = ivArrowRight2;
        this.ivBikeicon = ivBikeicon;
        this.ivCarIcon = ivCarIcon;
        this.ivCarIconTaker = ivCarIconTaker;
        this.ivChat = ivChat;
        this.ivMatchedUserDetailViewCurrentLocation = ivMatchedUserDetailViewCurrentLocation;
        this.ivMatchedUserDetailViewNavigateGoogle = ivMatchedUserDetailViewNavigateGoogle;
        this.ivPickupSolid = ivPickupSolid;
        this.ivWalkIcon = ivWalkIcon;
        this.ivWalkIcon2 = ivWalkIcon2;
        this.joinMatchedUser = joinMatchedUser;
        this.llRideGiverRideTakerLayout = llRideGiverRideTakerLayout;
        this.matchesCountWithPosition = matchesCountWithPosition;
        // This one is a binding object rather than a view, so code reaches the views of that part
        // of the screen through the nested binding's own fields.
        this.paymentPendingAlertToRider = paymentPendingAlertToRider;
        this.rejectMatchedUser = rejectMatchedUser;
        this.rlRideGiversLayouts = rlRideGiversLayouts;
        this.rlRideTakerLayouts = rlRideTakerLayouts;
        this.rlTextForRidegiverRidetaker = rlTextForRidegiverRidetaker;
        this.rvMatchedUserDetailView = rvMatchedUserDetailView;
        this.swipeTextView = swipeTextView;
        this.textForRidegiverRidetaker = textForRidegiverRidetaker;
        this.tittleTextView = tittleTextView;
        this.tvDropDistance = tvDropDistance;
        this.tvMatchesCountWithPosition = tvMatchesCountWithPosition;
        this.tvPickupDistance = tvPickupDistance;
        this.tvPickupDistanceTakers = tvPickupDistanceTakers;
        this.view = view;
        this.viewAboveTextForRidegiverRidetaker = viewAboveTextForRidegiverRidetaker;
        this.viewLine = viewLine;
    }



    @Deprecated
    public static FragmentMatchedUserDetailViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and narrows the generic result to this type; component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matched_user_detail_view, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMatchedUserDetailViewBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent the inflated view stays detached, and LayoutInflater ignores the layout
        // params declared on its root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matched_user_detail_view, null, false, component);
    }



    @Deprecated
    public static FragmentMatchedUserDetailViewBinding bind(View view, Object component) {
        // The base bind returns the binding for view under this layout id, and the cast narrows
        // that ViewDataBinding to this type.
        return (FragmentMatchedUserDetailViewBinding)bind(component, view, R.layout.fragment_matched_user_detail_view);
    }
    /**
     * Every field is public and final and is set once in the constructor, so callers read views
     * directly from the binding.
     */
    public final LinearLayout actionButtons;
    public final AppCompatImageView arrowLeft;
    public final AppCompatImageView arrowRight;
    public final AppCompatImageView backView;
    public final NestedScrollView bottomSheet;
    public final RelativeLayout callRiderLayout;
    public final CardView cardMatchedUserDetailViewNavigateGoogle;
    public final View centerLine;
    public final RelativeLayout customActionBarLyt;
    public final FrameLayout flMapView;
    public final AppCompatImageView iconInfoGray;
    public final AppCompatImageView ivArrowRight;
    public final AppCompatImageView ivArrowRight2;
    public final AppCompatImageView ivBikeicon;
    public final AppCompatImageView ivCarIcon;
    public final AppCompatImageView ivCarIconTaker;
    public final AppCompatImageView ivChat;
    public final AppCompatImageView ivMatchedUserDetailViewCurrentLocation;
    public final AppCompatImageView ivMatchedUserDetailViewNavigateGoogle;
    public final AppCompatImageView ivPickupSolid;
    public final AppCompatImageView ivWalkIcon;
    public final AppCompatImageView ivWalkIcon2;
    public final AppCompatButton joinMatchedUser;
    public final LinearLayout llRideGiverRideTakerLayout;
    public final CardView matchesCountWithPosition;
    /**
     * This field is typed as another binding class, not as a View.
     */
    public final PaymentPendingAlertToRiderBinding paymentPendingAlertToRider;
    public final AppCompatButton rejectMatchedUser;
    public final RelativeLayout rlRideGiversLayouts;
    public final RelativeLayout rlRideTakerLayouts;
    public final RelativeLayout rlTextForRidegiverRidetaker;
    public final RecyclerView rvMatchedUserDetailView;
    public final AppCompatTextView swipeTextView;
    public final AppCompatTextView textForRidegiverRidetaker;
    public final AppCompatTextView tittleTextView;
    public final TextView tvDropDistance;
    public final TextView tvMatchesCountWithPosition;
    public final TextView tvPickupDistance;
    public final TextView tvPickupDistanceTakers;
    public final View view;
    public final View viewAboveTextForRidegiverRidetaker;
    public final View viewLine;

    /**
     * Two arguments with a null second argument resolve to inflate(LayoutInflater, Object), so the
     * result is inflated with no parent, attachToRoot false and a null component.
     */
    public static FragmentMatchedUserDetailViewBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its mapper is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    public static FragmentMatchedUserDetailViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Does the same holder read as the single-argument overload, then calls the four-argument
        // overload with the given root and attachToRoot and a null component.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentMatchedUserDetailViewBinding bind(View view) {
        // bind(view, null) resolves to the bind(View, Object) overload above, which binds the view
        // under this layout id with no component.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
}
