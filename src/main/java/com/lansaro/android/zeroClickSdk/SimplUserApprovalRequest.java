package com.lansaro.android.zeroClickSdk;

import com.lansaro.approvalsdk.SimplUserApprovalListenerV2;

/**
 * An approval question for one user: parameters are added, then it is executed once.
 */
public interface SimplUserApprovalRequest {
    SimplUserApprovalRequest addParam(String key, String value);

    void execute(SimplUserApprovalListenerV2 listener);
}
