/*
 * Represents a polynomial whose coefficients are elements of a GenericGF field, stored highest
 * degree first so that coefficients[0] is the leading term. The constructor strips leading zeros,
 * so the zero polynomial is always the single array [0], and isZero and getDegree rely on that
 * shape. scale, multiplyByMonomial, multiply and add build new coefficient arrays through
 * field.multiply and GenericGF.addOrSubtract and wrap them in new instances. Their shortcut cases
 * instead hand back this, the other operand or field.getZero(). add and multiply require both
 * operands to have equal fields.
 */
package unnamed;

public final class GenericGFPoly {
    /**
     * Supplies multiply, log and the zero polynomial to every operation; add and multiply compare
     * it with equals before combining.
     */
    public final GenericGF field;
    /**
     * Highest-degree coefficient first; after construction it has no leading zero unless it is
     * exactly [0].
     */
    public final int[] coefficients;

    /**
     * @return poly with every term in this poly multiplied by scalar
     */
    public GenericGFPoly scale(int n) {
        // Multiplying by 0 yields the field's zero polynomial and by 1 the same instance, skipping
        // the loop.
        if (n == 0) {
            return field.getZero();
        }
        if (n == 1) {
            return this;
        }
        int n1 = coefficients.length;
        int[] result = new int[n1];
        for (int i = 0; i < n1; i++) {
            result[i] = field.multiply(coefficients[i], n);
        }
        return new GenericGFPoly(field, result);
    }

    /**
     * Multiplies by coeff times x^degree: each coefficient is field-multiplied by coeff, and
     * degree trailing zeros are left at the end of the longer array, shifting every term up.
     * Example: [3,1] (3x+1) with degree 2 gives [3·coeff, 1·coeff, 0, 0]. A negative degree
     * throws, and a zero coeff returns the zero polynomial.
     */
    public GenericGFPoly multiplyByMonomial(int degree, int coeff) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coeff == 0) {
            return field.getZero();
        }
        int m = coefficients.length;
        int[] product = new int[m + degree];
        for (int i = 0; i < m; i++) {
            product[i] = field.multiply(coefficients[i], coeff);
        }
        return new GenericGFPoly(field, product);
    }

    /**
     * Schoolbook product: each pair of terms i and j combines its field product into index i + j.
     * Lengths 3 and 2 (degrees 2 and 1) give an array of length 4, which is degree 3. If either
     * side is zero, the zero polynomial is returned without looping.
     */
    public GenericGFPoly multiply(GenericGFPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (!isZero() && !other.isZero()) {
            int[] aCoefficients = coefficients;
            int aLength = aCoefficients.length;
            int[] bCoefficients = other.coefficients;
            int bLength = bCoefficients.length;
            int[] product = new int[aLength + bLength - 1];
            for (int i = 0; i < aLength; i++) {
                int aCoeff = aCoefficients[i];
                for (int j = 0; j < bLength; j++) {
                    product[i + j] = GenericGF.addOrSubtract(product[i + j],
                            field.multiply(aCoeff, bCoefficients[j]));
                }
            }
            return new GenericGFPoly(field, product);
        }
        return field.getZero();
    }

    /**
     * Takes br highest degree first and throws on an empty array. When br has no leading zero it
     * is stored as given rather than copied. Otherwise the tail from the first nonzero entry is
     * copied, and an all-zero array becomes [0]. Example: [0,0,5,1] becomes [5,1].
     */
    public GenericGFPoly(GenericGF field, int[] br) {
        if (br.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int n = br.length;
        if (n > 1 && br[0] == 0) {
            // Strip leading zero coefficients
            int i;
            for (i = 1; i < n && br[i] == 0; i++) {
            }

            if (i == n) {
                coefficients = new int[]{0};
            } else {
                coefficients = new int[n - i];
                System.arraycopy(br, i, coefficients, 0, coefficients.length);
            }
        } else {
            coefficients = br;
        }
    }

    /**
     * The zero polynomial [0] reports degree 0.
     */
    public int getDegree() {
        return coefficients.length - 1;
    }

    /**
     * Checking only the leading coefficient is enough because the constructor leaves a 0 in front
     * only for [0].
     */
    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /**
     * Counts degree from the end of the array, so degree 0 is the last element; a degree below 0
     * or above getDegree() indexes out of bounds.
     */
    public int getCoefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    public GenericGFPoly add(GenericGFPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        // Terms are aligned at the low end. The first lengthDiff high-degree terms of the longer
        // array are copied as they are, and the rest are combined pairwise. Example: lengths 5 and
        // 3 give lengthDiff 2, so indices 2..4 of the larger pair with 0..2 of the smaller. The
        // constructor then strips any leading terms that cancelled.
        int[] smallerCoefficients = coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = GenericGF.addOrSubtract(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }
        return new GenericGFPoly(field, sumDiff);
    }

    /**
     * Evaluates at x, with shortcuts for 0 (the constant term) and 1 (all coefficients combined
     * with addOrSubtract).
     */
    public int evaluateAt(int x) {
        if (x == 0) {
            // Just return the x^0 coefficient
            return getCoefficient(0);
        }
        if (x == 1) {
            // Just the sum of the coefficients
            int result = 0;
            for (int coefficient : coefficients) {
                result = GenericGF.addOrSubtract(result, coefficient);
            }
            return result;
        }
        // Horner's method from the leading coefficient: the running result is field-multiplied by
        // x and then combined with the next coefficient, so [a,b,c] gives (a·x + b)·x + c.
        int result = coefficients[0];
        int size = coefficients.length;
        for (int i = 1; i < size; i++) {
            result = GenericGF.addOrSubtract(field.multiply(x, result), coefficients[i]);
        }
        return result;
    }

    /**
     * Writes terms from the highest degree down and skips zero coefficients. A coefficient is
     * printed as its field.log exponent on a ('1', 'a' or 'a^k'), and it is omitted when it is 1
     * on a non-constant term. The power of x follows as 'x' or 'x^k'. A negative coefficient gets
     * a minus sign and is negated before the log lookup.
     */
    @Override
    public String toString() {
        if (isZero()) {
            return "0";
        }
        // Initial capacity of eight characters per degree; the zero case has already returned.
        StringBuilder result = new StringBuilder(8 * getDegree());
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (degree == getDegree()) {
                        result.append("-");
                    } else {
                        result.append(" - ");
                    }
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                if (degree == 0 || coefficient != 1) {
                    int alphaPower = field.log(coefficient);
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
