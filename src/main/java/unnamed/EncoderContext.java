/*
 * Converts the message to one char per ISO-8859-1 byte and rejects text that cannot be mapped.
 * Encoders then advance pos through that message while appending output chars to codewords.
 * hasMoreCharacters stops skipAtEnd characters short of the end. updateSymbolInfo swaps the chosen
 * symbol entry only when a larger capacity is needed.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** Holds the state of the encoding process, in particular the codewords generated until now. */
public final class EncoderContext {

  public final String message;

  public SymbolShapeOption shape;

  public int skipAtEnd;

  public int pos;

  public final StringBuilder codewords;

  public SymbolSize minSymbolInfo;
  public SymbolSize maxSymbolInfo;
  public SymbolInfoEntry symbolInfo;
  public int newEncoding;

  public EncoderContext(String msg) {
    byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(msgBinary.length);
    for (int i = 0, c = msgBinary.length; i < c; i++) {
      char ch = (char) (msgBinary[i] & 0xff);
      // getBytes puts a '?' byte in place of each unmappable char, so a '?' byte whose source char
      // is not '?' marks unsupported input. For example, "€" throws, while "é" passes. Indexes
      // line up because each char becomes one byte.
      if (ch == '?' && msg.charAt(i) != '?') {
        throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
      }
      sb.append(ch);
    }
    this.message = sb.toString(); // Not possible to encode non ISO 8859-1 characters anyway
    this.shape = SymbolShapeOption.FORCE_NONE;
    this.codewords = new StringBuilder(msg.length());
    this.newEncoding = -1;
  }

  public final char getCurrentChar() {
    return message.charAt(pos);
  }

  public final void writeCodeword(char codeword) {
    codewords.append(codeword);
  }

  public final int getCodewordCount() {
    return codewords.length();
  }

  public final boolean hasMoreCharacters() {
    // Trailing characters are excluded from the count. For example, with a length of 10 and
    // skipAtEnd of 2, this returns false once pos reaches 8.
    return pos < message.length() - skipAtEnd;
  }

  public final void updateSymbolInfo(int len) {
    // A new lookup happens only when no entry exists yet or len exceeds its dataCapacity, so the
    // chosen symbol never shrinks.
    if (this.symbolInfo == null || len > this.symbolInfo.dataCapacity) {
      this.symbolInfo = SymbolInfoEntry.lookup(len, this.shape, this.minSymbolInfo, this.maxSymbolInfo);
    }
  }
}
