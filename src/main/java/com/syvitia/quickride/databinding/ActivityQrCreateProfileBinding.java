/*
 * Declares the typed handle for the create-profile layout: one final field per view with an id,
 * filled once by the constructor, plus static factories that either inflate
 * R.layout.activity_qr_create_profile or attach to a view already inflated from it. The factories
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind.
 * ActivityQrCreateProfileBindingImpl locates each view and passes it into the constructor, so
 * callers read these fields instead of calling findViewById.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

/**
 * The view fields are public and final, so each reference is fixed for the life of the binding; a
 * different view needs a new binding.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityQrCreateProfileBinding extends ViewDataBinding {
  /**
   * Fields from appliedPromo through welcomeAnimationLayout are in alphabetical order, the same
   * order as the constructor parameters; adding a view means changing the field, the parameter and
   * the subclass cast together.
   */
  @NonNull
  public final AppCompatTextView appliedPromo;

  @NonNull
  public final LinearLayout appliedPromoLayout;

  @NonNull
  public final AppCompatTextView bonusMessage;

  @NonNull
  public final AppCompatImageView cancelPromo;

  @NonNull
  public final LinearLayout centerPoint;

  @NonNull
  public final RelativeLayout createUserView;

  @NonNull
  public final AppCompatEditText emailForCommunication;

  @NonNull
  public final AppCompatImageView femaleImg;

  @NonNull
  public final AppCompatTextView femaleText;

  @NonNull
  public final LinearLayout genderFemaleBtn;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout genderMaleBtn;

  @NonNull
  public final AppCompatTextView genderNotToSayText;

  @NonNull
  public final LinearLayout genderNottosayBtn;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final AppCompatEditText inputName;

  @NonNull
  public final LinearLayout llCreateProfileText;

  @NonNull
  public final LinearLayout llEmailForCommunication;

  @NonNull
  public final CardView llFacebook;

  @NonNull
  public final CardView llGoogle;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final AppCompatImageView maleImg;

  @NonNull
  public final AppCompatTextView maleTextView;

  @NonNull
  public final AppCompatImageView notToSayImg;

  @NonNull
  public final LinearLayout orLayout;

  @NonNull
  public final LinearLayout promoCodeLayout;

  @NonNull
  public final AppCompatTextView refferalCodeLinkTextView;

  @NonNull
  public final AppCompatTextView selectGenderTextView;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final AppCompatTextView tvCreateProfileText;

  /**
   * A Lottie view, so this class needs the Lottie library on the classpath to load.
   */
  @NonNull
  public final LottieAnimationView welcomeAnimation;

  @NonNull
  public final RelativeLayout welcomeAnimationLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0 because the layout observes none.
   */
  public ActivityQrCreateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appliedPromo, LinearLayout appliedPromoLayout, AppCompatTextView bonusMessage,
      AppCompatImageView cancelPromo, LinearLayout centerPoint, RelativeLayout createUserView,
      AppCompatEditText emailForCommunication, AppCompatImageView femaleImg, AppCompatTextView femaleText,
      LinearLayout genderFemaleBtn, LinearLayout genderLayout, LinearLayout genderMaleBtn,
      AppCompatTextView genderNotToSayText, LinearLayout genderNottosayBtn, RadioGroup genderRadioGroup,
      AppCompatEditText inputName, LinearLayout llCreateProfileText, LinearLayout llEmailForCommunication,
      CardView llFacebook, CardView llGoogle, LinearLayout llName, AppCompatImageView maleImg,
      AppCompatTextView maleTextView, AppCompatImageView notToSayImg, LinearLayout orLayout,
      LinearLayout promoCodeLayout, AppCompatTextView refferalCodeLinkTextView,
      AppCompatTextView selectGenderTextView, AppCompatButton signUpButton,
      AppCompatTextView tvCreateProfileText, LottieAnimationView welcomeAnimation,
      RelativeLayout welcomeAnimationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is the field's only write, since the fields are final.
    this.appliedPromo = appliedPromo;
    this.appliedPromoLayout = appliedPromoLayout;
    this.bonusMessage = bonusMessage;
    this.cancelPromo = cancelPromo;
    this.centerPoint = centerPoint;
    this.createUserView = createUserView;
    this.emailForCommunication = emailForCommunication;
    this.femaleImg = femaleImg;
    this.femaleText = femaleText;
    this.genderFemaleBtn = genderFemaleBtn;
    this.genderLayout = genderLayout;
    this.genderMaleBtn = genderMaleBtn;
    this.genderNotToSayText = genderNotToSayText;
    this.genderNottosayBtn = genderNottosayBtn;
    this.genderRadioGroup = genderRadioGroup;
    this.inputName = inputName;
    this.llCreateProfileText = llCreateProfileText;
    this.llEmailForCommunication = llEmailForCommunication;
    this.llFacebook = llFacebook;
    this.llGoogle = llGoogle;
    this.llName = llName;
    this.maleImg = maleImg;
    this.maleTextView = maleTextView;
    this.notToSayImg = notToSayImg;
    this.orLayout = orLayout;
    this.promoCodeLayout = promoCodeLayout;
    this.refferalCodeLinkTextView = refferalCodeLinkTextView;
    this.selectGenderTextView = selectGenderTextView;
    this.signUpButton = signUpButton;
    this.tvCreateProfileText = tvCreateProfileText;
    this.welcomeAnimation = welcomeAnimation;
    this.welcomeAnimationLayout = welcomeAnimationLayout;
  }

  @NonNull
  public static ActivityQrCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params; with true, the inflated
    // root is also added to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result, so the returned object already
    // holds every view listed above.
    return ViewDataBinding.<ActivityQrCreateProfileBinding>inflateInternal(inflater, R.layout.activity_qr_create_profile, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQrCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityQrCreateProfileBinding>inflateInternal(inflater, R.layout.activity_qr_create_profile, null, false, component);
  }

  public static ActivityQrCreateProfileBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, for example one set by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCreateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding; the cast assumes the view
    // really came from activity_qr_create_profile.
    return (ActivityQrCreateProfileBinding)bind(component, view, R.layout.activity_qr_create_profile);
  }
}
