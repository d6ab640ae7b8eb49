package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;

/**
 * The support e-mail line of the registration-completed dialog: opens a mail to support.
 */
public final class EmailClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;

    public EmailClickListener(AppCompatActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ClientCommunicationUtils.sendEmailToSupport(owner);
    }
}
