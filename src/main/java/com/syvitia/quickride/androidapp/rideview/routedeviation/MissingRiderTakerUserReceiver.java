/*
 * Fills one row of the missing-taker view from a user record delivered by the user data cache.
 * When the user is the passenger of the first invite, the name label shows their name, with "+"
 * and the count of the other invites added when there is more than one. The user's small image is
 * then requested, and the image view is made visible only once a bitmap arrives. A failed user or
 * image lookup leaves the row unchanged.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.UserBasicInfo;

import unnamed.ErrorLogger;

public final class MissingRiderTakerUserReceiver implements UserDataCacheReceiver {
    public final RouteDeviationActionMissingRiderTakerView missingTakerView;
    public final View view;
    public final TextView nameTextView;
    public final ImageView imageView;

    public MissingRiderTakerUserReceiver(RouteDeviationActionMissingRiderTakerView missingTakerView, View view, TextView nameTextView, ImageView imageView) {
        this.missingTakerView = missingTakerView;
        this.view = view;
        this.nameTextView = nameTextView;
        this.imageView = imageView;
    }

    @Override
    public final void receiveDataFromCacheSucceed(Object data) {
        UserBasicInfo user = (UserBasicInfo) data;
        // Requires at least one invite, since get(0) throws on an empty list. Only the first
        // invite's passenger sets the label.
        if (user.getUserId() == this.missingTakerView.invites.get(0).getPassengerId()) {
            String text = user.getName();
            if (this.missingTakerView.invites.size() > 1) {
                // The number added is invites.size() - 1, so three invites give 2 after the "+".
                text = ErrorLogger.concatToBuilder(text, "+").append(this.missingTakerView.invites.size() - 1).toString();
            }
            this.nameTextView.setText(this.view.getContext().getResources().getString(R.string.missing_invites_routedeviation, text));
        }
        // The image is requested for any user delivered here, even one that did not match the
        // first passenger above.
        ImageCache.getInstance().getUserSmallImage(this.view.getContext(), user.getImageURI(), user.getGender(), 1, null, new ImageReceiver() {
            @Override
            public final void imageRetrievalSuccess(String imageUri, Bitmap bitmap, int imageRequestSequenceId) {
                imageView.setImageBitmap(bitmap);
                imageView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void imageRetrievalFailed(String imageUri, String imageId, int imageRequestSequenceId) {
            }
        }, String.valueOf(user.getUserId()), true);
    }

    @Override
    public final void receiveDataFromCacheFailed(Throwable th) {
    }
}
