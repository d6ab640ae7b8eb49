/*
 * ButterKnife binding for MapView. The constructor looks up both FrameLayout children by id and
 * assigns them to the target's fields, failing if either is missing or has another type. unbind
 * clears those fields, and the one-argument constructor searches within the MapView itself.
 */
package com.syvitia.quickride.androidapp.common;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class MapView_ViewBinding implements Unbinder {

    public MapView target;

    public MapView_ViewBinding(MapView mapView) {
        this(mapView, mapView);
    }

    public MapView_ViewBinding(MapView mapView, View view) {
        this.target = mapView;
        mapView.mapContainer = Utils.findRequiredViewAsType(view, R.id.map_container, "field 'mapContainer'", FrameLayout.class);
        mapView.mapShim = Utils.findRequiredViewAsType(view, R.id.map_shim, "field 'mapShim'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MapView mapView = this.target;
        // Because the first unbind sets target to null, a second call throws instead of clearing
        // twice.
        if (mapView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            mapView.mapContainer = null;
            mapView.mapShim = null;
        }
    }
}
