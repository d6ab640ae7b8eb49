/*
 * Rounds a received image on a background executor, then stores the rounded bitmap as the matched
 * user screen's avatar and invalidates the screen so it redraws. Errors thrown while rounding are
 * logged. A retrieval failure leaves the screen as it was.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchedUserDetailsScreen;
import com.syvitia.quickride.androidapp.car.common.Executors;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;

import java.util.concurrent.Executor;

public final class MatchedUserImageReceiver implements ImageReceiver {

    public final MatchedUserDetailsScreen screen;

    public MatchedUserImageReceiver(final MatchedUserDetailsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void imageRetrievalSuccess(final String id, final Bitmap bitmap, final int requestId) {
        // The bitmap work runs on the background executor. The result callback is registered for
        // the UI executor, so the callback touches the screen only on the UI side.

        Executor executor = Executors.BACKGROUND_EXECUTOR;

        // Wrapping the rounding call in a ListenableFutureTask lets the same object both run on an
        // executor and report its result to callbacks.
        ListenableFutureTask<Bitmap> task = ListenableFutureTask.create(() -> ImageUtils.getRoundedShape(bitmap));
        // The task starts before the callback is registered. Guava still delivers the result to a
        // callback added after completion, so nothing is lost.
        executor.execute(task);

        Futures.addCallback(task, new FutureCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap avatar) {
                // The avatar is assigned before invalidate() so that the redraw reads the new
                // bitmap.
                screen.userAvatar = avatar;
                screen.invalidate();
            }

            @Override
            public void onFailure(Throwable t) {
                // Receives any exception thrown by getRoundedShape. The avatar is not changed in
                // that case.
                Log.e(MatchedUserImageReceiver.class.getName(), "Rounding the matched user photo failed", t);
            }
        }, Executors.UI_EXECUTOR);
    }

    @Override
    public final void imageRetrievalFailed(final String id, final String message, final int requestId) {

    }
}
