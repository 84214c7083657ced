/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. When the lookup finds no such method, the call returns without doing anything. The
 * Method objects are looked up once, when the nested holder class is first used, and are shared by
 * all instances. createStrategy returns a new kotlin.random FallbackThreadLocalRandom on each
 * call.
 */
package suppression;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public class SuppressionHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        // The null checks sit inside the try, so their failures are rethrown by the catch like any
        // other.
        try {
            Intrinsics.checkNotNullParameter((Object)cause, (String)"cause");
            Intrinsics.checkNotNullParameter((Object)exception, (String)"exception");
            Method method = ThrowableMethods.addSuppressedMethod;
            if (method == null) {
                return;
            }
            method.invoke(cause, new Object[]{exception});
        } catch (Throwable thrown) {
            // Rethrows whatever was caught as is, including the InvocationTargetException that
            // reflection wraps around an exception thrown by addSuppressed itself.
            throw sneakyThrow(thrown);
        }
    }

    public Random createStrategy() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static block runs once, on first use of this class. The JVM initializes classes under a
     * lock, so concurrent first calls all see the same two Method values.
     */
    private static final class ThrowableMethods {
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;
        public static final ThrowableMethods INSTANCE;

        static {
            Method method;
            Method candidate;
            INSTANCE = new ThrowableMethods();
            // getMethods returns the public methods, inherited ones included.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue((Object)methods, (String)"throwableMethods");
            int length = methods.length;
            int i = 0;
            while (true) {
                // Reaching the end without a match leaves null, which makes addSuppressed do
                // nothing.
                if (i >= length) {
                    method = null;
                    break;
                }
                method = methods[i];
                if (Intrinsics.areEqual((Object)method.getName(), (Object)"addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue((Object)parameterTypes, (String)"it.parameterTypes");
                    // A name match alone is not enough. The parameter types, as read through
                    // singleOrNull, must also give Throwable.
                    if (Intrinsics.areEqual((Object)((Class)ArraysKt.singleOrNull(parameterTypes)), Throwable.class)) {
                        break;
                    }
                }
                ++i;
            }
            addSuppressedMethod = method;
            Method[] allMethods = methods;
            int count = allMethods.length;
            Method found = null;
            for (int j = 0; j < count; ++j) {
                candidate = allMethods[j];
                // Matched by name only; the first getSuppressed found is kept, or null if none.
                if (!Intrinsics.areEqual((Object)candidate.getName(), (Object)"getSuppressed")) continue;
                found = candidate;
                break;
            }
            getSuppressedMethod = found;
        }
    }

}
