/*
 * Immutable grouping of one AnimatablePoint and four AnimatableFloatValue references, each set
 * once by the constructor and returned unchanged by its getter.
 */
package unnamed;

/**
 * Holds a point together with four float values.
 */
public class ItemSet {

    public final AnimatableFloatValue   first;
    public final AnimatableFloatValue   third;
    public final AnimatableFloatValue   fourth;
    public final AnimatableFloatValue   second;
    public final AnimatablePoint        owner;

    /**
     * Each argument goes to the field of the same name, whatever order the fields are declared in
     * above; none is checked for null.
     */
    public ItemSet(AnimatablePoint owner, AnimatableFloatValue first, AnimatableFloatValue second, AnimatableFloatValue third, AnimatableFloatValue fourth) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public AnimatableFloatValue getSecond() {
        return second;
    }

    public AnimatableFloatValue getFourth() {
        return fourth;
    }

    public AnimatablePoint getOwner() {
        return owner;
    }

    public AnimatableFloatValue getFirst() {
        return first;
    }

    public AnimatableFloatValue getThird() {
        return third;
    }

}
