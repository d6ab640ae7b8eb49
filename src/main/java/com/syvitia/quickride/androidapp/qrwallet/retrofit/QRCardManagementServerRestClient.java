/*
 * Holds the endpoint path fragments of the card management server and turns any of them into a
 * full URL through getUrl, its only method.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;

public class QRCardManagementServerRestClient {

    public static final String GET_CARD_DETAILS_URL_PATH = "/PPIWallet/card/extended/details";
    public static final String SET_PIN_PATH = "/PPIWallet/card/setpin/url";
    public static final String GET_CARD_DETAILS = "/PPIWallet/card/get/details";
    public static final String ACTIVATE_CARD_PATH = "/PPIWallet/card/issue/new";
    public static final String PHYSICAL_CARD_ISSUE_PATH = "/PPIWallet/card/issue/physical";
    public static final String UPDATE_CARD_STATUS_PATH = "/PPIWallet/card/update/status";
    public static final String PPIWALLET_CARD_UPDATE_CHANNEL_LIMIT = "/PPIWallet/card/update/channel/limit";
    public static final String UPDATE_CARD_SETTINGS_CHANNEL_PATH = "/PPIWallet/card/update/channel/status";


    /**
     * Passes the fixed card host, port 443 and base path "/cardmgmtserver/rest", together with the
     * fragment, to RetrofitUtils, which forms the string and may throw RestClientException. Each
     * card request class in this package calls this with one of the constants above.
     */
    public static String getUrl(final String pathFragment) throws RestClientException {
        return RetrofitUtils.getURLStringForCallingService("cards.rideshare.example", 443, "/cardmgmtserver/rest", pathFragment);
    }

}
