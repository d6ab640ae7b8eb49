/*
 * Holds typed, final references to five views of the activity_qr_pledge layout, among them a
 * RecyclerView and an AppCompatButton, and supplies static factories that inflate the layout or
 * bind to a tree already inflated from it. Factories without a component argument use
 * DataBindingUtil's default component and forward to deprecated twins that pass the layout id to
 * the ViewDataBinding helpers; the root view has no field and is reached through getRoot.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class ActivityQrPledgeBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton agreeButton;

  @NonNull
  public final LinearLayout llPledgeText;

  @NonNull
  public final RecyclerView recycleviewPledge;

  /**
   * A plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatTextView tvCreateProfileText;

  /**
   * The five views are matched by position after the observed-field count, which ViewDataBinding
   * receives together with the component and root.
   */
  public ActivityQrPledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton agreeButton, LinearLayout llPledgeText, RecyclerView recycleviewPledge,
      View shadow, AppCompatTextView tvCreateProfileText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.llPledgeText = llPledgeText;
    this.recycleviewPledge = recycleviewPledge;
    this.shadow = shadow;
    this.tvCreateProfileText = tvCreateProfileText;
  }

  @NonNull
  public static ActivityQrPledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns the root detached.
   */
  @Deprecated
  @NonNull
  public static ActivityQrPledgeBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityQrPledgeBinding>inflateInternal(inflater, R.layout.activity_qr_pledge, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root at once.
   */
  @NonNull
  public static ActivityQrPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrPledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityQrPledgeBinding>inflateInternal(inflater, R.layout.activity_qr_pledge, root, attachToRoot, component);
  }

  public static ActivityQrPledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the inherited three-argument bind with this layout's id and narrows the result.
   */
  @Deprecated
  public static ActivityQrPledgeBinding bind(@NonNull View view, Object component) {
    return (ActivityQrPledgeBinding)bind(component, view, R.layout.activity_qr_pledge);
  }
}
