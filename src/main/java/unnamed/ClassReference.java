/*
 * Wraps a Java Class as a JavaClassContainer whose equality, hash code and text all follow the
 * wrapped class.
 */
package unnamed;

public final class ClassReference implements JavaClassContainer {
    public final Class<?> jClass;

    @Override
    public Class<?> getJavaClass() {
        return jClass;
    }

    public ClassReference(Class<?> cls) {
        IntrinsicChecks.checkNotNullParameter(cls, "jClass");
        this.jClass = cls;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ClassReference) && IntrinsicChecks.areEqual(jClass, ((ClassReference) obj).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        // For String.class this gives "class java.lang.String (Kotlin reflection is not
        // available)".
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
