/*
 * Glide target that places a loaded bitmap into a matched-user row only if the row still belongs
 * to the adapter position the load was started for. A recycled holder carries a newer position
 * tag, so a late bitmap for an earlier position is dropped.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUsersViewHolders;

public final class UserImageTarget extends SimpleTarget<Bitmap> {
    public final int position;
    public final MatchedUsersViewHolders.MatchedUserViewHolder holder;

    public UserImageTarget(int position, MatchedUsersViewHolders.MatchedUserViewHolder holder) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        // The image view must carry an Integer tag under tag_adapter_position; a missing tag makes
        // the unboxing cast throw.
        int currentPosition = (int) holder.userImage
                .getTag(com.syvitia.quickride.R.string.tag_adapter_position);
        // Check if this is the view we asked for
        if (position == currentPosition) {
            holder.userImage.setImageBitmap(bitmap);
        }
    }
}
