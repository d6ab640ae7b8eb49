package unnamed;

import com.syvitia.quickride.androidapp.emergency.EmergencyService;
import com.syvitia.quickride.androidapp.util.GetShortURLRetrofit;

/**
 * Adapter that bridges {@link GetShortURLRetrofit.ShortURLReceiver} to an {@link EmergencyService}
 * instance so the service can kick off its emergency flow once a short URL has been generated.
 */
public final class EmergencyUrlReceiver implements GetShortURLRetrofit.ShortURLReceiver {

  public final EmergencyService service;

  public EmergencyUrlReceiver(EmergencyService service) {
    this.service = service;
  }

  @Override
  public final void receiveURL(String url) {
    // The short URL is passed unchanged into the emergency flow. A null service throws here.
    service.initiateEmergencyService(url);
  }
}
