/*
 * Exposes the views of the exclusive taxi booking bottom sheet layout as ten typed fields and
 * offers static factories that create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.book_exclusive_taxi_bottom_sheet_dialog, and both
 * bind overloads end in ViewDataBinding.bind with that id.
 * BookExclusiveTaxiBottomSheetDialogBindingImpl fills the fields through the constructor after it
 * locates the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class BookExclusiveTaxiBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bookExclusiveTaxiImage;

  @NonNull
  public final RelativeLayout bookExclusiveTaxiText;

  @NonNull
  public final RelativeLayout bookExclusiveTaxiTextInfo;

  @NonNull
  public final AppCompatTextView buttonNo;

  /**
   * Declared as android.widget.Button, unlike buttonNo, so the view with id button_yes must be a
   * Button or a subclass of it, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final Button buttonYes;

  @NonNull
  public final RelativeLayout confirmButtonLl;

  @NonNull
  public final AppCompatTextView exclusiveTaxiPoints;

  @NonNull
  public final RelativeLayout exclusiveTaxiRl;

  /**
   * A plain TextView; the declared type of each field sets the cast the subclass applies to the
   * matching slot.
   */
  @NonNull
  public final TextView exclusiveText;

  @NonNull
  public final AppCompatTextView textInfo1;

  /**
   * Fields are final and assigned only here, so a binding always refers to the views of the single
   * tree it was created for. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public BookExclusiveTaxiBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bookExclusiveTaxiImage,
      RelativeLayout bookExclusiveTaxiText, RelativeLayout bookExclusiveTaxiTextInfo,
      AppCompatTextView buttonNo, Button buttonYes, RelativeLayout confirmButtonLl,
      AppCompatTextView exclusiveTaxiPoints, RelativeLayout exclusiveTaxiRl, TextView exclusiveText,
      AppCompatTextView textInfo1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookExclusiveTaxiImage = bookExclusiveTaxiImage;
    this.bookExclusiveTaxiText = bookExclusiveTaxiText;
    this.bookExclusiveTaxiTextInfo = bookExclusiveTaxiTextInfo;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.confirmButtonLl = confirmButtonLl;
    this.exclusiveTaxiPoints = exclusiveTaxiPoints;
    this.exclusiveTaxiRl = exclusiveTaxiRl;
    this.exclusiveText = exclusiveText;
    this.textInfo1 = textInfo1;
  }

  /**
   * Passes a null component, so no DataBindingComponent is supplied. When attachToRoot is false,
   * root only supplies layout parameters and the caller adds the returned root view; when true,
   * the inflated view is added to root.
   */
  @NonNull
  public static BookExclusiveTaxiBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Both inflate paths with a parent end here, so this layout id determines what every inflate
   * call builds.
   */
  @NonNull
  @Deprecated
  public static BookExclusiveTaxiBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookExclusiveTaxiBottomSheetDialogBinding>inflateInternal(inflater, R.layout.book_exclusive_taxi_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view has no parent layout parameters until it is added somewhere.
   */
  @NonNull
  public static BookExclusiveTaxiBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BookExclusiveTaxiBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookExclusiveTaxiBottomSheetDialogBinding>inflateInternal(inflater, R.layout.book_exclusive_taxi_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated view; it must be the root of
   * R.layout.book_exclusive_taxi_bottom_sheet_dialog.
   */
  public static BookExclusiveTaxiBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static BookExclusiveTaxiBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id resolves to a subclass of this type.
    return (BookExclusiveTaxiBottomSheetDialogBinding)bind(component, view, R.layout.book_exclusive_taxi_bottom_sheet_dialog);
  }
}
