/*
 * Four input modes: automatic selection, or forced text, byte or numeric.
 */
package unnamed;

public enum InputMode {
  AUTO,
  TEXT,
  BYTE,
  NUMERIC
}
