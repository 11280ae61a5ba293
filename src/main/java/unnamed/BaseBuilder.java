package unnamed;

/** A builder step over {@code B}; {@code S} is the step's own type, returned for chaining. */
public abstract class BaseBuilder<B, S extends BaseBuilder<B, S>> {
    protected final B builder;

    protected BaseBuilder(B builder) {
        this.builder = builder;
    }
}
