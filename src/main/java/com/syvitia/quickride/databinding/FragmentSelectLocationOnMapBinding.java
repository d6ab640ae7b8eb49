/*
 * Inflates or binds the fragment_select_location_on_map layout and holds its views, the confirm
 * button, the map frame and the location text and icons, as final fields. There are no bindable
 * variables or getters. The inflate and bind overloads add the default component and delegate to
 * ViewDataBinding, which builds the subclass that supplies the views through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class FragmentSelectLocationOnMapBinding extends ViewDataBinding {
  @NonNull
  public final CardView backButtonCardView;

  @NonNull
  public final TextView editRouteSaveText;

  @NonNull
  public final RelativeLayout homeLocation;

  @NonNull
  public final CardView locationConfirmButton;

  @NonNull
  public final LinearLayout locationMapEnterLocationLyt;

  @NonNull
  public final FrameLayout locationSelectionMapFrame;

  @NonNull
  public final TextView locationSelectionWarning;

  @NonNull
  public final AppCompatImageView navigationIcon;

  @NonNull
  public final RelativeLayout rlPickupAddress;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final TextView selectFromMapLocation;

  @NonNull
  public final AppCompatImageView selectLocationFromMapCurrLocation;

  @NonNull
  public final AppCompatTextView useCurrentLocationTextView;

  /**
   * Arguments must follow the parameter order exactly. Several share a type (TextView, CardView,
   * AppCompatImageView), so a swap would compile but bind the wrong widget.
   */
  public FragmentSelectLocationOnMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView backButtonCardView, TextView editRouteSaveText,
      RelativeLayout homeLocation, CardView locationConfirmButton,
      LinearLayout locationMapEnterLocationLyt, FrameLayout locationSelectionMapFrame,
      TextView locationSelectionWarning, AppCompatImageView navigationIcon,
      RelativeLayout rlPickupAddress, AppCompatImageView search, TextView selectFromMapLocation,
      AppCompatImageView selectLocationFromMapCurrLocation,
      AppCompatTextView useCurrentLocationTextView) {
    // The superclass keeps the component, the root and the count of observed sources. The subclass
    // passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonCardView = backButtonCardView;
    this.editRouteSaveText = editRouteSaveText;
    this.homeLocation = homeLocation;
    this.locationConfirmButton = locationConfirmButton;
    this.locationMapEnterLocationLyt = locationMapEnterLocationLyt;
    this.locationSelectionMapFrame = locationSelectionMapFrame;
    this.locationSelectionWarning = locationSelectionWarning;
    this.navigationIcon = navigationIcon;
    this.rlPickupAddress = rlPickupAddress;
    this.search = search;
    this.selectFromMapLocation = selectFromMapLocation;
    this.selectLocationFromMapCurrLocation = selectLocationFromMapCurrLocation;
    this.useCurrentLocationTextView = useCurrentLocationTextView;
  }

  /**
   * With attachToRoot true, the layout is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSelectLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectLocationOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectLocationOnMapBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_select_location_on_map inflation. Otherwise the cast
    // below fails or the views are missing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<FragmentSelectLocationOnMapBinding>inflateInternal(inflater, R.layout.fragment_select_location_on_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLocationOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLocationOnMapBinding>inflateInternal(inflater, R.layout.fragment_select_location_on_map, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectLocationOnMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding's concrete class.
    return (FragmentSelectLocationOnMapBinding) ViewDataBinding.bind(component, view, R.layout.fragment_select_location_on_map);
  }
}
