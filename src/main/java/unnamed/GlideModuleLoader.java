/*
 * Loads a class by name, creates it with its no-argument constructor and returns it as a
 * LegacyListener, turning each failure into an unchecked exception.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
  /**
   * Always throws, so the throw null after each call never runs; it only tells the compiler that
   * the catch branch ends.
   */
  public static void throwInstantiationError(Class clazz, ReflectiveOperationException e) {
    throw new RuntimeException(CommonUtils2.concatClass("Unable to instantiate GlideModule implementation for ", clazz), e);
  }

  public static LegacyListener loadModule(String className) {
    Object legacy;
    Class<?> clazz = null;
    try {
      clazz = Class.forName(className);
      legacy = clazz;
    } catch (ClassNotFoundException e) {
      // A missing class gives IllegalArgumentException; construction failures give
      // RuntimeException naming the class.
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    try {
      legacy = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      throwInstantiationError(clazz, e);
      throw null;
    } catch (IllegalAccessException e) {
        throwInstantiationError(clazz, e);
        throw null;
    } catch (NoSuchMethodException e) {
        throwInstantiationError(clazz, e);
        throw null;
    } catch (InvocationTargetException e) {
        throwInstantiationError(clazz, e);
        throw null;
    }

    if (!(legacy instanceof LegacyListener)) {
      throw new RuntimeException(ViewUtils.concatObject("Expected instanceof GlideModule, but found: ", legacy));
    } else {
      return (LegacyListener)legacy;
    }
  }
}
