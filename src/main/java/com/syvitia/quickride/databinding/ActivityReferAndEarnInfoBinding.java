/*
 * Declares the view fields of the refer-and-earn info layout and the static entry points that
 * inflate it or bind an existing view. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call the base class with
 * R.layout.activity_refer_and_earn_info, and the base class builds the concrete subclass, whose
 * constructor passes every view to the constructor here.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

/**
 * Abstract because the subclass supplies the dirty-flag and rebind logic; callers get instances
 * only from inflate or bind.
 */
public abstract class ActivityReferAndEarnInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button backButtonClick;

  @NonNull
  public final AppCompatImageView commaEnd;

  @NonNull
  public final AppCompatImageView commaStart;

  @NonNull
  public final LinearLayout linearViewReferDetails;

  @NonNull
  public final LinearLayout llReferAndEarnInfo;

  @NonNull
  public final LinearLayout llWithPointsEarned;

  @NonNull
  public final RelativeLayout referButton;

  @NonNull
  public final AppCompatImageView referImage;

  @NonNull
  public final RelativeLayout rlReferButton;

  @NonNull
  public final RelativeLayout rlReferImage;

  @NonNull
  public final RelativeLayout rlTitletext;

  @NonNull
  public final RecyclerView rvWorkSteps;

  @NonNull
  public final TextView sampleEmail;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView textViewReferralCode;

  @NonNull
  public final TextView tvHeadingText;

  @NonNull
  public final TextView tvHowItWork;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLineBelowRefCode;

  /**
   * Stores each view in a final field. The subclass passes views by position, so the order of
   * these parameters must stay in step with the casts in the subclass constructor.
   */
  public ActivityReferAndEarnInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButtonClick, AppCompatImageView commaEnd, AppCompatImageView commaStart,
      LinearLayout linearViewReferDetails, LinearLayout llReferAndEarnInfo,
      LinearLayout llWithPointsEarned, RelativeLayout referButton, AppCompatImageView referImage,
      RelativeLayout rlReferButton, RelativeLayout rlReferImage, RelativeLayout rlTitletext,
      RecyclerView rvWorkSteps, TextView sampleEmail, TextView termsAndConditions,
      TextView textViewReferralCode, TextView tvHeadingText, TextView tvHowItWork, TextView tvTitle,
      View viewLineBelowRefCode) {
    // Hands the component, root and observed-field count to the base class before any field here
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonClick = backButtonClick;
    this.commaEnd = commaEnd;
    this.commaStart = commaStart;
    this.linearViewReferDetails = linearViewReferDetails;
    this.llReferAndEarnInfo = llReferAndEarnInfo;
    this.llWithPointsEarned = llWithPointsEarned;
    this.referButton = referButton;
    this.referImage = referImage;
    this.rlReferButton = rlReferButton;
    this.rlReferImage = rlReferImage;
    this.rlTitletext = rlTitletext;
    this.rvWorkSteps = rvWorkSteps;
    this.sampleEmail = sampleEmail;
    this.termsAndConditions = termsAndConditions;
    this.textViewReferralCode = textViewReferralCode;
    this.tvHeadingText = tvHeadingText;
    this.tvHowItWork = tvHowItWork;
    this.tvTitle = tvTitle;
    this.viewLineBelowRefCode = viewLineBelowRefCode;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityReferAndEarnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityReferAndEarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferAndEarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferAndEarnInfoBinding>inflateInternal(inflater, R.layout.activity_refer_and_earn_info, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityReferAndEarnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReferAndEarnInfoBinding>inflateInternal(inflater, R.layout.activity_refer_and_earn_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityReferAndEarnInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base class returning the binding for
   * R.layout.activity_refer_and_earn_info, which is this class's subclass.
   */
  @Deprecated
  public static ActivityReferAndEarnInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReferAndEarnInfoBinding)bind(component, view, R.layout.activity_refer_and_earn_info);
  }
}
