/*
 * Turns an initializer into a SynchronizedLazyImpl. Passing mask 2 with a null lock makes that
 * instance lock on itself.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

abstract class LazyFactoryKt
{
    public static Lazy createLazy(final Function0 function0) {
        Intrinsics.checkNotNullParameter((Object)function0, "initializer");
        return (Lazy)new SynchronizedLazyImpl(function0, null, 2, null);
    }
}
