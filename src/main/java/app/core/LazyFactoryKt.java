package app.core;

import G2.Function0;
import H2.Intrinsics;

abstract class LazyFactoryKt
{
    public static Lazy createLazy(final Function0 function0) {
        Intrinsics.f((Object)function0, "initializer");
        // Mask 2 leaves the lock argument null, so the holder locks on itself.
        return (Lazy)new SynchronizedLazyImpl(function0, null, 2, null);
    }
}
