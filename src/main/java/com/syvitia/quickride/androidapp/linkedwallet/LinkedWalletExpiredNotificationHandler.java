/*
 * Handles the notification about an expired linked wallet by filling in three NotificationHandler
 * hooks. It decodes the wallet icon as a 64 by 64 large icon. Every such notification navigates to
 * the same wallet fragment; the notification's own contents are ignored.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.Context;
import android.graphics.Bitmap;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class LinkedWalletExpiredNotificationHandler extends NotificationHandler {

    @Override
    public Bitmap getLargeIcon(UserNotification userNotification, Context context) {
        // The two 64 arguments are the width and height passed to the decoder for the large icon.
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_wallet,context,64,64);
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_quickRideWalletFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.quickRideWalletFragment;
    }

}
