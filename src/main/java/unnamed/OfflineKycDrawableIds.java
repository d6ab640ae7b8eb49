package unnamed;

import com.syvitia.quickride.R;

/**
 * Drawable resource IDs of the offline KYC screens.
 */
public final class OfflineKycDrawableIds {
    public static final int ic_close = R.drawable.ic_close;

    public static final int ic_green_tick = R.drawable.ic_green_tick;

    public static final int ic_grey_tick = R.drawable.ic_grey_tick;

    public static final int ic_orange_tick = R.drawable.ic_orange_tick;
}
