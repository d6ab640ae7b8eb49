/*
 * Holds the service paths for fetching a user's pending event updates and for updating their
 * status, which acknowledgements use.
 */
package com.syvitia.quickride.androidapp.event;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;

public class EventUpdateRestServiceClient extends CommunicationRestClient {

    public static final String USER_PENDING_EVENT_UPDATES_GETTING_SERVICE_PATH = "/QREventUpdate";

    public static final String USER_EVENT_UPDATE_STATUS_UPDATE_SERVICE_PATH = "/QREventUpdate/updatestatus";
}
