/*
 * Supplies Kotlin's platform random wrapper with the current thread's ThreadLocalRandom as its
 * source, so each thread draws from its own generator.
 */
package J2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends kotlin.random.AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
