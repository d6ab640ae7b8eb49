package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzac;
import com.google.android.gms.maps.internal.zzae;
import com.google.android.gms.maps.internal.zzas;
import com.google.android.gms.maps.internal.zzbg;
import com.google.android.gms.maps.internal.zzh;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * The app's view of a map. Map-wide calls go through the public {@link GoogleMap} over the map's
 * delegate; marker and polyline calls go through the delegate itself, so that listeners receive the
 * app's {@link MarkerDelegate} and {@link Polyline} wrappers. A RemoteException is rethrown
 * unchecked as RuntimeWrapperException.
 */
public final class GoogleMapWrapper {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(MarkerDelegate marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface CameraIdleListener extends OnCameraIdleListener {
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface CameraMoveStartedListener extends OnCameraMoveStartedListener {
    }

    /** A listener for the start of a camera move (the app's live taxi screen implements it so). */
    public interface MapReadyListener extends OnCameraMoveStartedListener {
    }

    public interface CameraMoveListener {
        void onCameraMove();
    }

    public interface CameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    /** Camera changes: each change hands over the new camera position. */
    public interface SelectionListener {
        void onCameraChange(CameraPosition cameraPosition);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(MarkerDelegate marker);
    }

    public interface InfoWindowClickListener extends OnInfoWindowClickListener {
    }

    public interface InfoWindowListener extends OnInfoWindowClickListener {
    }

    public interface InfoWindowCloseListener {
        void onInfoWindowClose(MarkerDelegate marker);
    }

    public interface MapLoadedListener extends InfoWindowCloseListener {
    }

    public interface MarkerInfoWindowAdapter {
        View getInfoWindow(MarkerDelegate marker);

        View getInfoContents(MarkerDelegate marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface PolylineClickListener extends OnPolylineClickListener {
    }

    public interface MapCallback extends OnPolylineClickListener {
    }

    /** The map's UI controls, as the app's screens switch them. */
    public static final class MapUiSettings {
        public final UiSettings settings;

        public MapUiSettings(UiSettings settings) {
            this.settings = settings;
        }

        public void hideMyLocationButton() {
            settings.setMyLocationButtonEnabled(false);
        }

        public void disableMyLocationButton() {
            settings.setMyLocationButtonEnabled(false);
        }

        public void hideMapToolbar() {
            settings.setMapToolbarEnabled(false);
        }

        public void disableMapToolbar() {
            settings.setMapToolbarEnabled(false);
        }

        public void disableCompass() {
            settings.setCompassEnabled(false);
        }

        public void hideZoomControls() {
            settings.setZoomControlsEnabled(false);
        }

        public void enableZoomGestures() {
            settings.setZoomGesturesEnabled(true);
        }

        public void enableScrollGestures() {
            settings.setScrollGesturesEnabled(true);
        }
    }

    /** The public map over the same delegate. */
    public final GoogleMap delegate;
    public final IGoogleMapDelegate mapDelegate;

    public GoogleMapWrapper(IGoogleMapDelegate mapDelegate) {
        Preconditions.checkNotNull(mapDelegate);
        this.mapDelegate = mapDelegate;
        this.delegate = new GoogleMap(mapDelegate);
    }

    public final CameraPosition getCameraPosition() {
        return delegate.getCameraPosition();
    }

    public final MapUiSettings getUiSettings() {
        return new MapUiSettings(delegate.getUiSettings());
    }

    public final void moveCamera(AppHelper cameraUpdate) {
        try {
            mapDelegate.moveCamera((IObjectWrapper) cameraUpdate.owner);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    public final void animateCamera(AppHelper cameraUpdate) {
        try {
            mapDelegate.animateCamera((IObjectWrapper) cameraUpdate.owner);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    public final void animateCamera(AppHelper cameraUpdate, int durationMs) {
        animateCameraWithDuration(cameraUpdate, durationMs);
    }

    public final void animateCameraWithDuration(AppHelper cameraUpdate, int durationMs) {
        try {
            mapDelegate.animateCameraWithDurationAndCallback((IObjectWrapper) cameraUpdate.owner, durationMs, null);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    /** moveCamera under the short name some screens use. */
    public final void h(AppHelper cameraUpdate) {
        moveCamera(cameraUpdate);
    }

    public final void stopAnimation() {
        delegate.stopAnimation();
    }

    public final void clear() {
        delegate.clear();
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        delegate.setPadding(left, top, right, bottom);
    }

    public final void setMapPadding(int left, int top, int right, int bottom) {
        delegate.setPadding(left, top, right, bottom);
    }

    /** setPadding under the short name some screens use. */
    public final void t(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    public final void setMyLocationEnabled(boolean enabled) {
        delegate.setMyLocationEnabled(enabled);
    }

    public final MarkerDelegate addMarker(MarkerOptions options) {
        try {
            zzx marker = mapDelegate.addMarker(options);
            return marker == null ? null : new MarkerDelegate(marker);
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    public final MapPolyline addPolyline(PolylineOptions options) {
        try {
            return new MapPolyline(new com.google.android.gms.maps.model.Polyline(mapDelegate.addPolyline(options)));
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    public final void setOnMarkerClickListener(final OnMarkerClickListener listener) {
        try {
            if (listener == null) {
                mapDelegate.setOnMarkerClickListener(null);
                return;
            }
            mapDelegate.setOnMarkerClickListener(new zzas() {
                @Override
                public boolean zzb(zzx marker) {
                    return listener.onMarkerClick(new MarkerDelegate(marker));
                }
            });
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    public final void setOnInfoWindowClickListener(final OnInfoWindowClickListener listener) {
        try {
            if (listener == null) {
                mapDelegate.setOnInfoWindowClickListener(null);
                return;
            }
            mapDelegate.setOnInfoWindowClickListener(new zzac() {
                @Override
                public void zzb(zzx marker) {
                    listener.onInfoWindowClick(new MarkerDelegate(marker));
                }
            });
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    public final void setOnInfoWindowCloseListener(final InfoWindowCloseListener listener) {
        try {
            if (listener == null) {
                mapDelegate.setOnInfoWindowCloseListener(null);
                return;
            }
            mapDelegate.setOnInfoWindowCloseListener(new zzae() {
                @Override
                public void zzb(zzx marker) {
                    listener.onInfoWindowClose(new MarkerDelegate(marker));
                }
            });
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    public final void setInfoWindowAdapter(final MarkerInfoWindowAdapter adapter) {
        try {
            if (adapter == null) {
                mapDelegate.setInfoWindowAdapter(null);
                return;
            }
            mapDelegate.setInfoWindowAdapter(new zzh() {
                @Override
                public IObjectWrapper zzb(zzx marker) {
                    return ObjectWrapper.wrap(adapter.getInfoWindow(new MarkerDelegate(marker)));
                }

                @Override
                public IObjectWrapper zzc(zzx marker) {
                    return ObjectWrapper.wrap(adapter.getInfoContents(new MarkerDelegate(marker)));
                }
            });
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    public final void setOnPolylineClickListener(final OnPolylineClickListener listener) {
        try {
            if (listener == null) {
                mapDelegate.setOnPolylineClickListener(null);
                return;
            }
            mapDelegate.setOnPolylineClickListener(new zzbg() {
                @Override
                public void zzb(zzad polyline) {
                    listener.onPolylineClick(new Polyline(new com.google.android.gms.maps.model.Polyline(polyline)));
                }
            });
        } catch (RemoteException e) {
            throw new RuntimeWrapperException(e);
        }
    }

    public final void setOnMapClickListener(final OnMapClickListener listener) {
        delegate.setOnMapClickListener(listener == null ? null : listener::onMapClick);
    }

    /** The map listener of the home screen is its map click listener. */
    public final void setMapListener(OnMapClickListener listener) {
        setOnMapClickListener(listener);
    }

    public final void setOnMapLongClickListener(final OnMapLongClickListener listener) {
        delegate.setOnMapLongClickListener(listener == null ? null : listener::onMapLongClick);
    }

    public final void setOnCameraIdleListener(final OnCameraIdleListener listener) {
        delegate.setOnCameraIdleListener(listener == null ? null : listener::onCameraIdle);
    }

    public final void setOnCameraMoveStartedListener(final OnCameraMoveStartedListener listener) {
        delegate.setOnCameraMoveStartedListener(listener == null ? null : listener::onCameraMoveStarted);
    }

    public final void setOnCameraMoveListener(final CameraMoveListener listener) {
        delegate.setOnCameraMoveListener(listener == null ? null : listener::onCameraMove);
    }

    public final void setOnCameraMoveCanceledListener(final CameraMoveCanceledListener listener) {
        delegate.setOnCameraMoveCanceledListener(listener == null ? null : listener::onCameraMoveCanceled);
    }

    @SuppressWarnings("deprecation")
    public final void setOnCameraChangeListener(final SelectionListener listener) {
        delegate.setOnCameraChangeListener(listener == null ? null : listener::onCameraChange);
    }

    // Short names that the route screens use when they let go of the map, in the order
    // setOnMapClickListener, stopAnimation, setOnMapLongClickListener, setInfoWindowAdapter,
    // setOnCameraMoveListener of their twin screen.
    public final void p(OnMapClickListener listener) {
        setOnMapClickListener(listener);
    }

    public final void q() {
        stopAnimation();
    }

    public final void o(OnMapLongClickListener listener) {
        setOnMapLongClickListener(listener);
    }

    public final void i(MarkerInfoWindowAdapter adapter) {
        setInfoWindowAdapter(adapter);
    }

    public final void s(CameraMoveListener listener) {
        setOnCameraMoveListener(listener);
    }
}
