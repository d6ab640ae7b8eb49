package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

/**
 * Text, title and string helpers shared by menus, screens and library code.
 */
public final class MenuItemTitles {

    public static void setText(Context context, int stringId, TextView view) {
        view.setText(context.getResources().getString(stringId));
    }

    public static void setResourceText(Context context, int stringId, TextView view) {
        setText(context, stringId, view);
    }

    public static void setTextColor(Context context, int colorId, TextView view) {
        view.setTextColor(context.getResources().getColor(colorId));
    }

    public static boolean isTextEmpty(TextView view) {
        return view.getText().toString().isEmpty();
    }

    /**
     * True when text is exactly the string resource's text; a null text is never equal.
     */
    public static boolean matchesResourceString(Context context, int stringId, String text) {
        return context.getResources().getString(stringId).equals(text);
    }

    /**
     * Runs the statements in the order given; the first one that fails stops the rest.
     */
    public static void executeAll(SQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }

    public static String formatClassName(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }
}
