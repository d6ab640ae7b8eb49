/*
 * Exposes the two views of airport_terminal_selection_view, a plain View and a text view, along
 * with the factory methods that produce the binding. The short overloads supply the default
 * binding component. The deprecated ones call inflateInternal or the inherited bind with this
 * layout id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class AirportTerminalSelectionViewBinding extends ViewDataBinding {
  /**
   * Typed only as View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView terminal;

  /**
   * separatorView comes before terminal in field-name order, even though the id table gives
   * terminal the lower slot, 1 against 2.
   */
  public AirportTerminalSelectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View separatorView, AppCompatTextView terminal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.terminal = terminal;
  }

  @NonNull
  public static AirportTerminalSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AirportTerminalSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying a parent with attachToRoot false resolves layout attributes without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AirportTerminalSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AirportTerminalSelectionViewBinding>inflateInternal(inflater, R.layout.airport_terminal_selection_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AirportTerminalSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AirportTerminalSelectionViewBinding>inflateInternal(inflater, R.layout.airport_terminal_selection_view, null, false, component);
  }

  public static AirportTerminalSelectionViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirportTerminalSelectionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the inherited bind returns the base type.
    return (AirportTerminalSelectionViewBinding)bind(component, view, R.layout.airport_terminal_selection_view);
  }
}
