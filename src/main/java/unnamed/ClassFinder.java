/*
 * Declares a finder that looks up package data, outer-class file data and the class names of a
 * package. It also defines a request value that bundles a class id with optional previously found
 * file bytes and outer-class data. A static helper forwards to findPackage and fills in a default
 * for its boolean argument when a bit mask asks for it.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public interface ClassFinder {
    PackageFacade findPackage(PackageName fqName, boolean allowDistinctSubpackageNames);

    ClassFileData findOuterClass(ClassRequest request);

    Set<String> getClassNames(PackageName packageFqName);

    public final class ClassRequest {
        public final ClassId classId;
        public final byte[] classFileContent;
        public final ClassFileData outerClass;

        public ClassRequest(ClassId classId, byte[] classFileContent, ClassFileData outerClass) {
            // classId must be non-null because hashCode calls classId.hashCode() directly; the
            // byte array and outer class may be null, and both hashCode and toString handle that.
            Intrinsics.checkNotNullParameter(classId, "classId");
            this.classId = classId;
            this.classFileContent = classFileContent;
            this.outerClass = outerClass;
        }

        public final ClassId getClassId() {
            return this.classId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClassRequest)) {
                return false;
            }
            ClassRequest request = (ClassRequest) other;
            if (!Intrinsics.areEqual(this.classId, request.classId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.classFileContent, request.classFileContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outerClass, request.outerClass)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the three parts with multiplier 31, using 0 for a null array or outer
            // class, so hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026. The array part is hashed
            // by its contents.
            int hashCode = ((this.classId.hashCode() * 31) + (this.classFileContent == null ? 0 : Arrays.hashCode(this.classFileContent))) * 31;
            ClassFileData classFileData = this.outerClass;
            return hashCode + (classFileData != null ? classFileData.hashCode() : 0);
        }

        public String toString() {
            // Arrays.toString prints the byte values, or "null" when no content was given.
            return "Request(classId=" + this.classId + ", previouslyFoundClassFileContent=" + Arrays.toString(this.classFileContent) + ", outerClass=" + this.outerClass + ")";
        }

        public ClassRequest(ClassId classId, byte[] bArr, ClassFileData classFileData, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of the mask discards bArr and bit 4 discards classFileData, replacing each
            // with null; a mask of 6 builds a request holding only the class id.
            this(classId, (i & 2) != 0 ? null : bArr, (i & 4) != 0 ? null : classFileData);
        }
    }

    public final class ClassFinderDefaults {
        public static PackageFacade findPackageDefault(ClassFinder classFinder, PackageName fqName, boolean allowDistinctSubpackageNames, int i, Object obj) {
            // A non-null obj is refused with UnsupportedOperationException; otherwise bit 2 of i
            // turns allowDistinctSubpackageNames into true, so i = 2 always passes true and i = 0
            // passes the caller's value.
            if (obj == null) {
                return classFinder.findPackage(fqName, (i & 2) != 0 ? true : allowDistinctSubpackageNames);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: findPackage");
        }
    }
}
