package functiontypes;

import kotlin.Function;

/**
 * Function with two arguments.
 * @param <A> first parameter type.
 * @param <B> second parameter type.
 * @param <R> result type.
 */
public interface BinaryFunction<A,B,R>  extends Function<R> {

    /**
     * Invokes function with two parameters.
     *
     * @param a is first parameter.
     * @param b is second parameter.
     * @return result of the function.
     */
    R invoke(A a, B b);

}
