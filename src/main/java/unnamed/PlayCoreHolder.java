/*
 * Holds one shared zzc object, created when this class loads.
 */
package unnamed;

import com.google.android.play.core.common.zzc;

public final class PlayCoreHolder {

    public static final zzc instance = new zzc();
}
