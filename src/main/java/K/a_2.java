/*
 * Holds a single int constant, which f_2 uses as a view tag key.
 */
package K;

public abstract class a_2 {
    public static final int a = 2131231385;
}
