/*
 * A dialog button listener that calls proceed on the stored SslErrorHandler, letting the WebView
 * continue loading after the SSL error it reported.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslProceedClickListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler handler;

    public SslProceedClickListener(SslErrorHandler sslErrorHandler) {
        this.handler = sslErrorHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.handler.proceed();
    }
}
