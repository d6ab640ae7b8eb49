/*
 * Receives the result of an asynchronous profile-image load for one ride participant and draws it
 * into that participant's row. Before drawing, the bitmap goes through
 * RideViewUtils.getParticipantImageForStatus with the participant's current status. A failed load
 * does nothing, so the row keeps the image it already had.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.graphics.Bitmap;

import com.syvitia.quickride.androidapp.image.store.ImageReceiver;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.RideParticipant;

public final class ParticipantImageReceiver implements ImageReceiver {
    public final RideViewParticipantAdapter.ViewHolder holder;
    public final RideParticipant participant;

    public ParticipantImageReceiver(RideViewParticipantAdapter.ViewHolder holder, RideParticipant participant) {
        this.holder = holder;
        this.participant = participant;
    }

    @Override
    public final void imageRetrievalFailed(String imageUri, String error, int imageType) {
    }

    @Override
    public final void imageRetrievalSuccess(String imageUri, Bitmap bitmap, int imageType) {
        holder.profileImage.setImageBitmap(RideViewUtils.getParticipantImageForStatus(bitmap, participant.getStatus(), QuickRideApplication.getInstance()));
    }
}
