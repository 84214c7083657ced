package functiontypes;

import kotlin.Function;

/**
 * Function with four parameters.
 * @param <A> first parameter type.
 * @param <B> second parameter type.
 * @param <C> third parameter type.
 * @param <D> fourth parameter type.
 * @param <R> result type.
 **/
public interface QuaternaryFunction<A,B,C,D,R>  extends Function<R> {

    /**
     * Takes four arguments, in declaration order.
     */
    R invoke(A a, B b,
               C c, D d);
}
