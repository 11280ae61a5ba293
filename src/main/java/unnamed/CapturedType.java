/*
 * Represents a captured type built from a capture status, a type constructor and an optional lower
 * type, plus attributes and a nullability flag. All fields are final, so refineType,
 * makeNullableAsSpecified and replaceAttributes each build a new instance instead of changing this
 * one. The member scope is always an error scope and the argument list is always empty.
 */
package unnamed;

import java.util.List;

public final class CapturedType extends KotlinType implements TypeCapturing {
    public final CaptureStatus captureStatus;
    public final TypeConstructor constructor;
    public final boolean isMarkedNullable;
    public final boolean isNewInference;
    public final SimpleType lowerType;
    public final Attributes attributes;

    /**
     * Bit-mask constructor: bit 8 substitutes empty attributes, bit 16 forces nullability to false
     * and bit 32 forces isNewInference to false. For example, mask 32 keeps the given attributes
     * and nullability but clears the inference flag.
     */
    public CapturedType(CaptureStatus status, TypeConstructor typeConstructor, SimpleType simpleType, Attributes attributes, boolean z, boolean z2, int i, DefaultConstructorMarker marker) {
        this(status, typeConstructor, simpleType, (i & 8) != 0 ? Attributes.Companion.getEmpty() : attributes, (i & 16) != 0 ? false : z, (i & 32) != 0 ? false : z2);
    }

    public final SimpleType getProjection() {
        return this.lowerType;
    }

    @Override
    public TypeConstructor getConstructor() {
        return this.constructor;
    }

    @Override
    public List<TypeProjection> getArguments() {
        return FallbackPackageQuery.emptyList();
    }

    @Override
    public Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public boolean isMarkedNullable() {
        return this.isMarkedNullable;
    }

    @Override
    public MemberScope getMemberScope() {
        return ErrorUtils.create(ScopeKinds.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public CapturedType refineType(TypeRefiner typeRefiner) {
        Intrinsics.checkNotNullParameter(typeRefiner, "kotlinTypeRefiner");
        CaptureStatus status = this.captureStatus;
        TypeConstructor refine = getConstructor().refine(typeRefiner);
        SimpleType lowerType = this.lowerType;
        SimpleType simpleType = null;
        // The lower type may be null; it is refined and unwrapped only when present, otherwise the
        // copy keeps null.
        if (lowerType != null) {
            simpleType = typeRefiner.refineType(lowerType).unwrap();
        }
        // Mask 32 forces the inference flag to false, so a refined copy never carries
        // isNewInference.
        return new CapturedType(status, refine, simpleType, getAttributes(), isMarkedNullable(), false, 32, null);
    }

    @Override
    public SimpleType refine(TypeRefiner typeRefiner) {
        return refineType(typeRefiner);
    }

    public final CaptureStatus getCaptureStatus() {
        return this.captureStatus;
    }

    @Override
    public CapturedType makeNullableAsSpecified(boolean z) {
        // Uses the same mask as refineType, so only nullability changes and the inference flag is
        // reset to false.
        return new CapturedType(this.captureStatus, getConstructor(), this.lowerType, getAttributes(), z, false, 32, null);
    }

    @Override
    public KotlinType makeNullableAsSpecifiedSafe(boolean z) {
        return makeNullableAsSpecified(z);
    }

    @Override
    public KotlinType replaceAttributes(Attributes newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // Unlike the other copy paths, this one keeps isNewInference as it is.
        return new CapturedType(this.captureStatus, getConstructor(), this.lowerType, newAttributes, isMarkedNullable(), this.isNewInference);
    }

    public final boolean isNewInference() {
        return this.isNewInference;
    }

    @Override
    public SimpleType getSimpleType(Attributes newAttributes) {
        return replaceAttributes(newAttributes);
    }

    public CapturedType(CaptureStatus status, TypeConstructor typeConstructor, SimpleType simpleType, Attributes attributes, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(status, "captureStatus");
        Intrinsics.checkNotNullParameter(typeConstructor, "constructor");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.captureStatus = status;
        this.constructor = typeConstructor;
        this.lowerType = simpleType;
        this.attributes = attributes;
        this.isMarkedNullable = z;
        this.isNewInference = z2;
    }

    public CapturedType(CaptureStatus status, SimpleType simpleType, TypeProjection projection, TypeParameterDescriptor typeParameterDescriptor) {
        // Mask 56 sets bits 8, 16 and 32, so attributes become empty and both flags false. The
        // parameter checks run only after this delegation, because Java requires this(...) to come
        // first.
        this(status, new TypeConstructor(projection, null, null, typeParameterDescriptor, 6, null), simpleType, null, false, false, 56, null);
        Intrinsics.checkNotNullParameter(status, "captureStatus");
        Intrinsics.checkNotNullParameter(projection, "projection");
        Intrinsics.checkNotNullParameter(typeParameterDescriptor, "typeParameter");
    }
}
