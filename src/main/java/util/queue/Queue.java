/*
 * Minimal untyped queue contract that IntQueue and PollableQueue extend.
 */
package util.queue;

public interface Queue {

    Object poll();

    boolean offer(Object obj);

    boolean isEmpty();

    void clear();
}
