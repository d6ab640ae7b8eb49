/*
 * Holds typed references to the views of the feedback_select_reason_bottom_sheet layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory passes the same layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The data binding library then builds the binding object, and the subclass
 * in this package fills the constructor below with the views it finds. The view fields are final
 * and public, so callers read them directly and they stay fixed for the life of the binding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FeedbackSelectReasonBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView cancelAction;

  @NonNull
  public final AppCompatEditText editOtherReason;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final TextView extraSpace;

  @NonNull
  public final TextView letUsKnowHowToImprove;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPaymentPending;

  @NonNull
  public final LinearLayout llResonSelection;

  /**
   * Declared as a plain View, so callers get no widget-specific methods from this field without a
   * cast.
   */
  @NonNull
  public final View lowFeedbackReasonDisplayView;

  @NonNull
  public final RatingBar ratingbarMultiUserDialog;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final TextView textviewThanksForFeedback;

  @NonNull
  public final TextView tvPlaystoreRating;

  @NonNull
  public final RelativeLayout tvSubmit;

  @NonNull
  public final AppCompatTextView tvSubmitText;

  @NonNull
  public final TextView tvTripDateAndTime;

  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Parameters follow the alphabetical field order, not the order the views sit in the layout. A
   * subclass must pass each view in the matching slot. Swapping two views of the same type, such
   * as the two AppCompatEditText arguments, would still compile and would silently point a field
   * at the wrong widget. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public FeedbackSelectReasonBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cancelAction, AppCompatEditText editOtherReason,
      AppCompatEditText etReason, TextView extraSpace, TextView letUsKnowHowToImprove,
      LinearLayout llMain, LinearLayout llPaymentPending, LinearLayout llResonSelection,
      View lowFeedbackReasonDisplayView, RatingBar ratingbarMultiUserDialog,
      AppCompatTextView skip, TextView textviewThanksForFeedback, TextView tvPlaystoreRating,
      RelativeLayout tvSubmit, AppCompatTextView tvSubmitText, TextView tvTripDateAndTime,
      CircleImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.editOtherReason = editOtherReason;
    this.etReason = etReason;
    this.extraSpace = extraSpace;
    this.letUsKnowHowToImprove = letUsKnowHowToImprove;
    this.llMain = llMain;
    this.llPaymentPending = llPaymentPending;
    this.llResonSelection = llResonSelection;
    this.lowFeedbackReasonDisplayView = lowFeedbackReasonDisplayView;
    this.ratingbarMultiUserDialog = ratingbarMultiUserDialog;
    this.skip = skip;
    this.textviewThanksForFeedback = textviewThanksForFeedback;
    this.tvPlaystoreRating = tvPlaystoreRating;
    this.tvSubmit = tvSubmit;
    this.tvSubmitText = tvSubmitText;
    this.tvTripDateAndTime = tvTripDateAndTime;
    this.userImage = userImage;
    this.userName = userName;
  }

  /**
   * Passes a null binding component. root and attachToRoot act as in LayoutInflater.inflate, so
   * with attachToRoot true the new hierarchy is added to root.
   */
  @NonNull
  public static FeedbackSelectReasonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FeedbackSelectReasonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates this layout id and builds the binding from the resulting
    // tree. The generic return of inflateInternal yields this type without an explicit cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_select_reason_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackSelectReasonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false. The caller must therefore add the returned root view to a hierarchy itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FeedbackSelectReasonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_select_reason_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views, using a null
   * binding component.
   */
  public static FeedbackSelectReasonBottomSheetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FeedbackSelectReasonBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding for the given layout id. The cast assumes that layout
    // maps to this class.
    return (FeedbackSelectReasonBottomSheetBinding)bind(component, view, R.layout.feedback_select_reason_bottom_sheet);
  }
}
