/*
 * Expression with a classifier type and a typed value, substitutable through a TypeSubstitutor.
 */
package unnamed;

public interface TypedConstant extends Expression {
    @Override
    ClassifierType getType();

    Typed getValue();

    TypedConstant substituteWith(TypeSubstitutor ts);
}
