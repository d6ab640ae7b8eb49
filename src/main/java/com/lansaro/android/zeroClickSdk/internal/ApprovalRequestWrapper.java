/*
 * Adapts the approval SDK's request to this SDK's SimplUserApprovalRequest interface by forwarding
 * each call to one wrapped request. Any throwable from the delegate is logged and swallowed, so
 * callers never see an exception from these methods.
 */
package com.lansaro.android.zeroClickSdk.internal;

import com.lansaro.android.zeroClickSdk.SimplUser;
import com.lansaro.android.zeroClickSdk.SimplUserApprovalRequest;
import com.lansaro.approvalsdk.SimplUserApprovalListenerV2;

import unnamed.ViewUtils;

public final class ApprovalRequestWrapper implements SimplUserApprovalRequest {
    public final com.lansaro.approvalsdk.SimplUserApprovalRequest request;

    public ApprovalRequestWrapper(SimplUser user, String merchantId) {
        request = new com.lansaro.approvalsdk.SimplUserApprovalRequest(user, merchantId);
    }

    @Override
    public SimplUserApprovalRequest addParam(final String key, final String value) {
        try {
            request.addParam(key, value);
        } catch (Throwable t) {
            ViewUtils.logError(t, "d", t);
        }
        // Returns this even when the delegate threw, so chained addParam calls carry on and the
        // failed parameter is just absent.
        return this;
    }

    @Override
    public void execute(SimplUserApprovalListenerV2 listener) {
        try {
            request.execute(listener);
        } catch (Throwable t) {
            ViewUtils.logError(t, "d", t);
        }
    }
}
