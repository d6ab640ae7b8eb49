package unnamed;

import android.util.Log;

import com.paytm.pgsdk.PaytmOrder;

import java.util.Map;

/**
 * Event log of the embedded payment and capture SDKs. The SDKs' own analytics back ends are not
 * part of this build, so events and errors go to the device log under "SdkAnalytics", one line
 * each.
 */
public class AnalyticsTracker {
    public static final String TAG = "SdkAnalytics";
    public static AnalyticsTracker instance;

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    /**
     * For example sendEvent("app-invoke-bridge", "AppInvoke", "orderId=7", "9.1.0").
     */
    public void sendEvent(String event, String category, String label, String value) {
        Log.d(TAG, "event=" + event + " category=" + category + " label=" + label + " value=" + value);
    }

    public void sendError(String category, String message) {
        Log.e(TAG, "error category=" + category + " message=" + message);
    }

    public void trackEvent(String event) {
        Log.d(TAG, "event=" + event);
    }

    /**
     * The order id and merchant id of a payment order, e.g. "orderId=OD12;mid=QR01". The token is
     * left out. A null order gives an empty string.
     */
    public String describeOrder(PaytmOrder order) {
        if (order == null) {
            return "";
        }
        Map<String, String> params = order.getRequestParamMap();
        return "orderId=" + params.get("ORDER_ID") + ";mid=" + params.get("MID");
    }
}
