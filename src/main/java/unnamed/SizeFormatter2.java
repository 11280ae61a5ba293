package unnamed;

import java.util.Arrays;

/** Array helpers of the process cleaner. */
public final class SizeFormatter2 {
    private SizeFormatter2() {
    }

    /** A copy of array with value added at the end (a null array gives just value). */
    public static int[] append(int[] array, int value) {
        if (array == null) {
            return new int[]{value};
        }
        int[] result = Arrays.copyOf(array, array.length + 1);
        result[array.length] = value;
        return result;
    }
}
