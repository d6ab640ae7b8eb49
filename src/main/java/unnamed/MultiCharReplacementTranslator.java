/*
 * Replaces substrings from a fixed lookup table, taking the longest match at each position. The
 * constructor records the table, the first character of every key, and the shortest and longest
 * key lengths. translate uses the first-character set as a quick filter, then tries lengths from
 * longest down to shortest.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;

import org.shadow.apache.commons.lang3.text.translate.CharSequenceTranslator;

public final class MultiCharReplacementTranslator extends CharSequenceTranslator {
    public final HashMap<String, String> replacements = new HashMap<>();
    public final HashSet<Character> replacementChars = new HashSet<>();
    private final int shortest;
    private final int longest;

    public MultiCharReplacementTranslator(CharSequence[]... charSequenceArr) {
        int i = Integer.MAX_VALUE;
        int i2 = 0;
        for (CharSequence[] charSequenceArr3 : charSequenceArr) {
            // Each pair is key then value; a repeated key keeps the later value, and an empty key
            // throws at charAt(0).
            this.replacements.put(charSequenceArr3[0].toString(), charSequenceArr3[1].toString());
            this.replacementChars.add(Character.valueOf(charSequenceArr3[0].charAt(0)));
            int length = charSequenceArr3[0].length();
            if (length < i) {
                i = length;
            }
            if (length > i2) {
                i2 = length;
            }
        }
        this.shortest = i;
        this.longest = i2;
    }

    @Override
    public int translate(CharSequence input, int index, Writer out) throws IOException {
        if (this.replacementChars.contains(Character.valueOf(input.charAt(index)))) {
            int max = this.longest;
            if (index + max > input.length()) {
                max = input.length() - index;
            }
            // With keys "&lt" and "&lt;", input "&lt;x" at index 0 tries length 4 first, finds
            // "&lt;", writes its value and returns 4; returning 0 means nothing was consumed.
            for (int n = max; n >= this.shortest; n--) {
                String result = this.replacements.get(input.subSequence(index, index + n).toString());
                if (result != null) {
                    out.write(result);
                    return n;
                }
            }
        }
        return 0;
    }
}
