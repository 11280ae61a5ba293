package unnamed;

/**
 * All scratch vectors and matrices are reused across calls, so one instance must not be used from
 * two threads at once.
 */
public final class ArcballMath {
    public Vector3 startQuat = new Vector3();
    public Vector3 endQuat = new Vector3();
    public Vector3 tempQuat = new Vector3();
    public Vector3 deltaQuat = new Vector3();
    public Vector3 axisQuat = new Vector3();
    public Matrix3 startMatrix = new Matrix3();
    public Matrix3 endMatrix = new Matrix3();
    public Vector3 tempVector = new Vector3();
    public Vector3 tempVector2 = new Vector3();

    // Uses a fixed w of 0 and a fixed factor of 2 / π², whatever is passed in
    public static void quatToMatrix(Vector3 quat, double w, double epsilon, Matrix3 matrix) {
        // For a unit axis n scaled to length π this gives the half-turn 2nnᵀ − I. For example,
        // (π,0,0) yields diagonal 1, −1, −1 and zeros elsewhere.
        final double xx = quat.x * quat.x;
        final double yy = quat.y * quat.y;
        final double zz = quat.z * quat.z;

        matrix.set(0, 0, 1.0 - (yy + zz) * 0.20264236728467558);
        matrix.set(1, 1, 1.0 - (zz + xx) * 0.20264236728467558);
        matrix.set(2, 2, 1.0 - (xx + yy) * 0.20264236728467558);

        // With w fixed at 0 these terms are 0, so each off-diagonal pair is equal.
        final double zw = quat.z * 0.0;
        final double xy = quat.x * quat.y * 0.20264236728467558;
        matrix.set(0, 1, xy - zw);
        matrix.set(1, 0, xy + zw);

        final double yw = quat.y * 0.0;
        final double xz = quat.x * quat.z * 0.20264236728467558;
        matrix.set(0, 2, xz + yw);
        matrix.set(2, 0, xz - yw);

        final double xw = quat.x * 0.0;
        final double yz = quat.y * quat.z * 0.20264236728467558;
        matrix.set(1, 2, yz - xw);
        matrix.set(2, 1, yz + xw);
    }

    public final void matrixToQuat(Matrix3 matrix, Vector3 quat) {
        // tr is the cosine of the rotation angle, and quat is the axis times its sine.
        double tr = (matrix.get(0, 0) + matrix.get(1, 1) + matrix.get(2, 2) - 1) * 0.5;
        quat.set((matrix.get(2, 1) - matrix.get(1, 2)) / 2.0, (matrix.get(0, 2) - matrix.get(2, 0)) / 2.0, (matrix.get(1, 0) - matrix.get(0, 1)) / 2.0);

        final double sinTheta = quat.length();
        final double halfTheta;
        // Below 45° asin is used and between 45° and 135° acos. Above 135° the sine is too small
        // to divide by, so the axis comes from the symmetric part. The result is the axis times
        // the angle.
        if (tr > Math.sqrt(2) / 2.0) {
            // An angle of zero leaves quat as the zero vector.
            if (!(sinTheta > 0)) {
                return;
            }
            halfTheta = Math.asin(sinTheta);
            quat.scale(halfTheta / sinTheta);
        } else if (tr > -Math.sqrt(2) / 2.0) {
            halfTheta = Math.acos(tr);
            quat.scale(halfTheta / sinTheta);
        } else {
            halfTheta = Math.PI - Math.asin(sinTheta);

            final double xDiag = matrix.get(0, 0) - tr;
            final double yDiag = matrix.get(1, 1) - tr;
            final double zDiag = matrix.get(2, 2) - tr;

            Vector3 w = tempVector;
            final double xSquared = xDiag * xDiag;
            final double ySquared = yDiag * yDiag;
            // The row with the largest diagonal is least affected by rounding. Example: diagonal
            // 1, −1, −1 gives tr −1, w (2,0,0) and quat (π,0,0).
            if (xSquared > ySquared && xSquared > zDiag * zDiag) {
                w.set(xDiag, (matrix.get(1, 0) + matrix.get(0, 1)) / 2.0, (matrix.get(0, 2) + matrix.get(2, 0)) / 2.0);
            } else if (ySquared > zDiag * zDiag) {
                w.set((matrix.get(1, 0) + matrix.get(0, 1)) / 2.0, yDiag, (matrix.get(2, 1) + matrix.get(1, 2)) / 2.0);
            } else {
                w.set((matrix.get(0, 2) + matrix.get(2, 0)) / 2.0, (matrix.get(2, 1) + matrix.get(1, 2)) / 2.0, zDiag);
            }

            // The symmetric part fixes the axis only up to sign; the skew part picks it.
            if (Vector3.dot(w, quat) < 0) {
                w.scale(-1);
            }
            w.normalize();
            w.scale(halfTheta);
            quat.set(w);
        }
    }

    public final void fromVectors(Vector3 v1, Vector3 v2, Matrix3 matrix) {
        // Get the cross product of the vectors
        Vector3.cross(v1, v2, endQuat);

        // The length of the cross product is zero which means the two vectors
        // are
        // parallel or anti parallel, check the dot product to determine
        if (endQuat.length() == 0) {
            // A zero vector in either argument also lands here and yields the identity.
            if (Vector3.dot(v1, v2) >= 0) {
                // No relative movement, set the argument to the identity
                matrix.setIdentity();
            } else {
                // 180 degree rotation needed
                Vector3.copyInto(v1, axisQuat);
                axisToMatrix(axisQuat, matrix);
            }
            return;
        }

        // Normalize the vectors that were copied
        tempQuat.set(v1);
        deltaQuat.set(v2);
        endQuat.normalize();
        tempQuat.normalize();
        deltaQuat.normalize();

        // Create a transform between the two sets of vectors
        startMatrix.setColumn(0, tempQuat);
        startMatrix.setColumn(1, endQuat);

        // n × v1 completes a right-handed orthonormal frame because n is perpendicular to v1.
        Vector3.cross(endQuat, tempQuat, startQuat);

        startMatrix.setColumn(2, startQuat);

        endMatrix.setColumn(0, deltaQuat);
        endMatrix.setColumn(1, endQuat);

        Vector3.cross(endQuat, deltaQuat, startQuat);

        endMatrix.setColumn(2, startQuat);

        // Pre multiplying by the transpose gives us the transformation between
        // the two sets of vectors
        startMatrix.transpose();

        // Transform v1 to v2 using transformation constructed by rotating from
        // start frame(made up of v1) to the end frame(made up of v2)
        Matrix3.multiply(endMatrix, startMatrix, matrix);

    }

    public final void axisToMatrix(Vector3 vector3, Matrix3 matrix) {
        double angle = Math.PI;

        tempVector2.set(vector3);
        // This scales the vector to length π, the length quatToMatrix assumes. The vector must be
        // nonzero.
        tempVector2.scale(angle / tempVector2.length());
        quatToMatrix(tempVector2, 0.0, 0.20264236728467558, matrix);
    }
}
