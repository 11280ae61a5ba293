package unnamed;

/**
 * RotationMatrixUtil provides utility methods for converting a rotation vector into a rotation matrix.
 */
public final class RotationMatrixUtil {
    public static Vector3 tmpAxisVector = new Vector3();
    public static Vector3 tmpAngularVector = new Vector3();
    public static Vector3 tmpRotationVector = new Vector3();
    public static Vector3 tmpCrossVector = new Vector3();
    public static Vector3 tmpResultVector = new Vector3();
    public static Matrix3 tmpMatrixA = new Matrix3();
    public static Matrix3 tmpMatrixB = new Matrix3();
    public static Vector3 tmpScratchVector = new Vector3();
    public static Vector3 tmpOutputVector = new Vector3();

    /**
     * Converts a rotation vector into a rotation matrix.
     *
     * @param rotationVector the rotation vector
     * @param matrix the output rotation matrix
     */
    public static void rotationMatrixFromVector(Vector3 rotationVector, Matrix3 matrix) {
        // norm is the squared length θ² of the rotation vector, so the thresholds below compare
        // θ², not θ. For example, θ = 0.001 gives norm = 1e-6.
        double norm = Vector3.dot(rotationVector, rotationVector);
        double angle = Math.sqrt(norm);
        double quadraticTerm = 0.5;
        double linearTerm;
        // For the tiniest angles the quadratic term stays 0.5 and the linear term is 1 − θ²/6.
        // This avoids dividing by an angle near zero.
        if (norm < 1.0E-8) {
            linearTerm = 1.0 - norm * 0.1666666716337204;
        } else {
            if (norm < 1.0E-6) {
                // Series approximation for small angles
                quadraticTerm = 0.5 - 0.0416666679084301 * norm;
                double scaledNorm = norm * 0.1666666716337204;
                linearTerm = 1.0 - scaledNorm * (1.0 - scaledNorm);
            } else {
                // For larger angles the exact forms sin θ/θ and (1 − cos θ)/θ² are used. For
                // example, θ = π/2 gives about 0.637 and 0.405.
                double inverseAngle = 1.0 / angle;
                linearTerm = Math.sin(angle) * inverseAngle;
                quadraticTerm = (1.0 - Math.cos(angle)) * (inverseAngle * inverseAngle);
            }
        }
        fillRotationMatrix(rotationVector, linearTerm, quadraticTerm, matrix);
    }

    /**
     * Fills a rotation matrix from the given axis vector, linear term, and quadratic term.
     *
     * @param axisVector the rotation axis vector
     * @param linearTerm the linear term for the rotation
     * @param quadraticTerm the quadratic term for the rotation
     * @param matrix the output rotation matrix
     */
    public static void fillRotationMatrix(Vector3 axisVector, double linearTerm, double quadraticTerm, Matrix3 matrix) {
        // This builds the Rodrigues form I + a·[v]× + b·[v]×² from the unnormalized vector, so a
        // and b already carry the 1/θ factors.
        double x = axisVector.x;
        double xSq = x*x;
        double y = axisVector.y;
        double ySq = y*y;
        double z = axisVector.z;
        double zSq = z*z;

        matrix.set(0, 0, 1.0 - quadraticTerm * (ySq + zSq));
        matrix.set(1, 1, 1.0 - quadraticTerm * (xSq + zSq));
        matrix.set(2, 2, 1.0 - quadraticTerm * (xSq + ySq));

        // Each off-diagonal pair shares the symmetric b term and differs only in the sign of the
        // skew a term.
        double temp1 = linearTerm * z;
        double temp2 = x * y * quadraticTerm;
        matrix.set(0, 1, temp2 - temp1);
        matrix.set(1, 0, temp2 + temp1);

        temp1 = linearTerm * y;
        temp2 = x * z * quadraticTerm;
        matrix.set(0, 2, temp2 + temp1);
        matrix.set(2, 0, temp2 - temp1);

        temp1 = linearTerm * x;
        temp2 = y * z * quadraticTerm;
        matrix.set(1, 2, temp2 - temp1);
        matrix.set(2, 1, temp2 + temp1);
    }
}
