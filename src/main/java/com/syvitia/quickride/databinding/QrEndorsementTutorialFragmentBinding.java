/*
 * Declares typed references to four views of the endorsement tutorial layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in inflateInternal with R.layout.qr_endorsement_tutorial_fragment, and both bind
 * overloads end in the base class bind with the same id. The non-deprecated overloads read the
 * shared mapper and forward with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class QrEndorsementTutorialFragmentBinding extends ViewDataBinding {

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final LinearLayout llPledgeText;

  @NonNull
  public final TextView tvCreateProfileText;

  @NonNull
  public final TextView tvTutorial1;

  /**
   * The subclass passes its casts in exactly this parameter order. _localFieldCount goes to the
   * base class as the number of observed fields.
   */
  public QrEndorsementTutorialFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button agreeButton, LinearLayout llPledgeText,
      TextView tvCreateProfileText, TextView tvTutorial1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.llPledgeText = llPledgeText;
    this.tvCreateProfileText = tvCreateProfileText;
    this.tvTutorial1 = tvTutorial1;
  }

  @NonNull
  public static QrEndorsementTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null DataBindingComponent. With attachToRoot true the inflated view is added
    // to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static QrEndorsementTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent, so LayoutInflater drops the XML root's layout parameters until the
    // caller attaches the view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static QrEndorsementTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id, and inflateInternal returns the binding
    // already typed for the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qr_endorsement_tutorial_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrEndorsementTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qr_endorsement_tutorial_fragment, null, false, component);
  }

  public static QrEndorsementTutorialFragmentBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Meant for a view already inflated from this layout; forwards with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static QrEndorsementTutorialFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind returns a general ViewDataBinding, hence the cast to this type.
    return (QrEndorsementTutorialFragmentBinding)bind(component, view, R.layout.qr_endorsement_tutorial_fragment);
  }
}
