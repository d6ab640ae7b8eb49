package com.lansaro.approvalsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks whether a user is approved for pay-later, with the parameters added to the request.
 * The pay-later service can't be reached here: the answer is always an error
 * (NOT_AVAILABLE), so no user is ever approved.
 */
public class SimplUserApprovalRequest {
    public static final String NOT_AVAILABLE = "Simpl pay-later is not available";

    private final SimplUser user;
    private final String merchantId;
    private final Map<String, String> params = new HashMap<>();

    public SimplUserApprovalRequest(SimplUser user, String merchantId) {
        this.user = user;
        this.merchantId = merchantId;
    }

    public SimplUserApprovalRequest addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public void execute(SimplUserApprovalListenerV2 listener) {
        listener.onError(new IllegalStateException(NOT_AVAILABLE + " (merchant " + merchantId + ", " + user + ", " + params.keySet() + ")"));
    }
}
