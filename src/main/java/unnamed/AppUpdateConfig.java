/*
 * Immutable value form of the Play Core AppUpdateOptions, holding an update type and an asset-pack
 * deletion flag. The overridden a() and b() expose the flag and the type, and equals, hashCode and
 * toString all work from these two fields.
 */
package unnamed;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class AppUpdateConfig extends AppUpdateOptions {
    public final int updateType;
    public final boolean allowAssetPackDeletion;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AppUpdateOptions can compare equal, because the check reads its a() and b()
        // accessors rather than this class's fields.
        if (obj instanceof AppUpdateOptions) {
            AppUpdateOptions appUpdateOptions = (AppUpdateOptions) obj;
            if (this.updateType == appUpdateOptions.b() && this.allowAssetPackDeletion == appUpdateOptions.a()) {
                return true;
            }
        }
        return false;
    }

    public AppUpdateConfig(int updateType, boolean allowAssetPackDeletion) {
        this.updateType = updateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final int hashCode() {
        int type = this.updateType;
        boolean allowDeletion = this.allowAssetPackDeletion;
        // Mixes the type with an odd multiplier whose product wraps on int overflow, then XORs in
        // 1231 for true or 1237 for false.
        return ((type ^ 1000003) * 1000003) ^ (true != allowDeletion ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        int type = this.updateType;
        boolean allowDeletion = this.allowAssetPackDeletion;
        // 73 is only the starting capacity; the builder grows if the digits need more room.
        StringBuilder stringBuilder = new StringBuilder(73);
        stringBuilder.append("AppUpdateOptions{appUpdateType=");
        stringBuilder.append(type);
        stringBuilder.append(", allowAssetPackDeletion=");
        stringBuilder.append(allowDeletion);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final boolean a() {
        return this.allowAssetPackDeletion;
    }

    @Override
    public final int b() {
        return this.updateType;
    }
}
