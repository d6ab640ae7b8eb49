/*
 * Gives a view a ripple background in one color, bounded to a rounded rectangle.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

import java.util.Arrays;

public final class RippleUtils {
    public static void setRippleBackground(View view, int color, int radius) {

        // The empty state set matches every state, so the ripple uses color in all states.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{}
                },
                new int[]{
                        color
                }
        );

        // Eight values, an x and a y radius for each of the four corners, all set to radius.
        float[] outerRadii = new float[8];
        Arrays.fill(outerRadii, radius);

        RoundRectShape r = new RoundRectShape(outerRadii, null, null);

        ShapeDrawable shapeDrawable = new ShapeDrawable(r);

        shapeDrawable.getPaint().setColor(Color.WHITE);

        // The white shape is the mask and there is no content layer, so it only limits the ripple
        // to the rounded bounds.
        RippleDrawable rippleDrawable = new RippleDrawable(
                colorStateList,
                null,
                shapeDrawable);

        view.setBackground(rippleDrawable);
    }
}
