/*
 * Holds final references to the six views of the greetings layout, including a TimerButton, and
 * offers inflate and bind entry points that all resolve through R.layout.greetings_layout,
 * forwarding a null component when none is given.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dhruv.timerbutton.TimerButton;
import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class GreetingsLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any subtype API needs a cast.
   */
  @NonNull
  public final View dismissButton;

  @NonNull
  public final AppCompatImageView greetingGif;

  @NonNull
  public final RelativeLayout greetings;

  @NonNull
  public final RelativeLayout greetingsLayout;

  @NonNull
  public final TimerButton timerButton;

  @NonNull
  public final TextView tvGreetingDesc;

  /**
   * Stores the views in parameter order; a subclass supplies them after mapping the inflated
   * layout.
   */
  public GreetingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dismissButton, AppCompatImageView greetingGif, RelativeLayout greetings,
      RelativeLayout greetingsLayout, TimerButton timerButton, TextView tvGreetingDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.greetingGif = greetingGif;
    this.greetings = greetings;
    this.greetingsLayout = greetingsLayout;
    this.timerButton = timerButton;
    this.tvGreetingDesc = tvGreetingDesc;
  }

  /**
   * A non-null root lends its layout params to the inflated view; attachToParent true also adds
   * the view to root.
   */
  @NonNull
  public static GreetingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static GreetingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.greetings_layout, root, attachToParent, component);
  }

  /**
   * No parent, so root-level layout attributes are ignored and the view stays detached.
   */
  @NonNull
  public static GreetingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static GreetingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GreetingsLayoutBinding>inflateInternal(inflater, R.layout.greetings_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from greetings_layout; the layout id selects the binding
   * class the mapper builds.
   */
  @Deprecated
  @NonNull
  public static GreetingsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GreetingsLayoutBinding)bind(component, view, R.layout.greetings_layout);
  }

  /**
   * Forwards with a null component.
   */
  @NonNull
  public static GreetingsLayoutBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }
}
