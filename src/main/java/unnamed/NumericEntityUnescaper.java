package unnamed;

import java.io.IOException;
import java.io.Writer;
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

    private final EnumSet<OPTION> options;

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
            this.options = EnumSet.copyOf(Arrays.asList(options));
        } else {
            this.options = EnumSet.copyOf(Arrays.asList(OPTION.semiColonRequired));
        }
    }

    /**
     * Writes the character of a decimal ("&#38;") or hex ("&#x26;") numeric entity that starts at
     * index, and returns how many chars it took; 0 when no entity starts there. Without a trailing
     * semi colon, semiColonRequired takes none and errorIfNoSemiColon throws.
     */
    @Override
    public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
        final int seqEnd = input.length();
        if (input.charAt(index) != '&' || index >= seqEnd - 2 || input.charAt(index + 1) != '#') {
            return 0;
        }
        int start = index + 2;
        final boolean isHex = input.charAt(start) == 'x' || input.charAt(start) == 'X';
        if (isHex && ++start == seqEnd) {
            return 0;
        }
        int end = start;
        while (end < seqEnd && "0123456789abcdefABCDEF".indexOf(input.charAt(end)) >= 0) {
            end++;
        }
        final boolean semiNext = end != seqEnd && input.charAt(end) == ';';
        if (!semiNext) {
            if (options.contains(OPTION.semiColonRequired)) {
                return 0;
            }
            if (options.contains(OPTION.errorIfNoSemiColon)) {
                throw new IllegalArgumentException("Semi-colon required at end of numeric entity");
            }
        }
        final int entityValue;
        try {
            entityValue = Integer.parseInt(input.subSequence(start, end).toString(), isHex ? 16 : 10);
        } catch (final NumberFormatException nfe) {
            return 0;
        }
        out.write(Character.toChars(entityValue));
        return end - index + (semiNext ? 1 : 0);
    }
}
