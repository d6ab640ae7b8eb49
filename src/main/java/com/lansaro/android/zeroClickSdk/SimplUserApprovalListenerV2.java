package com.lansaro.android.zeroClickSdk;

/**
 * Told whether a user is approved for pay-later, as the zero-click SDK's callers name it.
 */
public interface SimplUserApprovalListenerV2 extends com.lansaro.approvalsdk.SimplUserApprovalListenerV2 {
}
