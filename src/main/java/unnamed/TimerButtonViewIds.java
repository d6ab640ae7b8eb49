/*
 * Copies three view IDs from R.id into its own fields.
 */
package unnamed;

import com.syvitia.quickride.R;

public final class TimerButtonViewIds {
    public static final int over_view = R.id.over_view;
    public static final int text_button = R.id.text_button;
    public static final int timer_base_button = R.id.timer_base_button;
}
