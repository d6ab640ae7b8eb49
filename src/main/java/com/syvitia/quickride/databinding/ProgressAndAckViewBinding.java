/*
 * Holds the acknowledgement text view and pickup animation view of the progress-and-ack layout,
 * with inflate and bind factories. All inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.progress_and_ack_view. Both bind overloads reach the base bind with that id, and
 * the result is cast to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

public abstract class ProgressAndAckViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView ackTextview;

  @NonNull
  public final LottieAnimationView riderTakerPickedupAnim;

  public ProgressAndAckViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ackTextview, LottieAnimationView riderTakerPickedupAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are set by parameter position, ackTextview first, so a caller must pass the text view
    // before the animation view.
    this.ackTextview = ackTextview;
    this.riderTakerPickedupAnim = riderTakerPickedupAnim;
  }

  @NonNull
  public static ProgressAndAckViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal chooses the (LayoutInflater, Object) overload, so the view is inflated
    // without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ProgressAndAckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object c) {
    // With attachToRoot true, root gets the inflated view as a child; with false, root may be
    // null.
    return ((ProgressAndAckViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.progress_and_ack_view, root, attachToRoot, c));
  }

  @NonNull
  @Deprecated
  public static ProgressAndAckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object c) {
    return ((ProgressAndAckViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.progress_and_ack_view, null, false, c));
  }

  @NonNull
  public static ProgressAndAckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProgressAndAckViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ProgressAndAckViewBinding bind(@NonNull View view, @Nullable Object c) {
    return ((ProgressAndAckViewBinding)bind(c, view, R.layout.progress_and_ack_view));
  }
}
