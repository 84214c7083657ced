package util.queue;

import lifecycle.Releasable;

/**
 * Joins IntQueue and Releasable into one type, adding no members.
 */
public interface ExtendedQueue extends IntQueue, Releasable {
}
