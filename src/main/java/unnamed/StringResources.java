package unnamed;

import com.syvitia.quickride.R;

/**
 * String resource ids of the offline KYC screens, copied from R.string.
 */
public final class StringResources {
    public static final int no_file_attached = R.string.no_file_attached;
}
