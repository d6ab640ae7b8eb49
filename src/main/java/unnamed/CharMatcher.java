/*
 * Matches characters in a char array: matchLength reports how many characters at offset match,
 * where 0 means no match. Shared static instances cover common cases. The subclasses match one
 * char, any char of a set found by binary search, a whole literal string, any char at or below
 * space, or nothing. Only StringMatcher checks inLength; the others read in[offset] directly, so
 * callers must pass an offset inside the array.
 */
package unnamed;

import java.util.Arrays;

public abstract class CharMatcher {
    
    public static final SingleCharMatcher comma = new SingleCharMatcher((char) 44);
    
    public static final SingleCharMatcher tab = new SingleCharMatcher((char) 9);
    
    public static final AnyOfMatcher whitespace = new AnyOfMatcher(" \t\n\r\f".toCharArray());

    public static final InvisibleMatcher invisible = new InvisibleMatcher();
    
    public static final SingleCharMatcher doubleQuote = new SingleCharMatcher('\"');

    // built and discarded; no field keeps it
    static {
        new AnyOfMatcher("'\"".toCharArray());
    }
    
    public static final NoneMatcher none = new NoneMatcher();

    /**
     * Returns the number of chars matched starting at offset, or 0 for no match; inLength is the
     * usable end of the input.
     */
    public abstract int matchLength(char[] in, int offset, int inLength);

    public static final class InvisibleMatcher extends CharMatcher {
        public InvisibleMatcher() {
            super();
        }
        
        @Override
        public int matchLength(char[] in, int offset, int inLength) {
            // Matches any char whose code is at or below the space char, which takes in space and
            // every control char such as tab and newline.
            return (in[offset] <= ' ') ? 1 : 0;
        }
    }
    
    public static final class NoneMatcher extends CharMatcher {
        public NoneMatcher() {
            super();
        }
        
        @Override
        public int matchLength(char[] in, int offset, int inLength) {
            return 0;
        }
    }
    
    public static final class StringMatcher extends CharMatcher {
        public final char[] chars;
        
        public StringMatcher(String pattern) {
            this.chars = pattern.toCharArray();
        }
        
        @Override
        public int matchLength(char[] in, int offset, int inLength) {
            // Fails early if the pattern would run past inLength; for example, a 3-char pattern at
            // offset 8 with inLength 10 would need index 10, so it returns 0.
            if (offset + this.chars.length > inLength) {
                return 0;
            }
            int i = 0;
            while (i < this.chars.length) {
                int nextIndex = i + 1;
                int nextOffset = offset + 1;
                // The first differing char ends the match with 0; a partial match never returns a
                // partial length.
                if (this.chars[i] != in[offset]) {
                    return 0;
                }
                offset = nextOffset;
                i = nextIndex;
            }
            // A success always returns the full pattern length, for example 2 for a two-char
            // pattern.
            return this.chars.length;
        }
    }
    
    public static final class SingleCharMatcher extends CharMatcher {
        public final char ch;
        
        public SingleCharMatcher(char c) {
            this.ch = c;
        }
        
        @Override
        public int matchLength(char[] in, int offset, int inLength) {
            return (this.ch == in[offset]) ? 1 : 0;
        }
    }
    
    public static final class AnyOfMatcher extends CharMatcher {
        public final char[] sortedChars;
        
        public AnyOfMatcher(char[] chars) {
            // Clones the array before sorting so the caller's array keeps its order; binarySearch
            // below needs the sorted copy.
            this.sortedChars = chars.clone();
            Arrays.sort(this.sortedChars);
        }
        
        @Override
        public int matchLength(char[] in, int offset, int inLength) {
            // binarySearch returns a non-negative index only when the char is in the set.
            return (Arrays.binarySearch(this.sortedChars, in[offset]) >= 0) ? 1 : 0;
        }
    }
}
