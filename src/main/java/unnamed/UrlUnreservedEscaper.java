/*
 * The constructor fills a lookup table of safe ASCII characters, which escape checks before
 * percent-encoding anything else. For example, a space becomes %20 and é becomes %C3%A9.
 */
package unnamed;

import com.google.gdata.util.common.base.UnicodeEscaper;
import java.nio.charset.Charset;

/**
 * A {@link com.google.gdata.util.common.base.UnicodeEscaper} that treats alphanumerics and "-._~" as safe characters.
 */
public class UrlUnreservedEscaper  extends UnicodeEscaper {

  private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
  private final boolean[] safeOctets;

  public UrlUnreservedEscaper()
  {
    String noEscape = "-._~";
    // Alphanumerics are added by the loops below, so the extra set may only hold other characters.
    // With the fixed string here, this check never throws.
    if (noEscape.matches(".*[0-9A-Za-z].*")) {
      throw new IllegalArgumentException(
          "Alphanumeric characters are always 'safe' and should not be explicitly specified");
    }
    // The table reaches at least 'z' (122) so every alphanumeric fits, and it grows for any higher
    // safe character. '~' is 126, giving a 127-entry table.
    int maxSafeChar = 'z';

    for (char c : noEscape.toCharArray()) {
      maxSafeChar = Math.max(c, maxSafeChar);
    }
    this.safeOctets = new boolean[maxSafeChar + 1];
    for (int i = '0'; i <= '9'; i++) {
      this.safeOctets[i] = true;
    }
    for (int i = 'A'; i <= 'Z'; i++) {
      this.safeOctets[i] = true;
    }
    for (int i = 'a'; i <= 'z'; i++) {
      this.safeOctets[i] = true;
    }

    int len = noEscape.length();
    for (int i = 0; i < len; i++) {
      char c = noEscape.charAt(i);
      this.safeOctets[c] = true;
    }
  }

  /**
   * Returns null for safe characters, otherwise the percent-escaped UTF-8 bytes of the code point.
   */
  @Override
  protected char[] escape(int cp) {
    // Code points past the table's end, which includes all non-ASCII ones, skip the lookup and are
    // escaped.
    if (cp < safeOctets.length && safeOctets[cp]) {
      return null;
    }
    // Each UTF-8 byte becomes three characters, so a supplementary code point such as U+1F600,
    // which takes four bytes, yields twelve characters.
    byte[] bytes = new String(Character.toChars(cp)).getBytes(Charset.forName("UTF-8"));
    char[] dest = new char[bytes.length * 3];
    for (int i = 0; i < bytes.length; i++) {
      // Masking with 0xFF undoes sign extension, so the byte 0xC3 (-61) gives the digits C and 3
      // rather than a negative index.
      int b = bytes[i] & 0xFF;
      dest[3 * i] = '%';
      dest[3 * i + 1] = HEX_DIGITS[b >>> 4];
      dest[3 * i + 2] = HEX_DIGITS[b & 0xF];
    }
    return dest;
  }
}
