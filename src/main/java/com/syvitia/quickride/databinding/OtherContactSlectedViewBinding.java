/*
 * Holds typed references to the name label, number label and radio button of the
 * other_contact_slected_view layout, and offers static factories that either inflate that layout
 * or attach to an already inflated view tree. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one,
 * which hand R.layout.other_contact_slected_view to ViewDataBinding. No binding variables are
 * declared, so callers work with the widgets directly through the final fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class OtherContactSlectedViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView otherContactName;

  @NonNull
  public final TextView otherContactNumber;

  @NonNull
  public final RadioButton userSelectedCheckBox;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; the Impl
   * passes zero because nothing in this layout is observed.
   */
  public OtherContactSlectedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView otherContactName, TextView otherContactNumber, RadioButton userSelectedCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherContactName = otherContactName;
    this.otherContactNumber = otherContactNumber;
    this.userSelectedCheckBox = userSelectedCheckBox;
  }

  @NonNull
  public static OtherContactSlectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherContactSlectedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherContactSlectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view; with true,
    // the inflated view is also added to root.
    return ViewDataBinding.<OtherContactSlectedViewBinding>inflateInternal(inflater, R.layout.other_contact_slected_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OtherContactSlectedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<OtherContactSlectedViewBinding>inflateInternal(inflater, R.layout.other_contact_slected_view, null, false, component);
  }

  public static OtherContactSlectedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherContactSlectedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id lookup returning this binding type, so the view must come
    // from other_contact_slected_view.
    return (OtherContactSlectedViewBinding)bind(component, view, R.layout.other_contact_slected_view);
  }
}
