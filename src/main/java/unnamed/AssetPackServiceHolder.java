/*
 * Holds one shared zzbz instance, created once when the class loads.
 */
package unnamed;

import com.google.android.play.core.assetpacks.zzbz;

public final class AssetPackServiceHolder {
  public static final zzbz assetPackService = new zzbz();
}
