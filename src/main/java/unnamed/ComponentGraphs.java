/*
 * Checks a list of component definitions: a class may have only one single-kind provider, and
 * direct injections may not form a cycle. Each definition becomes one node, filed under a key for
 * each class it provides. Nodes are then linked along their directly injected dependencies, and
 * the graph is peeled from the nodes that nothing links to. If the peel does not reach every
 * component, the tangled nodes are thrown in a ComponentCycleException. All state lives inside one
 * call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ComponentGraphs {

    /**
     * Graph vertex for one definition. For a consumer C linked to a provider P, P goes into
     * C.dependents and C goes into P.pendingDependencies.
     */
    public static final class ComponentNode {
        public final ComponentDefinition<?> component;
        public final HashSet dependents = new HashSet();
        public final HashSet pendingDependencies = new HashSet();

        public ComponentNode(ComponentDefinition<?> component) {
            this.component = component;
        }
    }

    /**
     * Map key pairing a provided class with the multi-provider flag, so one class can have a
     * single-provider entry and a multi-provider entry apart.
     */
    public static final class ComponentKey {
        public final Class<?> type;
        public final boolean unique;

        /**
         * Always throws NullPointerException, so keys come only from the two-argument constructor.
         */
        public ComponentKey() {
            throw null;
        }

        public ComponentKey(Class type, boolean unique) {
            this.type = type;
            this.unique = unique;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean isKey = obj instanceof ComponentKey;
            boolean result = false;
            if (isKey) {
                ComponentKey componentKey = (ComponentKey) obj;
                if (componentKey.type.equals(this.type) && componentKey.unique == this.unique) {
                    result = true;
                }
            }
            return result;
        }

        @Override
        public final int hashCode() {
            return ((this.type.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.unique).hashCode();
        }
    }

    public static void validateComponents(ArrayList arrayList) {
        Iterator it;
        int size = arrayList.size();
        HashMap hashMap = new HashMap(size);
        Iterator componentIterator = arrayList.iterator();
        while (componentIterator.hasNext()) {
            ComponentDefinition componentDescriptor = (ComponentDefinition) componentIterator.next();
            ComponentNode componentNode = new ComponentNode(componentDescriptor);
            Iterator typeIterator = componentDescriptor.providedTypes.iterator();
            while (typeIterator.hasNext()) {
                Class cls = (Class) typeIterator.next();
                // Any kind other than 0 counts as a multi-provider registration, and only kind 0
                // is held to one provider per class.
                boolean multiple = !(componentDescriptor.kind == 0);
                ComponentKey componentKey = new ComponentKey(cls, multiple);
                if (!hashMap.containsKey(componentKey)) {
                    hashMap.put(componentKey, new HashSet());
                }
                Set set = (Set) hashMap.get(componentKey);
                // For two kind-0 definitions that both provide Foo, the second finds a non-empty
                // set and fails with "Multiple components provide" naming Foo.
                if (!set.isEmpty() && !multiple) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", new Object[]{cls}));
                }
                set.add(componentNode);
            }
        }
        // Link every node to the nodes providing its directly injected dependencies.
        for (Set<ComponentNode> nodes : (Collection<Set<ComponentNode>>) hashMap.values()) {
            for (ComponentNode componentNode2 : nodes) {
                it = componentNode2.component.dependencies.iterator();
                while (it.hasNext()) {
                    DependencySpec dependency = (DependencySpec) it.next();
                    // Only injection 0 adds edges, so other dependencies never take part in a
                    // cycle.
                    if (dependency.injection == 0) {
                        Class cls2 = dependency.type;
                        // Cardinality 2 looks up the multi-provider key. A class that has no
                        // provider gives null and adds no edge, so this method does not report a
                        // missing provider.
                        Set<ComponentNode> set2 = (Set) hashMap.get(new ComponentKey(cls2, dependency.cardinality == 2));
                        if (set2 != null) {
                            for (ComponentNode componentNode3 : set2) {
                                componentNode2.dependents.add(componentNode3);
                                componentNode3.pendingDependencies.add(componentNode2);
                            }
                        }
                    }
                }
            }
        }
        // A definition that provides several classes sits in several sets; the HashSet keeps its
        // node once.
        HashSet hashSet = new HashSet();
        for (Set nodes : (Collection<Set>) hashMap.values()) {
            hashSet.addAll(nodes);
        }
        HashSet hashSet2 = new HashSet();
        Iterator nodeIterator = hashSet.iterator();
        while (nodeIterator.hasNext()) {
            ComponentNode componentNode4 = (ComponentNode) nodeIterator.next();
            if (componentNode4.pendingDependencies.isEmpty()) {
                hashSet2.add(componentNode4);
            }
        }
        // Remove nodes without pending dependencies; whatever cannot be removed is part of a cycle.
        int i = 0;
        // i counts the removed nodes. Removing a node releases each node in its dependents, and a
        // released node joins the work set once its pendingDependencies is empty.
        while (!hashSet2.isEmpty()) {
            ComponentNode componentNode5 = (ComponentNode) hashSet2.iterator().next();
            hashSet2.remove(componentNode5);
            i++;
            it = componentNode5.dependents.iterator();
            while (it.hasNext()) {
                ComponentNode componentNode6 = (ComponentNode) it.next();
                componentNode6.pendingDependencies.remove(componentNode5);
                if (componentNode6.pendingDependencies.isEmpty()) {
                    hashSet2.add(componentNode6);
                }
            }
        }
        if (i != arrayList.size()) {
            arrayList = new ArrayList();
            Iterator remainingIterator = hashSet.iterator();
            while (remainingIterator.hasNext()) {
                ComponentNode componentNode7 = (ComponentNode) remainingIterator.next();
                // Only nodes with edges on both sides are listed, so a node that hangs off a cycle
                // from one side is left out.
                if (!componentNode7.pendingDependencies.isEmpty() && !componentNode7.dependents.isEmpty()) {
                    arrayList.add(componentNode7.component);
                }
            }
            throw new ComponentCycleException(arrayList);
        }
    }
}
