/*
 * Builds a GoogleApi client for LOCATION_SERVICES_API from either an Activity or a Context,
 * passing the same remaining arguments to the superclass in both cases.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class LocationApiClient extends GoogleApi<Api.b.c_2> {

  public LocationApiClient(Activity activity) {
    super(activity, LocationServicesApi.LOCATION_SERVICES_API, ((Api.b) null).s,
            Settings.c);
  }

  public LocationApiClient(Context context) {
    super(context, LocationServicesApi.LOCATION_SERVICES_API, ((Api.b) null).s,
            Settings.c);
  }
}
