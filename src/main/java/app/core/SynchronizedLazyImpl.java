/*
 * Computes a value on the first getValue and caches it, using double-checked locking on a volatile
 * field. Threads that arrive after initialization skip the lock. Once the initializer returns, its
 * result is stored and the initializer reference is dropped. If it throws, the sentinel stays in
 * place and the next getValue runs it again.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

final class SynchronizedLazyImpl implements Lazy, Serializable
{
    /**
     * Holds UNINITIALIZED_VALUE.a until initialized. It is volatile so that a value written under
     * the lock is seen by unlocked reads.
     */
    private volatile Object _value;
    private Function0 initializer;
    private final Object lock;
    
    public SynchronizedLazyImpl(final Function0 initializer, Object o) {
        Intrinsics.checkNotNullParameter((Object)initializer, "initializer");
        this.initializer = initializer;
        this._value = UNINITIALIZED_VALUE.a;
        // A null lock means the instance locks on itself.
        if (o == null) {
            o = this;
        }
        this.lock = o;
    }
    
    public SynchronizedLazyImpl(final Function0 initializer, final Object o, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0x2 of n forces a null lock, so the instance locks on itself.
        this(initializer, (n & 0x2) != 0x0 ? null : o);
    }
    
    @Override
    public Object getValue() {
        final Object value = this._value;
        final UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.a;
        final Object value2 = value;
        if (value == uninitialized) {
            synchronized (this.lock) {
                Object value3;
                // Re-checked under the lock because another thread may have stored the value
                // between the unlocked read and acquiring the lock.
                if ((value3 = this._value) == uninitialized) {
                    final Function0 initializer = this.initializer;
                    Intrinsics.checkNotNull((Object)initializer);
                    value3 = initializer.invoke();
                    this._value = value3;
                    // Cleared after storing so that objects captured by the initializer can be
                    // collected. The null check above is reached only while the sentinel is still
                    // stored, and the initializer is still set at that point.
                    this.initializer = null;
                }
                return value3;
            }
        }
        return value2;
    }
    
    @Override
    public boolean isInitialized() {
        return this._value != UNINITIALIZED_VALUE.a;
    }
    
    @Override
    public String toString() {
        // Does not trigger initialization; it returns a fixed message until getValue has stored a
        // value.
        return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
}
