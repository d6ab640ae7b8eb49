/*
 * Extends the shared rest client with the two server paths the promotion-ads code calls: the
 * user's campaign list and the impression record.
 */
package com.syvitia.quickride.androidapp.offers.promotionads;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CreditTrackServerRestClient;

public class CreditTrackRestClient extends CreditTrackServerRestClient {

    public static final String QUICK_JOB_GETTING_CAMPAIGN_PATH = "/CTCampaign/all/user";
    public static final String QUICK_JOB_IMPRESSION_RECORD_PATH = "/CTImpression";
}
