package unnamed;

import androidx.core.util.Predicate;

/**
 * Combinators wrap this instance, not the delegate, so every test goes through
 * PredicateSupport.evaluate.
 */
public final class PredicateWrapper implements Predicate {
    /**
     * The predicate to be wrapped.
     */
    public final Predicate delegate;

    /**
     * Constructs an instance using the given delegate.
     *
     * @param delegate The predicate to be wrapped
     */
    public PredicateWrapper(final Predicate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Predicate and(final Predicate other) {
        return PredicateSupport.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateSupport.negate(this);
    }

    @Override
    public Predicate or(final Predicate other) {
        return PredicateSupport.or(this, other);
    }

    @Override
    public final boolean test(final Object t) {
        // Evaluation is routed through PredicateSupport rather than calling delegate.test
        // directly.
        return PredicateSupport.evaluate(this.delegate, t);
    }
}
