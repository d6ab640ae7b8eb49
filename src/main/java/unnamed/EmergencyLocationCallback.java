/*
 * Handles the result of a location-name lookup by sending an emergency message to the emergency
 * contact from the stored security preferences, formatted through ContactUtil. A resolved name is
 * paired with the service's last known coordinates, and a failed lookup still sends, just with no
 * location. The two lat-long-name callbacks are left empty.
 */
package unnamed;

import com.syvitia.quickride.androidapp.emergency.EmergencyService;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.SecurityPreferences;

public final class EmergencyLocationCallback implements FindLocationNameForLatLng.OnLocationNameRetrievalCallBack {
  public final EmergencyService service;
    public final SecurityPreferences preferences;
  public EmergencyLocationCallback(final EmergencyService service, final SecurityPreferences preferences) {
    this.service = service;
    this.preferences = preferences;
  }

  @Override
  public final void getLatLongName(final String latLongName, final LocationInfo locationInfo) {
  }

  @Override
  public final void getLocationName(final double latitude, final double longitude,
      final LocationInfo locationInfo) {
      String locationName = locationInfo.getLocationName();
      String emergencyNumber = ContactUtil.getFormattedEmergencyContactNumber(preferences.getEmergencyContact());
      // Coordinates are read from service.lastLocation rather than from the latitude and longitude
      // passed in, so lastLocation and locationInfo must both be non-null here.
      service.sendEmergencyMessage(emergencyNumber, new Location(service.lastLocation.getLatitude(), service.lastLocation.getLongitude(), locationName));
  }

  @Override
  public final void gettingLatLongNameFailed(final String latLongName) {
  }

  @Override
  public final void gettingLocationNameFailed(final double latitude, final double longitude) {
      String emergencyNumber = ContactUtil.getFormattedEmergencyContactNumber(preferences.getEmergencyContact());
      // Passing null lets the alert go out even when no place name could be found.
      service.sendEmergencyMessage(emergencyNumber, null);
  }
}
