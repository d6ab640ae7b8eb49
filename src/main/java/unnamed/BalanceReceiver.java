/*
 * Callback that waits for the balances of all linked wallets and forwards the received map to the
 * dialogue's updateDefaultWallet, together with the amount and booking list captured at
 * construction.
 */
package unnamed;

import com.syvitia.quickride.androidapp.linkedwallet.GetBalanceOfAllLinkedWalletRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.AdvanceAmountForDriverBookingDialogue;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;

/**
 * Lombok generates the constructor, which takes the dialogue, the total amount and the bookings in
 * field order.
 */
@AllArgsConstructor
public final class BalanceReceiver implements GetBalanceOfAllLinkedWalletRetrofit.GetLinkedWalletBalancesReceiver {
  public final AdvanceAmountForDriverBookingDialogue dialogue;
  public final double totalAmount;
  public final List taxiOnlineBookings;
  @Override
  public final void received(Map linkedRechargeInfoMap) {
    dialogue.updateDefaultWallet(totalAmount, taxiOnlineBookings, linkedRechargeInfoMap);
  }
}
