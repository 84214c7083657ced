/*
 * Subclasses decide the threading; nothing here picks a scheduler.
 */
package app.base;

import io.reactivex.Completable;

/**
 * A use case whose work completes or fails without a value.
 */
public abstract class CompletableUseCase {
    public abstract Completable execute();
}
