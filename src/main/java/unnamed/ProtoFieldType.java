/*
 * Lists the field types of a message schema, each with the default value used when no explicit
 * default applies. The numeric, boolean, string and byte-string types have empty or zero defaults,
 * while ENUM and MESSAGE have null.
 */
package unnamed;

public enum ProtoFieldType {
  INT(0),
  LONG(0L),
  FLOAT(0f),
  DOUBLE(0.0),
  BOOLEAN(false),
  STRING(""),
  BYTE_STRING(ByteStrings.EMPTY),
  ENUM(null),
  MESSAGE(null);

  private final Object defaultDefault;

  ProtoFieldType(Object defaultDefault) {
    this.defaultDefault = defaultDefault;
  }

  public Object getDefaultDefault() {
    return defaultDefault;
  }
}
