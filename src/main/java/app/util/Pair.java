/*
 * Immutable, serializable two-value holder with value-based equality and a "(first, second)" text
 * form; getLeft and getRight return the same fields as getFirst and getSecond.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final A getLeft() {
        return this.first;
    }

    public final B getRight() {
        return this.second;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        // Any Pair matches regardless of type arguments; only the two components are compared.
        if (!(o instanceof Pair)) return false;
        Pair other = (Pair) o;
        if (!Intrinsics.areEqual(this.first, other.first)) return false;
        if (!Intrinsics.areEqual(this.second, other.second)) return false;
        return true;
    }

    public int hashCode() {
        A x = this.first;
        // Null components hash as 0, e.g. first hashing to 2 and second to 5 gives 2*31+5 = 67.
        int result = (x == null ? 0 : x.hashCode()) * 31;
        B y = this.second;
        return result + (y != null ? y.hashCode() : 0);
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
