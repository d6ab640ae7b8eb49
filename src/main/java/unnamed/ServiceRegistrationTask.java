/*
 * TimerTask that calls the service's runRegistration with null each time the timer fires it, on
 * the timer's own thread.
 */
package unnamed;

import com.syvitia.quickride.androidapp.notification.QuickRideGcmRegistrationIntentService;

import java.util.TimerTask;

public final class ServiceRegistrationTask extends TimerTask {

    public final QuickRideGcmRegistrationIntentService service;

    public ServiceRegistrationTask(QuickRideGcmRegistrationIntentService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.runRegistration(null);
    }


}
