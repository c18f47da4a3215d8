package keymanager;

import com.google.crypto.tink.shaded.protobuf.o0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Manages keys of one key type together with the primitive factories registered for it.
 *
 * @param <KeyProtoT> the type of the key data described by this {@link KeyTypeManager}.
 */
public abstract class KeyTypeManager<KeyProtoT extends o0_2> {
    private final Class<KeyProtoT> keyClass;
    private final Map<Class<?>, PrimitiveFactory<?, KeyProtoT>> factories;
    private final Class<?> defaultPrimitiveClass;

    /**
     * Factories are keyed by their primitive class. The first factory given sets the default
     * primitive class. With no factories the default is Void.class and the map is empty.
     */
    @SafeVarargs
    protected KeyTypeManager(Class<KeyProtoT> keyClass,
                             PrimitiveFactory<?, KeyProtoT>... primitiveFactories) {
        this.keyClass = keyClass;
        Map<Class<?>, PrimitiveFactory<?, KeyProtoT>> factories = new HashMap<>();
        for (PrimitiveFactory<?, KeyProtoT> primitiveFactory : primitiveFactories) {
            // Checked before the put, so a second factory for the same primitive class throws
            // instead of silently replacing the first one.
            if (factories.containsKey(primitiveFactory.getPrimitiveClass())) {
                throw new IllegalArgumentException(
                        "KeyTypeManager constructed with duplicate factories for primitive "
                                + primitiveFactory.getPrimitiveClass().getCanonicalName());
            }
            factories.put(primitiveFactory.getPrimitiveClass(), primitiveFactory);
        }
        if (primitiveFactories.length > 0) {
            this.defaultPrimitiveClass = primitiveFactories[0].getPrimitiveClass();
        } else {
            // Void.class marks that no primitive can be created, so the field is never null.
            this.defaultPrimitiveClass = Void.class;
        }
        // Only the unmodifiable view is kept, so the factory set is fixed after construction.
        this.factories = Collections.unmodifiableMap(factories);
    }


    /**
     * A {@link PrimitiveFactory} is bound to the primitive class {@code PrimitiveT}.
     *
     * @param <PrimitiveT> the type of the primitive instance
     * @param <KeyT>       the type of the key proto
     */
    public abstract static class PrimitiveFactory<PrimitiveT, KeyT> {
        private final Class<PrimitiveT> primitiveClass;

        /**
         * The primitive class is what KeyTypeManager keys on, so two factories for one class
         * cannot share a manager.
         */
        public PrimitiveFactory(Class<PrimitiveT> primitiveClass) {
            this.primitiveClass = primitiveClass;
        }

        final Class<PrimitiveT> getPrimitiveClass() {
            return primitiveClass;
        }

    }

}
