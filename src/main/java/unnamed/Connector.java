/*
 * Declares a visitor-style contract: connect and disconnect pass a handler or owner to the
 * connector together with a byte array. The nested handler, visitor, result, annotation and owner
 * interfaces receive callbacks for classes, annotations, values, arrays and enum entries.
 */
package unnamed;

public interface Connector {

    ClassId getClassId();

    String getLocation();

    void connect(ConnectorHandler connectorHandler, byte[] signature);

    void disconnect(ConnectorOwner owner, byte[] signature);

    interface ConnectorHandler {
        void close();

        ConnectorVisitor visit(ClassId classId, ResponseSource source);
    }

    interface ConnectorVisitor {
        ConnectorAnnotation visitAnnotations(ClassName name);

        void visitAnnotation(ClassName name, ClassId classId, ClassName entryName);

        void visitEnd(ClassName name, ResultSource value);

        void visitEnd();

        void visitValue(ClassName name, Object value);

        ConnectorVisitor visitArray(ClassName name, ClassId classId);
    }

    ClassHeader getResult();

    /**
     * Adds indexed visits on top of the plain handler callbacks.
     */
    interface ConnectorResult extends ConnectorHandler {
        ConnectorVisitor visitResult(int index, ClassId classId, ResponseSource source);
    }

    interface ConnectorAnnotation {
        ConnectorVisitor visitAnnotation(ClassId classId);

        void visitEnd();

        void visitEnumEntry(ResultSource value);

        void visit(Object value);

        void visitArray(ClassId classId, ClassName name);
    }

    interface ConnectorOwner {
        /**
         * The owner opens either a plain handler, given an initializer value, or a result handler
         * for indexed visits.
         */
        ConnectorHandler connect(ClassName name, String desc, Object initializer);

        ConnectorResult open(ClassName name, String desc);
    }
}
