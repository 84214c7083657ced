/*
 * A base for use cases taking parameters of type P; the Single is raw, so its item type is not
 * checked.
 */
package domain;

import io.reactivex.Single;

/**
 * A use case that answers its parameters with a Single.
 */
public abstract class UseCase<P> {
    public abstract Single execute(P params);
}
