/*
 * Holds one zzcq instance, created once when the class loads and shared by every reader.
 */
package unnamed;

import com.google.android.play.core.assetpacks.zzcq;

public final class AssetPackManagerHolder {

    public static final zzcq manager = new zzcq();
}
