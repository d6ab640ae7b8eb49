package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpFragment;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

/**
 * The e-mail row of the taxi help screen: opens a mail to support.
 */
public final class EmailClickListenerFragment implements View.OnClickListener {
    public final TaxiHelpFragment owner;

    public EmailClickListenerFragment(TaxiHelpFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ClientCommunicationUtils.sendEmailToSupport(owner.activity);
    }
}
