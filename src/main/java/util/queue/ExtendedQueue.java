package util.queue;

import io.reactivex.disposables.Disposable;

/**
 * Joins IntQueue and Disposable into one type, adding no members.
 */
public interface ExtendedQueue extends IntQueue, Disposable {
}
