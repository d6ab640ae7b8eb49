/*
 * Butter Knife binding that looks up the payment container and its three text views by id in the
 * source view and stores them in the target's fields. The one-argument constructor uses the target
 * itself as the source. Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type, so the layout must contain all four ids.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class RidePaymentHomePageView_ViewBinding implements Unbinder {
  public RidePaymentHomePageView target;

  public RidePaymentHomePageView_ViewBinding(RidePaymentHomePageView target) {
    this(target, target);
  }

  public RidePaymentHomePageView_ViewBinding(RidePaymentHomePageView target, View source) {
    this.target = target;

    target.paymentRL = Utils.findRequiredViewAsType(source, R.id.payment_rl, "field 'paymentRL'", RelativeLayout.class);
    target.ridePaymentTitle = Utils.findRequiredViewAsType(source, R.id.ride_payment_title, "field 'ridePaymentTitle'", TextView.class);
    target.ridePaymentSubTitle = Utils.findRequiredViewAsType(source, R.id.ride_payment_sub_title, "field 'ridePaymentSubTitle'", TextView.class);
    target.ridePaymentSubDesc = Utils.findRequiredViewAsType(source, R.id.ride_sub_description, "field 'ridePaymentSubDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    RidePaymentHomePageView target = this.target;
    // unbind can run only once: the target reference is cleared before the four fields are nulled,
    // so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentRL = null;
    target.ridePaymentTitle = null;
    target.ridePaymentSubTitle = null;
    target.ridePaymentSubDesc = null;
  }
}
