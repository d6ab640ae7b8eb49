/*
 * Builds the shared activity-recognition Api descriptor once, when the class loads, from a new
 * client key and a client builder.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzg;

public final class ActivityRecognitionHolder {
    public static final Api<Api.b.c_2> API;

    static {
        Api.ClientKey key = new Api.ClientKey<>();
        ActivityRecognitionClientBuilder builder = new ActivityRecognitionClientBuilder();
        API = new Api<>("ActivityRecognition.API", builder, key);
        new zzg();
    }
}
