/*
 * Queue subtype adding getIndexed, which returns an int for a position.
 */
package util.queue;

public interface IntQueue extends Queue {
    int getIndexed(int pos);
}
