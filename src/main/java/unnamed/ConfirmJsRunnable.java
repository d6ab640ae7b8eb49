/*
 * Runs the payload's confirmJs script in the holder's web view inside a try block, so a script
 * error reports through Android.showLog instead of escaping.
 */
package unnamed;

public final class ConfirmJsRunnable implements Runnable {
    public final NetBankingHolder holder;

    public ConfirmJsRunnable(NetBankingHolder netBankingHolder) {
        this.holder = netBankingHolder;
    }

    @Override
    public final void run() {
        this.holder.webView.evaluateJavascript("javascript:(function() { try {" + (String) this.holder.payload.get("confirmJs") + "}catch(e){Android.showLog('net banking confirm page error');}}());", new ConfirmJsCallback());
    }
}
