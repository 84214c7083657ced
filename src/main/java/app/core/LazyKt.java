/*
 * Public entry point: lazy only forwards its initializer to LazyFactoryKt.createLazy.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public abstract class LazyKt extends LazyKtBase
{
    public static final Lazy lazy(final Function0 function0) {
        return LazyFactoryKt.createLazy(function0);
    }
}
