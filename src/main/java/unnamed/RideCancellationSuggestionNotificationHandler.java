package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

/**
 * A suggestion to cancel a ride. Its action is "Cancel", which the response fragment matches; the
 * message's entries (the ride "id" and "rideType" the fragment reads) go into the bundle.
 */
public final class RideCancellationSuggestionNotificationHandler extends NotificationHandler {

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        return "Cancel";
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        Map<?, ?> dataMap = ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        // A message that is not a JSON object adds nothing. Numbers such as the ride id are put
        // as text, since the fragment parses them from strings.
        if (dataMap != null) {
            for (Map.Entry<?, ?> entry : dataMap.entrySet()) {
                bundle.putString(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return bundle;
    }
}
