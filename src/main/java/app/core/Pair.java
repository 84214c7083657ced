/*
 * Immutable pair of two nullable objects with value equality, built by TuplesKt.to. Serializing it
 * writes both elements, so it only succeeds when each non-null element is itself serializable.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Pair implements Serializable
{
    private final Object first;
    private final Object second;
    
    public Pair(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }
    
    /**
     * component1 and component2 return the same values as getFirst and getSecond.
     */
    public final Object component1() {
        return this.first;
    }
    
    public final Object component2() {
        return this.second;
    }
    
    public final Object getFirst() {
        return this.first;
    }
    
    public final Object getSecond() {
        return this.second;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        final Pair pair = (Pair)o;
        // Intrinsics.areEqual is null-safe, so two pairs holding nulls in the same places are
        // equal.
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }
    
    @Override
    public int hashCode() {
        final Object first = this.first;
        int hashCode = 0;
        int hashCode2;
        if (first == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = first.hashCode();
        }
        // A null element contributes 0. For example, Integer 1 and Integer 2 give 1 * 31 + 2 = 33.
        final int n = hashCode2 * 31;
        final Object second = this.second;
        if (second != null) {
            hashCode = second.hashCode();
        }
        return n + hashCode;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Prints as (first, second), with a null element shown as null.
        sb.append('(');
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }
}
