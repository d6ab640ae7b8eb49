/*
 * Gives typed access to the 28 id-bearing views of taxipool_next_step_bottom_sheet_dialog. The
 * views form four numbered groups, each with a RelativeLayout wrapper, an image and a
 * joined-number text view, plus container layouts and title and subtext text views. Static
 * factories either inflate the layout or wrap an existing view. Each non-deprecated factory reads
 * DataBinderMapperHolder.mapper and delegates with a null component to a deprecated overload. That
 * overload hands the layout id to ViewDataBinding and casts the result to this type. A subclass
 * fills every field once through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TaxipoolNextStepBottomSheetDialogBinding extends ViewDataBinding {

  /**
   * Container for the confirmed group; the Impl takes it from slot 7.
   */
  @NonNull
  public final RelativeLayout confirmedNextStepRl;

  /**
   * Three introPoints containers exist (1 to 3), but there are four image groups (1 to 4), so the
   * numbering of the two sets does not line up one to one.
   */
  @NonNull
  public final RelativeLayout introPoints1Rl;

  @NonNull
  public final RelativeLayout introPoints2Rl;

  @NonNull
  public final RelativeLayout introPoints3Rl;

  /**
   * The only LinearLayout among the fields; every other container here is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout inviteFriends;

  @NonNull
  public final RelativeLayout taxiAllottedNextStepRl;

  @NonNull
  public final AppCompatTextView taxiJoinedSubText;

  /**
   * Image of group 1; its wrapper is taxiPoolImage1Rl and its number text is
   * taxiPoolJoinedNumber1Tv. Groups 2 to 4 follow the same three-field pattern.
   */
  @NonNull
  public final AppCompatImageView taxiPoolImage1;

  @NonNull
  public final RelativeLayout taxiPoolImage1Rl;

  @NonNull
  public final AppCompatImageView taxiPoolImage2;

  @NonNull
  public final RelativeLayout taxiPoolImage2Rl;

  @NonNull
  public final AppCompatImageView taxiPoolImage3;

  @NonNull
  public final RelativeLayout taxiPoolImage3Rl;

  @NonNull
  public final AppCompatImageView taxiPoolImage4;

  @NonNull
  public final RelativeLayout taxiPoolImage4Rl;

  /**
   * The text views for groups 1 to 4, kept separate so each group's number can be set on its own.
   */
  @NonNull
  public final AppCompatTextView taxiPoolJoinedNumber1Tv;

  @NonNull
  public final AppCompatTextView taxiPoolJoinedNumber2Tv;

  @NonNull
  public final AppCompatTextView taxiPoolJoinedNumber3Tv;

  @NonNull
  public final AppCompatTextView taxiPoolJoinedNumber4Tv;

  /**
   * Container for the started group; the Impl takes it from slot 23.
   */
  @NonNull
  public final RelativeLayout taxiStartedNextStepRl;

  @NonNull
  public final AppCompatTextView taxipoolAllottedSubtext;

  @NonNull
  public final AppCompatTextView taxipoolAllottedTittle;

  @NonNull
  public final AppCompatTextView taxipoolConfirmedSubText;

  @NonNull
  public final AppCompatTextView taxipoolConfirmedTittle;

  /**
   * Sits alongside the confirmed title and subtext; the Impl maps it to slot 13, between those
   * two.
   */
  @NonNull
  public final AppCompatTextView taxipoolExclusivePoints;

  @NonNull
  public final AppCompatTextView taxipoolJoinedTittle;

  @NonNull
  public final AppCompatTextView taxipoolStartedSubText;

  @NonNull
  public final AppCompatTextView taxipoolStartedTittle;

  /**
   * A subclass passes 28 views positionally in exactly this order. Many neighbours share a type,
   * such as the many AppCompatTextView parameters, so a reordering would compile and silently bind
   * the wrong views. Any change to this list must be mirrored in the subclass's super call.
   */
  public TaxipoolNextStepBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout confirmedNextStepRl, RelativeLayout introPoints1Rl,
      RelativeLayout introPoints2Rl, RelativeLayout introPoints3Rl, LinearLayout inviteFriends,
      RelativeLayout taxiAllottedNextStepRl, AppCompatTextView taxiJoinedSubText,
      AppCompatImageView taxiPoolImage1, RelativeLayout taxiPoolImage1Rl,
      AppCompatImageView taxiPoolImage2, RelativeLayout taxiPoolImage2Rl,
      AppCompatImageView taxiPoolImage3, RelativeLayout taxiPoolImage3Rl,
      AppCompatImageView taxiPoolImage4, RelativeLayout taxiPoolImage4Rl,
      AppCompatTextView taxiPoolJoinedNumber1Tv, AppCompatTextView taxiPoolJoinedNumber2Tv,
      AppCompatTextView taxiPoolJoinedNumber3Tv, AppCompatTextView taxiPoolJoinedNumber4Tv,
      RelativeLayout taxiStartedNextStepRl, AppCompatTextView taxipoolAllottedSubtext,
      AppCompatTextView taxipoolAllottedTittle, AppCompatTextView taxipoolConfirmedSubText,
      AppCompatTextView taxipoolConfirmedTittle, AppCompatTextView taxipoolExclusivePoints,
      AppCompatTextView taxipoolJoinedTittle, AppCompatTextView taxipoolStartedSubText,
      AppCompatTextView taxipoolStartedTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmedNextStepRl = confirmedNextStepRl;
    this.introPoints1Rl = introPoints1Rl;
    this.introPoints2Rl = introPoints2Rl;
    this.introPoints3Rl = introPoints3Rl;
    this.inviteFriends = inviteFriends;
    this.taxiAllottedNextStepRl = taxiAllottedNextStepRl;
    this.taxiJoinedSubText = taxiJoinedSubText;
    this.taxiPoolImage1 = taxiPoolImage1;
    this.taxiPoolImage1Rl = taxiPoolImage1Rl;
    this.taxiPoolImage2 = taxiPoolImage2;
    this.taxiPoolImage2Rl = taxiPoolImage2Rl;
    this.taxiPoolImage3 = taxiPoolImage3;
    this.taxiPoolImage3Rl = taxiPoolImage3Rl;
    this.taxiPoolImage4 = taxiPoolImage4;
    this.taxiPoolImage4Rl = taxiPoolImage4Rl;
    this.taxiPoolJoinedNumber1Tv = taxiPoolJoinedNumber1Tv;
    this.taxiPoolJoinedNumber2Tv = taxiPoolJoinedNumber2Tv;
    this.taxiPoolJoinedNumber3Tv = taxiPoolJoinedNumber3Tv;
    this.taxiPoolJoinedNumber4Tv = taxiPoolJoinedNumber4Tv;
    this.taxiStartedNextStepRl = taxiStartedNextStepRl;
    this.taxipoolAllottedSubtext = taxipoolAllottedSubtext;
    this.taxipoolAllottedTittle = taxipoolAllottedTittle;
    this.taxipoolConfirmedSubText = taxipoolConfirmedSubText;
    this.taxipoolConfirmedTittle = taxipoolConfirmedTittle;
    this.taxipoolExclusivePoints = taxipoolExclusivePoints;
    this.taxipoolJoinedTittle = taxipoolJoinedTittle;
    this.taxipoolStartedSubText = taxipoolStartedSubText;
    this.taxipoolStartedTittle = taxipoolStartedTittle;
  }

  @NonNull
  public static TaxipoolNextStepBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent and attachToRoot false through the null component, leaving
    // attachment to the caller.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxipoolNextStepBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout id is not a
    // subclass of this type.
    return ((TaxipoolNextStepBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxipool_next_step_bottom_sheet_dialog, null, false, component));
  }

  @NonNull
  public static TaxipoolNextStepBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes the caller's parent and attach flag through unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxipoolNextStepBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root is used
    // only for layout parameters, as in LayoutInflater.
    return ((TaxipoolNextStepBottomSheetDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxipool_next_step_bottom_sheet_dialog, root, attachToRoot, component));
  }

  @NonNull
  public static TaxipoolNextStepBottomSheetDialogBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static TaxipoolNextStepBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which should be the root of this same layout, instead of
    // creating a new one.
    return (TaxipoolNextStepBottomSheetDialogBinding)bind(component, view, R.layout.taxipool_next_step_bottom_sheet_dialog);
  }
}
