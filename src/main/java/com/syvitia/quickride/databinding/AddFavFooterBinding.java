/*
 * Holds references to the four views of the add_fav_footer layout, two LinearLayouts and two
 * AppCompatTextViews. It creates the binding either by inflating that layout or by attaching to a
 * view already inflated from it. The non-deprecated overloads add the default binding component
 * and delegate to the deprecated ones. Those in turn call inflateInternal or the inherited bind
 * with R.layout.add_fav_footer.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class AddFavFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout favLayout;

  @NonNull
  public final AppCompatTextView favouriteText;

  @NonNull
  public final LinearLayout favouriteTextLayout;

  @NonNull
  public final AppCompatTextView locationName;

  /**
   * Views arrive in field-name order, so favouriteText comes before favouriteTextLayout even
   * though the layout's id table gives the container the lower slot.
   */
  public AddFavFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout favLayout, AppCompatTextView favouriteText, LinearLayout favouriteTextLayout,
      AppCompatTextView locationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favLayout = favLayout;
    this.favouriteText = favouriteText;
    this.favouriteTextLayout = favouriteTextLayout;
    this.locationName = locationName;
  }

  @NonNull
  public static AddFavFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddFavFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout attributes; it only receives the view when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFavFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddFavFooterBinding>inflateInternal(inflater, R.layout.add_fav_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddFavFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddFavFooterBinding>inflateInternal(inflater, R.layout.add_fav_footer, null, false, component);
  }

  public static AddFavFooterBinding bind(@NonNull View view) {
    // Wraps an existing view from add_fav_footer with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddFavFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the inherited bind returns the base ViewDataBinding type.
    return (AddFavFooterBinding)bind(component, view, R.layout.add_fav_footer);
  }
}
