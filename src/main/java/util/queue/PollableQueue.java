/*
 * Queue subtype that redeclares poll() and adds nothing else.
 */
package util.queue;

public interface PollableQueue extends Queue {
    @Override
    Object poll();
}
