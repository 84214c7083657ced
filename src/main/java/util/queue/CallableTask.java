/*
 * Narrows Callable so that call() declares no checked exception for callers.
 */
package util.queue;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
    @Override
    Object call();
}
