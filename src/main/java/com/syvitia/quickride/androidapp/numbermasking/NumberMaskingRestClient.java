/*
 * Relative endpoint paths for the number masking service, which callers turn into full URLs
 * through UserContactRestClient.getUrl.
 */
package com.syvitia.quickride.androidapp.numbermasking;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.UserContactRestClient;

public class NumberMaskingRestClient extends UserContactRestClient {
    public static final String CALL_CREDIT_DETAILS = "/QRCallCredit";
    public static final String CALL_INFO = "/QRNumberMasking/callerInfo";
    public static final String CALL_HISTORY = "/QRNumberMasking/history";
    public static final String ASSIGN_NUMBER_MASKING = "/QRNumberMasking/assignVirtualNumberUsingUserId";

}
