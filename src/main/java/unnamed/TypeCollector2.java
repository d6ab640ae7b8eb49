/*
 * Type visitor that collects raw classes. Parameterized types add their raw class, and plain
 * classes are added as they are. Type variables and wildcards are not added themselves; their
 * upper bounds are visited instead. Generic array types add the array class built from their
 * component's class.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Adds the raw classes of the visited types to a set builder.
 */
public final class TypeCollector2 extends TypeCollector {
        public final ImmutableSet.Builder builder;

        public TypeCollector2(ImmutableSet.Builder builder){
            super(4);
            this.builder = builder;
        }

        @Override
        public final void visitParameterizedType(ParameterizedType type) {
            // Type arguments are not visited: List<String> adds List but not String.
            Class<?> rawType = (Class<?>) type.getRawType();
            builder.c(rawType);
        }

        @Override
        public final void visitTypeVariable(TypeVariable<?> type) {
            // A type variable with no declared bound reports Object as its bound, so Object is
            // added. A variable bounded by Number & Comparable visits both.
            this.visit(type.getBounds());
        }

        @Override
        public final void visitWildcardType(WildcardType type) {
            // Lower bounds are skipped: ? super Integer has the implicit upper bound Object, so
            // Object is visited.
            this.visit(type.getUpperBounds());
        }

        @Override
        public final void visitClass(Class<?> aClass) {
            com.google.common.collect.a_2.a_3 collectionBuilder = this.builder;
            collectionBuilder.b(aClass);
        }

        @Override
        public final void visitGenericArrayType(GenericArrayType type) {
            Class newInstance = new com.google.common.reflect.c_2.a_2<>(type.getGenericComponentType()).c();
            TypesConstant resolver = com.google.common.reflect.e_2.a;
            // A zero-length array is created only to obtain its class, so a component class List
            // yields List[].class.
            Class arrayClass = Array.newInstance(newInstance, 0).getClass();
            com.google.common.collect.a_2.a_3 collectionBuilder = this.builder;
            collectionBuilder.b(arrayClass);
        }
    }
