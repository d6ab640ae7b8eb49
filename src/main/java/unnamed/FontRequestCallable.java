/*
 * Wraps one ActivityResultBus.fetch call, with its four captured arguments, in a Callable.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FontRequestCallable implements Callable {
    public final String path;
    public final Context context;
    public final FontOptions options;
    public final int mode;


    public FontRequestCallable(String path, Context context, FontOptions options, int mode) {
        this.path = path;
        this.context = context;
        this.options = options;
        this.mode = mode;
    }

    @Override
    public final Object call() throws Exception {
        ActivityResultBus.ResultHolder fetch;
        try {
            fetch = ActivityResultBus.fetch(this.path, this.context, this.options, this.mode);
        } catch (Throwable unused) {
            fetch = new ActivityResultBus.ResultHolder(-3);
        }
        return fetch;
    }
}
