/*
 * Finds event-bus subscriber methods by reflection. A static initializer sets up two weak-keyed
 * cache loaders. One loader takes a class and the raw types reached from it, and checks every
 * declared non-synthetic method marked with EventSubscriber: each must take exactly one
 * non-primitive parameter, and one method is kept per name and parameter list. The other loader
 * returns only that set of raw types. SubscriberMethodKey supplies the name-plus-parameters
 * identity, and the constructor requires a non-null bus.
 */
package unnamed;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LocalCache;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.eventbus.EventBus;
import com.google.common.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.CheckForNull;
import java.util.concurrent.ConcurrentHashMap;

public final class SubscriberFinder {

    static {
        // Cache of the subscriber methods declared on a class and its supertypes, keyed weakly by class.
        CacheBuilder subscriberMethodsCacheBuilder = new CacheBuilder<>();
        LocalCache.Strength weakKeys = LocalCache.Strength.WEAK;
        subscriberMethodsCacheBuilder.b(weakKeys);
        CacheLoader subscriberMethodsLoader = new CacheLoader() {
            @Override
            public final Object load(Object key) throws Exception {
                Class concreteClass = (Class) key;
                TypeToken.SimpleTypeToken typeToken = new TypeToken.SimpleTypeToken<>(concreteClass);
                new TypeToken.d(typeToken);
                TypeToken.TypeCollector rawTypeCollector = TypeToken.TypeCollector.b;
                ImmutableSet.Builder builder = new ImmutableSet.Builder<>();
                new RawTypeVisitor(builder).visit(typeToken.a);
                // The classes scanned are the ones that come out of visiting the type token for
                // concreteClass, not concreteClass alone.
                Set hierarchy = ImmutableSet.l(rawTypeCollector.b(builder.d()));
                HashMap subscriberMethods = new HashMap<>();
                Iterator iterator = hierarchy.iterator();
                while (iterator.hasNext()) {
                    // getDeclaredMethods includes non-public methods, so private annotated methods
                    // are checked too.
                    for (Method method : ((Class) iterator.next()).getDeclaredMethods()) {
                        // Synthetic methods are excluded, so only methods written in source are
                        // validated and kept.
                        if (method.isAnnotationPresent(EventSubscriber.class) && !method.isSynthetic()) {
                            Class[] parameterTypes = method.getParameterTypes();
                            // Any count other than one, e.g. handle(A, B) with 2, throws
                            // IllegalArgumentException when the class is loaded, naming the method
                            // and the count.
                            if (parameterTypes.length != 1) {
                                throw new IllegalArgumentException(ArgumentChecks.format(
                                        "Method %s has @Subscribe annotation but has %s parameters. Subscriber methods must have exactly 1 parameter.",
                                        method, Integer.valueOf(parameterTypes.length)));
                            }
                            Class parameterType = parameterTypes[0];
                            // The replacement type offered in the error message comes from
                            // primitiveToWrapper, falling back to parameterType itself when there
                            // is no entry; it feeds nothing else.
                            Class wrapperType = PrimitiveTypes.primitiveToWrapper.get(parameterType);
                            if (wrapperType == null) {
                                wrapperType = parameterType;
                            }
                            // This runs after the arity check, so a method passes only with
                            // exactly one object-typed parameter.
                            if (parameterType.isPrimitive()) {
                                throw new IllegalArgumentException(ArgumentChecks.format(
                                        "@Subscribe method %s's parameter is %s. Subscriber methods cannot accept primitives. Consider changing the parameter to %s.",
                                        method, parameterType.getName(), wrapperType.getSimpleName()));
                            }
                            // Keys ignore the declaring class, so the same signature found on
                            // several types in the hierarchy is kept once; which copy wins follows
                            // the iteration order of the hierarchy set.
                            SubscriberMethodKey methodKey = new SubscriberMethodKey(method);
                            if (!subscriberMethods.containsKey(methodKey)) {
                                subscriberMethods.put(methodKey, method);
                            }
                        }
                    }
                }

                // Copy the found methods into an immutable list.
                Collection values = subscriberMethods.values();
                ImmutableCollection methods;
                // For the HashMap values used here the else branch runs: the elements are checked
                // for nulls and copied into an ImmutableList whose order follows HashMap
                // iteration, not declaration order.
                if (values instanceof ImmutableCollection) {
                    methods = ((ImmutableCollection) values).b();
                    if (methods.h()) {
                        Object[] elements = methods.toArray();
                        methods = ImmutableList.j(elements.length, elements);
                    }
                } else {
                    Object[] elements = values.toArray();
                    ArgumentChecks.checkElementsNotNull(elements);
                    methods = ImmutableList.j(elements.length, elements);
                }
                return methods;
            }
        };
        subscriberMethodsCacheBuilder.a();
        new LocalCache<>(subscriberMethodsCacheBuilder, subscriberMethodsLoader);

        // Cache of the raw types in the hierarchy of a class, keyed weakly by class.
        CacheBuilder hierarchyCacheBuilder = new CacheBuilder<>();
        hierarchyCacheBuilder.b(weakKeys);
        CacheLoader hierarchyLoader = new CacheLoader() {
            @Override
            public final Object load(Object key) throws Exception {
                Class concreteClass = (Class) key;
                TypeToken.SimpleTypeToken typeToken = new TypeToken.SimpleTypeToken<>(concreteClass);
                new TypeToken.d(typeToken);
                TypeToken.TypeCollector rawTypeCollector = TypeToken.TypeCollector.b;
                ImmutableSet.Builder builder = new ImmutableSet.Builder<>();
                new RawTypeVisitor(builder).visit(typeToken.a);
                // Builds the type set the same way as the method loader, but returns it without
                // scanning any methods.
                return ImmutableSet.l(ImmutableSet.l(rawTypeCollector.b(builder.d())));
            }
        };
        hierarchyCacheBuilder.a();
        new LocalCache<>(hierarchyCacheBuilder, hierarchyLoader);
    }

    public SubscriberFinder(EventBus bus) {
        new ConcurrentHashMap<>();
        // Rejects a null bus.
        bus.getClass();
    }

    /**
     * Identifies a method by its name and exact ordered parameter types, ignoring declaring class,
     * return type and modifiers; the method loader uses it to drop duplicates.
     */
    public static final class SubscriberMethodKey {
        public final String name;
        public final List<Class<?>> parameterTypes;

        public SubscriberMethodKey(Method method) {
            this.name = method.getName();
            this.parameterTypes = Arrays.asList(method.getParameterTypes());
        }

        @Override
        public final boolean equals(@CheckForNull Object o) {
            if (o instanceof SubscriberMethodKey) {
                SubscriberMethodKey other = (SubscriberMethodKey) o;
                // on(String) and on(Object) differ because the parameter lists differ; the same
                // name with the same list is equal across classes.
                return name.equals(other.name) && parameterTypes.equals(other.parameterTypes);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the same two fields that equals compares, so equal keys meet in the loader's
            // HashMap.
            return Arrays.hashCode(new Object[]{name, parameterTypes});
        }
    }
}
