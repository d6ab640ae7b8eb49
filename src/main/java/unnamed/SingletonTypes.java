/*
 * Defines seven serializable marker singletons, each a nested final subclass with one public
 * static instance created in declaration order during class initialization. Each subclass's
 * readResolve swaps a deserialized copy for that shared instance, so these markers can be compared
 * with == even after a serialization round trip.
 */
package unnamed;

import java.io.Serializable;

import org.shadow.apache.commons.lang3.SystemUtils;

public abstract class SingletonTypes implements Serializable {
    private static final long serialVersionUID = -2587890625525655916L;
    /**
     * Instances are built in this order. Because SystemType's constructor runs during this
     * initializer, SystemUtils is initialized while SingletonTypes itself is still initializing.
     */
    public static final AnyType any = new AnyType();
    public static final SystemType system = new SystemType();
    public static final ZeroType zero = new ZeroType();
    public static final OneType one = new OneType();
    public static final NullType nil = new NullType();
    public static final EmptyType empty = new EmptyType();
    public static final NoneType none = new NoneType();

    static {
        new ThreadLocal<>();
    }

    public static final class NoneType extends SingletonTypes {
        /**
         * Each nested type declares its own serialVersionUID of 1, separate from the outer class's
         * value. Changing one breaks reading streams written with the old value for that type.
         */
        private static final long serialVersionUID = 1;

        /**
         * Serialization calls this after reading a NoneType, and the shared none instance replaces
         * the fresh copy. The same pattern is repeated in every nested type below.
         */
        private Object readResolve() {
            return none;
        }
    }

    public static final class EmptyType extends SingletonTypes {
        private static final long serialVersionUID = 1;

        private Object readResolve() {
            return empty;
        }
    }

    public static final class SystemType extends SingletonTypes {
        private static final long serialVersionUID = 1;

        public SystemType() {
            // Reads SystemUtils so that it is initialized here
            String value = SystemUtils.a;
        }

        private Object readResolve() {
            return system;
        }
    }

    public static final class NullType extends SingletonTypes {
        private static final long serialVersionUID = 1;

        private Object readResolve() {
            return nil;
        }
    }

    public static final class OneType extends SingletonTypes {
        private static final long serialVersionUID = 1;

        private Object readResolve() {
            return one;
        }
    }

    public static final class ZeroType extends SingletonTypes {
        private static final long serialVersionUID = 1;

        private Object readResolve() {
            return zero;
        }
    }

    public static final class AnyType extends SingletonTypes {
        private static final long serialVersionUID = 1;

        private Object readResolve() {
            return any;
        }
    }
}
