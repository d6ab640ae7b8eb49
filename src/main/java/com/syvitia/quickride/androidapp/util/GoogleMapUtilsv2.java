/*
 * Draws ride routes, pickup and drop markers, distance labels and vehicle icons on a Google Map
 * and moves the camera to fit them. The low-level adders (addMarker, drawPolyline and two of the
 * three drawRoutePathOnMap overloads) catch Throwable, log it and return null, so callers test for
 * null. The first drawPickupDropMarker stores its markers in two static fields. The two
 * click-aware distance marker methods install marker click listeners that read those fields at
 * click time to zoom to pickup or drop. Walking legs between a passenger's points and the route
 * are drawn as straight lines or as routes fetched asynchronously through drawWalkRoute, and their
 * distances reach the caller through listener callbacks.
 */
package com.syvitia.quickride.androidapp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.location.RouteClientCache;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.databinding.MarkerDistanceEditOptionTaxiBinding;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.util.LocationUtils;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.ui.IconGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ColorHelper;
import com.google.android.gms.maps.GoogleMap;
import unnamed.ImageLoader;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import unnamed.MapPolyline;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.BitmapDescriptor;
import unnamed.RuntimeWrapperException;
import unnamed.ViewUtils;

/**
 * Holds only static members; its shared state is pickupMarker and dropMarker, which belong to the
 * class rather than to any one map, so two screens drawing labelled pickup and drop markers
 * overwrite each other's entries.
 */
public class GoogleMapUtilsv2 {

    public static final String TAG = GoogleMapUtilsv2.class.getCanonicalName();
    public static float MARKER_FULL_OPACITY = 1.0f;
    public static float MARKER_HALF_OPACITY = 0.5f;

    public static final int POLYLINE_WIDTH_12 = 12;
    public static final int POLYLINE_WIDTH_8 = 8;
    /**
     * Z-index values used below: distance labels take 0.5 or 0.7, and walking legs and the plain
     * pickup and drop markers take 1.0. A marker with a higher value is drawn over one with a
     * lower value.
     */
    public static float Z_INDEX_5 = 0.5f;
    public static float Z_INDEX_7 = 0.7f;
    public static final float Z_INDEX_10 = 1.0f;
    public static final int POLYLINE_WIDTH_6 = 6;
    /**
     * Set only by the first drawPickupDropMarker overload, each call overwriting the previous
     * pair, and null until that method runs; the click listeners read these to zoom to a clicked
     * pickup or drop marker.
     */
    public static Marker pickupMarker = null;
    public static Marker dropMarker = null;
    public static int ANIMATE_MAP_SPEED = 1000;

    /**
     * Stroke patterns for polylines: 8-pixel dashes with 5-pixel gaps here, and equal 5-pixel
     * dashes and gaps below.
     */
    public static final List<PatternItem> PATTERN_POLYGON_ALPHA =
            Arrays.asList(new Dash(8.0f), new Gap(5.0f));
    public static final List<PatternItem> PATTERN_POLYGON_DASH =
            Arrays.asList(new Dash(5.0f), new Gap(5.0f));

    /**
     * Draws the stored route for polylineCode as a clickable polyline. An unknown code yields an
     * empty point list, so an empty polyline is still added and returned; null comes back only
     * when adding throws, for example for a null activity or a colorID that is not a color
     * resource.
     */
    public static MapPolyline drawPolyline(GoogleMap googleMap, String polylineCode, int colorID,
                                           AppCompatActivity parentActivity, int width, float zIndex) {
        try {
            PolylineOptions options = new PolylineOptions();

            List<LatLng> coordinates = RouteClientCache.getInstance().getLatLngListForPolyline(polylineCode);
            // A null or empty lookup is replaced with an empty list so addAll below always has a
            // list to iterate.
            if (coordinates == null || coordinates.isEmpty()) {
                coordinates = new ArrayList<>();
            }
            options.addAll(coordinates);
            options.color(parentActivity.getResources().getColor(colorID));
            options.width(width);
            options.zIndex(zIndex);
            // Clickable so the map's polyline click listener receives this line; the other
            // polyline helpers here leave clicks off.
            options.clickable(true);
            return new MapPolyline(googleMap.addPolyline(options));

        } catch (Throwable e) {
            Log.e(TAG, "drawPolyline failed", e);
            return null;
        }
    }

    /**
     * Draws the given points in the activity's color and returns the wrapper, or null when the map
     * is null or adding throws. drawWalkRoute and the fallback in
     * drawPassengerRouteWithWalkingDistance pass a boolean last argument, which is what selects
     * this solid-line overload over the pattern overload.
     */
    public static MapPolyline drawRoutePathOnMap(GoogleMap map_v2, List<LatLng> path,
                                                 AppCompatActivity parentActivity, int colorID, int width,
                                                 float zIndex, boolean isSendRequestProgressBar) {
        if (map_v2 == null) {
            return null;
        }

        try {
            PolylineOptions options = new PolylineOptions();
            // path must be non-null; a null path throws inside addAll and is caught here, giving
            // null.
            options.addAll(path);
            options.color(parentActivity.getResources().getColor(colorID));
            options.width(width);
            options.zIndex(zIndex);
            MapPolyline ganPolyline = new MapPolyline(map_v2.addPolyline(options));
            if (isSendRequestProgressBar) {
                Display display = parentActivity.getWindowManager().getDefaultDisplay();

                Point size = new Point();

                display.getSize(size);
            }

            return ganPolyline;
        } catch (Throwable e) {
            Log.e(TAG, "drawRoutePathOnMap failed", e);
            return null;
        }
    }


    /**
     * Adds labelled drop and pickup markers, storing them in dropMarker and pickupMarker, then
     * fits the camera to both points after 100 ms. Labels come from getMarkerOptions with iconName
     * -1, so there is no zoom image, and with no job name, so each label shows the drop or pickup
     * string plus the time when one is given. The callback fires about 300 ms after this call,
     * since fixZoomForMarkersAndPolyline waits a further 200 ms. new Handler() binds to the
     * calling thread's looper, so this must run on a thread that has one, normally the main
     * thread.
     */
    public static void drawPickupDropMarker(String pickupName, String dropName, Date pickupTime, Date dropTime,
                                            GoogleMap map_v2, AppCompatActivity parentActivity,
                                            LatLng pickupLatLng, LatLng endLatLng, double padding,
                                            OnMarkerDrawnAndZoomComplete onMarkerDrawnAndZoomComplete) {
        // add pickup and drop markers
        dropMarker = map_v2.addMarker(getMarkerOptions(parentActivity, R.drawable.ic_drop_marker,
                R.string.drop, dropTime, -1, endLatLng, dropName, null));
        pickupMarker = map_v2.addMarker(getMarkerOptions(parentActivity, R.drawable.ic_pickup_marker,
                R.string.pickup, pickupTime, -1, pickupLatLng, pickupName, null));

        // The bounds cover just these two points, not any route polyline drawn between them.
        List<LatLng> markers = new ArrayList<>();
        markers.add(pickupLatLng);
        markers.add(endLatLng);

        new Handler().postDelayed(() -> fixZoomForMarkersAndPolyline(map_v2,
                markers, parentActivity, padding, onMarkerDrawnAndZoomComplete), 100);
    }


    /**
     * Fits the camera to the given points 200 ms later on the calling thread's looper, then calls
     * the callback. padding is a fraction of screen width rather than a pixel count.
     */
    public static void fixZoomForMarkersAndPolyline(GoogleMap map_v2, List<LatLng> markers,
                                                    AppCompatActivity parentActivity, double padding,
                                                    OnMarkerDrawnAndZoomComplete onMarkerDrawnAndZoomComplete) {
        try {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Keeps build() from running on an empty builder, which throws; with null or no points
            // nothing is posted and the callback is never called, so callers waiting on it must
            // pass at least one point.
            if (markers != null && markers.size() > 0) {
                for (LatLng item : markers) {
                    builder.include(item);
                }
                // A padding of 0 means a fixed 100 px. Any result of a third of the width or more
                // is replaced by 15 percent of the width. Example at 1080 px wide: padding 0.2
                // gives 216, under 360, so it is kept; padding 0.4 gives 432, which is reset to
                // 162.
                int widthPixels = parentActivity.getResources().getDisplayMetrics().widthPixels;
                int width = 100;
                if (padding != 0.0) {
                    width = (int) (widthPixels * padding);
                }

                if (width >= (widthPixels / 3)) {
                    width = (int) (widthPixels * 0.15);
                }
                Log.d("padding", "fixZoomForMarkersAndPolyline:," +
                        "width,widthPercent" + width + "," + widthPixels + "," + padding);
                final int boundsPadding = width;
                // The builder is built inside the delayed task, so the bounds are computed when
                // the task runs, not when it is posted.
                new Handler().postDelayed(() -> {
                    try {
                        LatLngBounds bounds = builder.build();
                        try {
                            map_v2.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, boundsPadding));
                        } catch (Throwable t) {
                            map_v2.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));
                            Log.d("GoogleMapUtilsv2", "failed", t);
                        }
                    } catch (Throwable t) {
                        Log.e(TAG, "newLatLngBounds failed ", t);
                    }
                    if (onMarkerDrawnAndZoomComplete != null) {
                        onMarkerDrawnAndZoomComplete.onMarkerDrawnAndZoomComplete();
                    }
                }, 200);
            }
        } catch (Throwable e) {
            // Only failures before the delayed task is posted land here; failures inside the task
            // are caught within it.
            Log.d("GoogleMapUtilsv", "fixZoomForMarkersAndPolyline:  failed", e);
        }
    }



    /**
     * Draws a distance label as an inflated view turned into a bitmap by ImageUtils.makeIcon and
     * placed at z-index 0.7. A null mapPoint draws nothing. It sets no click listener and does not
     * return the marker.
     */
    public static void drawDistanceMarker(String distanceValue, AppCompatActivity parentActivity,
                                          LatLng mapPoint, GoogleMap map_v2) {

        if (mapPoint != null) {
            LayoutInflater inflater = parentActivity.getLayoutInflater();
            View layout = inflater.inflate(R.layout.marker_distance, null);
            TextView textView = (TextView) layout.findViewById(R.id.tv_marker_distance_text);
            textView.setText(distanceValue);

            Bitmap pickupMarkerIcon = ImageUtils.makeIcon(layout, parentActivity);
            Marker marker = addMarker(map_v2, mapPoint, false, false,
                    BitmapDescriptorFactory.fromBitmap(pickupMarkerIcon), Z_INDEX_7);
            if (marker != null) {
                // Anchor (1, 1) puts the bitmap's bottom-right corner on the map point, so the
                // label sits up and to the left of it.
                marker.setAnchor(1.0f, 1.0f);
            }
        }

    }

    /**
     * Callback for a click on the edit-route distance marker; both click-aware distance marker
     * methods install listeners that call it.
     */
    public interface CallEditRouteMarker {
        void onclickEditRoute();
    }
    /**
     * Draws a distance label with an optional edit-route row and installs a marker click listener.
     * A null editTextValue hides the row; any other value, even an empty one, shows it. Selected
     * markers get z-index 0.5 and the tag EditRoute, and unselected ones get 0.7 and no tag.
     * Clicks on the stored pickup or drop marker zoom to it at level 15; clicks on other untagged
     * markers do nothing.
     */
    public static void drawDistanceMarker(final String distanceValue, final String editTextValue,
                                          final AppCompatActivity parentActivity,final LatLng mapPoint,
                                          final GoogleMap map_v2,final boolean isSelected,final CallEditRouteMarker callEditRouteMarker) {

        LayoutInflater inflater = parentActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.marker_distance_edit_option, null);
        TextView distanceTextView = (TextView) layout.findViewById(R.id.tv_marker_distance_text);
        TextView editTextView = (TextView) layout.findViewById(R.id.tv_edit_route);
        LinearLayout linearLayoutEditRoute = (LinearLayout) layout.findViewById(R.id.edit_route_ll);
        if (editTextValue == null){
            linearLayoutEditRoute.setVisibility(View.GONE);
        }else {
            linearLayoutEditRoute.setVisibility(View.VISIBLE);
        }
        editTextView.setText(editTextValue);
        distanceTextView.setText(distanceValue);

        // The z-index depends on whether the marker is selected
        Bitmap pickupMarkerIcon = ImageUtils.makeIcon(layout, parentActivity);
        // marker stays null for an unselected call, so capturedMarker then matches nothing and
        // only the tag check can route a click to the editor.
        Marker marker = null;
        if (isSelected) {
            marker = addMarker(map_v2, mapPoint, false, false, BitmapDescriptorFactory.fromBitmap(pickupMarkerIcon), Z_INDEX_5);
            if (marker != null) {
                marker.setAnchor(1.0f, 1.0f);
                marker.setTag("EditRoute");
            }
        } else {
            Marker unselectedMarker = addMarker(map_v2, mapPoint, false, false, BitmapDescriptorFactory.fromBitmap(pickupMarkerIcon), Z_INDEX_7);
            if (unselectedMarker != null) {
                unselectedMarker.setAnchor(1.0f, 1.0f);
            }
        }

        // Only the selected marker opens the route editor
        Marker capturedMarker = marker;
        // The listener returns true for every marker, which consumes the click. Only a marker
        // tagged "EditRoute" by a selected call reaches onclickEditRoute, even after a later call
        // replaces the listener.
        map_v2.setOnMarkerClickListener(clickedMarker -> {
            if(clickedMarker.equals(capturedMarker) || "EditRoute".equals(clickedMarker.getTag())) {
                if (callEditRouteMarker != null)
                    callEditRouteMarker.onclickEditRoute();
            }else if (dropMarker != null && clickedMarker.equals(dropMarker)) {
                map_v2.animateCamera(CameraUpdateFactory.newLatLngZoom(dropMarker.getPosition(), 15.0f));
            } else if (pickupMarker != null && clickedMarker.equals(pickupMarker)) {
                map_v2.animateCamera(CameraUpdateFactory.newLatLngZoom(pickupMarker.getPosition(), 15.0f));
            }
            return true;
        });
    }

    /**
     * Draws one distance and duration label per route and installs a click listener that opens the
     * route editor for the selected route's label. The selected route gets white text, the
     * distance_marker_blue_background drawable, z-index 0.7 and the tag EditRoute. Other routes
     * get black text, the gray drawable, z-index 0.5 and no tag. The edit icon is hidden in both
     * cases.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public static void drawDistanceMarkerClickable(final List<DistanceMarkerDetails> distanceMarkerDetailsList,
                                                   final AppCompatActivity parentActivity,
                                                   final GoogleMap map_v2,
                                                   final CallEditRouteMarker callEditRouteMarker) {
        // Distance strings already drawn for unselected routes. Selected routes are not recorded
        // here, so an unselected route with the same distance as the selected one is still drawn.
        List<String> store = new ArrayList<>();
        for (DistanceMarkerDetails distanceMarkerDetails:distanceMarkerDetailsList) {
                MarkerDistanceEditOptionTaxiBinding marker = MarkerDistanceEditOptionTaxiBinding.inflate(parentActivity.getLayoutInflater());
                if (distanceMarkerDetails.isSelectedRoute()) {
                    ViewUtils.setTextColor(parentActivity, R.color.white, marker.tvMarkerDistanceText);
                    ViewUtils.setTextColor(parentActivity, R.color.white, marker.tvMarkerDurationText);
                    ImageLoader.setBackgroundDrawable(parentActivity, R.drawable.distance_marker_blue_background, marker.distanceDuration);
                    // SRC_IN keeps the arrow's shape and replaces its color with the given one.
                    marker.arrow.setColorFilter(ColorHelper.getColor(parentActivity, R.color._007AFF), PorterDuff.Mode.SRC_IN);
                } else {
                    ViewUtils.setTextColor(parentActivity, R.color.black, marker.tvMarkerDistanceText);
                    ViewUtils.setTextColor(parentActivity, R.color.black, marker.tvMarkerDurationText);
                    ImageLoader.setBackgroundDrawable(parentActivity, R.drawable.distance_marker_gray_background, marker.distanceDuration);
                    marker.arrow.setColorFilter(ColorHelper.getColor(parentActivity, R.color.white), PorterDuff.Mode.SRC_IN);
                }
                // Remove the edit option
                if (distanceMarkerDetails.isSelectedRoute()) {
                    marker.editIv.setVisibility(View.GONE);
                } else {
                    marker.editIv.setVisibility(View.GONE);
                }
                marker.tvMarkerDistanceText.setText(distanceMarkerDetails.getDistance());
                // The toll count uses isNotEmpty, so a non-empty blank string such as a single
                // space still shows the row, while duration uses isNotBlank and hides blank text.
                if (StringUtils.isNotEmpty(distanceMarkerDetails.getNoOfTolls())) {
                    marker.noOfTollsTv.setVisibility(View.VISIBLE);
                    marker.noOfTollsTv.setText(distanceMarkerDetails.getNoOfTolls());
                } else {
                    marker.noOfTollsTv.setVisibility(View.GONE);
                }
                if (StringUtils.isNotBlank(distanceMarkerDetails.getDuration())) {
                    marker.tvMarkerDurationText.setVisibility(View.VISIBLE);
                    marker.tvMarkerDurationText.setText(distanceMarkerDetails.getDuration());
                } else {
                    marker.tvMarkerDurationText.setVisibility(View.GONE);
                }

                Bitmap icon = ImageUtils.makeIcon(marker.getRoot(), parentActivity);
                if (distanceMarkerDetails.isSelectedRoute()) {
                    Marker editMarker = addMarker(map_v2, distanceMarkerDetails.getDistanceLatLng(), false, false,
                            BitmapDescriptorFactory.fromBitmap(icon), Z_INDEX_7);
                    if (editMarker != null) {
                        editMarker.setAnchor(1.0f, 1.0f);
                        editMarker.setTag("EditRoute");
                    }
                } else {
                    // The first unselected route with a given distance wins. Example: unselected
                    // routes of 12 km, 12 km and 15 km draw two labels, the first 12 km and the 15
                    // km.
                    if(!store.contains(distanceMarkerDetails.getDistance())) {
                        store.add(distanceMarkerDetails.getDistance());
                        Marker polylinedMarker = addMarker(map_v2, distanceMarkerDetails.getDistanceLatLng(), false, false, BitmapDescriptorFactory.fromBitmap(icon), Z_INDEX_5);
                        if (polylinedMarker != null) {
                            polylinedMarker.setAnchor(1.0f, 1.0f);
                        }

                    }else{
                        // A repeated distance is skipped and the remaining routes are still drawn
                        continue;
                    }
                }
            }
        // Replaces any marker click listener set earlier, including the one from
        // drawDistanceMarker. A tag is compared only when it is a CharSequence, and
        // case-insensitively, so Long tags from drawDistanceMarkerWithTag fall through to the
        // pickup and drop checks.
        map_v2.setOnMarkerClickListener(clickedMarker -> {
            Object tag = clickedMarker.getTag();
            if (tag instanceof CharSequence) {
                Object editTag = clickedMarker.getTag();
                if (StringUtils.equalsIgnoreCase("EditRoute", (CharSequence) editTag)) {
                    if(callEditRouteMarker != null)
                        callEditRouteMarker.onclickEditRoute();
                    return true;
                }
            }
            // equals against a null field is false, so with no stored pickup or drop marker a
            // click just returns true.
            if (clickedMarker.equals(dropMarker)) {
                map_v2.animateCamera(CameraUpdateFactory.newLatLngZoom(dropMarker.getPosition(), 15.0f));
            } else if (clickedMarker.equals(pickupMarker)) {
                map_v2.animateCamera(CameraUpdateFactory.newLatLngZoom(pickupMarker.getPosition(), 15.0f));
            }
            return true;
        });

    }

    /**
     * Builds, without adding, a co-passenger marker that shows name in a layout drawn to a bitmap
     * by IconGenerator with no background bubble. When isLocationMoving is true the name is black
     * inside the circle_white_with_black_background drawable; otherwise the layout keeps its own
     * look.
     */
    public static MarkerOptions addCoRiderMarkerOptions(final AppCompatActivity parentActivity, final String name, final LatLng mapPoint,final boolean isLocationMoving) {
        MarkerOptions options = new MarkerOptions();
        IconGenerator iconFactory = new IconGenerator(parentActivity);
        iconFactory.setRotation(0);
        iconFactory.setBackground(null);

        View iconView = View.inflate(parentActivity, R.layout.marker_taxi_pool_co_passenger_location, null);
        LinearLayout linearLayout = (LinearLayout) iconView.findViewById(R.id.iv_marker_ll);
        TextView textView = (TextView) iconView.findViewById(R.id.marker_name_tv);
        if(isLocationMoving){
            textView.setTextColor(parentActivity.getResources().getColor(R.color.black));
            linearLayout.setBackground(parentActivity.getResources()
                    .getDrawable(R.drawable.circle_white_with_black_background));
        }

        textView.setText(name);
        iconFactory.setContentView(iconView);
        Bitmap bitmap = iconFactory.makeIcon(name);
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        // The anchor is set in two calls, each keeping the other coordinate, so the pair ends as
        // (0, 0.5): the bitmap's left edge, at mid-height, sits on mapPoint.
        options.anchor(0f, options.getAnchorV());
        options.anchor(options.getAnchorU(), 0.5f);
        options.position(mapPoint);

        return options;
    }


    /**
     * Returns the centre of the points' bounding box, not a weighted centroid. Latitude is the
     * mean of the south and north edges. Longitude handles a box that crosses the 180th meridian,
     * where the southwest longitude exceeds the northeast one: 170 and -170 give (-170 + 360 +
     * 170) / 2 = 180. An empty list makes build() throw.
     */
    public static LatLng getPolygonCenterPoint(List<LatLng> polyLinelist) {
        LatLng centerLatLng = null;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int i = 0; i < polyLinelist.size(); i++) {
            builder.include(polyLinelist.get(i));
        }

        // changes for positioning polygon text label at true centre
        LatLngBounds bounds = builder.build();

        double fLat = (bounds.southwest.latitude + bounds.northeast.latitude) / 2;
        double fLng;

        double lng1 = bounds.southwest.longitude;
        double lng2 = bounds.northeast.longitude;

        if (lng1 <= lng2) {
            fLng = (lng2 + lng1) / 2;
        } else {
            fLng = (lng2 + 360 + lng1) / 2;
        }

        centerLatLng = new LatLng(fLat, fLng);

        return centerLatLng;
    }


    /**
     * Scales by densityDpi / 160, the DENSITY_DEFAULT value. Example: at 480 dpi, 10 dp becomes 30
     * px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    /**
     * Inverse of convertDpToPixel: at 480 dpi, 30 px becomes 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
        return dp;
    }

    /**
     * Fix zoom for multiple polylines.
     *
     * @param map_v2          the map v 2
     * @param polylineList    the polyline list
     * @param googleMapMarker the google map marker
     * @param padding         the padding around the bounds
     */
    public static void fixZoomForMultiplePolylines(GoogleMap map_v2, List<MapPolyline> polylineList, List<Marker> googleMapMarker, int padding) {
        // Markers only add to the bounds. The camera moves only when the polylines together have
        // at least one point, so markers alone never move it. Unlike fixZoomForMarkersAndPolyline,
        // the move is animated and runs at once, and padding is passed to newLatLngBounds as
        // pixels.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        if (googleMapMarker != null && googleMapMarker.size() > 0) {
            for (Marker item : googleMapMarker) {
                builder.include(item.getPosition());
            }
        }
        ArrayList<LatLng> latLngs = new ArrayList<>();
        if (polylineList != null && !polylineList.isEmpty()) {
            for (MapPolyline polyline : polylineList) {
                latLngs.addAll(polyline.getPoints());
            }
        }
        if (latLngs.size() > 0) {
            for (LatLng item : latLngs) {
                builder.include(item);
            }
            // Add the map bound for camera movement
            try {
                map_v2.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
            } catch (Throwable e) {
                map_v2.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 0));
                Log.e(TAG, "animateCamera" , e);
            }
        }
    }

    /**
     * Adds plain pickup and drop icons centred on their points at z-index 1.0, each titled from a
     * string resource, and skips any null point. Unlike the labelled overload, it neither stores
     * the markers in the static fields nor moves the camera.
     */
    public static void drawPickupDropMarker(GoogleMap map_v2,AppCompatActivity parentActivity,LatLng pickupLatLng, LatLng endLatLng){
        if (pickupLatLng != null) {
            Marker marker = addMarker(map_v2, pickupLatLng, false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_marker), Z_INDEX_10);
            if (marker != null) {
                marker.setTitle(parentActivity.getResources().getString(R.string.pick_up));
                marker.setAnchor(0.5f, 0.5f);
            }
        }
        if (endLatLng != null) {
            Marker marker = addMarker(map_v2, endLatLng, false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_drop_marker), Z_INDEX_10);
            if (marker != null) {
                marker.setTitle(parentActivity.getResources().getString(R.string.drop));
                marker.setAnchor(0.5f, 0.5f);
            }
        }
    }

    /**
     * Measures, without drawing, the walk from pickupLatLng to startLatLng and from dropLatLng to
     * endLatLng, and hands both in one CumulativeTravelDistance to the listener. A leg whose
     * distance is inside 0.15 to 10 uses the section of the cached route polyline between its two
     * points, as found by getMatchedRouteLatLng. A null pickup, end or activity returns silently.
     * Other failures, including a null start or drop point, are logged and the listener is not
     * called.
     */
    public static void drawPassengerRouteWithWalkingDistanceMatchingOptions(String polylineCode,
                                                                            LatLng pickupLatLng,
                                                                            LatLng endLatLng,
                                                                            LatLng startLatLng,
                                                                            LatLng dropLatLng,
                                                                            AppCompatActivity parentActivity,
                                                                            GoogleMapUtils.GoogleMapUtilMarkerListener googleMapUtilMarkerListener) {
        if (endLatLng == null || pickupLatLng == null) {
            return;
        }

        if (parentActivity != null) {
            try {
                CumulativeTravelDistance distanceSuggestedListener = new CumulativeTravelDistance();
                double start_walk_distance = LocationUtils.getDistance(pickupLatLng.latitude, pickupLatLng.longitude, startLatLng.latitude, startLatLng.longitude);
                double drop_walk_distance = LocationUtils.getDistance(endLatLng.latitude, endLatLng.longitude, dropLatLng.latitude, dropLatLng.longitude);
                //Get the list of latlngs from the polyline
                List<LatLng> latLngList = RouteClientCache.getInstance().getLatLngListForPolyline(polylineCode);
                if (latLngList == null || latLngList.isEmpty()) {
                    latLngList = new ArrayList<>();
                }
                // very short or very long walks are measured as a straight line
                if (start_walk_distance < 0.15 || start_walk_distance > 10) {
                    ArrayList<LatLng> path = new ArrayList<>(2);
                    path.add(pickupLatLng);
                    path.add(startLatLng);
                    distanceSuggestedListener.setStartToPickupDistance(LocationClientUtils.getDistanceFromPathInKM(path));
                } else {
                    List<LatLng> matchedPolyline = LocationClientUtils.getMatchedRouteLatLng(new LatLng(pickupLatLng.latitude, pickupLatLng.longitude), new LatLng(startLatLng.latitude, startLatLng.longitude), latLngList);
                    // A match of fewer than two points cannot form a path, so the two endpoints
                    // are appended; an empty match becomes [pickup, start], a plain straight
                    // segment.
                    if (CollectionUtils.size(matchedPolyline) < 2) {
                        matchedPolyline.add(pickupLatLng);
                        matchedPolyline.add(startLatLng);
                    }
                    distanceSuggestedListener.setStartToPickupDistance(LocationClientUtils.getDistanceFromPathInKM(matchedPolyline));
                }

                if (drop_walk_distance < 0.15 || drop_walk_distance > 10) {
                    ArrayList<LatLng> path = new ArrayList<>(2);
                    path.add(dropLatLng);
                    path.add(endLatLng);
                    distanceSuggestedListener.setDropToEndDistance(LocationClientUtils.getDistanceFromPathInKM(path));
                } else {
                    List<LatLng> matchedPolyline = LocationClientUtils.getMatchedRouteLatLng(new LatLng(dropLatLng.latitude, dropLatLng.longitude), new LatLng(endLatLng.latitude, endLatLng.longitude), latLngList);
                    if (CollectionUtils.size(matchedPolyline) < 2) {
                        matchedPolyline.add(dropLatLng);
                        matchedPolyline.add(endLatLng);
                    }
                    distanceSuggestedListener.setDropToEndDistance(LocationClientUtils.getDistanceFromPathInKM(matchedPolyline));
                }

                googleMapUtilMarkerListener.sendCumulativeTravelDistance(distanceSuggestedListener);
            } catch (Throwable e) {
                Log.e(TAG, " drawPassengerRouteWithWalkingDistance failed ", e);
            }
        }
    }

    /**
     * Draws the walking legs of a passenger's trip and reports their lengths. isPrimaryPath draws
     * the leg from pickupLatLng to startLatLng, and isWalkingDistanceRoute the leg from dropLatLng
     * to endLatLng. The listener is called once per drawn leg with the same
     * CumulativeTravelDistance, so a later call also carries any distance an earlier leg already
     * set.
     */
    public static void drawPassengerRouteWithWalkingDistance(final String rideId,final long riderId,final String polylineCode,
                                                             final LatLng pickupLatLng,final LatLng endLatLng,
                                                             final LatLng startLatLng,final LatLng dropLatLng,
                                                             final GoogleMap map_v2, final AppCompatActivity parentActivity,
                                                             final int colorID,final float zIndex, final List<PatternItem> pattern,
                                                             final boolean isPrimaryPath,final boolean isWalkingDistanceRoute,
                                                             final GoogleMapUtils.GoogleMapUtilMarkerListener googleMapUtilMarkerListener,int iconResource) {
        if (endLatLng == null || pickupLatLng == null || map_v2 == null || parentActivity == null) {
            return;
        }

        try {
            CumulativeTravelDistance distanceSuggestedListener = new CumulativeTravelDistance();
            double start_walk_distance = LocationUtils.getDistance(pickupLatLng.latitude, pickupLatLng.longitude, startLatLng.latitude, startLatLng.longitude);
            double drop_walk_distance = LocationUtils.getDistance(endLatLng.latitude, endLatLng.longitude, dropLatLng.latitude, dropLatLng.longitude);
            //Get the list of latlngs from the polyline
            List<LatLng> latLngs = RouteClientCache.getInstance().getLatLngListForPolyline(polylineCode);
            if (latLngs == null || latLngs.isEmpty()) {
                latLngs = new ArrayList<>();
            }
            if (isPrimaryPath) {
                //if walking distance is < 0.05 km, then draw straight line
                if (start_walk_distance < 0.05) {
                    ArrayList<LatLng> path = new ArrayList<>(2);
                    path.add(pickupLatLng);
                    path.add(startLatLng);
                    // This call has a List<PatternItem> last argument, so it goes to the geodesic
                    // pattern overload at width 6 and z-index 1.0; walk routes from drawWalkRoute
                    // are drawn solid instead.
                    drawRoutePathOnMap(map_v2, path, parentActivity, colorID, POLYLINE_WIDTH_6, Z_INDEX_10,pattern);
                    distanceSuggestedListener.setStartToPickupDistance(LocationClientUtils.getDistanceFromPathInKM(path));
                    googleMapUtilMarkerListener.sendCumulativeTravelDistance(distanceSuggestedListener);
                } else {
                    //if walking distance is > 0.05 km, then draw walking route
                    drawWalkRoute(rideId,riderId, pickupLatLng, startLatLng, map_v2, parentActivity, colorID,
                            distance -> {
                                // The cast relies on drawWalkRoute passing a Double, which both of
                                // its branches do.
                                distanceSuggestedListener.setStartToPickupDistance((Double) distance);
                                googleMapUtilMarkerListener.sendCumulativeTravelDistance(distanceSuggestedListener);
                            });

                }
            }

            if (isWalkingDistanceRoute) {
                if (drop_walk_distance < 0.05) {
                    //if walking distance between drop < 0.05 km, draw straight line
                    ArrayList<LatLng> path = new ArrayList<>(2);
                    path.add(dropLatLng);
                    path.add(endLatLng);
                    drawRoutePathOnMap(map_v2, path, parentActivity, colorID, POLYLINE_WIDTH_6, Z_INDEX_10,pattern);
                    distanceSuggestedListener.setDropToEndDistance(LocationClientUtils.getDistanceFromPathInKM(path));
                    googleMapUtilMarkerListener.sendCumulativeTravelDistance(distanceSuggestedListener);
                } else {
                    //if walking distance between drop > 0.05 km, then draw walking route between drop and end
                    drawWalkRoute(rideId,riderId, dropLatLng, endLatLng, map_v2, parentActivity, colorID,
                            distance -> {
                                distanceSuggestedListener.setDropToEndDistance((Double) distance);
                                googleMapUtilMarkerListener.sendCumulativeTravelDistance(distanceSuggestedListener);
                            });
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, " drawPassengerRouteWithWalkingDistance failed ", e);
            try {
                List<LatLng> latLngs = RouteClientCache.getInstance().getLatLngListForPolyline(polylineCode);
                // The boolean last argument selects the overload that catches its own errors, so a
                // second failure here returns null rather than throwing.
                drawRoutePathOnMap(map_v2, latLngs == null || latLngs.isEmpty()?new ArrayList<>():latLngs, parentActivity, colorID, POLYLINE_WIDTH_6, zIndex,true);
            } catch (Throwable ex) {
                Log.e(TAG, " drawing passenger route failed ", ex);
            }
        }
    }

    /**
     * Builds, without adding, a taxi-pool pickup marker. The label comes from the string resource
     * pickupLocation and is coloured _ff4b4b when isFastPickupTimeLeft is true and green
     * otherwise. The icon drawable and the string resource iconName are shown as a visible zoom
     * text. The bitmap comes from IconGenerator with no bubble and is anchored by its left edge at
     * mid-height.
     */
    public static MarkerOptions getTaxiPoolMarkerOptions(final AppCompatActivity parentActivity,
                                                         final int icon, final int pickupLocation,
                                                         final boolean isFastPickupTimeLeft,
                                                         final int iconName, final LatLng mapPoint) {
        MarkerOptions options = new MarkerOptions();
        IconGenerator iconFactory = new IconGenerator(parentActivity);
        iconFactory.setRotation(0);
        iconFactory.setBackground(null);

        View iconView = View.inflate(parentActivity, R.layout.marker_taxipool_pickup_location, null);
        TextView textView = (TextView) iconView.findViewById(R.id.tv_marker_pickup_drop_location_text);
        // setText with an int treats pickupLocation as a string resource id, so it must be a valid
        // one or this throws.
        textView.setText(pickupLocation);
        if (isFastPickupTimeLeft) {
            ViewUtils.setTextColor(parentActivity, R.color._ff4b4b, textView);
        } else {
            ViewUtils.setTextColor(parentActivity, R.color.green, textView);
        }

        ImageView markerImage = (ImageView) iconView.findViewById(R.id.iv_marker);

        TextView zoomTextView = (TextView) iconView.findViewById(R.id.tv_zoom_in_out);
        zoomTextView.setText(iconName);
        zoomTextView.setVisibility(View.VISIBLE);

        markerImage.setImageResource(icon);
        iconFactory.setContentView(iconView);
        Bitmap bitmap = iconFactory.makeIcon(parentActivity.getResources().getString(pickupLocation));
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        options.anchor(0f, options.getAnchorV());
        options.anchor(options.getAnchorU(), 0.5f);
        options.position(mapPoint);
        return options;
    }

    /**
     * Builds, without adding, a pickup or drop marker, choosing its label by the first case that
     * holds. A non-null time gives the pickupLocation string, a bar, and the time text, anchored
     * at (0.05, 0.2). Otherwise a pickupLocation above -1 gives that string alone. Otherwise a
     * non-empty jobName is used. Otherwise there is no text and the bitmap is centred on the
     * point. address becomes the snippet.
     */
    public static MarkerOptions getMarkerOptions(AppCompatActivity parentActivity, int icon,
                                                 int pickupLocation, Date time, int iconName,
                                                 LatLng mapPoint,String address, String jobName) {
        MarkerOptions options = new MarkerOptions();
        IconGenerator iconFactory = new IconGenerator(parentActivity);
        iconFactory.setRotation(0);
        iconFactory.setBackground(null);

        View iconView = View.inflate(parentActivity, R.layout.marker_pickup_location, null);
        TextView textView = (TextView) iconView.findViewById(R.id.tv_marker_pickup_drop_location_text);
        RelativeLayout rl = (RelativeLayout) iconView.findViewById(R.id.marker_rl);

        ImageView markerImage = (ImageView) iconView.findViewById(R.id.iv_marker);

        ImageView zoomImageView = (ImageView) iconView.findViewById(R.id.iv_zoom_in_out);

        // iconName -1 means no zoom image; INVISIBLE keeps the image's space in the layout, while
        // the no-text case below can hide the whole container.
        if (iconName != -1) {
            zoomImageView.setImageResource(iconName);
            zoomImageView.setVisibility(View.VISIBLE);
        } else {
            zoomImageView.setVisibility(View.INVISIBLE);
        }

        markerImage.setImageResource(icon);
        // The label string is built twice, once for the TextView and once for makeIcon, so a
        // format change must be made in both. The hour text and meridian are joined with no space
        // between them, and a line separator is appended.
        if (time != null) {
            textView.setText(String.format("%s | %s%s", parentActivity.getResources().getString(pickupLocation), com.syvitia.quickride.util.DateUtils.getTimeStringFromDateForSingleDigitForHours(time), com.syvitia.quickride.util.DateUtils.getTimeStringFromDateOnlyMeridian(time)) + System.getProperty("line.separator"));

            iconFactory.setContentView(iconView);
            Bitmap bitmap = iconFactory.makeIcon(String.format("%s | %s%s", parentActivity.getResources().getString(pickupLocation), com.syvitia.quickride.util.DateUtils.getTimeStringFromDateForSingleDigitForHours(time), com.syvitia.quickride.util.DateUtils.getTimeStringFromDateOnlyMeridian(time)) + System.getProperty("line.separator"));
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            options.anchor(0.05f, options.getAnchorV());
            options.anchor(options.getAnchorU(), 0.2f);
        } else if (pickupLocation > -1) {
            textView.setText(parentActivity.getResources().getString(pickupLocation));
            iconFactory.setContentView(iconView);
            Bitmap bitmap = iconFactory.makeIcon(parentActivity.getResources().getString(pickupLocation));
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            options.anchor(0f, options.getAnchorV());
            options.anchor(options.getAnchorU(), 0.5f);
        } else if (jobName != null && !jobName.isEmpty()) {
            textView.setText(jobName);
            iconFactory.setContentView(iconView);
            Bitmap bitmap = iconFactory.makeIcon(jobName);
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            options.anchor(0f, options.getAnchorV());
            options.anchor(options.getAnchorU(), 0.5f);
        } else {
            textView.setVisibility(View.GONE);
            // The zoom image is only ever VISIBLE or INVISIBLE here, never GONE, so the container
            // is hidden exactly when iconName was -1, leaving an icon-only marker.
            if (zoomImageView.getVisibility() == View.GONE || zoomImageView.getVisibility() == View.INVISIBLE) {
                rl.setVisibility(View.GONE);
            }
            iconFactory.setContentView(iconView);
            Bitmap bitmap = iconFactory.makeIcon();
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            // Centre anchor (0.5, 0.5) puts the middle of the bare icon on the point.
            options.anchor(0.5f, options.getAnchorV());
            options.anchor(options.getAnchorU(), 0.5f);
        }

        iconFactory.setContentView(iconView);
        options.position(mapPoint);
        options.snippet(address);
        return options;
    }

    /**
     * Adds a marker with the given icon, z-index and flat and draggable flags. Returns null for a
     * null map or when adding throws; callers treat null as nothing drawn.
     */
    public static Marker addMarker(GoogleMap map, LatLng location, boolean draggable, boolean isFlat,
                                           BitmapDescriptor icon, float zIndex) {
        if (map == null) {
            return null;
        }
        try {
            MarkerOptions markerOpts = new MarkerOptions();
            markerOpts.position(location);
            markerOpts.flat(isFlat);
            markerOpts.draggable(draggable);
            markerOpts.icon(icon);
            markerOpts.zIndex(zIndex);
            return map.addMarker(markerOpts);
        } catch (Throwable e) {
            Log.e(TAG, "addMarker failed", e);
            return null;
        }
    }

    /**
     * Like addMarker, but it sets title, snippet and alpha instead of z-index and draggable, so
     * the marker keeps the default z-index and is not draggable.
     */
    public static Marker addMarkerRideCreationFirstStep(String title, GoogleMap map, String snippet, LatLng location, BitmapDescriptor icon, float alpha) {
        if (map == null) {
            return null;
        }
        try {
            MarkerOptions markerOpts = new MarkerOptions();
            markerOpts.position(location);
            markerOpts.title(title);
            markerOpts.snippet(snippet);
            markerOpts.flat(false);
            markerOpts.icon(icon);
            markerOpts.alpha(alpha);
            return map.addMarker(markerOpts);
        } catch (Throwable e) {
            Log.e(TAG, "addMarker failed", e);
            return null;
        }
    }

    /**
     * Adds a vehicle icon at the participant's location, centred and rotated to the reported
     * bearing, at z-index 8.0, above every other marker this class draws. It does nothing unless
     * matchedRider and self are the same object, since the check compares references, not
     * contents. The title is set only when the rider has a vehicle number or model, and the marker
     * is not returned.
     */
    public static void addVehicleImageToTheGoogleMap(GoogleMap map,
                                                     AppCompatActivity activity, RideParticipantLocation participantLocation,
                                                     MatchedRider matchedRider, MatchedUser self, String vehicleAddDetails) {
        if (matchedRider != self) {
            return;
        }
        try {
            BitmapDescriptor vehicleIcon = RideViewUtils.getIconBasedRiderVehicleType(activity, matchedRider.getVehicleType());
            LatLng location = new LatLng(participantLocation.getLatitude(), participantLocation.getLongitude());
            MarkerOptions markerOpts = new MarkerOptions();
            markerOpts.position(location);
            markerOpts.icon(vehicleIcon);
            markerOpts.anchor(0.5f, markerOpts.getAnchorV());
            markerOpts.anchor(markerOpts.getAnchorU(), 0.5f);
            // The info window anchor is also the bitmap centre, so the window opens over the
            // middle of the icon.
            markerOpts.infoWindowAnchor(0.5f, markerOpts.getInfoWindowAnchorV());
            markerOpts.infoWindowAnchor(markerOpts.getInfoWindowAnchorU(), 0.5f);
            markerOpts.rotation(participantLocation.getBearing());
            markerOpts.zIndex(8.0f);
            if (matchedRider.getVehicleNumber() != null || matchedRider.getModel() != null)
                markerOpts.title(vehicleAddDetails);
            map.addMarker(markerOpts);
        } catch (Throwable e) {
            Log.e(TAG, "Adding vehicle image to map failed " + e.toString());
        }
    }

    /**
     * Draws a distance label styled as selected (blue background drawable, white text, z-index
     * 0.5) or unselected (white background drawable, _7e7e7e text, z-index 0.7). It is tagged with
     * browsedRideRouteId boxed as a Long so a click listener can tell which browsed route it
     * belongs to. It installs no click listener of its own.
     */
    public static void drawDistanceMarkerWithTag(String distanceValue,
                                                 AppCompatActivity parentActivity,
                                                 LatLng mapPoint, GoogleMap map_v2,
                                                 boolean isSelected, long browsedRideRouteId) {
        LayoutInflater inflater = parentActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.marker_distance, null);
        RelativeLayout distanceMarkerBackground = (RelativeLayout) layout.findViewById(R.id.rl_marker_distance);
        TextView textView = (TextView) layout.findViewById(R.id.tv_marker_distance_text);
        textView.setText(distanceValue);
        Marker marker = null;

        if (!isSelected) {
            distanceMarkerBackground.setBackground(parentActivity.getResources().getDrawable(R.drawable.ic_white_background_distance_marker));
            textView.setTextColor(parentActivity.getResources().getColor(R.color._7e7e7e));
        } else {
            distanceMarkerBackground.setBackground(parentActivity.getResources().getDrawable(R.drawable.ic_blue_background_distance_marker));
            textView.setTextColor(parentActivity.getResources().getColor(R.color.white));
        }

        // The z-index depends on whether the marker is selected
        Bitmap pickupMarkerIcon = ImageUtils.makeIcon(layout, parentActivity);
        // Both branches set the same tag and anchor; only the z-index differs.
        if (isSelected) {
            marker = addMarker(map_v2, mapPoint, false, false,
                    BitmapDescriptorFactory.fromBitmap(pickupMarkerIcon), Z_INDEX_5);
            marker.setTag(browsedRideRouteId);
            marker.setAnchor(1.0f, 1.0f);
        } else {
            marker = addMarker(map_v2, mapPoint, false, false,
                    BitmapDescriptorFactory.fromBitmap(pickupMarkerIcon), Z_INDEX_7);
            marker.setTag(browsedRideRouteId);
            marker.setAnchor(1.0f, 1.0f);
        }
    }

    /**
     * Draws the points as a geodesic polyline, with segments following great-circle arcs, and
     * applies pattern to the live line through the wrapper's delegate after adding. Unlike the
     * other overloads it checks nothing and catches nothing, so a null map or a bad color throws
     * to the caller.
     */
    public static MapPolyline drawRoutePathOnMap(GoogleMap map_v2, List<LatLng> path, Context parentActivity, int colorID, int width, float zIndex,
                                                 List<PatternItem> pattern) {
        PolylineOptions options = new PolylineOptions();
        options.addAll(path);
        options.color(parentActivity.getResources().getColor(colorID));
        options.width(width);
        options.zIndex(zIndex);
        options.geodesic(true);
        MapPolyline ganPolyline = new MapPolyline(map_v2.addPolyline(options));
        ganPolyline.delegate.setPattern(pattern);
        return ganPolyline;
    }

    /**
     * Like drawPolyline, but geodesic, not clickable and taking any Context. Returns null for a
     * null map or when drawing throws, and an empty polyline for an unknown code.
     */
    public static MapPolyline drawRoutePathOnMap(GoogleMap map_v2, String polylineCode, Context context,
                                                 int colorID, int width, float zIndex) {
        if (map_v2 == null) {
            return null;
        }
        try {
            PolylineOptions options = new PolylineOptions();
            List<LatLng> coordinates = RouteClientCache.getInstance().getLatLngListForPolyline(polylineCode);
            if (coordinates == null || coordinates.isEmpty()) {
                coordinates = new ArrayList<>();
            }
            options.addAll(coordinates);
            options.color(context.getResources().getColor(colorID));
            options.geodesic(true);
            options.width(width);
            options.zIndex(zIndex);
            return new MapPolyline(map_v2.addPolyline(options));
        } catch (Throwable e) {
            Log.e(TAG, "drawRoutePathOnMap failed", e);
            return null;
        }
    }

    /**
     * Fetches a walking route between the two points through MyRoutesCache, draws it as a solid
     * 6-pixel line at z-index 1.0, then passes a distance to the listener. On success the first
     * received route is drawn and its own distance is reported. On failure a straight line is
     * drawn and the LocationUtils.getDistance value is reported, so the two outcomes measure
     * distance differently. The callbacks may run after this method returns.
     */
    public static void drawWalkRoute(String rideId, long riderId,
                                     final LatLng startLatLng,
                                     final LatLng endLatLng, final GoogleMap googleMap,
                                     final AppCompatActivity parentActivity,final int colorId,
                                     final GoogleMapUtils.GoogleMapUtilsListener googleMapUtilsListener
    ) {
        MyRoutesCache.getInstance().getWalkRoute(riderId, rideId,
                startLatLng.latitude, startLatLng.longitude,
                endLatLng.latitude, endLatLng.longitude,
                parentActivity, new RouteRetrofit.RouteReceiver() {
                    @Override
                    public void receiveRoute(List<RideRoute> receivedRoutes) {
                        // Only the first route is used; any alternatives in the list are ignored.
                        RideRoute routeInfo = receivedRoutes.get(0);
                        //Get the list of latlngs from the polyline
                        List<LatLng> latLngs = RouteClientCache.getInstance().getLatLngListForPolyline(routeInfo.getOverviewPolyline());
                        if (latLngs == null || latLngs.isEmpty()) {
                            latLngs = new ArrayList<>();
                        }
                        drawRoutePathOnMap(googleMap, latLngs, parentActivity, colorId, POLYLINE_WIDTH_6, Z_INDEX_10,false);
                        Double distance = routeInfo.getDistance();
                        googleMapUtilsListener.receiveResult(distance);
                    }

                    @Override
                    public void receiveRouteFailed(Throwable e) {
                        ArrayList<LatLng> path = new ArrayList<>();
                        path.add(startLatLng);
                        path.add(endLatLng);
                        drawRoutePathOnMap(googleMap, path, parentActivity,
                                colorId, POLYLINE_WIDTH_6, Z_INDEX_10,false);
                        Double distance = LocationUtils.getDistance(startLatLng.latitude, startLatLng.longitude, endLatLng.latitude, endLatLng.longitude);
                        googleMapUtilsListener.receiveResult(distance);
                    }
                });
    }

    /**
     * Truncates to a whole number first. Values above 1000 are shown as distance / 1000, rounded
     * by LocationUtils.round to two places, with km; all others are shown as the truncated number
     * with m. Examples: 999.9 gives 999 m, 1000.7 gives 1000 m because 1000 is not above 1000, and
     * 1534.7 passes 1.5347 to round.
     */
    public static String getReadableDistance(double distance) {
        int distanceInt = (int) distance;
        StringBuilder sb = new StringBuilder();
        if (distanceInt > 1000) {
            sb.append(LocationUtils.round(distance / 1000, 2));
            sb.append(" km");
        } else {
            sb.append(distanceInt);
            sb.append(" m");
        }
        return sb.toString();
    }


    /**
     * Called after the camera fit in fixZoomForMarkersAndPolyline has been tried, whether or not
     * the move succeeded.
     */
    public interface OnMarkerDrawnAndZoomComplete {
        void onMarkerDrawnAndZoomComplete();
    }
}
