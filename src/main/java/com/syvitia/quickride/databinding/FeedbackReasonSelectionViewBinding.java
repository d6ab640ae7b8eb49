/*
 * Gives typed access to the single RadioButton in the feedback_reason_selection_view layout. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an already inflated view; all of them use
 * R.layout.feedback_reason_selection_view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class FeedbackReasonSelectionViewBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton reason;

  /**
   * Stores the RadioButton the subclass looked up, and passes the observed-field count on to
   * ViewDataBinding.
   */
  public FeedbackReasonSelectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton reason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reason = reason;
  }

  @NonNull
  public static FeedbackReasonSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view takes root's layout params without
    // being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackReasonSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackReasonSelectionViewBinding>inflateInternal(inflater, R.layout.feedback_reason_selection_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackReasonSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackReasonSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view with no parent layout params.
    return ViewDataBinding.<FeedbackReasonSelectionViewBinding>inflateInternal(inflater, R.layout.feedback_reason_selection_view, null, false, component);
  }

  public static FeedbackReasonSelectionViewBinding bind(@NonNull View view) {
    // If the view already carries a binding tag, that binding is returned rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackReasonSelectionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedbackReasonSelectionViewBinding)bind(component, view, R.layout.feedback_reason_selection_view);
  }
}
