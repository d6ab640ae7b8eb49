package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.syvitia.quickride.androidapp.rideview.liverideui.RideEtiquetteVideoClickListener;

/**
 * The ride etiquette video is ready: the loading spinner goes and the video starts playing.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final RideEtiquetteVideoClickListener listener;

    public VideoPreparedListener(RideEtiquetteVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        listener.holder.binding.progressbar.setVisibility(View.GONE);
        listener.holder.binding.videoView1.start();
    }
}
