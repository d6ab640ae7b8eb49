/*
 * Result mapper that takes a loaded Bitmap, stores it as the avatar on the receiver's
 * MatchedUserDetailsScreen, calls invalidate to redraw it, and returns the bitmap wrapped by
 * ApiResponseFactory.fromNullable.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchedUserDetailsScreen;

public final class MatchedUserPhotoMapper implements ResultMapper {

    public final MatchedUserImageReceiver receiver;

    public MatchedUserPhotoMapper(MatchedUserImageReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final ApiResponse apply(Object o) {
        Bitmap userImg = (Bitmap) o;
        MatchedUserDetailsScreen screen = receiver.screen;
        screen.userAvatar = userImg;
        screen.invalidate();
        return ApiResponseFactory.fromNullable(userImg);
    }
}
