/*
 * When run, evaluates the owner's script in the owner's WebView with a JavascriptResultCallback;
 * evaluateJavascript must be called on the WebView's UI thread.
 */
package unnamed;

public final class JavascriptRunnable implements Runnable {
    public final WebViewScriptLoader owner;

    public JavascriptRunnable(WebViewScriptLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        WebViewScriptLoader page = this.owner;
        page.webView.evaluateJavascript(page.script, new JavascriptResultCallback());
    }
}
