/*
 * Gives typed access to the two views of the feedback_tags layout: a LinearLayout and a TextView.
 * Its static factories inflate the layout or wrap an existing view through ViewDataBinding, always
 * with the feedback_tags layout id, and return the library-built binding cast to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class FeedbackTagsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvDefaultGroupchatText;

  /**
   * Both view arguments must be supplied by the subclass from the looked-up views.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public FeedbackTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTags, TextView tvDefaultGroupchatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTags = llTags;
    this.tvDefaultGroupchatText = tvDefaultGroupchatText;
  }

  @NonNull
  public static FeedbackTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FeedbackTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_tags, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FeedbackTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.feedback_tags, null, false, component);
  }

  public static FeedbackTagsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FeedbackTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from feedback_tags. The cast relies on that layout id mapping
    // to this class.
    return (FeedbackTagsBinding)bind(component, view, R.layout.feedback_tags);
  }
}
