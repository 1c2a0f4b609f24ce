/*
 * Computes the last value a stepped integer range actually reaches, using non-negative modulo
 * arithmetic.
 */
package app.core;

public final class ProgressionUtilKt {
    private static final int mod(int a, int b) {
        int mod = a % b;
        // Shifts negative remainders into 0..b-1, e.g. mod(-1, 3) = 2.
        return mod < 0 ? mod + b : mod;
    }

    private static final int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // E.g. start 1, end 9, step 3: differenceModulo gives mod(0-1, 3) = 2, so the last
            // value is 7.
            return start >= end ? end : end - differenceModulo(end, start, step);
        } else if (step < 0) {
            return start <= end ? end : end + differenceModulo(start, end, -step);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }
}
