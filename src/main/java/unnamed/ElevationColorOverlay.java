/*
 * Computes the tint that elevation overlays add to surface-colored backgrounds. The constructor
 * reads the overlay switch, overlay color, accent color, surface color and display density once.
 * overlayColor then tints a matching background in proportion to elevation and returns any other
 * background unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Adds a color to a background to reflect the elevation.
 *
 */
public final class ElevationColorOverlay {
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    /**
     * Alpha byte for the accent layer: 255 × 0.02 = 5.1, which rounds to 5, so the accent covers
     * about 2%.
     */
    public static final int ACCENT_ALPHA_PERCENT = (int) Math.round(255 * .02);


    /**
     * Missing theme attributes fall back to false and 0, and a 0 accent color makes overlayColor
     * skip the accent layer.
     */
    public ElevationColorOverlay(Context context) {
        boolean elevationOverlayEnabled =
                MaterialAttributes.resolveBoolean(context, AttrResources.elevationOverlayEnabled, false);
        int elevationOverlayColor =
                Exceptions.getColor(
                        context,
                        AttrResources.elevationOverlayColor,
                        0);
        int elevationOverlayAccentColor =
                Exceptions.getColor(
                        context,
                        AttrResources.elevationOverlayAccentColor,
                        0);
        int surfaceColor =
                Exceptions.getColor(
                        context,
                        AttrResources.colorSurface,
                        0);
        float displayDensity =
                context.getResources().getDisplayMetrics().density;

        this.elevationOverlayEnabled = elevationOverlayEnabled;
        this.elevationOverlayColor = elevationOverlayColor;
        this.elevationOverlayAccentColor = elevationOverlayAccentColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = displayDensity;
    }

    public final int overlayColor(float elevation, int backgroundColor) {
        // The background's alpha is forced to 255 before it is compared with the surface color, so
        // a translucent surface still qualifies.
        if (this.elevationOverlayEnabled && ColorAlphaUtils.setAlphaComponent(backgroundColor, 255) == this.surfaceColor) {
            float alpha;
            // Elevation is taken in pixels and divided by density to get dp: 8 px at density 2 is
            // 4 dp, log1p(4) ≈ 1.609, times 4.5 plus 2 ≈ 9.24, so alpha ≈ 0.092.
            if (this.displayDensity > 0.0f && elevation > 0.0f) {
                // Overlay alpha grows with the logarithm of the elevation in dp, capped at fully opaque
                float opacity = (((float) Math.log1p(elevation / this.displayDensity)) * 4.5f) + 2.0f;
                alpha = Math.min(opacity / 100.0f, 1.0f);
            } else {
                alpha = 0.0f;
            }
            int constrainedBaseColor = ColorAlphaUtils.setAlphaComponent(backgroundColor, 255);
            // The caller's alpha is saved here and put back on the result, so the tint never
            // changes the background's translucency.
            int alpha2 = Color.alpha(backgroundColor);
            int color = Exceptions.layer(constrainedBaseColor, alpha, this.elevationOverlayColor);
            if (alpha > 0.0f && this.elevationOverlayAccentColor != 0) {
                color = ColorAlphaUtils.compositeColors(ColorAlphaUtils.setAlphaComponent(this.elevationOverlayAccentColor, ACCENT_ALPHA_PERCENT), color);
            }
            return ColorAlphaUtils.setAlphaComponent(color, alpha2);
        }
        return backgroundColor;
    }
}
