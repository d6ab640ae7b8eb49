/*
 * Exposes the views of the booked-for-other layout as two typed fields and offers static factories
 * for creating the binding. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.booked_for_other_view, and bind overloads end in ViewDataBinding.bind with that id.
 * BookedForOtherViewBindingImpl fills both fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class BookedForOtherViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBookForSomeOne;

  /**
   * Typed as plain View, so any view class at this id satisfies the subclass cast.
   */
  @NonNull
  public final View viewAboveBookedForSomeone;

  /**
   * Both references are final, so the binding stays tied to the tree it was built from.
   */
  public BookedForOtherViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBookForSomeOne, View viewAboveBookedForSomeone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBookForSomeOne = llBookForSomeOne;
    this.viewAboveBookedForSomeone = viewAboveBookedForSomeone;
  }

  /**
   * A null component means no DataBindingComponent is supplied. With attachToRoot false the caller
   * adds the returned root to a parent; with true it is added to root.
   */
  @NonNull
  public static BookedForOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BookedForOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookedForOtherViewBinding>inflateInternal(inflater, R.layout.booked_for_other_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply yet.
   */
  @NonNull
  public static BookedForOtherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BookedForOtherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookedForOtherViewBinding>inflateInternal(inflater, R.layout.booked_for_other_view, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of R.layout.booked_for_other_view.
   */
  public static BookedForOtherViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static BookedForOtherViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookedForOtherViewBinding)bind(component, view, R.layout.booked_for_other_view);
  }
}
