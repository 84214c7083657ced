/*
 * Records whether a pooled object is currently released. ObjectPools sets the flag, and
 * throwIfReleased lets the object fail fast on use after release.
 */
package app.util.pool;

public abstract class PoolGuard {

    public abstract void throwIfReleased();

    /**
     * The private constructor limits subclasses to nested ones, and setReleased is
     * package-private, so only this package can change the flag.
     */
    private PoolGuard() {
    }

    public static PoolGuard create() {
        return new PoolGuard.GuardImpl();
    }

    abstract void setReleased(boolean released);


    private static class GuardImpl extends PoolGuard {

        // True while the owning object sits in its pool.
        private volatile boolean released;

        GuardImpl() {
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void throwIfReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
