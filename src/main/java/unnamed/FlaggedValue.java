/*
 * Immutable pair of a Payload and a boolean flag; the no-argument constructor gives a null value
 * with flag false.
 */
package unnamed;

public final class FlaggedValue {
    public final boolean flag;
    public final Payload value;

    public FlaggedValue() {
        this((Payload)null, false);
    }

    public boolean getFlag() {
        return this.flag;
    }

    public Payload getValue() {
        return this.value;
    }

    public FlaggedValue(Payload newValue, boolean newFlag) {
        this.flag = newFlag;
        this.value = newValue;
    }
}
