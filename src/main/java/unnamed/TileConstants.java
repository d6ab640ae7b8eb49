/*
 * Shares a single Tile with width and height of -1 and null data, implicitly static and final as
 * an interface field.
 */
package unnamed;

import com.google.android.gms.maps.model.Tile;

public interface TileConstants {

    Tile EMPTY_TILE = new Tile(-1, -1, null);
}
