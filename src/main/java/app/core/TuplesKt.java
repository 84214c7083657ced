/*
 * to builds a Pair from its two arguments, either of which may be null.
 */
package app.core;

public abstract class TuplesKt
{
    public static final Pair to(final Object o, final Object o2) {
        return new Pair(o, o2);
    }
}
