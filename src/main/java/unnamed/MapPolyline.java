package unnamed;

/**
 * A polyline as the map hands it out when one is added; the route helpers keep it under this name.
 */
public final class MapPolyline extends Polyline {
    public MapPolyline(com.google.android.gms.maps.model.Polyline delegate) {
        super(delegate);
    }
}
