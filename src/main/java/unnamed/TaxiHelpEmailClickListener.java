package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpExpandableInfoFragment;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

/**
 * The e-mail row of a taxi help topic: opens a mail to support.
 */
public final class TaxiHelpEmailClickListener implements View.OnClickListener {
    public final TaxiHelpExpandableInfoFragment owner;

    public TaxiHelpEmailClickListener(TaxiHelpExpandableInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ClientCommunicationUtils.sendEmailToSupport(owner.activity);
    }
}
