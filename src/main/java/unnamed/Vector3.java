package unnamed;

/** A 3-vector of doubles for the rotation maths ({@link ArcballMath}, {@link RotationMatrixUtil}). */
public final class Vector3 {
    public double x;
    public double y;
    public double z;

    public void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void set(Vector3 other) {
        set(other.x, other.y, other.z);
    }

    public void scale(double s) {
        set(x * s, y * s, z * s);
    }

    public double length() {
        return Math.sqrt(dot(this, this));
    }

    /** Leaves a zero vector as it is. */
    public void normalize() {
        double len = length();
        if (len != 0) {
            scale(1.0 / len);
        }
    }

    public static double dot(Vector3 a, Vector3 b) {
        return a.x * b.x + a.y * b.y + a.z * b.z;
    }

    /** out = a × b; out may not be a or b. */
    public static void cross(Vector3 a, Vector3 b, Vector3 out) {
        out.set(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x);
    }

    /**
     * Some unit vector perpendicular to v (the axis of a half turn between opposite vectors): v
     * crossed with the unit axis along v's smallest component.
     */
    public static void copyInto(Vector3 v, Vector3 out) {
        Vector3 axis = new Vector3();
        double ax = Math.abs(v.x), ay = Math.abs(v.y), az = Math.abs(v.z);
        if (ax <= ay && ax <= az) {
            axis.set(1, 0, 0);
        } else if (ay <= az) {
            axis.set(0, 1, 0);
        } else {
            axis.set(0, 0, 1);
        }
        cross(v, axis, out);
        out.normalize();
    }
}
