/*
 * Gives typed access to three views of the airport_terminal_details_view layout, an image view, a
 * text view and a CardView. It also provides the usual ways to get a binding for it. The short
 * inflate and bind overloads add the default binding component and delegate to the deprecated
 * ones. Those call inflateInternal or the inherited bind with this layout id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class AirportTerminalDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancelAction;

  @NonNull
  public final AppCompatTextView terminalPoint;

  @NonNull
  public final CardView terminalPointCv;

  /**
   * Arguments come in field-name order: cancelAction, terminalPoint, terminalPointCv. The subclass
   * in this package supplies them from slots 3, 2 and 1.
   */
  public AirportTerminalDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cancelAction, AppCompatTextView terminalPoint,
      CardView terminalPointCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.terminalPoint = terminalPoint;
    this.terminalPointCv = terminalPointCv;
  }

  @NonNull
  public static AirportTerminalDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view tree; nothing is attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AirportTerminalDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the root view's layout attributes be resolved against it; with a null root
    // no such resolution happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirportTerminalDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AirportTerminalDetailsViewBinding>inflateInternal(inflater, R.layout.airport_terminal_details_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AirportTerminalDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AirportTerminalDetailsViewBinding>inflateInternal(inflater, R.layout.airport_terminal_details_view, null, false, component);
  }

  public static AirportTerminalDetailsViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from airport_terminal_details_view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirportTerminalDetailsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the inherited bind returns the base type.
    return (AirportTerminalDetailsViewBinding)bind(component, view, R.layout.airport_terminal_details_view);
  }
}
