/*
 * Holds typed, final references to thirteen views of the activity_qr_profile_display layout plus
 * one nested ContentScrollingBinding, and supplies static factories that inflate the layout or
 * bind to a tree already inflated from it. The nested binding is the only member marked @Nullable,
 * so it is the one reference a caller must check before use. Factories without a component
 * argument fetch DataBindingUtil's default component and forward to deprecated twins that hand the
 * layout id to the ViewDataBinding helpers, which produce the instance whose constructor sets
 * every field once.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityQrProfileDisplayBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backButtonClick;

  /**
   * A nested binding object rather than a view, and nullable, so check it for null before calling
   * into it.
   */
  @Nullable
  public final ContentScrollingBinding contentScrolling;

  /**
   * Declared as android.widget.Button, not an AppCompat type as several other fields are.
   */
  @NonNull
  public final Button editProfileButton;

  @NonNull
  public final LinearLayout linearViewProfileDispUserDetails;

  @NonNull
  public final CoordinatorLayout profileLayout;

  @NonNull
  public final AppCompatTextView textViewProfileDispAddFav;

  @NonNull
  public final TextView textViewProfileDispProfessionLayout;

  @NonNull
  public final TextView textViewProfileDispUserName;

  @NonNull
  public final TextView textViewProfileDispVerified;

  @NonNull
  public final FrameLayout userImage;

  @NonNull
  public final LinearLayout verificationLayout;

  @NonNull
  public final AppCompatImageView verificationStatusImageView;

  @NonNull
  public final AppCompatImageView viewProfileUserImage;

  /**
   * The de.hdodenhof CircleImageView, kept under its own type so its methods need no cast.
   */
  @NonNull
  public final CircleImageView viewProfileUserImageRounded;

  /**
   * Arguments after the observed-field count are matched by position; contentScrolling comes
   * second and is the only one that is not a view. Several share a type, such as the three plain
   * TextViews, so reordering them would compile yet swap views.
   */
  public ActivityQrProfileDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButtonClick,
      ContentScrollingBinding contentScrolling, Button editProfileButton,
      LinearLayout linearViewProfileDispUserDetails, CoordinatorLayout profileLayout,
      AppCompatTextView textViewProfileDispAddFav, TextView textViewProfileDispProfessionLayout,
      TextView textViewProfileDispUserName, TextView textViewProfileDispVerified,
      FrameLayout userImage, LinearLayout verificationLayout,
      AppCompatImageView verificationStatusImageView, AppCompatImageView viewProfileUserImage,
      CircleImageView viewProfileUserImageRounded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonClick = backButtonClick;
    this.contentScrolling = contentScrolling;
    this.editProfileButton = editProfileButton;
    this.linearViewProfileDispUserDetails = linearViewProfileDispUserDetails;
    this.profileLayout = profileLayout;
    this.textViewProfileDispAddFav = textViewProfileDispAddFav;
    this.textViewProfileDispProfessionLayout = textViewProfileDispProfessionLayout;
    this.textViewProfileDispUserName = textViewProfileDispUserName;
    this.textViewProfileDispVerified = textViewProfileDispVerified;
    this.userImage = userImage;
    this.verificationLayout = verificationLayout;
    this.verificationStatusImageView = verificationStatusImageView;
    this.viewProfileUserImage = viewProfileUserImage;
    this.viewProfileUserImageRounded = viewProfileUserImageRounded;
  }

  /**
   * Inflates a new, detached tree using DataBindingUtil's current default component.
   */
  @NonNull
  public static ActivityQrProfileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns the root unattached.
   */
  @Deprecated
  @NonNull
  public static ActivityQrProfileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityQrProfileDisplayBinding>inflateInternal(inflater, R.layout.activity_qr_profile_display, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root at once; with false, root only shapes the
   * layout params.
   */
  @NonNull
  public static ActivityQrProfileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrProfileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityQrProfileDisplayBinding>inflateInternal(inflater, R.layout.activity_qr_profile_display, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view tree, using the default component.
   */
  public static ActivityQrProfileDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the inherited three-argument bind with this layout's id and narrows the result to
   * this type.
   */
  @Deprecated
  public static ActivityQrProfileDisplayBinding bind(@NonNull View view, Object component) {
    return (ActivityQrProfileDisplayBinding)bind(component, view, R.layout.activity_qr_profile_display);
  }
}
