/*
 * Reads a calendar item style resource into colors, stroke width, shape and insets, and uses them
 * to paint a TextView. create pulls these values from a style resource id and then recycles the
 * TypedArray. The constructor rejects negative insets. applyTo builds a shape drawable that is
 * filled and stroked from these values and wraps it in a ripple tinted from the text color. It
 * insets that ripple and passes the result to ViewCompat together with the view.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.WeakHashMap;

public final class CalendarItemStyle {
    /**
     * Holds the per-side gap in pixels between the item's bounds and its drawn shape; the
     * constructor checks each side for being non-negative.
     */
    public final Rect insets;
    public final ColorStateList fillColor;
    public final ShapeAppearanceModel shapeAppearance;
    public final ColorStateList strokeColor;
    public final int strokeWidth;
    public final ColorStateList textColor;

    /**
     * Arguments come in the order fill, text and stroke colors, then stroke width, shape and
     * insets, which is the order create passes them. Each inset side goes through
     * ArgumentChecks.checkNonNegative before anything is stored.
     */
    public CalendarItemStyle(ColorStateList colorStateList, ColorStateList colorStateList2, ColorStateList colorStateList3, int i, ShapeAppearanceModel shapeAppearanceModel, Rect rect) {
        ArgumentChecks.checkNonNegative(rect.left);
        ArgumentChecks.checkNonNegative(rect.top);
        ArgumentChecks.checkNonNegative(rect.right);
        ArgumentChecks.checkNonNegative(rect.bottom);
        this.insets = rect;
        this.textColor = colorStateList2;
        this.fillColor = colorStateList;
        this.strokeColor = colorStateList3;
        this.strokeWidth = i;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public static CalendarItemStyle create(Context context, int i) {
        boolean z = true;
        // A style resource id of 0 names no resource, so z becomes false and checkArgument fails
        // with the message below.
        if (i == 0) {
            z = false;
        }
        ArgumentChecks.checkArgument(z, "Cannot create a CalendarItemStyle with a styleResId of 0");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, MaterialStyleable.MaterialCalendarItem);
        // Any inset attribute that is absent defaults to 0 pixels. For example, a style that sets
        // only insetLeft to 4 px yields Rect(4, 0, 0, 0).
        Rect rect = new Rect(obtainStyledAttributes.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetLeft, 0), obtainStyledAttributes.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetTop, 0), obtainStyledAttributes.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetRight, 0), obtainStyledAttributes.getDimensionPixelOffset(MaterialStyleable.MaterialCalendarItem_android_insetBottom, 0));
        ColorStateList fillColorList = ColorStateListResolver.getColorStateList(context, obtainStyledAttributes, MaterialStyleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColorList = ColorStateListResolver.getColorStateList(context, obtainStyledAttributes, MaterialStyleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColorList = ColorStateListResolver.getColorStateList(context, obtainStyledAttributes, MaterialStyleable.MaterialCalendarItem_itemStrokeColor);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(MaterialStyleable.MaterialCalendarItem_itemStrokeWidth, 0);
        // Both the base shape appearance and its overlay are read as resource ids that default to
        // 0, and ShapeAppearanceModel.a combines them.
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel(ShapeAppearanceModel.a(context, obtainStyledAttributes.getResourceId(MaterialStyleable.MaterialCalendarItem_itemShapeAppearance, 0), obtainStyledAttributes.getResourceId(MaterialStyleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0)));
        // Every attribute is read before this line, because the TypedArray must not be used after
        // it is recycled.
        obtainStyledAttributes.recycle();
        return new CalendarItemStyle(fillColorList, textColorList, strokeColorList, dimensionPixelSize, shapeAppearanceModel, rect);
    }

    public final void applyTo(TextView textView) {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        // This second drawable shares the shape but gets no fill, and it is passed as the ripple's
        // mask, so the ripple is clipped to the item's shape.
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable();
        materialShapeDrawable.setShapeAppearanceModel(this.shapeAppearance);
        materialShapeDrawable2.setShapeAppearanceModel(this.shapeAppearance);
        materialShapeDrawable.n(this.fillColor);
        // The stroke width is converted to float and written straight into the drawable's state,
        // and invalidateSelf then redraws the drawable with it.
        float f = (float) this.strokeWidth;
        materialShapeDrawable.a.k = f;
        materialShapeDrawable.invalidateSelf();
        materialShapeDrawable.t(this.strokeColor);
        textView.setTextColor(this.textColor);
        // The ripple color is the text color at alpha 30 out of 255, so pressed feedback is a
        // faint tint of the text color.
        RippleDrawable rippleDrawable = new RippleDrawable(this.textColor.withAlpha(30), materialShapeDrawable, materialShapeDrawable2);
        Rect rect = this.insets;
        // The inset wrapper keeps the drawn shape inside the view's bounds by the style's inset
        // pixels on each side.
        InsetDrawable insetDrawable = new InsetDrawable(rippleDrawable, rect.left, rect.top, rect.right, rect.bottom);
        WeakHashMap<View, ViewCompatInfo> weakHashMap = ViewCompat.a;
        ViewCompat.d.q(textView, insetDrawable);
    }
}
