/*
 * Holds typed references to the twenty views of the endorsement request details layout, including
 * the endorse and decline buttons, the profile and verification areas and a ShimmerFrameLayout.
 * Instances come from inflating R.layout.endorsement_request_details or from binding to a view
 * tree that already holds it. Both routes pass through the deprecated overloads, which alone name
 * the layout id. The fields are fixed once in the constructor, which
 * EndorsementRequestDetailsBindingImpl calls with views taken from its bindings array.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract, so only a subclass that supplies the view lookup can be constructed; callers go
 * through inflate or bind.
 */
public abstract class EndorsementRequestDetailsBinding extends ViewDataBinding {
  public final RelativeLayout bottomLyt;

  /**
   * buttonDecline comes before buttonEndorse both here and in the constructor, so the subclass
   * passes slot 21 and then slot 20 to match.
   */
  public final Button buttonDecline;

  public final Button buttonEndorse;

  public final AppCompatImageView cancel;

  public final TextView endorsementRequestTitle;

  public final AppCompatImageView ivChat;

  public final LinearLayout linearProfileContact;

  public final LinearLayout linearProfileOthersRidesInfo;

  public final LinearLayout llProfileDetails;

  public final ShimmerFrameLayout shimmerLayout;

  public final Spinner spinnerProfileRideInfo;

  public final AppCompatTextView textViewProfileTotalRide;

  public final TextView textViewRideType;

  public final TextView tvEndorsementDetails;

  public final TextView tvUserName;

  public final TextView tvVerificationText;

  public final LinearLayout verificationLayout;

  public final AppCompatImageView verificationStatusImageView;

  public final View viewDivider1;

  public final AppCompatImageView viewProfileUserImage;

  /**
   * Parameters are in alphabetical order by field name, and the subclass must follow that order.
   * Swapping two views of the same type, such as the two Buttons or several TextViews, would still
   * compile but would store the wrong view.
   */
  public EndorsementRequestDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLyt, Button buttonDecline, Button buttonEndorse,
      AppCompatImageView cancel, TextView endorsementRequestTitle, AppCompatImageView ivChat,
      LinearLayout linearProfileContact, LinearLayout linearProfileOthersRidesInfo,
      LinearLayout llProfileDetails, ShimmerFrameLayout shimmerLayout, Spinner spinnerProfileRideInfo,
      AppCompatTextView textViewProfileTotalRide, TextView textViewRideType,
      TextView tvEndorsementDetails, TextView tvUserName, TextView tvVerificationText,
      LinearLayout verificationLayout, AppCompatImageView verificationStatusImageView,
      View viewDivider1, AppCompatImageView viewProfileUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLyt = bottomLyt;
    this.buttonDecline = buttonDecline;
    this.buttonEndorse = buttonEndorse;
    this.cancel = cancel;
    this.endorsementRequestTitle = endorsementRequestTitle;
    this.ivChat = ivChat;
    this.linearProfileContact = linearProfileContact;
    this.linearProfileOthersRidesInfo = linearProfileOthersRidesInfo;
    this.llProfileDetails = llProfileDetails;
    this.shimmerLayout = shimmerLayout;
    this.spinnerProfileRideInfo = spinnerProfileRideInfo;
    this.textViewProfileTotalRide = textViewProfileTotalRide;
    this.textViewRideType = textViewRideType;
    this.tvEndorsementDetails = tvEndorsementDetails;
    this.tvUserName = tvUserName;
    this.tvVerificationText = tvVerificationText;
    this.verificationLayout = verificationLayout;
    this.verificationStatusImageView = verificationStatusImageView;
    this.viewDivider1 = viewDivider1;
    this.viewProfileUserImage = viewProfileUserImage;
  }

  public static EndorsementRequestDetailsBinding inflate(LayoutInflater inflater) {
    // Reading the shared mapper makes sure the binding utility class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The single null selects the overload taking Object. That gives inflateInternal a null
    // parent, attachToRoot false and a null binding component, so the tree comes back detached.
    return inflate(inflater, null);
  }

  public static EndorsementRequestDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null binding component. root is used for layout parameters and is attached
    // to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EndorsementRequestDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // All inflating overloads reach inflateInternal, whose generic return type lets the result
    // arrive as this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.endorsement_request_details, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static EndorsementRequestDetailsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.endorsement_request_details, null, false, bindingComponent);
  }

  public static EndorsementRequestDetailsBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Works on a view that already holds this layout, so nothing is inflated.
    return bind(view, null);
  }

  @Deprecated
  public static EndorsementRequestDetailsBinding bind(View view,
      Object bindingComponent) {
    // Calls the base class's static three-argument bind with this layout id; it returns
    // ViewDataBinding, hence the cast.
    return (EndorsementRequestDetailsBinding)bind(bindingComponent, view, R.layout.endorsement_request_details);
  }
}
