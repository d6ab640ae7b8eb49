/*
 * Handles a wallet-credit notification: it shows the notification with the wallet drawable as its
 * large icon, refreshes the wallet details from the server, and sends taps to the wallet screen.
 * The navigation action and destination both point at the wallet fragment, so they should be
 * changed together.
 */
package com.syvitia.quickride.androidapp.qrwallet.eventnotification;

import android.content.Context;
import android.graphics.Bitmap;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class QRWalletCreditNotificationHandler extends NotificationHandler {

    @Override
    public Bitmap getLargeIcon(UserNotification userNotification, Context context) {
        // Every credit notification gets the same drawable, whatever its content.
        return ImageUtils.decodeBitmapFromResource(R.drawable.my_wallet, context, 64, 64);
    }

    @Override
    public synchronized void handleNewUserNotification(UserNotification userNotification, Context context, String fromActivity) {
        // The server refresh is requested after base handling, once for each incoming credit
        // notification.
        super.handleNewUserNotification(userNotification, context, fromActivity);
        UserDataCache.getCacheInstance(context).getQrWalletDetailsFromServer(context);
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_qrWalletFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.qrWalletFragment;
    }

}
