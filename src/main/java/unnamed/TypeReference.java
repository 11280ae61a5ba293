/*
 * Wraps a java.lang.reflect.Type, with equality, hash and text form all taken from getJavaType.
 * TypeAdapterSource.Factory builds an ActionCard from it. Factory.fromType picks the subclass that
 * matches the kind of type given.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public abstract class TypeReference implements TypeAdapterSource {
	/**
	 * A shared Factory instance, built through the marker constructor, which only delegates to the
	 * no-argument one.
	 */
	public static final Factory FACTORY = new Factory((ConstructorMarker)null);

	public abstract Type getJavaType();

	@Override
	public boolean equals(Object other) {
		return other instanceof TypeReference &&
				ParameterChecks.areEqual(this.getJavaType(), ((TypeReference) other).getJavaType());
	}

	@Override
	public int hashCode() {
		return this.getJavaType().hashCode();
	}

	@Override
	public ActionCard create(PackageName packageName) {
		return TypeAdapterSource.Factory.create(this, packageName);
	}

	@Override
	public String toString() {
		return this.getClass().getName() + ": " + this.getJavaType();
	}

	public static final class Factory {

		public final TypeReference fromType(Type type) {
			ParameterChecks.checkNotNullParameter(type, "type");
			// The checks run in order: primitive Class, then GenericArrayType or array Class, then
			// WildcardType, and anything else becomes a ParameterizedTypeToken. For example,
			// int.class gives a PrimitiveTypeToken, String[].class a GenericArrayTypeToken and
			// String.class a ParameterizedTypeToken.
			return (TypeReference)(!(type instanceof Class) || !((Class) type).isPrimitive() ?
					(!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray()) ?
							(type instanceof WildcardType ?
									(TypeReference)(new WildcardTypeToken((WildcardType)type)) :
									(TypeReference)(new ParameterizedTypeToken(type))) :
							new GenericArrayTypeToken(type)) :
					new PrimitiveTypeToken((Class) type));
		}

		public Factory() {
		}

		public Factory(ConstructorMarker marker) {
			this();
		}
	}
}
