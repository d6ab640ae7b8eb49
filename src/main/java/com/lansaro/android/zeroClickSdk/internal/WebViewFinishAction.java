/*
 * Closes the activity hosting the given web-view fragment, as a SafeTask so it can be run through
 * SafeRunner.
 */
package com.lansaro.android.zeroClickSdk.internal;

public final class WebViewFinishAction implements SafeRunner.SafeTask {

    public final SimplZeroClickWebViewFragment fragment;

    public WebViewFinishAction(SimplZeroClickWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call() {
        fragment.getActivity().finish();
        return null;
    }
}
