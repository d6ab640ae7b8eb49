package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * A route line drawn on the map; every call goes to the map's polyline.
 */
public class Polyline {
    public final com.google.android.gms.maps.model.Polyline delegate;

    public Polyline(com.google.android.gms.maps.model.Polyline delegate) {
        this.delegate = delegate;
    }

    public final List<LatLng> getPoints() {
        return delegate.getPoints();
    }

    public final void setPoints(List<LatLng> points) {
        delegate.setPoints(points);
    }

    /** Replaces the line's points. */
    public final void d(List<LatLng> points) {
        delegate.setPoints(points);
    }

    public final Object getTag() {
        return delegate.getTag();
    }

    public final void setTag(Object tag) {
        delegate.setTag(tag);
    }

    public final void remove() {
        delegate.remove();
    }

    /** Takes the line off the map. */
    public final void c() {
        delegate.remove();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Polyline && delegate.equals(((Polyline) o).delegate);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }
}
