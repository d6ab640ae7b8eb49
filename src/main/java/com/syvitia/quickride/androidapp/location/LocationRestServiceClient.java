package com.syvitia.quickride.androidapp.location;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteRepositoryRestClient;

/**
 * Rest Service to fetch Location/Address Related Information
 *
 */
public class LocationRestServiceClient extends RouteRepositoryRestClient{

	/**
	 * Relative path of the address autocomplete endpoint.
	 */
	public static final String AUTO_COMPLETE = "/location/autocomplete";
}
