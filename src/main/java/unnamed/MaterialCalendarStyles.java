/*
 * Resolves the theme's material calendar style once and turns it into ready-to-use styles for day
 * and year cells, plus a Paint for range fills. The constructor does all the work: it resolves the
 * style attribute, reads each sub-style resource id from the styled attributes, builds one
 * CalendarItemStyle per id, and recycles the attributes at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;

public final class MaterialCalendarStyles {

    @NonNull
    public final CalendarItemStyle dayStyle;

    @NonNull
    public final CalendarItemStyle dayInvalidStyle;

    @NonNull
    public final CalendarItemStyle daySelectedStyle;

    @NonNull
    public final CalendarItemStyle dayTodayStyle;

    @NonNull
    public final Paint rangeFillPaint;

    @NonNull
    public final CalendarItemStyle yearStyle;

    @NonNull
    public final CalendarItemStyle yearSelectedStyle;

    @NonNull
    public final CalendarItemStyle yearTodayStyle;

    public MaterialCalendarStyles(@NonNull Context context) {
        // resolveOrThrow throws when the theme does not define materialCalendarStyle, so
        // construction fails instead of falling back to a default.
        int calendarStyle =
                MaterialAttributes.resolveOrThrow(context, MaterialAttr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName());
        TypedArray a = context.obtainStyledAttributes(calendarStyle, MaterialStyleable.MaterialCalendar);
        // A sub-style attribute that is absent yields resource id 0, which is passed to
        // CalendarItemStyle.create unchanged.
        dayStyle =
                CalendarItemStyle.create(context, a.getResourceId(MaterialStyleable.MaterialCalendar_dayStyle, 0));
        dayInvalidStyle =
                CalendarItemStyle.create(context, a.getResourceId(MaterialStyleable.MaterialCalendar_dayInvalidStyle, 0));
        daySelectedStyle =
                CalendarItemStyle.create(context, a.getResourceId(MaterialStyleable.MaterialCalendar_daySelectedStyle, 0));
        dayTodayStyle =
                CalendarItemStyle.create(context, a.getResourceId(MaterialStyleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList rangeFillColor =
                ColorStateListResolver.getColorStateList(context, a, MaterialStyleable.MaterialCalendar_rangeFillColor);
        yearStyle =
                CalendarItemStyle.create(context, a.getResourceId(MaterialStyleable.MaterialCalendar_yearStyle, 0));
        yearSelectedStyle =
                CalendarItemStyle.create(context, a.getResourceId(MaterialStyleable.MaterialCalendar_yearSelectedStyle, 0));
        yearTodayStyle =
                CalendarItemStyle.create(context, a.getResourceId(MaterialStyleable.MaterialCalendar_yearTodayStyle, 0));

        rangeFillPaint = new Paint();
        // Only the list's default colour is used, so state-specific range colours are ignored; a
        // null list at this point would throw.
        rangeFillPaint.setColor(rangeFillColor.getDefaultColor());

        // Recycling comes last because every read of a must finish before the array is given back.
        a.recycle();
    }

}
