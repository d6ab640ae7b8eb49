/*
 * Holds an Android Context for subclasses, plus a static set of supported cipher names that is
 * filled once when the class loads.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;

public abstract class BaseContextHolder {
    public static final HashSet<String> SUPPORTED_CIPHERS;
    public final Context context;

    static {
        SUPPORTED_CIPHERS = new HashSet<>(Arrays.asList("AES_00"));
    }

    public BaseContextHolder(Context context) {
        this.context = context;
    }


}
