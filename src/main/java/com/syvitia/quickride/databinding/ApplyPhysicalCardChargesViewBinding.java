/*
 * Binds the apply_physical_card_charges_view layout: eight views (six AppCompatTextViews, one
 * AppCompatButton and one AppCompatImageView) plus an ApplyPhysicalCardChargesViewModel variable.
 * The inflate and bind overloads follow the usual pattern. The short forms add the default binding
 * component, and the deprecated ones call inflateInternal or the inherited bind with this layout
 * id. setViewmodel is abstract, so a concrete subclass decides how the view model is stored and
 * applied. getViewmodel only reads the protected mViewmodel field.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.ApplyPhysicalCardChargesViewModel;

public abstract class ApplyPhysicalCardChargesViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView area;

  @NonNull
  public final AppCompatButton btnApplyPhysicalCard;

  @NonNull
  public final AppCompatImageView cardImg;

  @NonNull
  public final AppCompatTextView city;

  @NonNull
  public final AppCompatTextView feeTitle;

  @NonNull
  public final AppCompatTextView pinCode;

  @NonNull
  public final AppCompatTextView state;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Null from construction; it is protected so the implementing subclass can assign the value it
   * receives in setViewmodel.
   */
  protected ApplyPhysicalCardChargesViewModel mViewmodel;

  /**
   * Views arrive in field-name order. btnApplyPhysicalCard, second, is the only AppCompatButton,
   * while the six AppCompatTextView parameters share a type and could be swapped without a compile
   * error.
   */
  public ApplyPhysicalCardChargesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView area, AppCompatButton btnApplyPhysicalCard,
      AppCompatImageView cardImg, AppCompatTextView city, AppCompatTextView feeTitle,
      AppCompatTextView pinCode, AppCompatTextView state, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.btnApplyPhysicalCard = btnApplyPhysicalCard;
    this.cardImg = cardImg;
    this.city = city;
    this.feeTitle = feeTitle;
    this.pinCode = pinCode;
    this.state = state;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ApplyPhysicalCardChargesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyPhysicalCardChargesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent passed with attachToRoot false resolves layout attributes without adding the view
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyPhysicalCardChargesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplyPhysicalCardChargesViewBinding>inflateInternal(inflater, R.layout.apply_physical_card_charges_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ApplyPhysicalCardChargesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApplyPhysicalCardChargesViewBinding>inflateInternal(inflater, R.layout.apply_physical_card_charges_view, null, false, component);
  }

  public static ApplyPhysicalCardChargesViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyPhysicalCardChargesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ApplyPhysicalCardChargesViewBinding)bind(component, view, R.layout.apply_physical_card_charges_view);
  }

  /**
   * Abstract: the implementing subclass decides what a null argument does and when views refresh.
   */
  public abstract void setViewmodel(@Nullable ApplyPhysicalCardChargesViewModel viewmodel);

  @Nullable
  public ApplyPhysicalCardChargesViewModel getViewmodel() {
    // May return null, since nothing in this class assigns mViewmodel.
    return mViewmodel;
  }
}
