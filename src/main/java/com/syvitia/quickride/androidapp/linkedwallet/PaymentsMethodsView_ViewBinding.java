/*
 * Wires the views of a payment-methods screen into the fields of a PaymentsMethodsView. The
 * constructor looks up each view by its resource id inside a source view and stores it on the
 * target. unbind later sets every one of those fields back to null. The binding keeps the target
 * only until the first unbind, and a second call throws. Construction fails if any id is missing
 * from the layout, so the layout and this list must change together.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class PaymentsMethodsView_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the fields. The first unbind sets it to null, and that is
   * how a repeated call is detected.
   */
  public PaymentsMethodsView target;

  /**
   * Uses the target itself as the root to search, for the case where the target is the view that
   * contains all these child ids.
   */
  public PaymentsMethodsView_ViewBinding(PaymentsMethodsView target) {
    this(target, target);
  }

  /**
   * Runs the lookups in order. ButterKnife's findRequired calls throw IllegalStateException,
   * naming the quoted field, when an id is absent from source. The AsType variant also fails when
   * the view found is of a different class.
   */
  public PaymentsMethodsView_ViewBinding(PaymentsMethodsView target, View source) {
    this.target = target;

    target.linkedWalletsRl = Utils.findRequiredViewAsType(source, R.id.linked_wallet_details_rl, "field 'linkedWalletsRl'", RelativeLayout.class);
    target.quickRideWalletView = Utils.findRequiredViewAsType(source, R.id.quick_ride_wallet_view, "field 'quickRideWalletView'", RelativeLayout.class);
    target.defaultTxt = Utils.findRequiredViewAsType(source, R.id.default_tv, "field 'defaultTxt'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTv'", TextView.class);
    target.addMoney = Utils.findRequiredViewAsType(source, R.id.add_money_txt, "field 'addMoney'", TextView.class);
    // findRequiredView returns a plain View with no class check, so any kind of view may sit at
    // this id and the next.
    target.lineBelowQr = Utils.findRequiredView(source, R.id.line_below_qr, "field 'lineBelowQr'");
    target.dividerBelowQr = Utils.findRequiredView(source, R.id.divider_below_qr, "field 'dividerBelowQr'");
    target.paymentCategoryRl = Utils.findRequiredViewAsType(source, R.id.payment_category_rl, "field 'paymentCategoryRl'", RelativeLayout.class);
    target.linkedWalletsRv = Utils.findRequiredViewAsType(source, R.id.linked_wallets_rv, "field 'linkedWalletsRv'", RecyclerView.class);
    // PaymentCategoryView is one of the app's own view classes. The layout must put that class at
    // this id, or the type check fails.
    target.payLaterView = Utils.findRequiredViewAsType(source, R.id.pay_later_view, "field 'payLaterView'", PaymentCategoryView.class);
    target.payLaterRv = Utils.findRequiredViewAsType(source, R.id.pay_later_rv, "field 'payLaterRv'", RecyclerView.class);
    target.walletView = Utils.findRequiredViewAsType(source, R.id.wallet_view, "field 'walletView'", PaymentCategoryView.class);
    target.walletRv = Utils.findRequiredViewAsType(source, R.id.wallet_rv, "field 'walletRv'", RecyclerView.class);
    target.upiView = Utils.findRequiredViewAsType(source, R.id.upi_view, "field 'upiView'", PaymentCategoryView.class);
    target.upiRv = Utils.findRequiredViewAsType(source, R.id.upi_rv, "field 'upiRv'", RecyclerView.class);
    target.cashViewCategory = Utils.findRequiredViewAsType(source, R.id.cash_view, "field 'cashViewCategory'", PaymentCategoryView.class);
    target.payByOtherModesViewCategory = Utils.findRequiredViewAsType(source, R.id.pay_other_modes, "field 'payByOtherModesViewCategory'", PaymentCategoryView.class);
    target.payByEnterpriseViewCategory = Utils.findRequiredViewAsType(source, R.id.pay_by_enterprise_view, "field 'payByEnterpriseViewCategory'", PaymentCategoryView.class);
    target.viewAll = Utils.findRequiredViewAsType(source, R.id.view_all, "field 'viewAll'", TextView.class);
    target.addPaymentTxt = Utils.findRequiredViewAsType(source, R.id.add_payment_text, "field 'addPaymentTxt'", TextView.class);
    target.quickRideEarnedPointsRl = Utils.findRequiredViewAsType(source, R.id.earned_amount_rl, "field 'quickRideEarnedPointsRl'", RelativeLayout.class);
    target.quickRideEarnedPoints = Utils.findRequiredViewAsType(source, R.id.balance_amount_tv, "field 'quickRideEarnedPoints'", TextView.class);
    target.quickRideEarnedAmount = Utils.findRequiredViewAsType(source, R.id.earned_points_txt, "field 'quickRideEarnedAmount'", TextView.class);
    target.shadowBelowCashView = Utils.findRequiredView(source, R.id.shadow_below_cash_view, "field 'shadowBelowCashView'");
    target.quickRideWalletMakeAsDefault = Utils.findRequiredViewAsType(source, R.id.qr_wallet_make_as_default_tv, "field 'quickRideWalletMakeAsDefault'", TextView.class);
  }

  /**
   * Drops every view reference held by the target. It may run only once per binding.
   */
  @Override
  public void unbind() {
    PaymentsMethodsView target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so the binding lets go of its own reference to the target
    // first.
    this.target = null;

    target.linkedWalletsRl = null;
    target.quickRideWalletView = null;
    target.defaultTxt = null;
    target.balanceTv = null;
    target.addMoney = null;
    target.lineBelowQr = null;
    target.dividerBelowQr = null;
    target.paymentCategoryRl = null;
    target.linkedWalletsRv = null;
    target.payLaterView = null;
    target.payLaterRv = null;
    target.walletView = null;
    target.walletRv = null;
    target.upiView = null;
    target.upiRv = null;
    target.cashViewCategory = null;
    target.payByOtherModesViewCategory = null;
    target.payByEnterpriseViewCategory = null;
    target.viewAll = null;
    target.addPaymentTxt = null;
    target.quickRideEarnedPointsRl = null;
    target.quickRideEarnedPoints = null;
    target.quickRideEarnedAmount = null;
    target.shadowBelowCashView = null;
    target.quickRideWalletMakeAsDefault = null;
  }
}
