package unnamed;

import java.util.Collections;
import java.util.Map;

/** Describes a field and its properties. */
public final class FieldDescriptor {

  /** Name of the described field. */
  public final String name;

  /** Properties associated with this field. */
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) o;
    // Both name and the property map must match. name must be non-null or this throws.
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    // Built from the same two fields equals compares, so equal descriptors hash alike.
    return name.hashCode() * 31 + properties.hashCode();
  }

  /**
   * Creates a {@link FieldDescriptor} with the given field name and no properties.
   *
   * @param fieldName the name of the field described by this.
   * @return a {@link FieldDescriptor} instance.
   */
  public static FieldDescriptor withName(String fieldName) {
    // The shared empty map cannot be modified, so properties cannot be added later.
    return new FieldDescriptor(fieldName, Collections.emptyMap());
  }

  @Override
  public final String toString() {
    // Shows only property values, not the class keys they are stored under.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }

}
