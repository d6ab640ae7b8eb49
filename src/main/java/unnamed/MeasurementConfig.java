/*
 * Gathers measurement settings: an application context, a session start, and, when a zzcl is
 * given, the ids, flags and timestamps copied from it. Without one, dataCollectionEnabled is true
 * and the other fields keep their defaults.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.common.internal.Preconditions;

public final class MeasurementConfig {

    public String appId;

    public String appInstanceId;

    public final Context appContext;

    public String measurementId;

    public final Long sessionStart;

    public long lastUpdated;

    public boolean dataCollectionEnabled;

    public Boolean defaultCollectionEnabled;

    public String remoteConfig;

    public zzcl settings;

    public MeasurementConfig(Context context, zzcl settings, Long sessionStart) {
        this.dataCollectionEnabled = true;
        // These checks throw if the context, or its application context, is null; the application
        // context is kept rather than the one passed in.
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.sessionStart = sessionStart;
        if (settings != null) {
            this.settings = settings;
            this.appId = settings.zzf;
            this.appInstanceId = settings.zze;
            this.measurementId = settings.zzd;
            this.dataCollectionEnabled = settings.zzc;
            this.lastUpdated = settings.zzb;
            this.remoteConfig = settings.zzh;
            BaseBundle bundle = settings.zzg;
            if (bundle != null) {
                // defaultCollectionEnabled stays null when zzg is null; when the bundle lacks the
                // key, getBoolean yields true.
                this.defaultCollectionEnabled = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
