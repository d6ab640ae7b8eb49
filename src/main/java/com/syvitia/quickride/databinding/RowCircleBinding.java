/*
 * Gives typed access to the five views of a circle row: the section header, the circular icon, and
 * the name, member-count and status texts. The `inflate` overloads all reach
 * `ViewDataBinding.inflateInternal` with this layout id, and the `bind` overloads wrap an existing
 * root. The shorter forms use the `DataBindingUtil` default component. The constructor stores the
 * views it is given, in order.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come from the static `inflate` and `bind` methods.
 */
public abstract class RowCircleBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleIcon;

  @NonNull
  public final AppCompatTextView circleMemberCount;

  @NonNull
  public final AppCompatTextView circleName;

  @NonNull
  public final AppCompatTextView circleSectionHeader;

  @NonNull
  public final AppCompatTextView circleStatus;

  /**
   * Four of the five parameters share the type `AppCompatTextView`, so their order alone decides
   * which field holds the header, name, count or status. The implementation passes 0 watched
   * observables.
   */
  public RowCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleIcon, AppCompatTextView circleMemberCount,
      AppCompatTextView circleName, AppCompatTextView circleSectionHeader,
      AppCompatTextView circleStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIcon = circleIcon;
    this.circleMemberCount = circleMemberCount;
    this.circleName = circleName;
    this.circleSectionHeader = circleSectionHeader;
    this.circleStatus = circleStatus;
  }

  @NonNull
  public static RowCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets registered adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` false, `root` supplies only layout params, and a null `root` supplies
    // none.
    return ViewDataBinding.<RowCircleBinding>inflateInternal(inflater, R.layout.row_circle, root, attachToRoot, component);
  }

  @NonNull
  public static RowCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCircleBinding>inflateInternal(inflater, R.layout.row_circle, null, false, component);
  }

  public static RowCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this type.
    return (RowCircleBinding)bind(component, view, R.layout.row_circle);
  }
}
