package unnamed;

import android.graphics.Bitmap;

import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchedUserDetailsScreen;
import com.syvitia.quickride.androidapp.car.common.Executors;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;

import java.util.concurrent.Executor;

public final class MatchedUserImageReceiver implements ImageReceiver {

    public final MatchedUserDetailsScreen screen;

    public MatchedUserImageReceiver(final MatchedUserDetailsScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void imageRetrievalSuccess(final String id, final Bitmap bitmap, final int requestId) {
        // The bitmap work runs on the background executor. The result callback is registered for
        // the UI executor, so MatchedUserImageCallback touches the screen only on the UI side.
        BitmapCallable callable = new BitmapCallable(bitmap, 1);

        Executor executor = Executors.BACKGROUND_EXECUTOR;

        ListenableTask task = new ListenableTask<>(callable);
        executor.execute(task);

        // The callback is added after the task has been submitted to the executor.
        FutureHelper.addCallback(task, new MatchedUserImageCallback(this), Executors.UI_EXECUTOR);
    }

    @Override
    public final void imageRetrievalFailed(final String id, final String message, final int requestId) {

    }
}
