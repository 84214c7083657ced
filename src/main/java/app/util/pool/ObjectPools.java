/*
 * Builds androidx Pools that create objects on demand and prepare them when they are released.
 * Every factory wraps a SimplePool or SynchronizedPool in PoolWrapper. It falls back to the
 * Factory when the pool is empty and runs the Resetter before storing a released object. For
 * Poolable objects it also sets their PoolGuard flag, so use after release can be detected.
 */
package app.util.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectPools {
    private static final ObjectPools.Resetter NO_OP_RESETTER;

    /**
     * Adds no locking of its own; thread safety comes only from the wrapped pool.
     */
    private static final class PoolWrapper implements Pools.Pool {
        private final Factory factory;
        private final Pools.Pool pool;
        private final Resetter resetter;

        PoolWrapper(Pools.Pool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @SuppressWarnings("unchecked")
        public boolean release(Object object) {
            // The object is marked released and reset even when the full pool declines it and
            // release returns false.
            if (object instanceof Poolable) {
                ((Poolable) object).getGuard().setReleased(true);
            }

            this.resetter.reset(object);
            // SimplePool and SynchronizedPool throw IllegalStateException when an instance that is
            // already pooled is released again.
            return this.pool.release(object);
        }

        public Object acquire() {
            Object result = this.pool.acquire();
            if (result == null) {
                result = this.factory.create();
                // Level 2 is Log.VERBOSE, so a creation is logged only when verbose logging is
                // enabled for the FactoryPools tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            if (result instanceof Poolable) {
                ((Poolable) result).getGuard().setReleased(false);
            }

            return result;
        }
    }

    @SuppressWarnings("unchecked")
    private static Pools.Pool createPool(Pools.Pool pool, ObjectPools.Factory factory) {
        return wrapPool(pool, factory, getNoOpResetter());
    }

    @SuppressWarnings("unchecked")
    private static Pools.Pool wrapPool(Pools.Pool pool, ObjectPools.Factory factory, ObjectPools.Resetter resetter) {
        return new PoolWrapper(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static ObjectPools.Resetter getNoOpResetter() {
        return NO_OP_RESETTER;
    }

    /**
     * maxSize caps how many idle objects are kept, and SimplePool rejects zero or less. This pool
     * has no locking, unlike createSynchronizedPool.
     */
    public static Pools.Pool createSimplePool(int maxSize, ObjectPools.Factory factory) {
        return createPool(new Pools.SimplePool(maxSize), factory);
    }

    public static Pools.Pool createSynchronizedPool(int maxSize, ObjectPools.Factory factory) {
        return createPool(new Pools.SynchronizedPool(maxSize), factory);
    }

    @SuppressWarnings("unchecked")
    public static Pools.Pool createDefaultListPool() {
        return createListPool(20);
    }

    public static Pools.Pool createListPool(int maxSize) {
        // Lists come back from acquire empty, because the resetter clears each list on release;
        // access to the pool is synchronized.
        return wrapPool(new Pools.SynchronizedPool(maxSize), new ObjectPools.Factory() {
            public List create() {
                return new ArrayList();
            }
        }, new ObjectPools.Resetter() {

            @SuppressWarnings("unchecked")
            public void reset(Object object) {
                this.clearList((List) object);
            }

            public void clearList(List list) {
                list.clear();
            }
        });
    }

    static {
        // Shared by the simple and synchronized pools, whose objects keep whatever state they had
        // when released.
        NO_OP_RESETTER = new ObjectPools.Resetter() {

            public void reset(Object object) {
            }
        };
    }

    public interface Factory {
        Object create();
    }

    public interface Poolable {
        PoolGuard getGuard();
    }

    public interface Resetter {

        void reset(Object object);
    }
}
