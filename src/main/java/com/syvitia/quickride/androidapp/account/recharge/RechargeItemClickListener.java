/*
 * Stores the payment method picked in the recharge list on the fragment, replacing any earlier
 * choice; a click does nothing else.
 */
package com.syvitia.quickride.androidapp.account.recharge;

public final class RechargeItemClickListener implements RechargeAdapter.RechargeAdapterListener {
    private final RechargeFragment fragment;

    public RechargeItemClickListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(String paymentMethod) {
        fragment.selectedPaymentMethod = paymentMethod;
    }
}
