/*
 * Maps a loaded participant photo onto the car screen showing participant details. It stores the
 * bitmap on the screen, asks for a redraw, and returns the bitmap wrapped by
 * FutureUtils.fromNullable.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syvitia.quickride.androidapp.car.auto.rideparticipants.RideParticipantDetailsScreen;

public final class RideParticipantPhotoMapper implements ResultMapper {

    public final RideParticipantPhotoReceiver screenHolder;

    public RideParticipantPhotoMapper(RideParticipantPhotoReceiver screenHolder) {
        this.screenHolder = screenHolder;
    }

    @Override
    public ApiResponse apply(Object o) {
        Bitmap photo = (Bitmap) o;
        RideParticipantDetailsScreen screen = screenHolder.screen;
        screen.profileBitmap = photo;
        // The redraw is requested after the bitmap is set, so the new frame picks up the photo.
        screen.invalidate();
        return FutureUtils.fromNullable(photo);
    }

}
