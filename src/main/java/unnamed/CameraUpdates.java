package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Camera moves and marker icons for the app's maps, made by the maps library's factories. A camera
 * move is handed out as an {@link AppHelper} over the library's update, an icon as an
 * {@link ObjectWrapperHolder} over the library's descriptor.
 */
public final class CameraUpdates {

    /** Makes camera moves that set the zoom level. */
    public static final class Factory {
        public IObjectWrapper zoomTo(float zoom) {
            return CameraUpdateFactory.zoomTo(zoom).zza();
        }
    }

    private CameraUpdates() {
    }

    public static Factory getFactoryDelegate() {
        return new Factory();
    }

    public static Factory getCameraUpdateFactory() {
        return new Factory();
    }

    public static AppHelper newCameraPosition(CameraPosition cameraPosition) {
        return new AppHelper(CameraUpdateFactory.newCameraPosition(cameraPosition).zza());
    }

    public static AppHelper newLatLng(LatLng latLng) {
        return new AppHelper(CameraUpdateFactory.newLatLng(latLng).zza());
    }

    public static AppHelper newLatLngZoom(LatLng latLng, float zoom) {
        return new AppHelper(CameraUpdateFactory.newLatLngZoom(latLng, zoom).zza());
    }

    public static AppHelper newLatLngBounds(LatLngBounds bounds, int padding) {
        return new AppHelper(CameraUpdateFactory.newLatLngBounds(bounds, padding).zza());
    }

    public static AppHelper newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new AppHelper(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding).zza());
    }

    public static AppHelper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) {
        return newLatLngBounds(bounds, width, height, padding);
    }

    public static ObjectWrapperHolder fromResource(int resourceId) {
        return new ObjectWrapperHolder(BitmapDescriptorFactory.fromResource(resourceId).zza());
    }

    public static ObjectWrapperHolder bitmapFromResource(int resourceId) {
        return fromResource(resourceId);
    }

    public static ObjectWrapperHolder iconFromResource(int resourceId) {
        return fromResource(resourceId);
    }

    public static ObjectWrapperHolder getBitmapDescriptorFromDrawable(int resourceId) {
        return fromResource(resourceId);
    }

    public static ObjectWrapperHolder fromBitmap(Bitmap bitmap) {
        return new ObjectWrapperHolder(BitmapDescriptorFactory.fromBitmap(bitmap).zza());
    }
}
