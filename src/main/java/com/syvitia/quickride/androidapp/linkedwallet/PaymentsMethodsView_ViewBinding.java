package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import unnamed.ViewFinder;

/**
 * Binds each view field of PaymentsMethodsView to its view in the layout and clears them again on
 * unbind. Every field set in the constructor is also nulled in unbind, and any new field needs
 * both.
 */
public class PaymentsMethodsView_ViewBinding implements Unbinder {
  public PaymentsMethodsView target;

  /**
   * Uses the target itself as the root to search, so the target must already hold its inflated
   * layout.
   */
  public PaymentsMethodsView_ViewBinding(PaymentsMethodsView target) {
    this(target, target);
  }

  public PaymentsMethodsView_ViewBinding(PaymentsMethodsView target, View source) {
    this.target = target;

    // Every lookup here is required, and the string names the field so that a missing or wrongly
    // typed view can be reported by field name.
    target.linkedWalletsRl = ViewFinder.findRequiredViewAsType(source, R.id.linked_wallet_details_rl, "field 'linkedWalletsRl'", RelativeLayout.class);
    target.quickRideWalletView = ViewFinder.findRequiredViewAsType(source, R.id.quick_ride_wallet_view, "field 'quickRideWalletView'", RelativeLayout.class);
    target.defaultTxt = ViewFinder.findRequiredViewAsType(source, R.id.default_tv, "field 'defaultTxt'", TextView.class);
    target.balanceTv = ViewFinder.findRequiredViewAsType(source, R.id.balance_txt, "field 'balanceTv'", TextView.class);
    target.addMoney = ViewFinder.findRequiredViewAsType(source, R.id.add_money_txt, "field 'addMoney'", TextView.class);
    // These plain View lookups take the id before the source, the other way round from the typed
    // lookups around them.
    target.lineBelowQr = ViewFinder.findRequiredView(R.id.line_below_qr, source, "field 'lineBelowQr'");
    target.dividerBelowQr = ViewFinder.findRequiredView(R.id.divider_below_qr, source, "field 'dividerBelowQr'");
    target.paymentCategoryRl = ViewFinder.findRequiredViewAsType(source, R.id.payment_category_rl, "field 'paymentCategoryRl'", RelativeLayout.class);
    target.linkedWalletsRv = ViewFinder.findRequiredViewAsType(source, R.id.linked_wallets_rv, "field 'linkedWalletsRv'", RecyclerView.class);
    target.payLaterView = ViewFinder.findRequiredViewAsType(source, R.id.pay_later_view, "field 'payLaterView'", PaymentCategoryView.class);
    target.payLaterRv = ViewFinder.findRequiredViewAsType(source, R.id.pay_later_rv, "field 'payLaterRv'", RecyclerView.class);
    target.walletView = ViewFinder.findRequiredViewAsType(source, R.id.wallet_view, "field 'walletView'", PaymentCategoryView.class);
    target.walletRv = ViewFinder.findRequiredViewAsType(source, R.id.wallet_rv, "field 'walletRv'", RecyclerView.class);
    target.upiView = ViewFinder.findRequiredViewAsType(source, R.id.upi_view, "field 'upiView'", PaymentCategoryView.class);
    target.upiRv = ViewFinder.findRequiredViewAsType(source, R.id.upi_rv, "field 'upiRv'", RecyclerView.class);
    target.cashViewCategory = ViewFinder.findRequiredViewAsType(source, R.id.cash_view, "field 'cashViewCategory'", PaymentCategoryView.class);
    target.payByOtherModesViewCategory = ViewFinder.findRequiredViewAsType(source, R.id.pay_other_modes, "field 'payByOtherModesViewCategory'", PaymentCategoryView.class);
    target.payByEnterpriseViewCategory = ViewFinder.findRequiredViewAsType(source, R.id.pay_by_enterprise_view, "field 'payByEnterpriseViewCategory'", PaymentCategoryView.class);
    target.viewAll = ViewFinder.findRequiredViewAsType(source, R.id.view_all, "field 'viewAll'", TextView.class);
    target.addPaymentTxt = ViewFinder.findRequiredViewAsType(source, R.id.add_payment_text, "field 'addPaymentTxt'", TextView.class);
    target.quickRideEarnedPointsRl = ViewFinder.findRequiredViewAsType(source, R.id.earned_amount_rl, "field 'quickRideEarnedPointsRl'", RelativeLayout.class);
    target.quickRideEarnedPoints = ViewFinder.findRequiredViewAsType(source, R.id.balance_amount_tv, "field 'quickRideEarnedPoints'", TextView.class);
    target.quickRideEarnedAmount = ViewFinder.findRequiredViewAsType(source, R.id.earned_points_txt, "field 'quickRideEarnedAmount'", TextView.class);
    target.shadowBelowCashView = ViewFinder.findRequiredView(R.id.shadow_below_cash_view, source, "field 'shadowBelowCashView'");
    target.quickRideWalletMakeAsDefault = ViewFinder.findRequiredViewAsType(source, R.id.qr_wallet_make_as_default_tv, "field 'quickRideWalletMakeAsDefault'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is read into a local before the field is cleared, so the fields below can still be
    // nulled through it.
    PaymentsMethodsView target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the target drop its view references once unbound.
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
