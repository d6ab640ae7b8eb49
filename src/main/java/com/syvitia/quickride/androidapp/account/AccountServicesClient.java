/*
 * Adds only string key constants on top of QuickRideServerRestClient. Callers refer to these
 * values by name, so changing a value changes every key built from it.
 */
package com.syvitia.quickride.androidapp.account;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;

public class AccountServicesClient extends QuickRideServerRestClient {

    public static final String TRANSFER_USER_ID = "transferUserId";
   public static final String TRANSFEREE_USER_ID = "transfereeUserId";
   public static final String TRANSFEREE_NAME = "transfereeName";
   public static final String IS_TRANSFER = "isTransfer";
   public static final String ACCOUNT_ID = "accountid";
   public static final String REASON = "reason";
   public static final String REJECT_REASON = "rejectreason";
   public static final String POINTS = "points";
}
