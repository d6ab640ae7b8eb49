/*
 * Builds a GoogleMap over a dynamic-proxy delegate that answers each call by its method name.
 * Camera calls replace the kept CameraPosition. Add calls create shape proxies kept in a list.
 * Other set, get and is calls store and read values keyed by the method name with its prefix cut.
 * Listeners stored through setters are reached later by post, which calls them on a main-looper
 * Handler, so a test sees them only after that looper runs. The projection and the bounds fits
 * share one linear pixels-per-degree scale from perDegree, and they assume 1080 by 1920 while the
 * view has no size.
 */
package com.syvitia.quickride.testing;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Maps SDK's renderer on the device (the remote map of Play services): the
 * GoogleMap that {@link Device.MapFragment} hands over is built over this delegate. It keeps the
 * camera (moved at once, listeners told on the main looper while the map is shown), the markers, polylines, circles and
 * polygons with what the app sets on them, the settings and the listeners; its projection is a plain
 * linear one over the view's size. Nothing is drawn.
 */
final class MapOnDevice {
    /** A camera update as CameraUpdateFactory makes it: the camera it moves to from a camera on a map of a size. */
    interface Move {
        /**
         * Only the bounds cases use width and height, which are the map's size in pixels.
         */
        CameraPosition from(CameraPosition camera, int width, int height);
    }

    /**
     * Each factory call only captures its arguments in a Move, and moveCamera later runs the
     * arithmetic against the current camera. For scrollBy, a[0] is horizontal pixels and a[1]
     * vertical pixels. At zoom 2, perDegree is 256*4/360 ≈ 2.84, so scrolling 284 px right adds
     * about 100 degrees of longitude, and a positive y lowers latitude because screen y grows
     * downward.
     */
    static final ICameraUpdateFactoryDelegate CAMERA_UPDATES = proxy(ICameraUpdateFactoryDelegate.class, (method, a) -> {
        Move move;
        switch (method.getName()) {
            case "newCameraPosition": move = (c, w, h) -> (CameraPosition) a[0]; break;
            case "newLatLng": move = (c, w, h) -> new CameraPosition((LatLng) a[0], c.zoom, c.tilt, c.bearing); break;
            case "newLatLngZoom": move = (c, w, h) -> new CameraPosition((LatLng) a[0], (float) a[1], c.tilt, c.bearing); break;
            // This form takes its padding from a[1] and uses the map's own size, while the
            // WithSize form passes width, height and padding itself.
            case "newLatLngBounds": move = (c, w, h) -> fit((LatLngBounds) a[0], w, h, (int) a[1], c); break;
            case "newLatLngBoundsWithSize": move = (c, w, h) -> fit((LatLngBounds) a[0], (int) a[1], (int) a[2], (int) a[3], c); break;
            case "scrollBy": move = (c, w, h) -> new CameraPosition(new LatLng(c.target.latitude - (float) a[1] / perDegree(c.zoom),
                    c.target.longitude + (float) a[0] / perDegree(c.zoom)), c.zoom, c.tilt, c.bearing); break;
            case "zoomIn": move = zoom(c -> c.zoom + 1); break;
            case "zoomOut": move = zoom(c -> c.zoom - 1); break;
            case "zoomTo": move = zoom(c -> (float) a[0]); break;
            // Any other method name lands here and is read as adding the float a[0] to the current
            // zoom.
            default: move = zoom(c -> c.zoom + (float) a[0]); // zoomBy, zoomByWithFocus
        }
        return ObjectWrapper.wrap(move);
    });

    /**
     * This is the zoom range the map reports, and both moveCamera and fit clamp their results into
     * [2, 21].
     */
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    final GoogleMap googleMap;
    private final Fragment fragment;
    /**
     * Holds values set on the map, keyed by the setter name without set (MapType,
     * MyLocationEnabled, OnCameraIdleListener), and read back by the matching get or is call.
     */
    private final Map<String, Object> settings = new HashMap<>();
    private final List<Object> shapes = new ArrayList<>();
    /**
     * Holds UiSettings values, kept apart from settings and keyed the same way.
     */
    private final Map<String, Object> ui = new HashMap<>();
    /**
     * The camera starts at 0,0 at the minimum zoom until the app moves it.
     */
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    /**
     * Counts the shapes added so each gets a distinct id: the lower-cased letter after add plus
     * the count, e.g. a first addMarker gives m0 and a following addPolyline gives p1.
     */
    private int ids;

    MapOnDevice(Fragment fragment) {
        this.fragment = fragment;
        // Every GoogleMap call reaches map through the proxy, with a null argument array replaced
        // by an empty one.
        this.googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, this::map));
    }

    /**
     * Named cases are matched first, then generic prefixes: add makes a shape, set stores, is or
     * get reads, and anything else answers the zero value of its return type.
     */
    private Object map(Method method, Object[] a) throws Exception {
        String name = method.getName();
        switch (name) {
            case "getCameraPosition": return camera;
            // animateCamera moves at once just like moveCamera; in the callback variants the
            // callback's position differs, because the duration sits at a[1] in the longer form.
            case "moveCamera": case "animateCamera": moveCamera(a[0], null); return null;
            case "animateCameraWithCallback": moveCamera(a[0], a[1]); return null;
            case "animateCameraWithDurationAndCallback": moveCamera(a[0], a[2]); return null;
            // Each call returns a fresh projection proxy, but it reads the camera live, so an
            // earlier projection follows later moves.
            case "getProjection": return proxy(IProjectionDelegate.class, this::projection);
            case "getUiSettings": return proxy(IUiSettingsDelegate.class, this::uiSettings);
            case "clear": shapes.clear(); return null;
            case "getMaxZoomLevel": return MAX_ZOOM;
            case "getMinZoomLevel": return MIN_ZOOM;
            case "getMapType": return settings.getOrDefault("MapType", GoogleMap.MAP_TYPE_NORMAL);
            // Answers only after the app has enabled my-location through its setter, and answers
            // null otherwise.
            case "getMyLocation": return Boolean.TRUE.equals(settings.get("MyLocationEnabled")) ? Device.location() : null;
            // Both flags default to true until set, and substring(2) drops is to give the same key
            // the setter stores.
            case "isBuildingsEnabled": case "isIndoorEnabled": return settings.getOrDefault(name.substring(2), true);
            // These setters return a boolean, so they answer true rather than the zero value.
            case "setIndoorEnabled": case "setMapStyle": settings.put(name.substring(3), a[0]); return true;
            // The loaded callback is posted at once, so it runs on the next turn of the main
            // looper.
            case "setOnMapLoadedCallback": post(a[0], "zzb"); return null;
            default:
        }
        if (name.startsWith("add")) {
            // The proxy implements whatever delegate type the add method returns, so one Shape
            // class serves markers, polylines and the rest; a[0] is the options object.
            Object shape = proxy(method.getReturnType(), new Shape(a[0], String.valueOf(name.charAt(3)).toLowerCase() + ids++));
            shapes.add(shape);
            return shape;
        }
        // A one-argument setter stores that argument alone, and one with more arguments stores the
        // whole array; the camera listeners land here too, which is where tellCameraMoved finds
        // them.
        if (name.startsWith("set")) settings.put(name.substring(3), a.length == 1 ? a[0] : a);
        else if (name.startsWith("is") || name.startsWith("get")) return settings.getOrDefault(name.substring(name.startsWith("is") ? 2 : 3), zero(method.getReturnType()));
        return zero(method.getReturnType());
    }

    /**
     * The camera moves at once; the app's camera listeners and callback are told after, as the map
     * tells them. The camera events come from drawing the map: a map that is not shown (its view
     * or a parent gone or hidden, or of no size) draws nothing and tells no camera listener; a
     * map the user drags (see {@link #drag}) is shown.
     */
    private void moveCamera(Object update, Object callback) {
        // A bounds update applied before layout still fits, because width and height fall back to
        // 1080 by 1920.
        CameraPosition to = ((Move) ObjectWrapper.unwrap((IObjectWrapper) update)).from(camera, width(), height());
        // For example, zoomTo 25 ends at 21, and zoomOut from 2 stays at 2.
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, to.zoom));
        // Moving to an identical camera tells no listener, but the callback is posted either way.
        boolean moved = !to.target.equals(camera.target) || zoom != camera.zoom || to.bearing != camera.bearing || to.tilt != camera.tilt;
        camera = new CameraPosition(to.target, zoom, to.tilt, to.bearing);
        View view = fragment.getView();
        // A view with no width or height counts as not drawn; tellCameraMoved also checks that it
        // is shown.
        if (moved && view != null && view.getWidth() > 0 && view.getHeight() > 0) tellCameraMoved(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        post(callback, "zzc"); // CancelableCallback.onFinish
    }

    /** The user drags the map until its centre is at the point. */
    void drag(LatLng to) {
        // Unlike moveCamera, a drag skips the size check and keeps zoom, tilt and bearing.
        camera = new CameraPosition(to, camera.zoom, camera.tilt, camera.bearing);
        tellCameraMoved(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
    }

    private void tellCameraMoved(int reason) {
        View view = fragment.getView();
        // isShown is false when the view or any of its ancestors is not visible.
        if (view == null || !view.isShown()) return;
        // Posts run in this order on the looper: move started, move, change, then idle.
        post(settings.get("OnCameraMoveStartedListener"), "zzb", reason);
        post(settings.get("OnCameraMoveListener"), "zzb");
        post(settings.get("OnCameraChangeListener"), "zzb", camera);
        post(settings.get("OnCameraIdleListener"), "zzb");
    }

    private Object projection(Method method, Object[] a) {
        // The centre pixel maps to the camera target, with one scale for both axes. For example,
        // at zoom 2 (scale ≈ 2.84) on a view 1080 wide, a point 10 degrees east of the target
        // lands at x = round(540 + 28.4) = 568.
        float scale = perDegree(camera.zoom);
        switch (method.getName()) {
            case "toScreenLocation":
                LatLng point = (LatLng) a[0];
                return ObjectWrapper.wrap(new Point(Math.round(width() / 2f + (float) (point.longitude - camera.target.longitude) * scale),
                        Math.round(height() / 2f - (float) (point.latitude - camera.target.latitude) * scale)));
            case "fromScreenLocation":
                // The screen point arrives wrapped, and at inverts toScreenLocation.
                return at(ObjectWrapper.unwrap((IObjectWrapper) a[0]));
            case "getVisibleRegion":
                // The corners go in the order near-left, near-right, far-left, far-right, and the
                // bounds run from near-left (south-west) to far-right (north-east).
                LatLng nearLeft = at(new Point(0, height())), farRight = at(new Point(width(), 0));
                return new VisibleRegion(nearLeft, at(new Point(width(), height())), at(new Point(0, 0)), farRight, new LatLngBounds(nearLeft, farRight));
            default:
                return null;
        }
    }

    private LatLng at(Point point) {
        float scale = perDegree(camera.zoom);
        // Inverts toScreenLocation: a y above the centre gives a higher latitude.
        return new LatLng(camera.target.latitude - (point.y - height() / 2f) / scale, camera.target.longitude + (point.x - width() / 2f) / scale);
    }

    private Object uiSettings(Method method, Object[] a) {
        String name = method.getName();
        if (name.equals("setAllGesturesEnabled")) {
            // Sets the four gesture keys one by one so each can later be read on its own.
            for (String gesture : new String[]{"Scroll", "Zoom", "Tilt", "Rotate"}) ui.put(gesture + "GesturesEnabled", a[0]);
        } else if (name.startsWith("set")) {
            ui.put(name.substring(3), a[0]);
        } else if (name.startsWith("is")) {
            // Every flag reads true until set, except zoom controls, which default to false.
            return ui.getOrDefault(name.substring(2), !name.equals("isZoomControlsEnabled"));
        }
        return null;
    }

    /**
     * A marker, polyline, circle, polygon or overlay: what the app sets through the public model
     * class is kept under that method's name and read back by its getter; until set, the getter
     * answers what the options gave.
     */
    private final class Shape implements Handler2 {
        /**
         * Holds the add call's options object, read by reflection for any value not yet set.
         */
        private final Object options;
        private final String id;
        private final Map<String, Object> values = new HashMap<>();

        Shape(Object options, String id) {
            this.options = options;
            this.id = id;
        }

        @Override
        public Object call(Object self, Method method, Object[] a) throws Exception {
            // The proxy sees only the delegate method, so the model method that called it is found
            // by walking the stack to the first frame in the maps model package; that method's
            // name drives everything below.
            String caller = null;
            for (StackTraceElement frame : new Throwable().getStackTrace()) {
                if (frame.getClassName().startsWith("com.google.android.gms.maps.model.")) {
                    caller = frame.getMethodName();
                    break;
                }
            }
            // A call from outside the model classes answers the zero value.
            if (caller == null) return zero(method.getReturnType());
            switch (caller) {
                // Removal goes by the identity of the proxy, which equals only itself.
                case "remove": shapes.remove(self); return null;
                case "getId": return id;
                // The model's equals and hashCode compare delegate proxies by identity.
                case "equals": return self == a[0];
                case "hashCode": return System.identityHashCode(self);
                // Records a boolean under InfoWindowShown, which isInfoWindowShown reads back.
                case "showInfoWindow": case "hideInfoWindow": values.put("InfoWindowShown", caller.startsWith("show")); return null;
                default:
            }
            if (caller.startsWith("set")) {
                // Uses the same store rule as the map's setters: one argument alone, several as
                // the array.
                values.put(caller.substring(3), a.length == 1 ? a[0] : a);
                return null;
            }
            String key = caller.startsWith("is") ? caller.substring(2) : caller.startsWith("get") ? caller.substring(3) : null;
            if (key != null && values.containsKey(key)) return values.get(key);
            if (key != null) {
                try {
                    // Asks the options class for a getter of the same name, e.g. getPosition on
                    // MarkerOptions; the value is returned only if it fits the delegate's return
                    // type, using the boxed type for primitives.
                    Object given = options.getClass().getMethod(caller).invoke(options);
                    if (given != null && wrapper(method.getReturnType()).isInstance(given)) return given;
                } catch (NoSuchMethodException unknown) {
                    // the options carry no such value
                }
            }
            return zero(method.getReturnType());
        }
    }

    private int width() {
        View view = fragment.getView();
        // Falls back to 1080 pixels while there is no view or it has no width yet; height does the
        // same with 1920.
        return view != null && view.getWidth() > 0 ? view.getWidth() : 1080;
    }

    private int height() {
        View view = fragment.getView();
        return view != null && view.getHeight() > 0 ? view.getHeight() : 1920;
    }

    /** Pixels per degree at a zoom: the world is 256 px wide at zoom 0. */
    private static float perDegree(float zoom) {
        // For example, zoom 0 gives 256/360 ≈ 0.71 px per degree, and each zoom step doubles it.
        return (float) (256 * Math.pow(2, zoom) / 360);
    }

    private static Move zoom(java.util.function.Function<CameraPosition, Float> zoom) {
        return (c, w, h) -> new CameraPosition(c.target, zoom.apply(c), c.tilt, c.bearing);
    }

    /**
     * Picks the zoom whose scale fits both spans inside the padded size, then centres on the
     * bounds. For example, at 1080x1920 with no padding and 1 degree each way, the width's limit
     * of 1080 px per degree is the smaller, so zoom = log2(1080*360/256) ≈ 10.57.
     */
    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, CameraPosition camera) {
        double spanLat = bounds.northeast.latitude - bounds.southwest.latitude;
        double spanLng = bounds.northeast.longitude - bounds.southwest.longitude;
        // Bounds crossing the antimeridian have east below west, so adding 360 gives the real
        // span.
        if (spanLng < 0) spanLng += 360;
        // Each span is floored at 1e-6, so bounds around a single point give a huge scale, which
        // the clamp turns into MAX_ZOOM.
        double perDegree = Math.min((width - 2.0 * padding) / Math.max(spanLng, 1e-6), (height - 2.0 * padding) / Math.max(spanLat, 1e-6));
        float zoom = (float) (Math.log(Math.max(perDegree, 1e-6) * 360 / 256) / Math.log(2));
        return new CameraPosition(bounds.getCenter(), Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)), camera.tilt, camera.bearing);
    }

    /** Tells a listener the map holds (one of the library's internal wrappers) on the main looper. */
    private static void post(Object listener, String name, Object... args) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Searches the listener's classes and their interfaces for a method in an internal
            // maps interface with this name and argument count, and calls only the first one
            // found.
            for (Class<?> type = listener.getClass(); type != null; type = type.getSuperclass()) {
                for (Class<?> face : type.getInterfaces()) {
                    for (Method method : face.getMethods()) {
                        if (method.getName().equals(name) && method.getParameterCount() == args.length
                                && face.getName().startsWith("com.google.android.gms.maps.internal.")) {
                            try {
                                method.invoke(listener, args);
                            } catch (ReflectiveOperationException e) {
                                // An exception thrown inside the listener surfaces on the looper
                                // as an IllegalStateException carrying that cause.
                                throw new IllegalStateException(e.getCause());
                            }
                            return;
                        }
                    }
                }
            }
        });
    }

    private static Class<?> wrapper(Class<?> type) {
        if (!type.isPrimitive()) return type;
        // A primitive not listed maps to Void, which no value is an instance of, so such getters
        // fall back to zero.
        return type == boolean.class ? Boolean.class : type == int.class ? Integer.class : type == float.class ? Float.class
                : type == double.class ? Double.class : type == long.class ? Long.class : Void.class;
    }

    private static Object zero(Class<?> type) {
        // Delegate methods returning a wrapper get an empty wrapper instead of null.
        if (type == IObjectWrapper.class) return ObjectWrapper.wrap(null);
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        return null;
    }

    interface Handler2 {
        Object call(Object self, Method method, Object[] args) throws Exception;
    }

    interface Calls {
        Object call(Method method, Object[] args) throws Exception;
    }

    private static <T> T proxy(Class<T> type, Calls calls) {
        // Adapts handlers that do not need the proxy itself.
        return proxy(type, (Handler2) (self, method, args) -> calls.call(method, args == null ? new Object[0] : args));
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Handler2 handler) {
        // Object's hashCode, equals and toString are answered here by identity, so proxies behave
        // as map keys and list members; interface methods of the same names pass through to the
        // handler.
        return (T) Proxy.newProxyInstance(MapOnDevice.class.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            switch (method.getName()) {
                case "asBinder": return null;
                case "hashCode": if (method.getDeclaringClass() == Object.class) return System.identityHashCode(self); break;
                case "equals": if (method.getDeclaringClass() == Object.class) return self == args[0]; break;
                case "toString": if (method.getDeclaringClass() == Object.class) return "device map " + type.getSimpleName(); break;
                default:
            }
            return handler.call(self, method, args == null ? new Object[0] : args);
        });
    }
}
