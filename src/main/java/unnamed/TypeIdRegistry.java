/*
 * Gives each type, keyed by its ClassRef, an int id that is stored in a concurrent map and shared
 * by the whole registry. Ids come from an atomic counter that starts at 0. getId hands the map,
 * the type and a NextIdFunction to the subclass's computeId, which decides how lookup and
 * insertion happen. keyFor wraps a type and its id in a TypedKey.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class TypeIdRegistry<K, V> {
    /**
     * Receives the registry's own map and the function that draws the next id from the counter.
     */
    public abstract <T extends K> int computeId(ConcurrentHashMap<ClassRef<? extends K>, Integer> concurrentHashMap, ClassRef<T> kClass, UnaryFunction<? super ClassRef<? extends K>, Integer> unaryFunction);

    public final ConcurrentHashMap<ClassRef<? extends K>, Integer> idPerType = new ConcurrentHashMap<>();
    public final AtomicInteger idCounter = new AtomicInteger(0);

    public final Collection<Integer> getIds() {
        Collection<Integer> values = this.idPerType.values();
        NullChecks.checkExpressionNotNull(values, "idPerType.values");
        return values;
    }

    public final <T extends K> int getId(ClassRef<T> kClass) {
        NullChecks.checkParameterNotNull(kClass, "kClass");
        return computeId(this.idPerType, kClass, new NextIdFunction());
    }

    /**
     * Static accessor through which the inner NextIdFunction reaches the enclosing registry's
     * counter.
     */
    public static final AtomicInteger getIdCounter(TypeIdRegistry registry) {
        return registry.idCounter;
    }


    public final <T extends V, KK extends K> TypedKey<K, V, T> keyFor(ClassRef<KK> kClass) {
        NullChecks.checkParameterNotNull(kClass, "kClass");
        return new TypedKey<>(kClass, getId(kClass));
    }

    /** Hands out the next free id for a type not seen before. */
    public final class NextIdFunction extends LambdaBase<Integer> implements UnaryFunction<ClassRef<? extends K>, Integer> {
        NextIdFunction() {
            super(1);
        }

        @Override
        public final Integer invoke(ClassRef<? extends K> kClass) {
            NullChecks.checkParameterNotNull(kClass, "");
            // getAndIncrement returns the value before the increment, so the first id handed out
            // is 0, the next 1, and so on.
            return Integer.valueOf(TypeIdRegistry.getIdCounter(TypeIdRegistry.this).getAndIncrement());
        }
    }
}
