/*
 * Holds typed references to the views of the payment-pending alert layout: a container, an image,
 * two texts, a remind button and a cancel button. The static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or bind with the payment_pending_alert_to_rider
 * layout id. Those calls return the concrete subclass that fills these fields. Every factory here
 * passes null as the component unless the caller supplies one, so the default binding component is
 * not used.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class PaymentPendingAlertToRiderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancelButtonPending;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView inviteOrRequestSentTv;

  /**
   * A RelativeLayout inside the root, which is a separate RelativeLayout that has no field of its
   * own.
   */
  @NonNull
  public final RelativeLayout llPaymentPending;

  @NonNull
  public final AppCompatButton remindButton;

  /**
   * Stores views that the subclass has already located and cast; _localFieldCount is 0 in the
   * subclass because nothing is observed.
   */
  public PaymentPendingAlertToRiderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton cancelButtonPending, AppCompatTextView desc,
      AppCompatImageView image, AppCompatTextView inviteOrRequestSentTv,
      RelativeLayout llPaymentPending, AppCompatButton remindButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButtonPending = cancelButtonPending;
    this.desc = desc;
    this.image = image;
    this.inviteOrRequestSentTv = inviteOrRequestSentTv;
    this.llPaymentPending = llPaymentPending;
    this.remindButton = remindButton;
  }

  @NonNull
  public static PaymentPendingAlertToRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component rather than the default one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PaymentPendingAlertToRiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, so the layout is inflated with no parent, is not
    // attached, and uses a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PaymentPendingAlertToRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater's rules for layout parameters and
    // for adding the view to the parent.
    return ViewDataBinding.<PaymentPendingAlertToRiderBinding>inflateInternal(inflater, R.layout.payment_pending_alert_to_rider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentPendingAlertToRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentPendingAlertToRiderBinding>inflateInternal(inflater, R.layout.payment_pending_alert_to_rider, null, false, component);
  }

  /**
   * The view must be the root of a payment_pending_alert_to_rider layout, because the layout id
   * selects which binding is built.
   */
  public static PaymentPendingAlertToRiderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PaymentPendingAlertToRiderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PaymentPendingAlertToRiderBinding)bind(component, view, R.layout.payment_pending_alert_to_rider);
  }
}
