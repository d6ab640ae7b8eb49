/*
 * Holds typed references to the views of posted_request_detail_fragment, together with a nested
 * ProductCommentLayoutBinding for a layout included inside it. The static inflate and bind
 * factories all delegate to ViewDataBinding with R.layout.posted_request_detail_fragment. The
 * library then produces PostedRequestDetailFragmentBindingImpl, which maps 35 slots and passes 34
 * of them positionally to the constructor here. The nested binding belongs to this outer one: the
 * Impl forwards invalidation, pending-binding checks, lifecycle owner and execution to it, so
 * callers manage only the outer binding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class PostedRequestDetailFragmentBinding extends ViewDataBinding {
    public final CardView coverPhotoCardview;

    public final TextView duration;

    /**
     * A full binding for the included comment layout rather than a bare view, so the views inside
     * that layout are reached as fields of includeChat. The Impl treats it as local field 0, the
     * only observed field.
     */
    public final ProductCommentLayoutBinding includeChat;

    public final AppCompatImageView ivArrow2;

    public final AppCompatImageView ivStar;

    public final AppCompatImageView ivUserImage;

    public final AppCompatImageView ivVer;

    public final LinearLayout llBuySell;

    public final LinearLayout llTotalPoints2;

    public final View locationDetailBelowView;

    public final LinearLayout matchingProductLl;

    public final TextView offerProduct;

    public final View requestDetailBelowView;

    public final RelativeLayout requestDetailRl;

    /**
     * The RelativeLayout that contains the include. It has no id mapping and is found by its tag
     * as slot 1 of the mapped array.
     */
    public final RelativeLayout rlMain1;

    public final RelativeLayout rlProductDetails2;

    /**
     * Only the reference is held. Nothing in this binding sets an adapter or layout manager on it,
     * so the owning screen has to.
     */
    public final RecyclerView rvMatchingProduct;

    public final View shadowOverlay;

    public final TextView tvAddress;

    public final TextView tvCategory;

    public final TextView tvDescription;

    public final TextView tvEditPost;

    public final TextView tvLocation;

    public final TextView tvMatchingProduct;

    public final TextView tvMoreMatchingProductCount;

    public final TextView tvNewLabel;

    public final TextView tvPostedByText;

    public final TextView tvRent;

    public final TextView tvSell;

    public final TextView tvTitle;

    public final TextView tvUserCompany;

    public final TextView tvUserName;

    public final TextView tvUserRating;

    public final View view;

    /**
     * Views arrive in the order the Impl casts them. Slot 0, the root, is not a parameter, which
     * is why 34 arguments cover slots 1 to 34. A reordering here has to be mirrored in the Impl's
     * super call.
     */
    public PostedRequestDetailFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView coverPhotoCardview, TextView duration,
        ProductCommentLayoutBinding includeChat, AppCompatImageView ivArrow2,
        AppCompatImageView ivStar, AppCompatImageView ivUserImage, AppCompatImageView ivVer,
        LinearLayout llBuySell, LinearLayout llTotalPoints2, View locationDetailBelowView,
        LinearLayout matchingProductLl, TextView offerProduct, View requestDetailBelowView,
        RelativeLayout requestDetailRl, RelativeLayout rlMain1, RelativeLayout rlProductDetails2,
        RecyclerView rvMatchingProduct, View shadowOverlay, TextView tvAddress, TextView tvCategory,
        TextView tvDescription, TextView tvEditPost, TextView tvLocation,
        TextView tvMatchingProduct, TextView tvMoreMatchingProductCount, TextView tvNewLabel,
        TextView tvPostedByText, TextView tvRent, TextView tvSell, TextView tvTitle,
        TextView tvUserCompany, TextView tvUserName, TextView tvUserRating, View view) {
        // The Impl passes 1 here, reserving one observer slot for includeChat.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverPhotoCardview = coverPhotoCardview;
        this.duration = duration;
        // The nested binding is kept as given. The Impl registers it as a contained binding right
        // after this constructor returns.
        this.includeChat = includeChat;
        this.ivArrow2 = ivArrow2;
        this.ivStar = ivStar;
        this.ivUserImage = ivUserImage;
        this.ivVer = ivVer;
        this.llBuySell = llBuySell;
        this.llTotalPoints2 = llTotalPoints2;
        this.locationDetailBelowView = locationDetailBelowView;
        this.matchingProductLl = matchingProductLl;
        this.offerProduct = offerProduct;
        this.requestDetailBelowView = requestDetailBelowView;
        this.requestDetailRl = requestDetailRl;
        this.rlMain1 = rlMain1;
        this.rlProductDetails2 = rlProductDetails2;
        this.rvMatchingProduct = rvMatchingProduct;
        this.shadowOverlay = shadowOverlay;
        this.tvAddress = tvAddress;
        this.tvCategory = tvCategory;
        this.tvDescription = tvDescription;
        this.tvEditPost = tvEditPost;
        this.tvLocation = tvLocation;
        this.tvMatchingProduct = tvMatchingProduct;
        this.tvMoreMatchingProductCount = tvMoreMatchingProductCount;
        this.tvNewLabel = tvNewLabel;
        this.tvPostedByText = tvPostedByText;
        this.tvRent = tvRent;
        this.tvSell = tvSell;
        this.tvTitle = tvTitle;
        this.tvUserCompany = tvUserCompany;
        this.tvUserName = tvUserName;
        this.tvUserRating = tvUserRating;
        this.view = view;
    }

    /**
     * Delegates with a null component. A non-null parent supplies layout params for the root, and
     * with attachToParent true the root is also added to parent.
     */
    public static PostedRequestDetailFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Reading the mapper makes sure its holder class is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Same as the overload above but takes an explicit binding component, which the library uses
     * when it builds the binding.
     */
    @Deprecated
    public static PostedRequestDetailFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        return (PostedRequestDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.posted_request_detail_fragment, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and does not attach, so layout_ attributes on the root are ignored
     * until the view is added somewhere.
     */
    public static PostedRequestDetailFragmentBinding inflate(LayoutInflater inflater) {
        // Reading the mapper makes sure its holder class is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static PostedRequestDetailFragmentBinding inflate(LayoutInflater inflater,
        Object component) {
        return (PostedRequestDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.posted_request_detail_fragment, null, false, component);
    }

    /**
     * The view has to be the root of an inflated posted_request_detail_fragment, since the layout
     * id given below decides which binding is built.
     */
    public static PostedRequestDetailFragmentBinding bind(View view) {
        // Reading the mapper makes sure its holder class is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static PostedRequestDetailFragmentBinding bind(View view,
        Object component) {
        // Casts the library's result for this layout id, which is the Impl class, back to this
        // abstract type.
        return (PostedRequestDetailFragmentBinding)bind(component, view, R.layout.posted_request_detail_fragment);
    }
}
