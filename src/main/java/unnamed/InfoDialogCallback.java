/*
 * Forwards the info dialog's action to the handler held by the given TaxiPoolInviteCallback,
 * reading that handler only when the action fires.
 */
package unnamed;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class InfoDialogCallback implements QuickRideModalDialog.InfoDialogActionListener {
  public final TaxiPoolInviteCallback owner;

  public InfoDialogCallback(TaxiPoolInviteCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void doAction() {
    owner.handler.handleAction();
  }
}
