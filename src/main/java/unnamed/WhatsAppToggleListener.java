/*
 * Responds to the WhatsApp toggle in the live ride bottom sheet. It updates the icon, keeps the
 * preference switch in step, stores the choice in the WhatsApp preferences and then sends all
 * three preference objects through the view's callAsyncTask.
 */
package unnamed;

import android.widget.CompoundButton;

import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideBottomSheetView;
import com.syvitia.quickride.databinding.CarpoolLiveRideBottomViewBinding;
import com.syvitia.quickride.domain.model.EmailPreferences;
import com.syvitia.quickride.domain.model.SMSPreferences;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;

public final class WhatsAppToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CarpoolLiveRideBottomSheetView view;
    public final WhatsAppMessagePreferences whatsAppPrefs;
    public final EmailPreferences emailPrefs;
    public final SMSPreferences smsPrefs;

    public WhatsAppToggleListener(CarpoolLiveRideBottomSheetView view, WhatsAppMessagePreferences whatsAppPrefs, EmailPreferences emailPrefs, SMSPreferences smsPrefs) {
        this.view = view;
        this.whatsAppPrefs = whatsAppPrefs;
        this.emailPrefs = emailPrefs;
        this.smsPrefs = smsPrefs;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CarpoolLiveRideBottomSheetView context = this.view;
        CarpoolLiveRideBottomViewBinding binding = context.binding;
        context.setWhatsappIcon(binding.ivWhatsapp, isChecked);
        // CompoundButton.setChecked notifies listeners only when the state actually changes, so
        // setting the switch to the value it already holds does not run this method again.
        binding.toggleSwitchEnabledWhatsappPreference.setChecked(isChecked);
        WhatsAppMessagePreferences prefs = this.whatsAppPrefs;
        // The WhatsApp object is changed in place before the call, while the email and SMS objects
        // go as given at construction.
        prefs.setReceiveWhatsAppMessages(isChecked);
        context.callAsyncTask(prefs, emailPrefs, smsPrefs);
    }
}
