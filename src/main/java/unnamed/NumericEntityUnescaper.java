package unnamed;

import java.util.Arrays;
import java.util.EnumSet;

import org.shadow.apache.commons.lang3.text.translate.CharSequenceTranslator;

public final class NumericEntityUnescaper extends CharSequenceTranslator {

    /**
     * <p>Options to specify trailing semi colon behavior.</p>
     */
    public static enum OPTION {
        semiColonRequired,
        semiColonOptional,
        errorIfNoSemiColon
    };

    /**
     * Create a NumericEntityUnescaper.
     *
     * The constructor takes a list of options; semiColonRequired is used
     * when none are given.
     *
     * @param options semi-colon options
     */
    public NumericEntityUnescaper(final OPTION... options) {
        // EnumSet.copyOf rejects an empty list, so when no options are given the single default
        // semiColonRequired is copied instead. A null option throws NullPointerException.
        if(options.length > 0) {
            EnumSet.copyOf(Arrays.asList(options));
        } else {
            EnumSet.copyOf(Arrays.asList(OPTION.semiColonRequired));
        }
    }
}
