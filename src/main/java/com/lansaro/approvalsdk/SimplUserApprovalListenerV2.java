package com.lansaro.approvalsdk;

/**
 * Told whether a user is approved for pay-later, or why the approval could not be checked.
 */
public interface SimplUserApprovalListenerV2 {
    void onSuccess(boolean isApproved, String buttonText, boolean showSimplIntroduction);

    void onError(Throwable throwable);
}
