/*
 * A RelativeLayout that, once its XML children are inflated, binds the map_container and map_shim
 * frames through ButterKnife. Touches on the shim frame are then handled by a MapTouchListener
 * built with this view.
 */
package com.syvitia.quickride.androidapp.common;

import com.syvitia.quickride.R;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.MapTouchListener;

public class MapView extends RelativeLayout {

    @BindView(R.id.map_container)
    public FrameLayout mapContainer;
    @BindView(R.id.map_shim)
    public FrameLayout mapShim;

    public MapView(final Context context) {
        super(context);
    }

    public MapView(final Context context, AttributeSet set) {
        super(context, set);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MapView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MapView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to happen here, after inflation, because the child views do not exist
        // earlier. Both fields are null until this call, and the next line dereferences mapShim.
        ButterKnife.bind(this);
        mapShim.setOnTouchListener(new MapTouchListener(this));
    }
}
